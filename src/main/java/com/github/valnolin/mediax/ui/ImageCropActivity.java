/*
 * Shows the image whose Uri arrives as the intent data in a crop view, and on confirm writes the
 * cropped bitmap as a JPEG to the path from PathUtils.getCropImagePath. That path goes back to the
 * caller under the "path" extra with RESULT_OK. Cancel only finishes, with no result set.
 */
package com.github.valnolin.mediax.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import util.PathUtils;

import com.github.valnolin.mediax.imgcrop.CropViewLayout;

import com.velledor.terminal.R;

import base.BaseCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image cropping UI.
 */
public class ImageCropActivity extends BaseCompatActivity {

    public CropViewLayout cropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_crop);

        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        cropView = findViewById(R.id.cropLayout);

        findViewById(R.id.btnCancel).setOnClickListener(this::cancel);
        findViewById(R.id.btnConfirm).setOnClickListener(this::confirm);

        cropView.setImageSrc(getIntent().getData());
    }

    /**
     * Cancel cropping.
     */
    private void cancel(View view) {
        finish();
    }


    /**
     * Confirm and process cropping.
     */
    private void confirm(View view) {
        saveCroppedImage();
    }


    /**
     * save the cropped image
     */
    public final void saveCroppedImage() {
        Bitmap bitmap = cropView.cropBitmap();
        // When cropping yields no bitmap the method returns before setting a result or finishing,
        // so the screen stays open.
        if (bitmap == null) {
            return;
        }

        final String path = PathUtils.getCropImagePath(this);

        FileOutputStream out = null;
        try {
            File croppedImageFile = new File(path);
            File parent = croppedImageFile.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!croppedImageFile.exists()) {
                croppedImageFile.createNewFile();
            }

            out = new FileOutputStream(croppedImageFile);
            // JPEG at quality 80 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Reached whether or not the write above succeeded, since an IOException is only printed,
        // so the caller always receives the path.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
