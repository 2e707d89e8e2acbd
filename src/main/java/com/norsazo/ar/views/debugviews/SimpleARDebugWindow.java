/*
 * Shows a debug dialog for tuning the image-processing and camera settings held in the shared
 * ARObservables.currentARDebugParams object. When the view is created, each input is bound and
 * filled from those shared params, and the exposure bounds come from ARGlobals. A close control is
 * also wired up. Tapping it parses the edited values back into the same object, publishes that
 * object through arDebugParamsObservable, then tells the parent fragment through onActivityResult
 * and dismisses. onResume sizes the dialog window to 95% of the screen.
 */
package com.norsazo.ar.views.debugviews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.hu.dulux.R;
import com.google.android.material.textfield.TextInputEditText;

public class SimpleARDebugWindow extends DialogFragment {

    /**
     * Bundle key for the delay text, which hideAlertDialog puts into its Bundle.
     */
    public static final String AR_DEBUG_FPS_VALUE = "ar_debug_fps_value";
    public static final String AR_DEBUG_DUM_VALUE = "ar_debug_dum_value";
    /**
     * Passed as the request code when hideAlertDialog calls the parent fragment's
     * onActivityResult.
     */
    public static final int UPDATE_AR_DEBUG_VALUES = 9000;
    /**
     * Passed as the result code in that same onActivityResult call.
     */
    public static final int REQ_CODE = 900;

    private TextInputEditText mDebugDelay;
    private TextInputEditText mDebugFrameTime;
    private TextInputEditText mDebugFrameHeight;
    private TextInputEditText mDebugFrameWidth;
    private TextInputEditText mDebugResizeWidth;
    private CheckBox mDebugLightCorrection;
    private CheckBox mDebugCannyFlag;
    private CheckBox mDebugOTSUCannyFlag;
    private CheckBox mDebugShowPoints;
    private TextInputEditText mDebugCannyMin;
    private TextInputEditText mDebugCannyMax;
    private CheckBox mDebugGaussFlag;
    private TextInputEditText mDebugBlurKernel;
    private TextInputEditText mDebugEDKernel;
    private TextInputEditText mDebugOTSUMultiplier;
    private Spinner mCameraFocusModeSpinner;
    private TextInputEditText mDebugExposureCompIndex;
    private TextInputEditText mLowerExposureCompIndex;
    private TextInputEditText mUpperExposureCompIndex;
    private TextInputEditText mDebugExtendLineLength;
    private TextInputEditText mDebugImageExposure;
    private TextInputEditText mDebugImageContrast;
    private TextInputEditText mDebugImageHighlights;
    private TextInputEditText mDebugImageShadows;
    private CheckBox mDebugApplyHoughExtendFlag;
    private Dialog mDialog;
    private Context mContext;


