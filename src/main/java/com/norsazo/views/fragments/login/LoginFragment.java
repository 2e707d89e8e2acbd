/*
 * Hosts the email and password sign-in screen and routes the user to sign-up or password reset.
 * Each edit in either field sends both current values to LoginViewModel.validateInput, which
 * answers through onFieldsValidated to enable or disable the sign-in button. Submitting calls
 * LoginViewModel.login with a LoginListener whose callbacks show or hide the progress bar, restore
 * the button and show errors. onProfileLoaded stores the user id, then opens order history or pops
 * this fragment depending on the FLOW_INITIATOR argument read in onViewCreated. Connectivity is
 * checked before the sign-in, sign-up and forgot-password actions.
 */
package com.norsazo.views.fragments.login;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.LoginBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.RecentlyViewedUtils;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.OrderHistoryFragment;

import java.util.Objects;

public class LoginFragment extends BaseFragment
        implements LoginViewModel.FieldValidationListener {
    /**
     * Fully qualified class name, usable as this fragment's tag.
     */
    final public static String TAG = LoginFragment.class.getName();
    public LoginViewModel viewModel;
    public LoginBindingBase binding;
    /**
     * Start as empty strings so they are never null before setupViews replaces them with localized
     * text.
     */
    public String genericError = "";
    public String emailError = "";
    public String passwordError = "";
    /**
     * Empty unless the arguments carry FLOW_INITIATOR; only the value "my_orders" changes where
     * onProfileLoaded navigates.
     */
    public String flowInitiator = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before setupViews, because the text watchers installed there call
        // viewModel.validateInput on every edit.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The two-argument getString returns "" when the key is missing or maps to null, so
            // the later flowInitiator.equals call cannot hit null from that case.
            flowInitiator = arguments.getString("FLOW_INITIATOR", "");
        }

        setupViews();
    }

    @Override
    public void onDestroy() {
        // Final cleanup of the view model; onStop has already called onReset each time the
        // fragment was stopped.
        viewModel.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        AppCompatEditText view;

        // The keyboard is hidden through whichever input currently has focus; with neither focused
        // the method returns without doing anything.
        if (binding.emailInput.hasFocus()) {
            view = binding.emailInput;
        } else if (binding.passwordInput.hasFocus()) {
            view = binding.passwordInput;
        } else {
            return;
        }
        CommonUtils.hideSoftInput(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears error texts left over from an earlier attempt each time the screen returns to the
        // foreground.
        binding.emailErrorText.setVisibility(GONE);
        binding.passwordErrorText.setVisibility(GONE);
    }

    @Override
    public void onStop() {
        viewModel.onReset();
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // getFragmentManager() is null when the fragment is not attached. Returning true in every
        // case reports the back press as handled, even when nothing was popped.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    public final String localize(String text) {
        return Localizer.getLocalizedString(getActivity(), text);
    }

    public final void setupViews() {
        // Cached for the login callbacks; emailError and passwordError fill the error texts in
        // onInvalidInput, and genericError feeds the error dialogs.
        emailError = localize("newsletter_Invalid_email");
        passwordError = localize("login_Invalid_password");
        genericError = localize("golden_questionnaire_error_msg2");

        binding.emailInput.setHint(localize("login_email_text"));
        binding.titleText.setText(localize("account_signinbutton"));
        binding.signInButton.setText(localize("account_signinbutton"));
        binding.passwordInput.setHint(localize("account_enterpasswordhint"));
        binding.emailErrorText.setText(localize("newsletter_Invalid_email"));
        binding.passwordErrorText.setText(localize("login_Invalid_password"));
        binding.socialMediaTitle.setText(localize("login_or_signin_text"));
        binding.createAccountText.setText(localize("login_create_account_text"));
        binding.forgotPasswordText.setText(localize("login_forgotpassword_text"));

        // OR-ing keeps the existing paint flags and adds an underline so the create-account text
        // looks like a link.
        binding.createAccountText.setPaintFlags(binding.createAccountText.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            // Runs on every change to the email field. It hides the email error, then validates
            // the new email together with the current password, so the button state always
            // reflects both fields.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.emailErrorText.setVisibility(GONE);
                // requireNonNull throws if the field's text is null instead of passing null on to
                // validation.
                String password = Objects.requireNonNull(binding.passwordInput.getText())
                        .toString();
                viewModel.validateInput(charSequence.toString(), password, LoginFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the email watcher with the roles swapped: it hides the password error
                // and validates the current email with the new password.
                binding.passwordErrorText.setVisibility(GONE);
                String email = Objects.requireNonNull(binding.emailInput.getText()).toString();
                viewModel.validateInput(email, charSequence.toString(), LoginFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.signInButton.setOnClickListener(view -> onSignInClicked(view));
        binding.createAccountText.setOnClickListener(view -> onSignUpClicked(view));
        binding.forgotPasswordText.setOnClickListener(view -> onForgotPasswordClicked(view));
    }

    private void onSignInClicked(View view) {
        // When offline nothing is sent and the button state is left as it is; only the dialog
        // appears.
        if (DialogUtils.isNetworkConnected(requireContext())) {
            submitSignIn();
        } else {
            // connection failure
            DialogUtils.showMessageDialog(requireContext(),
                    localize("login_error_go_online_signin"), null);
        }
    }

    private void onSignUpClicked(View view) {
        // Sign-up is added on top through MainActivity.addFragment, keeping this screen beneath
        // it.
        if (DialogUtils.isNetworkConnected(requireContext())) {
            ((MainActivity) getActivity()).addFragment(new SignUpFragment(),
                    SignUpFragment.class.getName());
        } else {
            // connection failure
            DialogUtils.showMessageDialog(requireContext(),
                    localize("login_error_go_online_signup"), null);
        }
    }

    private void onForgotPasswordClicked(View view) {
        if (DialogUtils.isNetworkConnected(requireContext())) {
            Fragment forgotPasswordFragment = new ForgotPasswordFragment();
            Bundle bundle = new Bundle();
            // Always true from this screen, so the forgot-password screen keeps its back link.
            bundle.putBoolean("signUpVisibilityOnForgotPassword", true);
            // Trimmed so surrounding spaces are not prefilled; an empty result leaves the target
            // field blank because ForgotPasswordFragment skips empty addresses.
            bundle.putString("emailAddress", binding.emailInput.getText().toString().trim());
            forgotPasswordFragment.setArguments(bundle);

            ((MainActivity) getActivity()).addFragment(forgotPasswordFragment,
                    ForgotPasswordFragment.class.getName());
        } else {
            // connection failure
            DialogUtils.showMessageDialog(requireContext(),
                    localize("login_error_go_online_reset"), null);
        }
    }

    /**
     * Called back from validateInput. The button is enabled only when neither flag is set, so
     * (false, false) enables it and (true, false) or (false, true) disables it.
     */
    @Override
    public void onFieldsValidated(boolean nameInvalid, boolean emailInvalid) {
        setSignInButtonEnabled(!nameInvalid && !emailInvalid);
    }

    public final void submitSignIn() {
        // Both fields are read at submit time, and these exact values are what login receives.
        String email = Objects.requireNonNull(binding.emailInput.getText()).toString();
        String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

        // Disabled before login starts so repeated taps cannot start a second request.
        // onLoginSuccess, onInvalidInput, onAuthError and onProfileError re-enable it, while
        // onProfileLoaded leaves it disabled as the screen navigates away.
        setSignInButtonEnabled(false);

        viewModel.login(email, password, new LoginViewModel.LoginListener() {
            @Override
            public void onLoginStarted() {
                binding.progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onLoginSuccess() {
                setSignInButtonEnabled(true);
                binding.progressBar.setVisibility(GONE);
                DialogUtils.showErrorMessage(requireContext(), genericError, false);
            }

            @Override
            public void onLoginCancelled() {
                binding.progressBar.setVisibility(GONE);
            }

            @Override
            public void onLoginTimeout() {
                binding.progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onInvalidInput(boolean nameInvalid, boolean emailInvalid) {
                // Re-enables the button so the user can correct the input and retry; the error
                // texts are filled from the cached messages.
                setSignInButtonEnabled(true);
                if (!nameInvalid) {
                    binding.emailErrorText.setVisibility(VISIBLE);
                    binding.emailErrorText.setText(emailError);
                }
                if (!emailInvalid) {
                    binding.passwordErrorText.setVisibility(VISIBLE);
                    binding.passwordErrorText.setText(passwordError);
                }
            }

            @Override
            public void onProfileLoaded(ProfileRegistrationData profile) {
                // The user id is stored under "user_id" in the private "norsazo_preferences"
                // file before any navigation.
                SharedPreferenceManager spManager = new SharedPreferenceManager(getContext(),
                        "norsazo_preferences", Context.MODE_PRIVATE);
                spManager.setString("user_id", profile.userId);
                binding.progressBar.setVisibility(GONE);
                // Only the "my_orders" initiator replaces this screen with order history. Any
                // other value, including the default "", goes back through onBackPressed.
                if (flowInitiator.equals("my_orders")) {
                    ((MainActivity) getActivity()).replaceFragment(
                            new OrderHistoryFragment(), OrderHistoryFragment.class.getName());
                } else {
                    onBackPressed();
                }
            }

            @Override
            public void onProfileCancelled() {
                binding.progressBar.setVisibility(GONE);
            }

            @Override
            public void onAuthError() {
                setSignInButtonEnabled(true);
                binding.progressBar.setVisibility(GONE);
                // Localized at the moment of failure rather than cached in setupViews.
                String errorMessage = Localizer.getLocalizedString(getContext(),
                        "login_invalid_email_password"); // Mail and password don't match
                DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
            }

            @Override
            public void onProfileRequested() {
                binding.progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onProfileError() {
                setSignInButtonEnabled(true);
                binding.progressBar.setVisibility(GONE);
                DialogUtils.showErrorMessage(requireContext(), genericError, false);
            }

            @Override
            public void onLoginComplete() {
                // Logs the email sign-in analytics event and clears the recently viewed items
                // before hiding the progress bar.
                AnalyticsEvents.logSignInEmailSuccess();
                RecentlyViewedUtils.clearRecentlyViewed(requireContext());

                binding.progressBar.setVisibility(GONE);
            }
        });
    }

    /**
     * Enabled and clickable are always changed together with the background drawable, matching
     * setSubmitButtonEnabled in ForgotPasswordFragment.
     */
    public final void setSignInButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.signInButton.setEnabled(true);
            binding.signInButton.setClickable(true);
            binding.signInButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.signInButton.setEnabled(false);
            binding.signInButton.setClickable(false);
            binding.signInButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }
}
