/*
 * Gets a Bitmap from either the gallery or the camera and hands it to a BitmapCallback. The
 * constructor registers both result launchers on the fragment, so it has to run while the fragment
 * is being set up, before it is started. launchCamera creates an empty image file, keeps its
 * content URI in imageUri and asks the camera app to write there. onCameraResult later reads the
 * picture back from that same imageUri, so it relies on launchCamera having run first on this
 * instance. Gallery results are decoded straight from the URI the picker returns.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePickerUtil {
    public final Activity activity;
    public final ActivityResultLauncher<String> galleryLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public Uri imageUri;

    public ImagePickerUtil(Activity activity, Fragment fragment, BitmapCallback callback) {
        this.activity = activity;

        // Gallery
        galleryLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> onGalleryResult(activity, callback, uri)
        );

        // Camera
        cameraLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onCameraResult(activity, callback, result)
        );
    }

    /**
     * A null uri means the picker was closed without a choice, so nothing is delivered. Decode
     * errors are printed and the callback is not called.
     */
    public static void onGalleryResult(Activity activity, BitmapCallback callback, Uri uri) {
        if (uri != null) {
            try {
                Bitmap bitmap = ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(activity.getContentResolver(), uri)
                );
                callback.onBitmapReady(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onCameraResult(Activity activity, BitmapCallback callback, ActivityResult result) {
        // Any result other than RESULT_OK returns without calling the callback.
        if (result.getResultCode() == Activity.RESULT_CANCELED || result.getResultCode() != Activity.RESULT_OK) return;
        // The bitmap and a second stream are both read from imageUri and passed to
        // ExifRotator.fixOrientation, whose result is delivered.
        try {
            // Load rotated bitmap
            Bitmap bitmap = ExifRotator.fixOrientation(
                    MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri),
                    activity.getContentResolver().openInputStream(imageUri)
            );
            callback.onBitmapReady(bitmap);
        } catch (IOException e) {
            AppLog.logError("ImagePickerUtil", e.getLocalizedMessage());
        }
    }

    public void launchGallery() {
        galleryLauncher.launch("image/*");
    }

    public void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app can handle the capture intent, and then nothing is
        // launched.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                File photoFile = createImageFile();
                // The authority string has to match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                imageUri = FileProvider.getUriForFile(activity, "com.example.paints.fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraLauncher.launch(intent);
            } catch (IOException e) {
                AppLog.logError("ImagePickerUtil", e.getLocalizedMessage());
            }
        }
    }

    public final File createImageFile() throws IOException {
        // The name looks like "JPEG_yyyyMMdd_HHmmss_", and createTempFile adds a random part and
        // ".jpg". Two calls in the same second therefore still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Called only after a bitmap has been decoded, never on failure or cancel.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
