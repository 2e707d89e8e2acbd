/*
 * Runs the account screen: it loads the user's profile through ProfileViewModel, fills in the name
 * and email fields, and lets the user switch the name field into an edit mode, check it as they
 * type, and save it. The same screen lets the user pick a profile photo from the camera or gallery
 * after a permission check, upload it and view it full screen. The fragment tracks three pieces of
 * state: the edited flag, the last saved name in firstNames, and a photo dialog that is rebuilt
 * whenever the known bitmap changes. setupViews wires listeners before viewModel is assigned, so
 * those listeners read viewModel only when they fire.
 */
package com.norsazo.views.fragments.userprofile;

import android.Manifest;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.CustomListDialogBinding;
import com.norsazo.databinding.ProductCardBinding2;
import com.norsazo.databinding.ProfileRegistrationBinding;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.ImagePickerUtil;
import com.norsazo.utils.InputValidator;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.PermissionUtils;
import com.norsazo.viewmodels.ProfileViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class UserProfileFragment extends BaseFragment {

    /**
     * Outer layout binding; contentBinding is its nested priceInfo section, so binding.priceInfo.x
     * and contentBinding.x name the same views.
     */
    public ProductCardBinding2 binding;
    public ProfileRegistrationBinding contentBinding;

    public ImagePickerUtil imagePicker;
    public ProfileViewModel viewModel;
    /**
     * Replaced by every showPhotoOptions call and null until the first one, in which case
     * onPhotoClick shows nothing.
     */
    public BottomSheetDialog photoDialog;

    /**
     * cancelText and errorMessage are filled from localized keys in setupViews, before any
     * callback can read them.
     */
    public String cancelText;
    public String errorMessage;
    /**
     * Last name loaded or saved successfully; a discard copies it back into the name field.
     */
    public String firstNames;

    /**
     * True while the name is in edit mode; onBackPressed asks for confirmation only when it is
     * set.
     */
    public boolean edited;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the Fragment attaches the returned root to container
        // itself.
        ProductCardBinding2 bind = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        binding = bind;
        contentBinding = bind.priceInfo;

        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        // Scoped to this fragment, so the ViewModel is reused across configuration changes of this
        // fragment.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // The spinner shows and Save/Cancel stay disabled until the fetch reports back; edit mode
        // starts off.
        setProgressVisible(true);
        setButtonsEnabled(false);
        edited = false;

        // Two callbacks come back separately: one with the profile data or an error code, one with
        // the photo or its absence.
        viewModel.fetchProfile(
                new ProfileViewModel.RegistrationCallback() {
                    @Override
                    public void onProfileUpdated(ProfileRegistrationData profile) {
                        setProgressVisible(false);
                        // Stored before binding so a later discard can restore exactly this name.
                        firstNames = profile.details.firstNames;
                        bindProfile(profile);
                    }

                    @Override
                    public void onProfileError(int statusCode) {
                        setProgressVisible(false);
                        // A 404 also resets the profile manager and refreshes the account icon in
                        // MainActivity; every error, 404 or not, shows the same dialog with the
                        // flag set to true.
                        if (statusCode == 404) {
                            viewModel.resetProfileManager();
                            ((MainActivity) getActivity()).updateAccountIcon();
                        }
                        DialogUtils.showErrorMessage(requireContext(), errorMessage, true);
                    }
                },
                new ProfileViewModel.ImageUploadCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap) {
                        setProgressVisible(false);
                        // Shows the photo, swaps the plus badge for the edit badge and rebuilds
                        // the options so the View entry can show this bitmap.
                        binding.productShapeImage.setImageBitmap(bitmap);
                        binding.productImage.setBackgroundResource(R.drawable.ic_edit_profile_image);
                        showPhotoOptions(bitmap);
                    }

                    @Override
                    public void onImageMissing() {
                        // With no photo, the options sheet is built without the View entry.
                        showPhotoOptions(null);
                    }
                }
        );
    }

    /**
     * Needs the bindings from onCreateView; sets the localized texts, wires every click listener
     * and creates the image picker.
     */
    public final void setupViews() {
        errorMessage = getString("golden_questionnaire_error_msg2");
        cancelText = getString("login_continue_without_save");

        binding.secondaryButton.setText(getString("login_save_changes"));
        binding.titleView.setText(getString("login_my_account_text"));

        // SPANNABLE keeps the colour spans from buildNameLabel, the label colour and the red
        // asterisk.
        contentBinding.captionText.setText(
                buildNameLabel(getString("login_name_text")),
                TextView.BufferType.SPANNABLE
        );
        contentBinding.hintText.setText(getString("login_email_text"));
        binding.primaryButton.setText(getString("mediapainter_maskingtape_cancelbutton"));

        contentBinding.titleText.setText(getString("login_personal_details_text"));
        contentBinding.subtitleText.setText(getString("login_forgotpassword_text"));

        // Plus badge is the default until a loaded or picked image replaces it with the edit
        // badge.
        binding.productImage.setBackgroundResource(R.drawable.ic_plus_circle);
        binding.productShapeImage.setOnClickListener(
                this::onPhotoClick
        );
        contentBinding.backImage.setOnClickListener(
                this::onEditPhotoClick
        );
        binding.primaryButton.setOnClickListener(
                this::onCancelClick
        );
        binding.secondaryButton.setOnClickListener(
                this::onSaveClick
        );
        // Same view as contentBinding.subtitleText, labelled with the forgot-password text.
        binding.priceInfo.subtitleText.setOnClickListener(
                this::onSignInClick
        );

        // passwordEdit holds the name. On each change it runs an immediate empty check, then asks
        // the ViewModel to validate.
        contentBinding.passwordEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s,
                            int start,
                            int count,
                            int after
                    ) {
                    }

                    @Override
                    public void onTextChanged(
                            CharSequence s,
                            int start,
                            int before,
                            int count
                    ) {
                        String input = s.toString();

                        // Messages appear only while the field is editable, so filling the field
                        // from bindProfile in read-only mode shows no error.
                        if (CommonUtils.isNullOrEmpty(Objects.requireNonNull(input))
                                && contentBinding.passwordEdit.isEnabled()) {
                            contentBinding.footerText.setText(getString(
                                    "newsletter_required_msg"
                            ));
                            binding.priceInfo.footerText.setVisibility(View.VISIBLE);

                        } else {
                            binding.priceInfo.footerText.setVisibility(View.GONE);
                        }

                        // Each ViewModel callback sets its own message text, then changes
                        // visibility only in edit mode. Whichever callback runs last decides what
                        // the footer says.
                        viewModel.validateInput(
                                input,
                                new ProfileViewModel.ValidationCallback() {

                                    @Override
                                    public void onValidationResult(boolean isValid) {

                                        // isValid true gives GONE and hides the invalid-name
                                        // message; false gives VISIBLE. The text is set either
                                        // way, even when hidden.
                                        int visibility = isValid ? View.GONE : View.VISIBLE;
                                        contentBinding.footerText.setText(getString(
                                                "Login_error_invalid_name"
                                        ));

                                        if (contentBinding.passwordEdit.isEnabled()) {
                                            contentBinding.footerText.setVisibility(visibility);
                                        }
                                    }

                                    @Override
                                    public void onEmptyResult(boolean isEmpty) {

                                        // The opposite mapping from the invalid case: isEmpty true
                                        // shows the required message.
                                        int visibility = isEmpty ? View.VISIBLE : View.GONE;
                                        contentBinding.footerText.setText(getString(
                                                "newsletter_required_msg"
                                        ));

                                        if (contentBinding.passwordEdit.isEnabled()) {
                                            contentBinding.footerText.setVisibility(visibility);
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }
        );

        createImagePicker();
    }

    private void onEditPhotoClick(View view) {
        // Passes true and a callback; the enabled value that comes back switches the field, the
        // buttons and the edited flag together.
        viewModel.invokeConsentCallback(
                true,
                enabled -> {
                    applyNameEditable(enabled);
                    setButtonsEnabled(enabled);
                    edited = enabled;
                }
        );
    }

    private void onCancelClick(View view) {
        // Cancel only opens the discard dialog; that dialog decides whether to restore the saved
        // name.
        showDiscardDialog();
    }

    private void onSaveClick(View view) {

        // When offline, a message dialog appears and nothing is checked or sent.
        if (DialogUtils.isNetworkConnected(requireContext())) {

            // Trimmed, so a name made only of spaces counts as empty and gets the required
            // message.
            String name = Objects.requireNonNull(
                    binding.priceInfo.passwordEdit.getText()
            ).toString().trim();

            // Checks run in order: empty first, then the validator. Only a name that passes both
            // hides the footer and saves. The saved object is the profile data held by the layout
            // binding, not a new object built from this string.
            if (CommonUtils.isNullOrEmpty(name)) {
                contentBinding.footerText.setText(getString("newsletter_required_msg"));
                binding.priceInfo.footerText.setVisibility(View.VISIBLE);
            } else if (!InputValidator.isAlphaSpaces(name)) {
                contentBinding.footerText.setText(getString("Login_error_invalid_name"));
                binding.priceInfo.footerText.setVisibility(View.VISIBLE);
            } else {
                binding.priceInfo.footerText.setVisibility(View.GONE);
                saveProfile(binding.priceInfo.getProfileData());
            }

        } else {
            DialogUtils.showMessageDialog(
                    requireContext(),
                    getString("login_error_network_status"),
                    null
            );
        }
    }

    private void onSignInClick(View view) {
        Fragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        // Passes false under signUpVisibilityOnForgotPassword as that screen's argument, then
        // opens it through MainActivity under the class name as its tag.
        args.putBoolean("signUpVisibilityOnForgotPassword", false);
        fragment.setArguments(args);

        ((MainActivity) getActivity()).openTaggedFragment(
                fragment,
                ForgotPasswordFragment.class.getName()
        );
    }

    private void onPhotoClick(View view) {
        // If a permission is missing, this tap only sends the request, and the sheet appears on a
        // later tap. photoDialog is still null if no image callback or permission result has built
        // it.
        if (checkPermissions()) {
            if (photoDialog != null) {
                photoDialog.show();
            }
        }
    }

    public final void createImagePicker() {
        // On a picked image it starts the upload, shows the bitmap right away, then rebuilds the
        // options so View opens the new photo.
        imagePicker = new ImagePickerUtil(
                requireActivity(),
                this,
                bitmap -> {
                    viewModel.uploadProfileImage(bitmap);
                    binding.productShapeImage.setImageBitmap(bitmap);
                    binding.productImage.setBackgroundResource(R.drawable.ic_edit_profile_image);
                    showPhotoOptions(bitmap);
                }
        );
    }

    public final void showPhotoOptions(Bitmap bitmap) {
        // A new sheet replaces the old one on each call, and it is only built here; onPhotoClick
        // shows it.
        photoDialog = new BottomSheetDialog(requireContext());

        CustomListDialogBinding dialog = CustomListDialogBinding.inflate(getLayoutInflater());
        photoDialog.setContentView(dialog.getRoot());

        // The View entry, its icon and its divider are made visible only when there is a bitmap to
        // open.
        if (bitmap != null) {
            dialog.secondDivider.setVisibility(View.VISIBLE);
            dialog.thirdImage.setVisibility(View.VISIBLE);
            dialog.thirdText.setVisibility(View.VISIBLE);
        }

        dialog.secondText.setText(getString("login_take_photo_text"));
        dialog.thirdText.setText(getString("login_view_photo_text"));
        dialog.firstText.setText(getString("login_choose_existing_photo"));

        dialog.secondText.setOnClickListener(
                this::onTakePhotoClick
        );
        dialog.firstText.setOnClickListener(
                this::onChooseExistingClick
        );
        // The lambda captures bitmap when the sheet is built, so View opens the photo this sheet
        // was made for.
        dialog.thirdText.setOnClickListener(
                v -> onViewPhotoClick(bitmap, v)
        );
    }

    private void onTakePhotoClick(View view) {
        // The sheet is dismissed before the camera opens so it is not left showing when control
        // returns.
        photoDialog.dismiss();
        imagePicker.launchCamera();
    }

    private void onChooseExistingClick(View view) {
        photoDialog.dismiss();
        imagePicker.launchGallery();
    }

    private void onViewPhotoClick(Bitmap bitmap, View view) {
        // With a null bitmap, the tap only closes the sheet.
        photoDialog.dismiss();
        if (bitmap != null) {
            // The full-screen black theme shows the photo with nothing around it; the cancel
            // button closes that dialog.
            Dialog fullImageDialog = new Dialog(
                    getActivity(),
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
            );

            fullImageDialog.setContentView(R.layout.user_profile_image_view);
            ImageFilterView btnCancel = fullImageDialog.findViewById(R.id.cancel_button);
            ImageFilterView img = fullImageDialog.findViewById(R.id.profile_image);
            img.setImageBitmap(bitmap);
            btnCancel.setOnClickListener(v -> fullImageDialog.dismiss());
            fullImageDialog.show();
        }
    }

    /**
     * If the fragment is detached, getContext() is null and the builder comes back empty, leaving
     * the caption blank. Otherwise "Name" becomes "Name *", with the label in login_title colour.
     */
    public final SpannableStringBuilder buildNameLabel(String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (getContext() != null) {
            SpannableString title = new SpannableString(label);
            title.setSpan(
                    new ForegroundColorSpan(
                            getContext().getColor(R.color.login_title)
                    ),
                    0,
                    title.length(),
                    0
            );
            builder.append(title);

            // Red asterisk marks the field as required
            SpannableString star = new SpannableString(" *");
            star.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    0,
                    star.length(),
                    0
            );
            builder.append(star);
        }
        return builder;
    }

    /**
     * Switches the name field between two looks. enabled=true gives full width, a bordered
     * background and the pencil hidden. false gives content width, no background, the pencil shown
     * and the error hidden.
     */
    public final void applyNameEditable(boolean enabled) {
        ViewGroup.LayoutParams lp = contentBinding.passwordEdit.getLayoutParams();

        if (enabled) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentBinding.backImage.setVisibility(View.GONE);
            contentBinding.passwordEdit.setBackgroundResource(
                    R.drawable.edit_text_background_enabled
            );
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Resource id 0 removes the background, so the read-only name looks like plain text.
            contentBinding.passwordEdit.setBackgroundResource(0);
            contentBinding.backImage.setVisibility(View.VISIBLE);
            contentBinding.footerText.setVisibility(View.GONE);
        }

        // The width changed on lp only takes effect once the params are set again.
        contentBinding.passwordEdit.setLayoutParams(lp);
        // Focus flags change together with enabled, so a read-only field can't take the keyboard.
        contentBinding.passwordEdit.setEnabled(enabled);
        contentBinding.passwordEdit.setClickable(enabled);
        contentBinding.passwordEdit.setFocusable(enabled);
        contentBinding.passwordEdit.setFocusableInTouchMode(enabled);
    }

    public final void bindProfile(ProfileRegistrationData profile) {
        // The data set here is what onSaveClick reads back through getProfileData.
        binding.priceInfo.setProfileData(profile);
        contentBinding.passwordEdit.setText(profile.details.firstNames);
        contentBinding.emailEdit.setText(profile.email);
    }

    // Restores the last saved name and leaves edit mode
    private void onProfileLoaded(ProfileRegistrationData profile) {
        // The profile argument is unused; the text comes from firstNames, the last loaded or saved
        // name.
        binding.priceInfo.passwordEdit.setText(firstNames);
        applyNameEditable(false);
        setButtonsEnabled(false);
        edited = false;
    }

    public final void saveProfile(ProfileRegistrationData profile) {
        // On success, the returned name becomes the new restore point and edit mode ends. On a
        // 404, edited is cleared and the profile manager reset. On any other error, edit mode
        // stays on and the dialog flag is false.
        setProgressVisible(true);

        viewModel.updateProfile(profile, new ProfileViewModel.RegistrationCallback() {
            @Override
            public void onProfileUpdated(ProfileRegistrationData profile) {
                firstNames = profile.details.firstNames;
                setProgressVisible(false);
                applyNameEditable(false);
                setButtonsEnabled(false);
                edited = false;
            }

            @Override
            public void onProfileError(int statusCode) {
                setProgressVisible(false);
                if (statusCode == 404) {
                    edited = false;
                    viewModel.resetProfileManager();
                    ((MainActivity) getActivity()).updateAccountIcon();
                    DialogUtils.showErrorMessage(requireContext(), errorMessage, true);
                } else {
                    DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // With unsaved edits, it shows the confirm dialog and returns false instead of deferring
        // to the base class; confirming calls popToRoot(false).
        if (edited) {

            DialogUtils.showConfirmDialog(
                    requireContext(),
                    cancelText,
                    this::onDiscardConfirmed
            );

            return false;
        }
        return super.onBackPressed();
    }

    private void onDiscardConfirmed() {
        // With false, popToRoot skips the stack loop and returns the base class's onBackPressed.
        popToRoot(false);
    }

    // Pops the parent's child back stack down to its first entry
    public final boolean popToRoot(boolean animated) {

        // Only the animated path pops, stopping at one entry: 4 entries give 3 immediate pops.
        // Without a parent fragment, nothing is popped and it still returns true.
        if (animated) {
            FragmentManager childManager = null;

            if (getParentFragment() != null) {
                childManager = getParentFragment().getChildFragmentManager();
            }

            while (childManager != null && childManager.getBackStackEntryCount() > 1) {
                childManager.popBackStackImmediate();
            }

            return true;
        }

        return super.onBackPressed();
    }

    public final void showDiscardDialog() {

        // The positive button, labelled with the cancel-edit text, only closes the alert. The
        // negative button, labelled yes and coloured accent, discards the edits.
        AlertDialogHelper dialog = new AlertDialogHelper();

        dialog.showAlert(
                getActivity(),
                getString("login_continue_without_save")
        );

        dialog.positiveButton.setText(
                getString("web_canceleditcancelbutton")
        );

        dialog.negativeButton.setText(
                getString("login_save_yes_text")
        );

        Resources resources = requireActivity().getResources();

        dialog.negativeButton.setBackgroundTintList(
                resources.getColorStateList(
                        R.color.colorAccent,
                        null
                )
        );

        dialog.negativeButton.setTextColor(
                requireActivity().getColor(R.color.colorAccent)
        );

        dialog.negativeButton.setOnClickListener(
                v -> onDiscardAndExit(dialog, v)
        );

        dialog.positiveButton.setOnClickListener(
                v -> dialog.dismissDialog()
        );
    }

    private void onDiscardAndExit(AlertDialogHelper dialog, View view) {
        dialog.dismissDialog();
        // Leads to provideProfile and then onProfileLoaded, which restores the saved name and
        // leaves edit mode.
        observeProfile();
    }

    public final void observeProfile() {
        viewModel.provideProfile(this::onProfileLoaded);
    }

    public final boolean checkPermissions() {
        // Only the permissions still missing are requested. Request code 101 is the one
        // onRequestPermissionsResult accepts.
        List<String> missing = getRequiredPermissions().stream()
                .filter(this::isPermissionMissing)
                .collect(Collectors.toList());

        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    missing.toArray(new String[0]),
                    101
            );
            return false;
        }
        return true;
    }

    /**
     * Always two entries: CAMERA, plus READ_MEDIA_IMAGES on API 33 and up or
     * WRITE_EXTERNAL_STORAGE below. The list is mutable because add follows the singleton copy.
     */
    public final List<String> getRequiredPermissions() {
        List<String> perms = new ArrayList<>(
                Collections.singletonList(Manifest.permission.CAMERA)
        );

        perms.add(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        return perms;
    }

    private boolean isPermissionMissing(String permission) {
        return !PermissionUtils.hasPermission(
                requireContext(),
                permission
        );
    }

    @Override
    public void onDestroy() {
        // The ViewModel's disposables are cleared before the fragment is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Results for any request code other than 101 are ignored.
        if (requestCode != 101) {
            return;
        }

        // Camera is checked first; if it is denied, the toast names the camera and storage is not
        // checked.
        if (!PermissionUtils.hasCameraPermission(requireContext())) {
            CommonUtils.showShortToast(requireContext(), "Requires Access to Camera");
            return;
        }

        // Only one of the two storage flags can be true, depending on the API level, matching what
        // getRequiredPermissions asked for.
        boolean oldStorageDenied =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && !PermissionUtils.hasStoragePermission(requireContext());

        boolean newMediaDenied =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && !PermissionUtils.hasMediaImagesPermission(requireContext());

        if (oldStorageDenied || newMediaDenied) {
            CommonUtils.showShortToast(requireContext(), "Requires Access to Storage");
            return;
        }

        // Everything granted rebuilds the sheet without a View entry; it is not shown until the
        // next photo tap.
        showPhotoOptions(null);
    }

    /**
     * The loading bar is GONE rather than INVISIBLE when hidden, so it takes no space.
     */
    public final void setProgressVisible(boolean visible) {
        binding.loadingBar.setVisibility(
                visible ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Save (secondary) and Cancel (primary) are always enabled or disabled together, with
     * drawables and text colour matching the state.
     */
    public final void setButtonsEnabled(boolean enabled) {
        binding.secondaryButton.setEnabled(enabled);
        binding.secondaryButton.setClickable(enabled);
        binding.primaryButton.setEnabled(enabled);
        binding.primaryButton.setClickable(enabled);

        if (enabled) {
            binding.secondaryButton.setBackgroundResource(
                    R.drawable.bg_sign_in_enable
            );
            binding.primaryButton.setBackgroundResource(
                    R.drawable.edit_text_background_enabled
            );
            binding.primaryButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAccent)
            );
        } else {
            binding.secondaryButton.setBackgroundResource(
                    R.drawable.bg_sign_in_disable
            );
            binding.primaryButton.setBackgroundResource(
                    R.drawable.edit_text_background
            );
            binding.primaryButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.dark_grey_color)
            );
        }
    }

    /**
     * Overloads Fragment's resource-id getString with a String key resolved by Localizer against
     * the activity.
     */
    public final String getString(String key) {
        return Localizer.getLocalizedString(getActivity(), key);
    }
}
