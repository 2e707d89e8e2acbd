/*
 * Confirms that a reset request was sent to the address passed as "email_id" and offers a way back
 * to sign-in. onCreateView reads that argument and builds the title from the localized prefix, the
 * address and "!". The dialog window is set up the same way as in LoginSuccessDialog. The sign-in
 * button dismisses and adds a new LoginFragment through MainActivity, and the close image only
 * dismisses.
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

import com.norsazo.databinding.SignInDialogBaseBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;

public class PasswordResetDialog extends DialogFragment {

    public SignInDialogBaseBinding binding;
    /**
     * Stays null when no arguments are given, and the title then contains the text "null".
     */
    public String email;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_reset,
                container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            email = arguments.getString("email_id");
        }

        String textToDisplay = String.format("%s %s%s", localize("login_reset_request"), email, "!");
        binding.titleText.setText(textToDisplay);
        binding.descriptionText.setText(localize("login_reset_password_info"));
        binding.signInButton.setText(localize("account_signinbutton"));

        binding.signInButton.setOnClickListener(view -> onSignInClicked(view));
        binding.closeImage.setOnClickListener(view -> onCloseClicked(view));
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
        // Makes the window background transparent so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is removed here because requestFeature must be called before the
        // content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public final String localize(String text) {
        return Localizer.getLocalizedString(getActivity(), text);
    }

    private void onSignInClicked(View view) {
        // Dismissed before the login screen is added, so the dialog does not remain above it.
        dismiss();
        ((MainActivity) getActivity()).addFragment(new LoginFragment(),
                LoginFragment.class.getName());
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
