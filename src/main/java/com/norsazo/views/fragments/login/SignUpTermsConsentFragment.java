/*
 * Shows the terms and marketing consent step of sign-up and sends the registration built from the
 * name, email and password handed over in the arguments. onViewCreated loads those credentials
 * into a RegistrationViewModel and calls bindStrings, which sets texts, builds the linked terms
 * sentence and wires the switches and buttons. conditionSwitch gates the create-account button and
 * the pending flag, and the marketing switch sets the newsletter opt-in. onSubmitClicked checks
 * connectivity and OneTrust consent before calling register with a listener that drives the
 * progress bar, the button and the navigation after success. The view model is reset on every stop
 * and disposed on destroy.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SignupTermsBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.viewmodels.fragmentviewmodel.RegistrationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;

public class SignUpTermsConsentFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and read later by the link spans to get the terms and privacy
     * URLs.
     */
    public AppConfig appConfig;
    /**
     * Stays null when the fragment has no arguments, which is why onStop and onDestroy check it.
     */
    public RegistrationViewModel viewModel;
    public SignupTermsBindingBase binding;
    /**
     * Built once in bindStrings and shown in the dialog of onFinished and onFailed.
     */
    public String errorMessage;
    /**
     * Both labels are built once. onToggleDescription compares the view tag against these exact
     * String instances, so they must not be rebuilt while the view is shown.
     */
    public String showLessLabel;
    public String showMoreLabel;

    public SignUpTermsConsentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_terms_consent, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Null when arguments were missing and onViewCreated finished the activity without
        // creating it.
        if (viewModel != null) {
            viewModel.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        if (viewModel != null) {
            // Called on every stop, not only when the fragment is destroyed.
            viewModel.reset();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before any span click can read it, since buildTermsText runs only from
        // bindStrings below.
        appConfig = new AppConfig(requireContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Scoped to this fragment through ViewModelProvider(this).
            viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
            // Keys match those written by SignUpFragment.openTermsConsent; a missing key yields
            // null.
            viewModel.setCredentials(bundle.getString("Name"), bundle.getString("Email"), bundle.getString("Password"));
            bindStrings();
        } else {
            // Without arguments there is nothing to register, so the activity is finished and no
            // texts or listeners are bound.
            getActivity().finish();
        }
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

    public final void bindStrings() {
        // For example, a translation "Show less" becomes "Show less -" and "Show more" becomes
        // "Show more +".
        showLessLabel = String.format("%1$s -", translate("akzo_products_productdetails_showlessbutton"));
        showMoreLabel = String.format("%1$s +", translate("akzo_products_productdetails_showmorebutton"));
        errorMessage = translate("golden_questionnaire_error_msg2");
        buildTermsText();
        // Tag and text start as showMoreLabel, so the first toggle expands.
        binding.conditionText.setTag(showMoreLabel);
        binding.conditionText.setText(showMoreLabel);
        binding.titleText.setText(translate("login_signup_text"));
        binding.haveAccountText.setText(translate("login_already_account"));
        binding.createAccountButton.setText(translate("login_create_account_text"));
        binding.conditionErrorText.setText(translate("newsletter_required_msg"));
        binding.consentMarketingText.setText(translate("newsletter_subscribe_consent"));
        binding.haveAccountText.setPaintFlags(binding.haveAccountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The button starts disabled until conditionSwitch is checked.
        updateSubmitButton(false);
        FeatureFlags helper = new FeatureFlags(getContext());
        // With OneTrust off, the marketing text, its switch and the show-more toggle become
        // INVISIBLE, keeping their layout space.
        if (!helper.isOneTrustEnabled()) {
            binding.consentMarketingText.setVisibility(View.INVISIBLE);
            binding.consentMarketingSwitch.setVisibility(View.INVISIBLE);
            binding.conditionText.setVisibility(View.INVISIBLE);
        }

        // Listeners are attached only after the initial texts and button state are set.
        binding.haveAccountText.setOnClickListener(this::openLogin);
        binding.conditionSwitch.setOnCheckedChangeListener(this::onNewsletterChecked);
        binding.consentMarketingSwitch.setOnCheckedChangeListener(this::onPrivacyChecked);
        binding.conditionText.setOnClickListener(this::onToggleDescription);
        binding.createAccountButton.setOnClickListener(this::onSubmitClicked);

    }

    public final void buildTermsText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The result reads as the privacy-policy text, the terms link, the "and" text and the
        // privacy link, separated by spaces and ending in a period.
        SpannableString ss = new SpannableString(translate("newsletter_privacy_policy"));
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_detail_combination_text_color)), 0, ss.length(), 0);
        sb.append(ss);
        sb.append(" ");
        ss = new SpannableString(translate("account_register_acceptterms_terms"));
        // Opens the terms URL; updateDrawState drops the default underline and colors the link
        // with colorAccent.
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // appConfig is the AppConfig field assigned in onViewCreated, not the local
                // FeatureFlags in bindStrings.
                CommonUtils.openUrl(requireContext(), appConfig.getTermsAndConditionsUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(ss);
        sb.append(" ");
        ss = new SpannableString(Localizer.getLocalizedString(getContext(), "account_register_acceptterms_and"));
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_detail_combination_text_color)), 0, ss.length(), 0);
        sb.append(ss);
        sb.append(" ");
        ss = new SpannableString(translate("account_register_acceptterms_privacy"));
        // Same as the terms span, but opens the privacy policy URL.
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                CommonUtils.openUrl(requireContext(), appConfig.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(ss);
        sb.append(".");

        // Without LinkMovementMethod, taps on the ClickableSpan segments would not reach onClick.
        binding.showMoreText.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the spans in the TextView's text.
        binding.showMoreText.setText(sb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Replaces this screen with a new LoginFragment tagged by its class name.
     */
    private void openLogin(View v) {
        ((MainActivity) getActivity()).replaceFragment(new LoginFragment(), LoginFragment.class.getName());
    }

    private void onNewsletterChecked(CompoundButton buttonView, boolean isChecked) {
        // Checking enables the button and hides the required-field error; unchecking disables the
        // button but leaves the error as it is.
        boolean enable = false;
        if (isChecked) {
            enable = true;
            binding.conditionErrorText.setVisibility(View.GONE);
        }
        updateSubmitButton(enable);
        // The pending flag follows the switch in both directions.
        viewModel.setRegistrationPending(isChecked);
    }

    private void onPrivacyChecked(CompoundButton buttonView, boolean isChecked) {
        // The marketing switch state becomes the view model's newsletter opt-in.
        viewModel.setNewsletterOptIn(isChecked);
    }

    // The tag holds the label object currently shown, so identity comparison is enough
    private void onToggleDescription(View v) {
        if (v.getTag() == showMoreLabel) {
            // Expanding allows up to 50 lines; collapsing returns to 2.
            binding.consentMarketingText.setMaxLines(50);
            binding.conditionText.setTag(showLessLabel);
            binding.conditionText.setText(showLessLabel);
        } else if (v.getTag() == showLessLabel) {
            binding.consentMarketingText.setMaxLines(2);
            binding.conditionText.setTag(showMoreLabel);
            binding.conditionText.setText(showMoreLabel);
        }
    }

    private void onSubmitClicked(View v) {
        if (!DialogUtils.isNetworkConnected(requireContext())) {
            // Offline, only a message dialog is shown and register is not called.
            DialogUtils.showMessageDialog(requireContext(), Localizer.getLocalizedString(getActivity(), "login_error_go_online_signup"), null);
        } else {
            // Marketing opt-in requires every OneTrust consent; without them an error dialog is
            // shown and registration stops here.
            if (binding.consentMarketingSwitch.isChecked() && !OneTrustConsentHelper.hasAllConsents(v.getContext())) {
                OneTrustConsentHelper.showErrorDialog(requireContext(), Localizer.getLocalizedString(requireContext(), "newsletter_subscribe_info"));
                return;
            }

            viewModel.register(new RegistrationViewModel.RegistrationListener() {
                @Override
                public void onStarted() {
                    // The button stays disabled while the request runs, so a second tap cannot
                    // start another registration.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    updateSubmitButton(false);
                }

                @Override
                public void onFinished() {
                    updateSubmitButton(true);
                    binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
                }

                @Override
                public void onCancelled() {
                    binding.progressBar.setVisibility(View.GONE);
                    updateSubmitButton(true);
                }


                @Override
                public void onFailed() {
                    updateSubmitButton(true);
                    binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
                }

                @Override
                public void onCheckResult(boolean isNewUser, boolean isProfileCreated) {
                    // The required-field error is shown when the check reports an existing user
                    // and hidden for a new one.
                    binding.conditionErrorText.setVisibility(isNewUser ? View.GONE : View.VISIBLE);
                    updateSubmitButton(true);
                }

                @Override
                public void onTimeout() {
                    // On timeout the progress bar stays visible and the button stays disabled.
                    updateSubmitButton(false);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProfileCreated(@NonNull ProfileRegistrationData profile) {
                    // Stores the new user id under "user_id" before navigating.
                    new SharedPreferenceManager(getContext(), "norsazo_preferences", 0)
                            .setString("user_id", profile.userId);
                    AnalyticsEvents.logSignupEmailSuccess();
                    binding.progressBar.setVisibility(View.GONE);
                    updateSubmitButton(true);
                    // With marketing consent, the golden-questions dialog opens with the profile
                    // email and id. Otherwise MainActivity's login flow starts with the email,
                    // skipped if the fragment is already detached.
                    if (binding.consentMarketingSwitch.isChecked()) {
                        AnalyticsEvents.logMarketingEmailConsent();
                        Bundle bundle = new Bundle();
                        bundle.putString("newsletter_from", "newsletter_signup");
                        bundle.putString("emailAddress", profile.email);
                        bundle.putString("userId", profile.userId);
                        bundle.putBoolean("new_registration_flow", true);
                        GoldenQuestionsDialogFragment fragment = new GoldenQuestionsDialogFragment(getContext());
                        fragment.setArguments(bundle);
                        // Shown on the parent fragment manager under the
                        // "NewsLetterGoldenQuestions" tag.
                        fragment.show(SignUpTermsConsentFragment.this.getParentFragmentManager(), "NewsLetterGoldenQuestions");
                    } else {
                        if (getActivity()!=null)
                            ((MainActivity) getActivity()).showLoginFlow(profile.email);
                    }
                }

                @Override
                public void onError() {
                    updateSubmitButton(true);
                    binding.progressBar.setVisibility(View.GONE);
                    // Unlike onFailed, this shows a localized already-registered message instead
                    // of errorMessage.
                    final String error = Localizer.getLocalizedString(getActivity(), "errormessages_alreadyregistration");
                    DialogUtils.showErrorMessage(requireContext(), error, false);
                }
            });
        }
    }

    /**
     * Enabled, clickable and background change together on both branches, so the look matches
     * whether taps are accepted.
     */
    public final void updateSubmitButton(boolean enable) {
        if (enable) {
            binding.createAccountButton.setEnabled(true);
            binding.createAccountButton.setClickable(true);
            binding.createAccountButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.createAccountButton.setEnabled(false);
            binding.createAccountButton.setClickable(false);
            binding.createAccountButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }
}
