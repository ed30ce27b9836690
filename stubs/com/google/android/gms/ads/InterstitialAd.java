// Stand-in for the Google Mobile Ads SDK's InterstitialAd (an ad service, not served). It contacts
// nothing: a load finishes on the main thread a second later, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private String adUnitId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while an ad is loading; a loaded ad is dropped for the new one.
     */
    public void loadAd(AdRequest request) {
        if (loading) {
            return;
        }
        loaded = false;
        loading = true;
        Log.d(TAG, "loading " + adUnitId + " for test devices " + request.testDevices);
        // This load always succeeds one second later, whereas the real SDK fetches the ad over the
        // network and may call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.i(TAG, "shown " + adUnitId);
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            // The real ad closes only when the user dismisses it.
            listener.onAdClosed();
        }
    }
}
