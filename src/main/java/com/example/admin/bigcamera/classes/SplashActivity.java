/*
 * Shows a splash layout and starts Firebase Analytics. After a fixed delay it opens the main or
 * intro screen based on the first-screen preference, finishes itself and asks Application to show
 * the shared interstitial if one has loaded. The delayed callback and the onDestroy cleanup share
 * one Handler, so removing its messages cancels the pending screen change.
 */
package com.example.admin.bigcamera.classes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.admin.bigcamera.R;
import com.example.admin.bigcamera.activities.IntroActivity;
import com.example.admin.bigcamera.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before leaving the splash: four seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    /**
     * Created while the activity is constructed, so its callbacks run on the thread that created
     * it.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);
        FirebaseAnalytics.getInstance(this);

        // open the next screen once the splash delay has passed
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                callactivity();
                finish();
                // The ad is requested only after the next screen has been started and this one
                // finished.
                Application.showInterstial();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // a splash closed before the delay ends opens nothing
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void callactivity() {
        // A true preference opens MainActivity; false opens IntroActivity.
        if (PreferenceClass.getFirstScreenPref(this)) {
            Intent mainIntent = new Intent(SplashActivity.this,
                    MainActivity.class);
            startActivity(mainIntent);
        } else {
            Intent introIntent = new Intent(SplashActivity.this,
                    IntroActivity.class);
            startActivity(introIntent);

        }
    }

}
