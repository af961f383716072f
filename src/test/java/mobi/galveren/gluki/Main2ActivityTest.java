/*
 * Checks Main2Activity's switching between its two screens, its interstitial ad sequence and its
 * app-indexing calls by reading view visibility, the shown drawable's resource id and the log
 * captured by Robolectric. PICKER and PICTURE are the two view groups that must be visible in
 * turn, and a hidden group must be INVISIBLE, not GONE. The ad and index expectations rest on the
 * log lines that the stubs in this program write.
 */
package mobi.galveren.gluki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * The last four entries are the thumbnails, so index i + 2 reaches the thumbnail for artefact
     * i + 1.
     */
    static final int[] PICKER = {R.id.imageView, R.id.textView, R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4};
    static final int[] PICTURE = {R.id.imageView2, R.id.back};
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly built and
     * set-up activity.
     */
    final ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
    final Main2Activity activity = controller.get();

    List<String> log(String tag) {
        // ShadowLog keeps every line since the test began, so this returns all messages with the
        // tag from the activity's creation onward.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    void assertShown(int[] shown, int[] hidden) {
        for (int id : shown) assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        for (int id : hidden) assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
    }

    void assertPicture(int drawable) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so a picture set
        // another way will not match.
        assertEquals(drawable, shadowOf(((ImageView) activity.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
        assertShown(PICTURE, PICKER);
    }

    @Test
    public void launchShowsPicker() {
        assertShown(PICKER, PICTURE);
    }

    @Test
    public void eachThumbnailShowsItsPictureAndBackRestoresPicker() {
        int[] drawables = {R.drawable.artefact1, R.drawable.artefact2, R.drawable.artefact3, R.drawable.artefact4};
        for (int i = 0; i < 4; i++) {
            // For i = 0 this clicks R.id.ad1 and expects artefact1.
            click(PICKER[i + 2]);
            assertPicture(drawables[i]);
            click(R.id.back);
            assertShown(PICKER, PICTURE);
        }
    }

    @Test
    public void adIsShownOnlyOnceLoadedAndClosingLoadsTheNext() {
        // By the expected log, this click finds the ad loaded during setup and shows it, and
        // closing it starts a new load; the second click comes before that load finishes, so it
        // shows no ad.
        click(R.id.ad1);
        click(R.id.ad3);
        assertPicture(R.drawable.artefact3);
        // This runs the posted load task, so the final "loaded" line is written before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loading", "loaded", "showing ca-app-pub-0000000000000000/0000000000", "loading", "loaded"),
                log("InterstitialAd"));
    }

    @Test
    public void viewActionStartsAndEndsWhileConnected() {
        // The expected log needs end to be called while the client is still connected; the stub
        // logs "refused" otherwise.
        controller.pause().stop();
        // This matches the stub's Action text, which is type, name and app URI joined by spaces,
        // with no web URI.
        String action = "http://schema.org/ViewAction Main2 Page android-app://mobi.galveren.gluki/http/host/path";
        assertEquals(List.of("started " + action, "ended " + action), log("AppIndex"));
    }
}
