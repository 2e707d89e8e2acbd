/*
 * Adds a live mode to the photo visualiser: while live is true, each camera preview frame is
 * decoded into a Bitmap, repainted through the shared RecolorImage and shown, and taps seed that
 * per-frame repaint. The same RecolorImage is registered as a rotation-vector listener between
 * onResume and onPause, and the camera is opened and released in the same pair. Setting a photo
 * ends live mode, after which frames are ignored and taps fall through to the photo visualiser.
 */
package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.io.ByteArrayOutputStream;

/**
 * Live visualiser: each camera frame handed to onFrame is repainted with the tapped seeds, which
 * follow the device's rotation. A captured or picked photo switches to photo mode.
 */
public class CameraFragment extends ColorPickerARFragment {
    public SensorManager sensorManager;
    public Bitmap currentFrame;
    public boolean live = true;
    public Camera camera;

    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Registered only when the device has a rotation-vector sensor; without one RecolorImage
        // gets no rotation events.
        if (rotation != null) {
            sensorManager.registerListener(recolorImage, rotation, SensorManager.SENSOR_DELAY_GAME);
        }
        openCamera();
    }

    /** Starts the back camera's preview; each preview frame goes through onFrame. */
    public void openCamera() {
        try {
            // Opens the first back-facing camera; it returns null when there is none and throws
            // when the camera is busy, and both leave the fragment without live frames.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        try {
            // A detached texture gives the preview the target it needs before startPreview without
            // showing it on screen.
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (java.io.IOException e) {
            return;
        }
        camera.setPreviewCallback((data, previewCamera) -> {
            // Each NV21 preview frame goes through a JPEG at quality 90 to become a Bitmap of the
            // preview size, for example 640 by 480.
            Camera.Size size = previewCamera.getParameters().getPreviewSize();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(data, ImageFormat.NV21, size.width, size.height, null)
                    .compressToJpeg(new Rect(0, 0, size.width, size.height), 90, jpeg);
            onFrame(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()));
        });
        camera.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(recolorImage);
        if (camera != null) {
            // The callback is cleared before stopping and releasing so no frame reaches a released
            // camera; nulling the field lets the next onResume open it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Repaints one camera frame with the current seeds and shows it. */
    public Bitmap onFrame(Bitmap frame) {
        if (!live) {
            // In photo mode frames pass through untouched and the shown photo stays.
            return frame;
        }
        currentFrame = frame;
        // photo follows the latest frame so that a save stores the frame on screen as the
        // original.
        photo = frame;
        recoloredPhoto = recolorImage.recolorFrameSensorSegmentor(frame, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }

    @Override
    public void setPhoto(Bitmap bitmap) {
        // Cleared before the base setPhoto so frames arriving meanwhile stop overwriting photo;
        // nothing in this class sets it back.
        live = false;
        super.setPhoto(bitmap);
    }

    @Override
    public Bitmap tap(int x, int y) {
        if (!live) {
            return super.tap(x, y);
        }
        if (selectedColor != null) {
            paintedColors.put(selectedColor.getUid(), selectedColor);
        }
        // Seeds on the latest frame, passing true where the photo mode passes false.
        recoloredPhoto = recolorImage.recolorImageSensorSegmentor(x, y, currentFrame, selectedRgb[0], selectedRgb[1], selectedRgb[2], true, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }
}
