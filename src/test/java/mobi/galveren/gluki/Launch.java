/*
 * Finds the launcher activity through the package manager, drives it through setup and draws its
 * decor view into a bitmap; NATIVE graphics mode is what makes that drawing produce real pixels.
 */
package mobi.galveren.gluki;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

// The start: opens the launcher activity, prints the log, writes the screen to target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // This is null if no launcher activity is declared, which makes the next line throw.
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("mobi.galveren.gluki");
        var type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle through resume and visible, so the view is laid out and has a
        // size.
        var screen = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        // A zero width or height makes createBitmap throw.
        var bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (var out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + type.getName());
    }
}
