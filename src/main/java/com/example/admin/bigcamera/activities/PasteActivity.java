/*
 * Builds the paste screen in code, with no layout resource: a full-screen RelativeLayout holding
 * one ImageClipArt. The screen size is written to the static fields before the clip art is
 * created, so it can size itself from them. A tap on the bare layout hides the clip art's handles.
 */
package com.example.admin.bigcamera.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.admin.bigcamera.classes.ImageClipArt;

public class PasteActivity extends AppCompatActivity {

    /**
     * The screen's size in pixels; ImageClipArt sizes itself from these.
     */
    public static int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // These statics are shared by every instance and are overwritten on each onCreate, so a
        // rotation or a second paste screen changes them for any clip art that reads them later.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        final ImageClipArt clipArt = new ImageClipArt(this);
        layout.addView(clipArt);
        // a tap on the background hides the clip art's handles
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipArt.disableAll();
            }
        });
    }
}
