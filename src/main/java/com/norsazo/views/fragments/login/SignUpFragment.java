/*
 * Collects a name, email and password for sign-up, storing each keystroke into a SignupUserData,
 * and passes the three values to SignUpTermsConsentFragment once they validate. bindLocalizedText
 * sets the texts and wires the listeners. Text watchers update userData, hide the matching error
 * and recompute the continue button. Focus listeners reveal an error only after a field loses
 * focus holding an invalid value. The continue button is enabled as soon as all three values are
 * non-empty, but validity is checked only in onSubmitClicked, and userData must exist before
 * bindLocalizedText runs because every listener and updateSignUpButton read it.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.SignupBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.SignupUserData;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;

public class SignUpFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and null until then, so every method that touches views must run
     * after the view is created.
     */
    public SignupBaseBinding binding;
    /**
     * Created anew in onViewCreated; in this class only the text watchers write to it.
     */
    public SignupUserData userData;

    public SignUpFragment() {
    }

    @Override
    public boolean onBackPressed() {
        // getFragmentManager can be null when the fragment is detached, in which case nothing is
        // popped.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        // Returns true on every path, so the caller treats the back press as consumed even when
        // nothing was popped.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede bindLocalizedText, whose updateSignUpButton call and listeners dereference
        // userData.
        userData = new SignupUserData();
        bindLocalizedText();
    }

    /**
     * Translates related strings
     *
     * @param code translation code
     * @return the language translation
     */
    public final String translate(String code) {
        return Localizer.getLocalizedString(getActivity(), code);
    }

    public final void bindLocalizedText() {
        binding.nameEditText.setHint(translate("login_email_text"));
        binding.haveAccountText.setText(translate("login_signup_text"));
        binding.emailEditText.setHint(translate("login_name_text"));
        binding.passwordEditText.setHint(translate("account_enterpasswordhint"));
        binding.emailErrorText.setText(translate("login_already_account"));
        binding.passwordErrorText.setText(translate("Login_error_invalid_name"));
        binding.nameErrorText.setText(translate("newsletter_Invalid_email"));
        binding.titleText.setText(translate("login_Invalid_password"));
        binding.socialMediaTitleText.setText(translate("login_or_signup_text"));
        binding.continueButton.setText(translate("workspace_projects_new_continue"));
        binding.emailErrorText.setPaintFlags(binding.emailErrorText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.passwordHint.cardFooterText.setText(translate("login_password_criteria2"));
        binding.passwordHint.cardTitle.setText(translate("login_password_criteria3"));
        binding.passwordHint.cardSubtitle.setText(translate("login_password_criteria1"));
        binding.passwordHint.cardDescription.setText(translate("login_password_require"));
        // Runs before any watcher is attached, so the button starts in the state of the fresh
        // userData.
        updateSignUpButton();

        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The emailEditText text is stored as the name and checked by isValidName, and its
                // error view is passwordErrorText.
                userData.setName(s.toString());
                // The error stays hidden while the user types and returns only through
                // onNameFocusChanged or onSubmitClicked.
                binding.passwordErrorText.setVisibility(View.GONE);
                updateSignUpButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.emailEditText.setOnFocusChangeListener(this::onNameFocusChanged);
        binding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nameEditText feeds setEmail, and its error view is nameErrorText, matching
                // onEmailFocusChanged.
                userData.setEmail(s.toString());
                binding.nameErrorText.setVisibility(View.GONE);
                updateSignUpButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.nameEditText.setOnFocusChangeListener(this::onEmailFocusChanged);
        binding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userData.setPassword(s.toString());
                // titleText serves as the password error here, and refreshPasswordCriteria runs
                // after every change so the criteria indicators follow the current text.
                binding.titleText.setVisibility(View.GONE);
                updateSignUpButton();
                refreshPasswordCriteria();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.passwordEditText.setOnKeyListener(this::onPasswordKey);
        binding.passwordEditText.setOnFocusChangeListener(this::onPasswordFocusChanged);
        binding.emailErrorText.setOnClickListener(this::onBackClicked);
        binding.continueButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onNameFocusChanged(View v, boolean hasFocus) {
        // Shown only when focus has left and the stored name fails isValidName; while the field is
        // focused the error stays hidden even if the value is invalid.
        binding.passwordErrorText.setVisibility(hasFocus || userData.isValidName() ? View.GONE : View.VISIBLE);
    }

    private void onEmailFocusChanged(View v, boolean hasFocus) {
        binding.nameErrorText.setVisibility(hasFocus || userData.isValidEmail() ? View.GONE : View.VISIBLE);
    }

    // Enter on the password field only drops the focus
    private boolean onPasswordKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of Enter is consumed. The matching ACTION_UP and every other key
        // return false and keep their default handling, and clearing focus fires
        // onPasswordFocusChanged with hasFocus false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    binding.passwordEditText.clearFocus();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        binding.titleText.setVisibility(hasFocus || userData.isValidPassword() ? View.GONE : View.VISIBLE);
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    private void onSubmitClicked(View v) {
        // All three errors are hidden first so that only the checks failing on this submit end up
        // visible.
        binding.passwordErrorText.setVisibility(View.GONE);
        binding.nameErrorText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        if (userData.isValidName() && userData.isValidEmail() && userData.isValidPassword()) {
            // The values go on to the next screen only when all three validators pass.
            openTermsConsent(userData.getName(), userData.getEmail(), userData.getPassword());
        } else {
            if (!userData.isValidName())
                binding.passwordErrorText.setVisibility(View.VISIBLE);
            if (!userData.isValidEmail())
                binding.nameErrorText.setVisibility(View.VISIBLE);
            if (!userData.isValidPassword())
                binding.titleText.setVisibility(View.VISIBLE);
        }

        // Clearing focus fires the focus listeners with hasFocus false; they read the same
        // userData, so they show the same errors set above.
        binding.emailEditText.clearFocus();
        binding.nameEditText.clearFocus();
        binding.passwordEditText.clearFocus();
    }

    public final void refreshPasswordCriteria() {
        // INVISIBLE keeps the indicators' space, so the hint card does not resize. Resetting first
        // makes an indicator disappear again once its check stops passing.
        binding.passwordHint.cardIcon.setVisibility(View.INVISIBLE);
        binding.passwordHint.cardBadgeImage.setVisibility(View.INVISIBLE);
        binding.passwordHint.cardImage.setVisibility(View.INVISIBLE);

        // An empty password leaves all three indicators hidden.
        if (userData.isPasswordEmpty()) {
            return;
        }
        // Each check is independent; for example, a password passing only passwordMinCharCheck
        // shows just cardImage.
        if (userData.passwordCapitalLetterCheck())
            binding.passwordHint.cardIcon.setVisibility(View.VISIBLE);
        if (userData.passwordSpecialCharCheck())
            binding.passwordHint.cardBadgeImage.setVisibility(View.VISIBLE);
        if (userData.passwordMinCharCheck())
            binding.passwordHint.cardImage.setVisibility(View.VISIBLE);
    }

    public final void openTermsConsent(@NonNull String name, @NonNull String email, String password) {
        Bundle bundle = new Bundle();
        // These keys must match the ones SignUpTermsConsentFragment.onViewCreated reads.
        bundle.putString("Name", name);
        bundle.putString("Email", email);
        bundle.putString("Password", password);
        // The cast below requires MainActivity as the host; any other host throws
        // ClassCastException.
        SignUpTermsConsentFragment fragment = new SignUpTermsConsentFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).openFragment(fragment);
    }

    public final void updateSignUpButton() {
        // Only emptiness is tested here. For example, a one-character name with a malformed email
        // still enables the button, and onSubmitClicked then shows the errors.
        boolean isEnable = !userData.isNameEmpty() && !userData.isEmailEmpty() && !userData.isPasswordEmpty();
        binding.continueButton.setEnabled(isEnable);
        // Enabled, clickable and background are set together so the look matches whether taps are
        // accepted.
        binding.continueButton.setClickable(isEnable);
        final int res = isEnable ? R.drawable.bg_sign_in_enable : R.drawable.bg_sign_in_disable;
        binding.continueButton.setBackgroundResource(res);
    }
}
