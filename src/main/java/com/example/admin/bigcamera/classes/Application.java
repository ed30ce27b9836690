/*
 * Sets up Crashlytics when the process starts and creates one shared interstitial that any screen
 * can show through a static call once it has loaded.
 */
package com.example.admin.bigcamera.classes;

import com.crashlytics.android.Crashlytics;
import com.example.admin.bigcamera.ads.InterstialClass;

import io.fabric.sdk.android.Fabric;

public class Application extends android.app.Application {

    public static InterstialClass mInterstialClass;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        mInterstialClass = new InterstialClass();
        mInterstialClass.showAdd(this);
    }

    public static void showInterstial() {
        // The field is set in onCreate before any activity runs; an ad that has not loaded yet is
        // skipped, not waited for.
        if (mInterstialClass.getAd().isLoaded()) {
            mInterstialClass.getAd().show();
        }
    }
}
