package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.hu.dulux.R;
import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.AccountRepository;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.function.BooleanSupplier;

/** The account jobs from the toolbar's account entry: sign in, sign up, password reset; the newsletter sheet. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity launch() throws Exception {
        // the account singleton keeps its first context: each test has a new application
        AccountRepository.instance = null;
        return StartHelper.launch(false);
    }

    private static Fragment top(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    private static LoginFragment openSignIn(MainActivity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        return (LoginFragment) top(activity);
    }

    private static AccountRepository account() {
        return AccountRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signInRefusesAnEmptyEmailAndAWrongPasswordThenShowsTheProfile() throws Exception {
        MainActivity activity = launch();
        register("Anna", "anna@example.org", "Secret#1");
        LoginFragment login = openSignIn(activity);

        login.binding.passwordInput.setText("Secret#1");
        login.submitSignIn();
        assertEquals(View.VISIBLE, login.binding.emailErrorText.getVisibility());

        login.binding.emailInput.setText("anna@example.org");
        login.binding.passwordInput.setText("wrong");
        login.submitSignIn();
        waitFor(login.binding.signInButton::isEnabled);
        assertNull(account().getRefreshToken());

        login.binding.passwordInput.setText("Secret#1");
        login.submitSignIn();
        waitFor(() -> !(top(activity) instanceof LoginFragment));
        assertNotNull(account().getRefreshToken());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        UserProfileFragment profile = (UserProfileFragment) top(activity);
        waitFor(() -> "Anna".equals(String.valueOf(profile.binding.priceInfo.passwordEdit.getText())));
        account().clearSession();
    }

    @Test
    public void signUpInTwoStepsThenTheQuestionnaireReachesTheReplacement() throws Exception {
        MainActivity activity = launch();
        ReplacementServer server = ReplacementServer.start();
        openSignIn(activity).binding.createAccountText.performClick();
        SignUpFragment signUp = (SignUpFragment) top(activity);
        // the name and e-mail views hold each other's roles (see SignUpFragment.bindLocalizedText)
        signUp.binding.emailEditText.setText("Bela");
        signUp.binding.nameEditText.setText("bela@example.org");
        signUp.binding.passwordEditText.setText("Secret#2");
        signUp.binding.continueButton.performClick();
        SignUpTermsConsentFragment terms = (SignUpTermsConsentFragment) top(activity);
        terms.binding.conditionSwitch.setChecked(true);
        terms.binding.createAccountButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        assertNotNull(account().getRefreshToken());

        String userId = context().getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", null);
        GoldenQuestionsDialogFragment questions = new GoldenQuestionsDialogFragment(activity);
        Bundle args = new Bundle();
        args.putString("newsletter_from", "newsletter_signup");
        args.putString("emailAddress", "bela@example.org");
        args.putString("userId", userId);
        args.putBoolean("new_registration_flow", true);
        questions.setArguments(args);
        questions.show(activity.getSupportFragmentManager(), "NewsLetterGoldenQuestions");
        shadowOf(Looper.getMainLooper()).idle();
        for (GoldenQuestionsCategoryData category : questions.viewModel.getFormData()) {
            category.options.get(0).isChecked = true;
        }
        int before = server.questionnaires.size();
        questions.binding.actionButton.performClick();
        waitFor(() -> server.questionnaires.size() == before + 1);
        assertEquals(userId, server.questionnaires.get(before).get("userId").getAsString());
        account().clearSession();
    }

    @Test
    public void passwordResetShowsItsSentDialog() throws Exception {
        MainActivity activity = launch();
        register("Cili", "cili@example.org", "Secret#3");
        LoginFragment login = openSignIn(activity);
        login.binding.emailInput.setText("cili@example.org");
        login.binding.forgotPasswordText.performClick();
        ForgotPasswordFragment reset = (ForgotPasswordFragment) top(activity);
        reset.binding.searchButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment") != null);
    }

    @Test
    public void newsletterSubscriptionReachesTheReplacement() throws Exception {
        MainActivity activity = launch();
        ReplacementServer server = ReplacementServer.start();
        NewsLetterBottomSheetFragment.show(activity, "test");
        shadowOf(Looper.getMainLooper()).idle();
        NewsLetterBottomSheetFragment sheet = (NewsLetterBottomSheetFragment)
                activity.getSupportFragmentManager().findFragmentByTag("NewsLetterBottomSheetFragment");
        sheet.binding.inputEdit.setText("dora@example.org");
        sheet.binding.toggleSwitch.setChecked(true);
        sheet.binding.secondSwitch.setChecked(true);
        int before = server.subscriptions.size();
        sheet.binding.saveButton.performClick();
        waitFor(() -> server.subscriptions.size() == before + 1);
        assertEquals("dora@example.org", server.subscriptions.get(before).get("email").getAsString());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** An account of the stand-in, made through the sign-up endpoint. */
    private static void register(String name, String email, String password) throws InterruptedException {
        boolean[] done = new boolean[1];
        account().register(name, email, password, false, new AccountRepository.RegistrationCallback() {
            public void onStarted() { }
            public void onSuccess(com.norsazo.model.profile.ProfileRegistrationData data) { done[0] = true; }
            public void onBadRequest() { }
            public void onConflict() { }
            public void onError() { }
            public void onComplete() { }
        });
        waitFor(() -> done[0]);
    }
}
