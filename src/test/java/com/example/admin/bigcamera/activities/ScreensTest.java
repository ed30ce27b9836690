/*
 * Clicks the buttons of the intro and main screens and checks which activity each one asks for,
 * read from the shadow's record of started intents; the started activities themselves never run.
 */
package com.example.admin.bigcamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.admin.bigcamera.R;
import com.example.admin.bigcamera.classes.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void introButtonRecordsTheIntroAndOpensTheMainScreen() {
        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Robolectric gives each test a fresh application with empty preferences, so the flag
        // reads false before the click.
        assertFalse(PreferenceClass.getFirstScreenPref(intro));
        intro.findViewById(R.id.intro_start).performClick();
        assertTrue(PreferenceClass.getFirstScreenPref(intro));
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true once finish() has been called, which shows that the intro takes
        // itself off the back stack.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainButtonOpensThePasteScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_paste).performClick();
        assertEquals(PasteActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
