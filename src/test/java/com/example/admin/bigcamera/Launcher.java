/*
 * Asserts nothing and only prints. The launcher class is found from the manifest at run time
 * rather than named in code, so the output follows whichever activity the manifest marks as
 * launcher.
 */
package com.example.admin.bigcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a device would, with Robolectric as the device: the Application from the
 * manifest, then its launcher activity; once the splash has run out, prints the screen it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor runs every task posted to the main looper that falls due within four seconds,
        // which includes a splash delay of exactly 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(launcher.getSimpleName() + " opened "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
