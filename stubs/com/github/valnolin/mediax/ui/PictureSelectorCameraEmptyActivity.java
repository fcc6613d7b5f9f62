package com.github.valnolin.mediax.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the picture selector's camera screen (PictureSelectorCameraEmptyActivity), which
 * drives the device camera. There is no camera here: the screen answers "cancelled" at once, so
 * its caller sees no photo taken.
 */
public class PictureSelectorCameraEmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
