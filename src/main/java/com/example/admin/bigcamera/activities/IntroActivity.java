/*
 * Shows the intro layout and waits for its start button. A tap stores the intro-seen flag in
 * preferences and then starts MainActivity.
 */
package com.example.admin.bigcamera.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.admin.bigcamera.R;
import com.example.admin.bigcamera.classes.PreferenceClass;

public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.intro_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the next launch skips the intro
                PreferenceClass.setFirstScreenPref(IntroActivity.this, true);
                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                // Finishing takes the intro off the back stack, so back from the main screen
                // leaves the app instead of showing the intro again.
                finish();
            }
        });
    }
}
