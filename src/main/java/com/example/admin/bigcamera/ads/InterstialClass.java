/*
 * Builds one Google Mobile Ads interstitial and keeps it loading again after most ad events.
 * adsDisplay makes a new ad with the unit ID from string resources, starts the first load and
 * attaches a listener. getAd hands the current ad to callers, who check isLoaded before calling
 * show.
 */
package com.example.admin.bigcamera.ads;

import android.content.Context;

import com.example.admin.bigcamera.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstialClass  {
    /**
     * Null until adsDisplay runs, so getAd returns null before the first showAdd call.
     */
    InterstitialAd mInterstitialAd;

    public void showAdd(Context context) {
        adsDisplay(context);
    }

    public void adsDisplay(final Context context) {
        // Built once and reused for every reload in the listener, so each load carries the same
        // test-device setting.
        final AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mInterstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(context.getString(R.string.intitstial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // Close, load failure, leaving the app and opening each start a new load with the same
        // request; onAdLoaded only defers to the superclass.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mInterstitialAd.loadAd(adRequest);
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                mInterstitialAd.loadAd(adRequest);
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }
    public InterstitialAd getAd(){
        return mInterstitialAd;
    }

}
