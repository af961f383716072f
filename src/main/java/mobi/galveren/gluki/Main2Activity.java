/*
 * Shows a full-screen, portrait picker of four tappable images. Tapping one swaps the picker for a
 * large view of the matching drawable plus a back button, and shows an interstitial ad first if
 * one is ready. The back button restores the picker. An interstitial is requested at creation and
 * again each time one is closed, so the next tap usually has an ad ready. onStart connects a
 * Google API client and starts an app-indexing view action, and onStop ends that action before
 * disconnecting.
 */
package mobi.galveren.gluki;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class Main2Activity extends Activity implements View.OnClickListener {

    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0;
    private ImageView mImage;
    private RelativeLayout CamView;
    private Bitmap inputBMP = null;
    private Bitmap bmp,bmp1;
    ImageView mainImg,back_btn,ad1,ad2,ad3,ad4,background;
    TextView chooseTxt;

    InterstitialAd mInterstitialAd;

    /**
     * Shows the ad only if a load has already finished; otherwise the tap goes ahead with no ad
     * and nothing waits for loading.
     */
    private void showad(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal is requested before setContentView, because window features can't be
        // requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getResources();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Each shown ad is used up, so loading a new one on close is what lets later taps show
        // ads, not only the first.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        back_btn=findViewById(R.id.back);
        chooseTxt=findViewById(R.id.textView);
        background=findViewById(R.id.imageView);
        mainImg=findViewById(R.id.imageView2);
        // Reverses onClick's visibility changes: the picker views come back and the large image
        // and back button hide. ad1 to ad4 are assigned after this listener is registered, but it
        // only runs on a later click, after onCreate has set them.
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back_btn.setVisibility(View.INVISIBLE);
                ad1.setVisibility(View.VISIBLE);
                ad2.setVisibility(View.VISIBLE);
                ad3.setVisibility(View.VISIBLE);
                ad4.setVisibility(View.VISIBLE);
                chooseTxt.setVisibility(View.VISIBLE);
                background.setVisibility(View.VISIBLE);
                mainImg.setVisibility(View.INVISIBLE);
            }
        });
        ad1=findViewById(R.id.ad1);
        ad1.setOnClickListener(this);

        ad2=findViewById(R.id.ad2);
        ad2.setOnClickListener(this);
        ad3=findViewById(R.id.ad3);
        ad3.setOnClickListener(this);
        ad4=findViewById(R.id.ad4);
        ad4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The ad is shown before the layout switch, so the switch happens underneath it.
        showad();
        // Each branch looks up a drawable by name at runtime, e.g. tapping ad3 loads "artefact3".
        // Any other view id leaves the image unchanged but still switches the layout below.
        if(v.getId() == R.id.ad1) {
            mainImg.setImageResource(getResources().getIdentifier("artefact1" , "drawable" , getPackageName()));
        }
        if(v.getId() == R.id.ad2) {
            mainImg.setImageResource(getResources().getIdentifier("artefact2" , "drawable" , getPackageName()));
        }
        if(v.getId() == R.id.ad3) {
            mainImg.setImageResource(getResources().getIdentifier("artefact3" , "drawable" , getPackageName()));
        }
        if(v.getId() == R.id.ad4) {
            mainImg.setImageResource(getResources().getIdentifier("artefact4" , "drawable" , getPackageName()));
        }
        ad1.setVisibility(View.INVISIBLE);
        ad2.setVisibility(View.INVISIBLE);
        ad3.setVisibility(View.INVISIBLE);
        ad4.setVisibility(View.INVISIBLE);
        chooseTxt.setVisibility(View.INVISIBLE);
        background.setVisibility(View.INVISIBLE);
        mainImg.setVisibility(View.VISIBLE);
        back_btn.setVisibility(View.VISIBLE);
    }
    private GoogleApiClient client;

    @Override
    public void onStart() {
        super.onStart();
        // Connecting here and disconnecting in onStop ties the indexing action to the time the
        // activity is visible.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Main2 Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://mobi.galveren.gluki/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Main2 Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://mobi.galveren.gluki/http/host/path")
        );
        // The action is rebuilt with the same type, title and URIs as in onStart so it matches the
        // one started. It is ended before disconnect because the call goes through the client.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * Builds a default request with no extra options. It is called once from onCreate and again
     * after each ad is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
