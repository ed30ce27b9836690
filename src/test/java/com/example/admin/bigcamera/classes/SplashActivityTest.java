/*
 * Runs SplashActivity against Robolectric's paused main looper. It checks that the delayed
 * hand-off fires at exactly 4000 ms, that it finishes the splash, and that it goes to
 * IntroActivity or MainActivity depending on the intro-seen preference. On a first launch it also
 * checks that the interstitial is shown once.
 */
package com.example.admin.bigcamera.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.admin.bigcamera.activities.IntroActivity;
import com.example.admin.bigcamera.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String screenAfterSplash() {
        // create() alone, so that no frame moves the clock before the delay is measured
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        ShadowActivity splash = shadowOf(activity);
        // Nothing may start at 3999 ms, and the next screen must start one millisecond later; a
        // delay even 1 ms longer or shorter than 4000 fails one of the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertNull(splash.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // finished, so back leaves the app instead of returning to a spent splash
        assertTrue(activity.isFinishing());
        return splash.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensTheIntroAndShowsTheLoadedAd() {
        assertEquals(IntroActivity.class.getName(), screenAfterSplash());
        int shown = 0;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Only show calls log lines starting with "shown"; load messages start with "loading"
            // and are not counted, so exactly one means one display.
            if (log.msg.startsWith("shown")) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void laterLaunchOpensTheMainScreen() {
        // Stored before the splash is built, so the splash reads true and skips the intro.
        PreferenceClass.setFirstScreenPref(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }
}
