/*
 * onCreate fixes the output file from the caller's "type" extra, the take-photo button launches
 * the system capture intent, and onActivityResult writes the returned bitmap to that file as JPEG
 * before replying. A cancelled capture, or one without extras, leaves this screen open. A write
 * failure closes it without setting a result.
 */
package com.altevia.vmoney.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.altevia.vmoney.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with the system camera and hands its path back (result 40002: "Type", "ImgPath").
 */
public class CameraActivity extends Activity implements View.OnClickListener {

    private static final int TAKE_PHOTO = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);
        // Named by type, for example photo_3.jpg, so a later photo of the same type overwrites the
        // earlier file.
        photo = new File(getExternalFilesDir(null), "photo_" + getIntent().getIntExtra("type", 0) + ".jpg");
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_take_photo) {
            // No EXTRA_OUTPUT is passed, which is why the picture comes back in the result extras
            // rather than as a file.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // the camera app returns the picture as a bitmap in "data"
            try (FileOutputStream out = new FileOutputStream(photo)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                finish();
                return;
            }
            Intent result = new Intent();
            // Echoes the caller's type so it can match the path to its request.
            result.putExtra("Type", getIntent().getIntExtra("type", 0));
            result.putExtra("ImgPath", photo.getAbsolutePath());
            // A custom result code rather than RESULT_OK; callers must check for 40002.
            setResult(40002, result);
            finish();
        }
    }
}
