package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Live visualiser: each camera frame handed to onFrame is repainted with the tapped seeds, which
 * follow the device's rotation. A captured or picked photo switches to photo mode.
 */
public class CameraFragment extends ColorPickerARFragment {
    public SensorManager sensorManager;
    public Bitmap currentFrame;
    public boolean live = true;

    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotation != null) {
            sensorManager.registerListener(recolorImage, rotation, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(recolorImage);
    }

    /** Repaints one camera frame with the current seeds and shows it. */
    public Bitmap onFrame(Bitmap frame) {
        if (!live) {
            return frame;
        }
        currentFrame = frame;
        photo = frame;
        recoloredPhoto = recolorImage.recolorFrameSensorSegmentor(frame, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }

    @Override
    public void setPhoto(Bitmap bitmap) {
        live = false;
        super.setPhoto(bitmap);
    }

    @Override
    public Bitmap tap(int x, int y) {
        if (!live) {
            return super.tap(x, y);
        }
        recoloredPhoto = recolorImage.recolorImageSensorSegmentor(x, y, currentFrame, selectedRgb[0], selectedRgb[1], selectedRgb[2], true, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }
}
