/*
 * Lets the user enter an email address and submit it for a password reset through
 * SubscriptionViewModel.subscribe. onViewCreated first obtains the view model and calls
 * setupViews, which fills the localized texts and wires the listeners. Only then do the arguments
 * hide the back link or prefill the email field. Typing drives setSubmitButtonEnabled. A submit
 * disables the button until onInvalidEmail, onWarning, onFailure or onComplete re-enables it, and
 * those callbacks also toggle searchContainer and hintText. onWarning hands the submitted email to
 * MainActivity.showPasswordResetFlow, and the view model is released in onStop and disposed in
 * onDestroy.
 */
package com.norsazo.views.fragments.login;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SearchBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.SubscriptionViewModel;
import com.norsazo.views.activities.MainActivity;

public class ForgotPasswordFragment extends Fragment {
    /**
     * Created in onViewCreated; onStop and onDestroy both call into it, so they rely on the view
     * having been created first.
     */
    public SubscriptionViewModel viewModel;
    /**
     * Localized generic error text, loaded once in setupViews and shown only by the onFailure
     * callback.
     */
    public String errorMessage;
    public SearchBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same instance is returned across configuration changes
        // until the fragment is finally destroyed.
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        setupViews();

        if (getArguments() != null) {
            // The flag defaults to true, so the back link stays visible unless a caller passes
            // false explicitly; LoginFragment always passes true.
            if (!getArguments().getBoolean("signUpVisibilityOnForgotPassword", true)) {
                binding.emptyText.setVisibility(View.GONE);
            }
            String emailAddress = getArguments().getString("emailAddress");
            // setupViews has already installed the TextWatcher, so prefilling a non-empty address
            // also enables the submit button.
            if (!CommonUtils.isNullOrEmpty(emailAddress)) {
                binding.searchEditText.setText(emailAddress);
            }
        }
    }

    @Override
    public void onDestroy() {
        viewModel.dispose();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        viewModel.release();
        super.onStop();
    }

    public final String localize(String text) {
        return Localizer.getLocalizedString(getActivity(), text);
    }

    public final void setupViews() {
        errorMessage = localize("golden_questionnaire_error_msg2");

        binding.resultText.setText(localize("login_enter_email_address"));
        binding.searchButton.setText(localize("login_send_text"));
        binding.emptyText.setText(localize("login_back_signin"));
        binding.hintText.setText(localize("newsletter_Invalid_email"));
        binding.searchEditText.setHint(localize("login_email_text"));

        // Only afterTextChanged acts. Any non-empty text, even a single space, enables the button,
        // and clearing the field disables it; the email format is not checked here.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                setSubmitButtonEnabled(editable.length() > 0);
            }
        });

        // OR-ing the flag keeps the existing paint flags and only adds an underline, so the back
        // text looks like a link.
        binding.emptyText.setPaintFlags(binding.emptyText.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        binding.emptyText.setOnClickListener(view -> onBackClicked(view));
        binding.searchButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void onSubmitClicked(View view) {
        // Connectivity is checked before any request; when offline only a dialog is shown and the
        // button state is left unchanged.
        if (DialogUtils.isNetworkConnected(requireContext())) {
            // Captured once so onWarning passes exactly the submitted text, even if the field is
            // edited while the request runs.
            final String email = binding.searchEditText.getText().toString();

            // Disabled before the request so a second tap cannot start another one; the
            // failure-type callbacks below restore it.
            setSubmitButtonEnabled(false);
            viewModel.subscribe(email, new SubscriptionViewModel.SubscriptionStateListener() {
                @Override
                public void onStart() {
                    binding.searchContainer.setVisibility(VISIBLE);
                }

                @Override
                public void onInvalidEmail() {
                    // Re-enables the button so the user can correct the address, and shows the
                    // invalid-email hint set in setupViews.
                    setSubmitButtonEnabled(true);
                    binding.searchContainer.setVisibility(GONE);
                    binding.hintText.setVisibility(VISIBLE);
                }

                @Override
                public void onProgress() {
                    binding.searchContainer.setVisibility(GONE);
                }

                @Override
                public void onSuccess() {
                    binding.searchContainer.setVisibility(VISIBLE);
                }

                @Override
                public void onWarning() {
                    setSubmitButtonEnabled(true);
                    binding.searchContainer.setVisibility(GONE);

                    // The callback may arrive after the fragment has detached, when getActivity()
                    // returns null, so navigation is skipped in that case.
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).showPasswordResetFlow(email);
                    }
                }

                @Override
                public void onFailure() {
                    setSubmitButtonEnabled(true);
                    binding.searchContainer.setVisibility(GONE);

                    // Uses the message cached in setupViews rather than localizing again inside
                    // the callback.
                    DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
                }

                @Override
                public void onComplete() {
                    setSubmitButtonEnabled(true);
                    binding.searchContainer.setVisibility(GONE);
                    binding.hintText.setVisibility(VISIBLE);
                }
            });
        } else {
            // connection failure
            DialogUtils.showMessageDialog(requireContext(),
                    Localizer.getLocalizedString(getActivity(),
                            "login_error_go_online_reset"), null);
        }
    }

    /**
     * Enabled and clickable state are set together, and the background drawable is swapped to
     * match, so the button looks inactive exactly when it ignores taps.
     */
    public final void setSubmitButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.searchButton.setEnabled(true);
            binding.searchButton.setClickable(true);
            binding.searchButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.searchButton.setEnabled(false);
            binding.searchButton.setClickable(false);
            binding.searchButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }
}
