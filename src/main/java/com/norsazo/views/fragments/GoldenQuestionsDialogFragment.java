/*
 * Collects questionnaire answers for a newsletter subscription and submits them through
 * GoldenQuestionnaireViewModel. onViewCreated reads the email or user id and the source from the
 * arguments, fills the texts and binds a category adapter over the view model's form data. Skip,
 * the logo and a successful submit each show the subscription result and then dismiss. For the
 * source "newsletter_signup" the dialog cannot be cancelled and the result is MainActivity's login
 * flow for the email; for any other source it is a thank-you dialog with the email in bold. The
 * view model is reset on stop and disposed on destroy.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.GoldenQuestionsCategoryAdapter;
import com.norsazo.databinding.RecyclerPanelBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.ScreenUtils;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionnaireViewModel;
import com.norsazo.views.activities.MainActivity;

public class GoldenQuestionsDialogFragment extends DialogFragment {

    public Context context;

    public GoldenQuestionsDialogFragment() {
        // Used when the app recreates the dialog; its state comes from the arguments.
    }

    public GoldenQuestionsDialogFragment(Context context) {
        this.context = context;
    }

    public RecyclerPanelBinding binding;

    /**
     * Read from the arguments in both flows, because the thank-you text and the login flow both
     * need it.
     */
    public String email;

    /**
     * Filled only in the new-registration flow, where the view model gets the user id instead of
     * the email.
     */
    public String userId;

    /**
     * Defaults to empty so the source checks have a value when the dialog has no arguments.
     */
    public String source = "";

    /**
     * Created in onViewCreated and scoped to this dialog; onStop resets it and onDestroy disposes
     * it.
     */
    public GoldenQuestionnaireViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_golden_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Lets the view model dispose its work before the fragment goes away.
        viewModel.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog window to the screen width from ScreenUtils; this is done in onStart,
        // once the dialog exists, so it replaces the default dialog width each time the dialog
        // starts.
        Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(getActivity());
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onStop() {

        // Resets the view model whenever the dialog stops, before the parent's stop handling runs.
        viewModel.reset();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(GoldenQuestionnaireViewModel.class);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // In the new-registration flow the view model is given the user id; otherwise it is
            // given the email. The email is read in both branches because the result message needs
            // it.
            if (arguments.getBoolean("new_registration_flow")) {
                email = arguments.getString("emailAddress");
                userId = arguments.getString("userId");
                viewModel.setUserId(userId);
            } else {
                email = arguments.getString("emailAddress");
                viewModel.setEmail(email);
            }
            source = arguments.getString("newsletter_from");
        }
        // A newsletter sign-up source makes the dialog ignore back presses and outside touches, so
        // it closes only through skip, the logo or a successful submit.
        if (source.equals("newsletter_signup")) {
            this.setCancelable(false);
        }

        binding.titleText.setText(Localizer.getLocalizedString(getContext(), "newsletter_skip_text"));
        binding.actionButton
                .setText(Localizer.getLocalizedString(getContext(), "newsletter_submit_text"));
        binding.footerText
                .setText(Localizer.getLocalizedString(getContext(), "newsletter_questions_info1"));
        binding.subtitleText
                .setText(Localizer.getLocalizedString(getContext(), "newsletter_questions_info2"));

        // The adapter is built over the view model's form data; onIncomplete redraws it with
        // notifyDataSetChanged after the view model has checked the answers.
        GoldenQuestionsCategoryAdapter categoryAdapter =
                new GoldenQuestionsCategoryAdapter(viewModel.getFormData());

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(categoryAdapter);

        // The logo acts like skip: it shows the subscription result and closes the dialog.
        binding.logoImage.setOnClickListener(v -> {
            showSubscriptionResult();
            dismiss();
        });

        // Underlines the title text, which serves as the skip control wired below.
        binding.titleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.actionButton.setOnClickListener(v -> onSubmitClicked(categoryAdapter, v));

        binding.titleText.setOnClickListener(this::onSkipClicked);
    }

    private void onSubmitClicked(GoldenQuestionsCategoryAdapter categoryAdapter, View v) {
        // Submitting needs a network connection; when offline, a message dialog asks the user to
        // go online and nothing is sent.
        if (DialogUtils.isNetworkConnected(v.getContext())) {
            // frameContainer stays visible while the request runs; onIncomplete, onSubmitSuccess
            // and onSubmitFailure hide it again, while onValidated leaves it as it is.
            binding.frameContainer.setVisibility(View.VISIBLE);
            viewModel.submit(v.getContext(), new GoldenQuestionnaireViewModel.SubmitCallback() {

                @Override
                public void onValidated() {
                }

                @Override
                public void onIncomplete() {
                    binding.frameContainer.setVisibility(View.GONE);
                    categoryAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSubmitSuccess() {

                    binding.frameContainer.setVisibility(View.GONE);
                    // Shows the source-dependent result first, then logs the submission with its
                    // source and closes the dialog.
                    completeSubscription();
                    AnalyticsEvents.logGoldenQuestionsSubmission(source);
                    dismiss();
                }

                @Override
                public void onSubmitFailure() {
                    binding.frameContainer.setVisibility(View.GONE);
                    // The localized error text is passed on as a plain string, so the builder adds
                    // no styling.
                    SpannableStringBuilder messageBuilder = new SpannableStringBuilder(
                            Localizer.getLocalizedString(getContext(), "golden_questionnaire_error_msg2"));
                    DialogUtils.showErrorMessage(requireContext(), messageBuilder.toString(), false);
                }

            });

        } else {
            DialogUtils.showMessageDialog(v.getContext(),
                    Localizer
                            .getLocalizedString(getActivity(), "login_error_go_online"),
                    null);
        }
    }

    private void onSkipClicked(View v) {
        showSubscriptionResult();
        dismiss();
    }

    private void completeSubscription() {
        showSubscriptionResult();
    }

    /**
     * For a newsletter sign-up source, the login flow starts with the email if a host activity is
     * attached. For any other source, a dialog shows the subscribe text, a space, the email in
     * bold and then the thank-you text.
     */
    public final void showSubscriptionResult() {

        if (source.equals("newsletter_signup")) {
            if ((MainActivity) getActivity() != null) {
                ((MainActivity) getActivity()).showLoginFlow(email);
            }

        } else {
            String thankYouMessageRawText = Localizer
                    .getLocalizedString(getContext(), "newsletter_thankyou_msg2");
            String subscribeMessage = Localizer
                    .getLocalizedString(getContext(), "newsletter_subscribe_msg");
            SpannableStringBuilder thankYouMessage = new SpannableStringBuilder();
            thankYouMessage.append(subscribeMessage).append(" ");
            SpannableString boldEmail = new SpannableString(email);
            // The bold span covers exactly the email characters, from 0 to its length; the
            // thank-you text is appended straight after it with no separator.
            boldEmail.setSpan(new StyleSpan(Typeface.BOLD), 0, boldEmail.length(), 0);
            thankYouMessage.append(boldEmail);
            thankYouMessage.append(thankYouMessageRawText);
            DialogUtils.showErrorTitleDialog(requireContext(), thankYouMessage, false);
        }
    }

}
