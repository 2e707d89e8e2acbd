/*
 * Shows a full-screen page that puts a camera fragment on screen only once the camera runtime
 * permission is held. onCreate builds the CameraFragment. onCreateView hides the host
 * MainActivity's toolbar, progress and sidebar and locks the drawer, and onDestroyView restores
 * them. onStart calls checkCameraPermission, which does one of four things: swaps the camera
 * fragment into R.id.frame, requests the permission, shows a rationale dialog, or, when a denial
 * was stored in preferences, offers the app settings. The request's answer returns through
 * onRequestPermissionsResult, and the cancel and permanent-denial paths leave through goBack,
 * which triggers the activity's back handling.
 */
package com.norsazo.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseListener;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ActivityHelper;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;

/**
 * Visualiser
 *
 * Fragment for visualiser pages
 *
 */
public class VisualizerFragment extends BaseFragment implements BaseListener {

    /**
     * Uses the fully qualified class name; it is only the tag for debug logging here.
     */
    public static final String TAG = VisualizerFragment.class.getName();
    public static String PRODUCT_KEY = "product_to_visualizer_key";
    /**
     * Built once per onCreate and handed to every replaceCameraFragment call, so the same instance
     * is reused.
     */
    public Fragment cameraFragment;
    /**
     * onRequestPermissionsResult matches this code, and results carrying any other code go to
     * super.
     */
    private static final int CAMERA_PERMISSION_CODE = 200;
    public FrameTitleBinding binding;
    public ActivityHelper helper;
    public boolean permissionGranted;
    /**
     * The only permission this page asks for, passed as one array to requestPermissions.
     */
    public String[] permissions = {Manifest.permission.CAMERA};


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ActivityHelper(getActivity());
        cameraFragment = new CameraFragment();
        // The camera fragment gets this fragment's own arguments Bundle, so anything the caller
        // passed reaches it unchanged. It gets null if none were set.
        cameraFragment.setArguments(getArguments());
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_page_visualizer, viewGroup, false);
        // FLAG_FULLSCREEN is cleared again in onDestroyView, but the hardware-acceleration flag
        // added next is never removed. The casts that follow assume the host activity is a
        // MainActivity and throw ClassCastException otherwise.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        ((MainActivity) getActivity()).hideToolbar();
        ((MainActivity) getActivity()).hideProgress();
        ((MainActivity) getActivity()).lockDrawer();
        ((MainActivity) getActivity()).collapseSidebar();
        FirebaseTracker.getInstance().trackScreen("visualizer", VisualizerFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes each chrome change made in onCreateView and also calls showOverlay.
        AppLog.logDebug(TAG, "--Visualizer-OnDestory---");
        ((MainActivity) getActivity()).showOverlay();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).showToolbar();
        ((MainActivity) getActivity()).showProgress();
        ((MainActivity) getActivity()).unlockDrawer();
        ((MainActivity) getActivity()).expandSidebar();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] grantResults) {
        // Only answers to this page's own request are handled here.
        if (i == CAMERA_PERMISSION_CODE) {
            // strings and grantResults are read as parallel arrays. For the single camera request
            // this runs once, and an empty result array, as when the request is interrupted,
            // changes nothing.
            for (int index = 0; index < grantResults.length; index++) {
                final String permission = strings[index];
                if (getActivity() != null && grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    // A denial with no rationale to show is stored through
                    // ARUtils.saveToPreferences before leaving the page. On the next visit,
                    // checkCameraPermission reads it and shows the settings dialog instead of
                    // asking again.
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                    if (showRationale) {
                        showPermissionRationaleDialog();
                    } else {
                        ARUtils.saveToPreferences(getActivity());
                        goBack();
                    }
                } else if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                    replaceCameraFragment(cameraFragment);
                }
            }
        } else {
            super.onRequestPermissionsResult(i, strings, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The boolean result is only logged, because checkCameraPermission has already swapped in
        // the camera, requested the permission or shown a dialog.
        if (checkCameraPermission()) {
            AppLog.logDebug(TAG, "inside final check permission");
        } else {
            AppLog.logDebug(TAG, "inside final request permission");
        }
    }

    public final boolean checkCameraPermission() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                replaceCameraFragment(cameraFragment);
                return true;
            } else {
                // A stored earlier denial sends the user to the app settings instead of asking again
                boolean value = ARUtils.getFromPref(getActivity());
                if (value) {
                    showPermissionDeniedDialog(getActivity());
                } else {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.CAMERA)) {
                            showPermissionRationaleDialog();
                        } else {
                            requestCameraPermission();
                        }
                    }
                }
            }
        }
        // Returns false both when the permission is missing and when there is no activity, so true
        // means only that the camera fragment was just put in place.
        return false;
    }

    public final void requestCameraPermission() {
        // The fragment's own requestPermissions is used, so the answer is delivered to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(permissions, CAMERA_PERMISSION_CODE);
    }



    public final void showPermissionRationaleDialog() {
        if (getActivity() != null) {
            AlertDialogHelper dialogHelper = new AlertDialogHelper();
            // Shown when the system says to explain the need. OK asks for the permission again
            // through onRetryPermissionDialog, and cancel leaves the page.
            dialogHelper.showAlert(getActivity(), Localizer.getLocalizedString(getActivity(),"permissions_cameradeniedmessage"));
            dialogHelper.positiveButton.setText(Localizer.getLocalizedString(getActivity(),
                    "workspace_dialogs_ok"));
            dialogHelper.positiveButton.setOnClickListener(view -> onRetryPermissionDialog(dialogHelper, view));
            dialogHelper.negativeButton.setText(Localizer.getLocalizedString(getActivity(), "web_cancelbutton"));
            dialogHelper.negativeButton.setOnClickListener(view -> onDismissRationaleDialog(dialogHelper, view));
        }
    }

    /**
     * Offered after a stored earlier denial. The positive button opens this app's system settings
     * page, and cancel only leaves the page.
     */
    public final void showPermissionDeniedDialog(final Context context) {
        if (context != null) {
            final AlertDialogHelper dialogHelper = new AlertDialogHelper();
            dialogHelper.showAlert(context,
                    Localizer.getLocalizedString(context,"permissions_cameradeniedmessage"));
            dialogHelper.positiveButton.setText(Localizer.getLocalizedString(context,
                    "permissions_customsettingsbutton"));
            dialogHelper.positiveButton.setOnClickListener(view -> openAppSettings(dialogHelper, context, view));
            dialogHelper.negativeButton
                    .setText(Localizer.getLocalizedString(context, "web_cancelbutton"));
            dialogHelper.negativeButton.setOnClickListener(view -> onCancelPermissionDialog(dialogHelper, view));
        }
    }


    private void openAppSettings(final AlertDialogHelper dialogHelper, final Context context, final View view) {
        // The dialog is dismissed and the page popped before the settings screen starts, so
        // returning from settings lands on the previous screen, not on this page.
        dialogHelper.dismissDialog();
        goBack();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The "package:" URI with this app's package name selects its own details page in the
        // system settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that may not be an
        // activity. NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
        // stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private void onCancelPermissionDialog(final AlertDialogHelper dialogHelper, final View view) {
        dialogHelper.dismissDialog();
        goBack();
    }

    private void onRetryPermissionDialog(final AlertDialogHelper dialogHelper, final View view) {
        dialogHelper.dismissDialog();
        requestCameraPermission();
    }

    private void onDismissRationaleDialog(final AlertDialogHelper dialogHelper, final View view) {
        dialogHelper.dismissDialog();
        goBack();
    }

    /**
     * Casting a null activity yields null, so the check skips the back press when the fragment is
     * detached.
     */
    public final void goBack() {
        if ((MainActivity) getActivity() != null)
            ((MainActivity) getActivity()).onBackPressed();
    }

    public final void replaceCameraFragment(Fragment cameraFragment) {
        AppLog.logDebug(TAG, "inside replace fragment");
        // Uses the child fragment manager, so the camera lives inside this page's R.id.frame and
        // is removed with it. replace, rather than add, keeps repeated calls from stacking copies
        // under the tag.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, cameraFragment, "CameraFragTag");
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is localized by key through Localizer, and hideRootView is applied once the
        // view exists.
        binding.titleText.setText(Localizer.getLocalizedString(getContext(), "mainmenu_bottomNavBar_Visualizer"));
        ((MainActivity) getActivity()).hideRootView();
    }
}