    /**
     * Runs only after the close handler has written and published the new params. If a parent
     * fragment exists, it calls the parent's onActivityResult directly with an empty Intent. The
     * dialog is dismissed whether or not there is a parent.
     */
    public void hideAlertDialog() {
        if (getParentFragment() != null) {
            Bundle b = new Bundle();
            b.putString(AR_DEBUG_FPS_VALUE, mDebugDelay.getText().toString());
            getParentFragment().onActivityResult(UPDATE_AR_DEBUG_VALUES, REQ_CODE, new Intent());
        }
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses attachToRoot false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_ar_debug_window, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses 95% of the display in each direction, truncated by the int cast. For example, 1080
        // by 2340 pixels gives 1026 by 2223.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.95);
        // The dialog and its window may be absent, for example when the fragment is not shown as a
        // dialog, so the resize is skipped in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must happen before the fields are used below. An id missing from the
        // layout would leave a field null and fail on the setText or setChecked that follows.
        mDebugDelay = view.findViewById(R.id.debug_delay);
        mDebugFrameTime = view.findViewById(R.id.debug_frame_time);
        mDebugFrameWidth = view.findViewById(R.id.debug_frame_width);
        mDebugFrameHeight = view.findViewById(R.id.debug_frame_height);
        mDebugResizeWidth = view.findViewById(R.id.debug_resize_width);
        mDebugLightCorrection = view.findViewById(R.id.debug_light_correction);
        mDebugCannyFlag = view.findViewById(R.id.debug_canny_flag);
        mDebugCannyMin = view.findViewById(R.id.debug_canny_min);
        mDebugCannyMax = view.findViewById(R.id.debug_canny_max);
        mDebugGaussFlag = view.findViewById(R.id.debug_gauss_flag);
        mDebugBlurKernel = view.findViewById(R.id.debug_blur_kernel);
        mDebugEDKernel = view.findViewById(R.id.debug_ed_kernel);
        mCameraFocusModeSpinner = view.findViewById(R.id.camera_focus_mode_spinner);
        mDebugShowPoints = view.findViewById(R.id.debug_show_points);
        mDebugOTSUCannyFlag = view.findViewById(R.id.debug_otsu_flag);
        mDebugOTSUMultiplier = view.findViewById(R.id.debug_otsu_multiplier);
        mDebugExposureCompIndex = view.findViewById(R.id.debug_exposure_compensation_index);
        mLowerExposureCompIndex = view.findViewById(R.id.lower_exposure_compensation_index);
        mUpperExposureCompIndex = view.findViewById(R.id.upper_exposure_compensation_index);
        mDebugExtendLineLength = view.findViewById(R.id.debug_extend_line_length);
        mDebugImageExposure = view.findViewById(R.id.debug_image_exposure);
        mDebugImageContrast = view.findViewById(R.id.debug_image_contrast);
        mDebugImageHighlights = view.findViewById(R.id.debug_image_highlights);
        mDebugImageShadows = view.findViewById(R.id.debug_image_shadows);
        mDebugApplyHoughExtendFlag = view.findViewById(R.id.debug_apply_hough);

        // Numbers are concatenated with an empty string so the String overload of setText is used.
        // Passing a bare int to setText would treat it as a string resource id.
        mDebugDelay.setText(ARObservables.currentARDebugParams.getDelayValue() + "");
        // Has no string conversion, unlike the other text fields. The frame time, frame size and
        // exposure bounds are only shown: the close handler never reads them back.
        mDebugFrameTime.setText(ARObservables.currentARDebugParams.getTimeTakenPerFrame());
        mDebugFrameWidth.setText(ARObservables.currentARDebugParams.getFrameImageWidth() + "");
        mDebugFrameHeight.setText(ARObservables.currentARDebugParams.getFrameImageHeight() + "");
        mDebugResizeWidth.setText(ARObservables.currentARDebugParams.getCvImageWidth() + "");
        mDebugLightCorrection.setChecked(ARObservables.currentARDebugParams.isEnableLightCorrection());
        mDebugCannyFlag.setChecked(ARObservables.currentARDebugParams.isCannyFlag());
        mDebugOTSUCannyFlag.setChecked(ARObservables.currentARDebugParams.isOTSUFlag());
        mDebugShowPoints.setChecked(ARObservables.currentARDebugParams.showPoints());
        mDebugCannyMin.setText(ARObservables.currentARDebugParams.getCannyMin() + "");
        mDebugCannyMax.setText(ARObservables.currentARDebugParams.getCannyMax() + "");
        mDebugGaussFlag.setChecked(ARObservables.currentARDebugParams.isGaussBlurflag());
        mDebugBlurKernel.setText(ARObservables.currentARDebugParams.getBlurKernel() + "");
        mDebugEDKernel.setText(ARObservables.currentARDebugParams.getEdKernel() + "");
        mDebugOTSUMultiplier.setText(ARObservables.currentARDebugParams.getOtsuMultiplier() + "");
        mDebugExposureCompIndex.setText(ARObservables.currentARDebugParams.getExposureCompensationIndex() + "");
        // The lower and upper exposure compensation bounds come from ARGlobals rather than from
        // the debug params object.
        mLowerExposureCompIndex.setText(ARGlobals.lowerExposureIndex + "");
        mUpperExposureCompIndex.setText(ARGlobals.upperExposureIndex + "");
        mDebugApplyHoughExtendFlag.setChecked(ARObservables.currentARDebugParams.isApplyHoughExtend());
        mDebugExtendLineLength.setText(ARObservables.currentARDebugParams.getHoughExtendLength() + "");
        mDebugImageExposure.setText(ARObservables.currentARDebugParams.getImageExposure() + "");
        mDebugImageContrast.setText(ARObservables.currentARDebugParams.getImageContrast() + "");
        mDebugImageHighlights.setText(ARObservables.currentARDebugParams.getImageHighlights() + "");
        mDebugImageShadows.setText(ARObservables.currentARDebugParams.getImageShadows() + "");


        // The spinner's entries come from the camera_focus_modes array resource. Their order must
        // match the position mapping in the close handler, where 0 is on start, 1 is interval, 2
        // is tap and anything else is auto.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.camera_focus_modes, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mCameraFocusModeSpinner.setAdapter(adapter);
        // Selection must follow setAdapter, which resets the spinner to the first item
        mCameraFocusModeSpinner.setSelection(ARObservables.currentARDebugParams.getCameraFocusMode().compareTo(ARObservables.CameraFocusMode.FOCUS_ON_START));

        // The close handler writes every editable value into the shared params object in place and
        // then publishes it. Subscribers receive the same instance, not a copy.
        view.findViewById(R.id.debug_close_LL)
                .setOnClickListener(v -> {
                    // Parsing is strict: empty or non-numeric text throws NumberFormatException.
                    // Because setters run in order, any fields set before the failing one are
                    // already changed in the shared params, and the publish and dismiss that
                    // follow do not run.
                    ARObservables.currentARDebugParams.setDelayValue(Integer.parseInt(mDebugDelay.getText().toString()));
                    ARObservables.currentARDebugParams.setCvImageWidth(Integer.parseInt(mDebugResizeWidth.getText().toString()));
                    ARObservables.currentARDebugParams.setEnableLightCorrection(mDebugLightCorrection.isChecked());
                    ARObservables.currentARDebugParams.setCannyFlag(mDebugCannyFlag.isChecked());
                    ARObservables.currentARDebugParams.setShowPoints(mDebugShowPoints.isChecked());
                    ARObservables.currentARDebugParams.setCannyMin(Integer.parseInt(mDebugCannyMin.getText().toString()));
                    ARObservables.currentARDebugParams.setCannyMax(Integer.parseInt(mDebugCannyMax.getText().toString()));
                    ARObservables.currentARDebugParams.setGaussBlurflag(mDebugGaussFlag.isChecked());
                    ARObservables.currentARDebugParams.setBlurKernel(Integer.parseInt(mDebugBlurKernel.getText().toString()));
                    ARObservables.currentARDebugParams.setEdKernel(Integer.parseInt(mDebugEDKernel.getText().toString()));
                    ARObservables.currentARDebugParams.setOTSUFlag(mDebugOTSUCannyFlag.isChecked());
                    // Float fields accept decimal text such as 1.5, and Float.parseFloat also
                    // accepts forms like 2e-1. Integer fields accept only whole numbers with an
                    // optional sign.
                    ARObservables.currentARDebugParams.setOtsuMultiplier(Float.parseFloat(mDebugOTSUMultiplier.getText().toString()));
                    ARObservables.currentARDebugParams.setExposureCompensationIndex(Integer.parseInt(mDebugExposureCompIndex.getText().toString()));
                    ARObservables.currentARDebugParams.setHoughExtendLength(Integer.parseInt(mDebugExtendLineLength.getText().toString()));
                    ARObservables.currentARDebugParams.setApplyHoughExtend(mDebugApplyHoughExtendFlag.isChecked());

                    ARObservables.currentARDebugParams.setImageExposure(Float.parseFloat(mDebugImageExposure.getText().toString()));
                    ARObservables.currentARDebugParams.setImageContrast(Float.parseFloat(mDebugImageContrast.getText().toString()));
                    ARObservables.currentARDebugParams.setImageHighlights(Float.parseFloat(mDebugImageHighlights.getText().toString()));
                    ARObservables.currentARDebugParams.setImageShadows(Float.parseFloat(mDebugImageShadows.getText().toString()));

                    // Maps spinner positions to focus modes. Any other position, including
                    // AdapterView.INVALID_POSITION (-1) when nothing is selected, falls through to
                    // FOCUS_AUTO.
                    if (mCameraFocusModeSpinner.getSelectedItemPosition() == 0)
                        ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_ON_START);
                    else if (mCameraFocusModeSpinner.getSelectedItemPosition() == 1)
                        ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_AT_INTERVAL);
                    else if (mCameraFocusModeSpinner.getSelectedItemPosition() == 2)
                        ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_ON_TAP);
                    else
                        ARObservables.currentARDebugParams.setCameraFocusMode(ARObservables.CameraFocusMode.FOCUS_AUTO);

                    // Must come after all setters so subscribers see a complete set of values, and
                    // before hideAlertDialog so the params are already published when the parent
                    // is notified.
                    ARObservables.arDebugParamsObservable.onNext(ARObservables.currentARDebugParams);
                    hideAlertDialog();
                });
    }
}
