// Stand-in for the Google Mobile Ads SDK's AdListener (an ad service, not served): the callbacks
// InterstitialAd calls, each doing nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
