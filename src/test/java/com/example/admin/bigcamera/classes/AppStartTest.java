/*
 * Checks the app's Application subclass and its interstitial helper against an InterstitialAd that
 * contacts nothing. Its load finishes one second after the request on the main looper, and its
 * show() logs and then clears the loaded flag. The test advances the paused main looper by hand to
 * step through load, show and reload.
 */
package com.example.admin.bigcamera.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.admin.bigcamera.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartLoadsTheInterstitialAndShowsOnlyALoadedOne() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Application);
        InterstitialAd ad = Application.mInterstialClass.getAd();
        assertEquals(app.getString(R.string.intitstial_ad_unit_id), ad.getAdUnitId());

        // still loading: nothing is shown
        Application.showInterstial();
        // The first InterstitialAd log is the load message, which lists the request's test
        // devices, so this checks that the app's request adds that test device id.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg
                .contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        // Still one log: there is no shown entry, because show() returns before logging while the
        // ad is unloaded.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a loaded ad stays loaded until it is shown
        assertTrue(ad.isLoaded());
        Application.showInterstial();
        assertFalse(ad.isLoaded());
        // the listener asks for the next ad once the shown one opens and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ad.isLoaded());
    }
}
