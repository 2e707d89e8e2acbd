/*
 * Shows a dialog after sign-in with the address passed as "email_id" followed by "!", localized
 * texts and an avatar that opens the user profile. The window is made title-less in onCreateDialog
 * and given a transparent background in onActivityCreated. DeviceUtils.setupDialogWindow
 * configures it further in onViewCreated. Tapping the badge only dismisses, while tapping the
 * avatar dismisses and then adds UserProfileFragment through MainActivity.
 */
package com.norsazo.views.fragments.login;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.norsazo.databinding.AvatarBindingBase;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

public class LoginSuccessDialog extends DialogFragment {
    public AvatarBindingBase binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_successful, container,
                false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String emailAddress = arguments.getString("email_id");
            String sign = "!";
            // Without arguments the details text keeps its layout value; with arguments but no
            // "email_id", the format produces "null!".
            binding.detailsText.setText(String.format("%s%s", emailAddress,
                    sign));
        }

        binding.subtitleText.setText(localize("login_register_siginin_success"));

        binding.titleText.setText(localize("login_upload_profile_pic"));
        binding.iconImage.setImageResource(R.drawable.ic_plus_circle);
        // Avatar and badge get separate handlers: the avatar opens the profile and the badge only
        // closes.
        binding.avatarImage.setOnClickListener(view -> onProfileClicked(view));
        binding.badgeImage.setOnClickListener(view -> onCloseClicked(view));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.setupDialogWindow(getContext(), getDialog());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here rather than in a later callback.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public final String localize(String text) {
        return Localizer.getLocalizedString(getActivity(), text);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onProfileClicked(View view) {
        // Dismisses first so the dialog does not stay on top of the profile screen that is added
        // next.
        dismiss();
        ((MainActivity) getActivity()).addFragment(new UserProfileFragment(),
                UserProfileFragment.class.getName());
    }
}
