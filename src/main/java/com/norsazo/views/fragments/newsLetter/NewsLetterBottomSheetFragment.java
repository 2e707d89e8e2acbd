/*
 * Presents a bottom sheet where the user types an email and turns on two switches before
 * subscribing to a newsletter. onViewCreated fills every label from Localizer, builds a consent
 * line with two tappable links and wires the listeners. Typing and switch changes hide their error
 * texts and recolor the subscribe button. When online, the subscribe click shows frameContainer
 * and hands the email and both switch states to NewsletterViewModel. Its listener callbacks show
 * the matching error or, on success, open a follow-up questions dialog and close the sheet.
 */
package com.norsazo.views.fragments.newsLetter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SettingsFormBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.NewsletterViewModel;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewsLetterBottomSheetFragment extends BottomSheetDialogFragment {
    public SettingsFormBinding binding;
    public NewsletterViewModel viewModel;
    /**
     * Tinted with the theme color once in onViewCreated and swapped on valueText as the consent
     * text expands or collapses.
     */
    public Drawable showMoreIcon, showLessIcon;
    /**
     * These strings are set as valueText's tag and compared by reference, so the tag must always
     * be one of these two String objects.
     */
    public String showMoreText, showLessText;
    /**
     * Empty by default and replaced by the newsletter_from argument. It is logged on submit and
     * passed on to the follow-up dialog.
     */
    public String newsletterFrom = "";
    public AppConfig appConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_letter_bottom_sheet, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Relies on onViewCreated having assigned viewModel. onStop below does the same before
        // resetting it.
        viewModel.cancelSubscription();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        viewModel.reset();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appConfig = new AppConfig(requireContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            newsletterFrom = bundle.getString("newsletter_from");
        }

        // Scoped to this sheet, so each new sheet instance gets its own NewsletterViewModel.
        viewModel = new ViewModelProvider(this).get(NewsletterViewModel.class);
        binding.footerText.setText(Localizer.getLocalizedString(getContext(), "newsletter_join"));
        binding.inputEdit.setHint(Localizer.getLocalizedString(getContext(), "newsletter_type_email"));
        binding.statusText.setText(Localizer.getLocalizedString(getContext(), "newsletter_join_home"));
        binding.saveButton.setText(Localizer.getLocalizedString(getContext(), "newsletter_subscribe_text"));
        // hintText and subtitleText start with the same required message. Each is hidden when its
        // switch turns on and shown again by the view model's matching unchecked callback.
        binding.hintText.setText(Localizer.getLocalizedString(getContext(), "newsletter_required_msg"));
        binding.subtitleText.setText(Localizer.getLocalizedString(getContext(), "newsletter_required_msg"));
        binding.labelText.setText(Localizer.getLocalizedString(getContext(), "newsletter_subscribe_consent"));

        // Create a SpannableStringBuilder
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Add "Privacy Policy" text (non-clickable)
        String privacyPolicyText = Localizer.getLocalizedString(getContext(), "newsletter_privacy_policy");
        // A leading non-clickable piece in a fixed color.
        SpannableString privacyPolicySpan = new SpannableString(privacyPolicyText);
        privacyPolicySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, privacyPolicySpan.length(), 0);
        ssb.append(privacyPolicySpan);
        ssb.append(" ");

        // Add "Terms and Conditions" text (clickable)
        String termsText = Localizer.getLocalizedString(getContext(), "account_register_acceptterms_terms");
        SpannableString termsSpan = new SpannableString(termsText);
        // Tapping opens the configured terms URL. updateDrawState drops the underline and paints
        // the link in the theme color.
        termsSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonUtils.openUrl(requireContext(), appConfig.getTermsAndConditionsUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getThemeColor());
            }
        }, 0, termsSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(termsSpan);
        ssb.append(" ");

        // Add "and" text (non-clickable)
        String andText = Localizer.getLocalizedString(getContext(), "account_register_acceptterms_and");
        SpannableString andSpan = new SpannableString(andText);
        andSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, andSpan.length(), 0);
        ssb.append(andSpan);
        ssb.append(" ");

        // Add "Privacy Policy" text (clickable)
        String privacyText = Localizer.getLocalizedString(getContext(), "account_register_acceptterms_privacy");
        SpannableString privacySpan = new SpannableString(privacyText);
        // Same styling as the terms link, but it opens the configured privacy policy URL.
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonUtils.openUrl(requireContext(), appConfig.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getThemeColor());
            }
        }, 0, privacySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(privacySpan);
        // The line ends up as four pieces separated by single spaces and closed with a period.
        ssb.append(".");

        // Set the SpannableStringBuilder as the text of the TextView
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the color and click spans on the stored text.
        binding.titleText.setText(ssb, TextView.BufferType.SPANNABLE);

        showMoreIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add);
        showLessIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_remove);

        showMoreIcon.setTint(getThemeColor());
        showLessIcon.setTint(getThemeColor());

        showMoreText = Localizer.getLocalizedString(getContext(), "akzo_products_productdetails_showmorebutton");
        showLessText = Localizer.getLocalizedString(getContext(), "akzo_products_productdetails_showlessbutton");
        // Starting with showMoreText as the tag puts the toggle in its collapsed state.
        binding.valueText.setTag(showMoreText);
        binding.valueText.setText(showMoreText);
        binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreIcon, null);

        // Because show() makes the sheet non-cancelable, this close icon and a successful signup
        // are the two places the code calls dismiss.
        binding.iconImage.setOnClickListener(v -> {
            dismiss();
        });
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typing clears a shown email error before the button state is recomputed.
                if (binding.captionText.getVisibility() == View.VISIBLE) {
                    binding.captionText.setVisibility(View.GONE);
                }
                updateSubscribeButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Checking secondSwitch clears its consent message. Unchecking leaves messages as they
        // are, and both cases refresh the button.
        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && binding.subtitleText.getVisibility() == View.VISIBLE)
                binding.subtitleText.setVisibility(View.GONE);
            updateSubscribeButton();
        });

        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && binding.hintText.getVisibility() == View.VISIBLE)
                binding.hintText.setVisibility(View.GONE);
            updateSubscribeButton();
        });

        binding.valueText.setOnClickListener(v -> {
            // The comparison is by reference. A tap in the collapsed state lets labelText grow to
            // 30 lines and switches to show-less, and the next tap collapses it back to 2 lines.
            if (v.getTag() == showMoreText) {
                binding.labelText.setMaxLines(30);
                binding.valueText.setTag(showLessText);
                binding.valueText.setText(showLessText);
                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, showLessIcon, null);
            } else if (v.getTag() == showLessText) {
                binding.labelText.setMaxLines(2);
                binding.valueText.setTag(showMoreText);
                binding.valueText.setText(showMoreText);
                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreIcon, null);
            }
        });

        binding.saveButton.setOnClickListener(v -> {
            // When offline, a message dialog appears and the view model is not called.
            if (DialogUtils.isNetworkConnected(v.getContext())) {
                // Shown before the request. Every callback except onSubmitting and onSuccess hides
                // it again.
                binding.frameContainer.setVisibility(View.VISIBLE);

                // toggleSwitch is sent as the second argument and secondSwitch as the third,
                // matching the callbacks that reveal hintText and subtitleText.
                viewModel.subscribeNewsletter(binding.inputEdit.getText().toString(), binding.toggleSwitch.isChecked(), binding.secondSwitch.isChecked(), new NewsletterViewModel.NewsletterSignupListener() {
                    @Override
                    public void onSubmitting() {
                        AnalyticsEvents.logNewsletterSubscription(newsletterFrom);
                    }

                    @Override
                    public void onEmptyEmail() {
                        binding.frameContainer.setVisibility(View.GONE);
                        binding.captionText.setText(Localizer.getLocalizedString(getContext(), "newsletter_required_msg"));
                        binding.captionText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onMarketingUnchecked() {
                        binding.frameContainer.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onInvalidEmail() {
                        binding.frameContainer.setVisibility(View.GONE);
                        binding.captionText.setText(Localizer.getLocalizedString(getContext(), "newsletter_Invalid_email"));
                        binding.captionText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        Bundle args = new Bundle();
                        args.putString("newsletter_from", newsletterFrom);
                        // The follow-up dialog gets the source tag, the email as typed and
                        // new_registration_flow set to false.
                        args.putString("emailAddress", binding.inputEdit.getText().toString());
                        args.putBoolean("new_registration_flow", false);
                        GoldenQuestionsDialogFragment dialogFragment = new GoldenQuestionsDialogFragment(getContext());
                        dialogFragment.setArguments(args);
                        // Shown through the parent fragment manager before dismiss, so it is not
                        // tied to this sheet's own child manager.
                        dialogFragment.show(getParentFragmentManager(), "NewsLetterGoldenQuestions");
                        dismiss();
                    }

                    @Override
                    public void onConsentUnchecked() {
                        binding.frameContainer.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {
                        binding.frameContainer.setVisibility(View.GONE);
                        SpannableStringBuilder errorMessage = new SpannableStringBuilder(Localizer.getLocalizedString(getContext(), "golden_questionnaire_error_msg2"));
                        // The error is shown as plain text through toString, so any spans are
                        // dropped.
                        DialogUtils.showErrorMessage(requireContext(), errorMessage.toString(), false);
                    }
                });
            } else {
                DialogUtils.showMessageDialog(v.getContext(), Localizer.getLocalizedString(getActivity(), "login_error_go_online_add"), null);
            }
        });
    }

    /**
     * context must be a FragmentActivity, since the sheet is shown on its support fragment
     * manager. Back presses and outside taps do not cancel it.
     */
    public static void show(Context context, String newsletterFrom) {
        NewsLetterBottomSheetFragment newsLetterBottomSheetFragment = new NewsLetterBottomSheetFragment();
        newsLetterBottomSheetFragment.setCancelable(false);
        newsLetterBottomSheetFragment.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
        Bundle bundle = new Bundle();
        bundle.putString("newsletter_from", newsletterFrom);
        newsLetterBottomSheetFragment.setArguments(bundle);
        newsLetterBottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "NewsLetterBottomSheetFragment");
    }

    public final int getThemeColor() {
        // The color int is turned into hex and parsed back. An opaque color gives eight hex digits
        // in ARGB order, which parseColor reads as the same value.
        return Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.appThemeColor)));
    }

    public final void updateSubscribeButton() {
        String inputText = binding.inputEdit.getText().toString();
        boolean termsAccepted = binding.secondSwitch.isChecked();
        boolean marketingAccepted = binding.toggleSwitch.isChecked();

        // Only the background changes here, and clicks are not blocked either way. bg_button needs
        // non-empty text and both switches on, and any other case gets bg_grey.
        if (!inputText.isEmpty() && termsAccepted && marketingAccepted) {
            binding.saveButton.setBackgroundResource(R.drawable.bg_button);
        } else {
            binding.saveButton.setBackgroundResource(R.drawable.bg_grey);
        }
    }

}
