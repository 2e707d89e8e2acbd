/*
 * Drives the account features of MainActivity through its real fragments, views and dialogs,
 * against the local ReplacementServer, whose recorded subscriptions and questionnaires some tests
 * inspect. Each test launches the app through StartHelper and creates accounts directly with
 * AccountRepository's register and login callbacks. It then clicks through sign-in, sign-up,
 * password reset, profile, order history or the newsletter sheet. Requests finish off the main
 * thread, so the tests poll with waitFor for something they can see before asserting: a fragment
 * on top, a dialog tag, a re-enabled button or a server record.
 */
package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static com.norsazo.views.activities.StartHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.norsazo.hu.dulux.R;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.AccountRepository;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.LoginSuccessDialog;
import com.norsazo.views.fragments.login.PasswordResetDialog;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.myorders.OrderHistoryFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The account jobs from the running app: sign in and out, sign up, password reset, profile, newsletter. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Every test starts the activity here, with the same launch flag.
     */
    private static MainActivity launch() throws Exception {
        return StartHelper.launch(false);
    }

    /**
     * While signed out, selecting the account menu item puts the sign-in screen on top; the cast
     * fails if any other screen opens.
     */
    private static LoginFragment openSignIn(MainActivity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        return (LoginFragment) top(activity);
    }

    /**
     * Looked up on every call, so after a test clears AccountRepository.instance the next call
     * returns the rebuilt client.
     */
    private static AccountRepository account() {
        return AccountRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the title of the newest dialog, then dismisses it so it no longer covers the screen.
     */
    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = String.valueOf(((TextView) dialog.findViewById(R.id.error_dialog_title)).getText());
        dialog.dismiss();
        return text;
    }

    @Test
    public void signInRefusesEmptyAndWrongInputKeepsTheSessionAcrossAStartAndSignsOut() throws Exception {
        MainActivity activity = launch();
        register("Anna", "anna@example.org", "Secret#1");
        LoginFragment login = openSignIn(activity);

        // With only the password filled in, the sign-in button stays disabled; both fields are
        // needed.
        login.binding.passwordInput.setText("Secret#1");
        assertFalse(login.binding.signInButton.isEnabled());
        // anna@ has no domain, so the click shows the e-mail error text instead of signing in.
        login.binding.emailInput.setText("anna@");
        login.binding.signInButton.performClick();
        assertEquals(View.VISIBLE, login.binding.emailErrorText.getVisibility());

        login.binding.emailInput.setText("anna@example.org");
        login.binding.passwordInput.setText("wrong");
        login.binding.signInButton.performClick();
        // The button is disabled while the request runs and enabled again once it fails, so
        // waiting for it marks the end of the call.
        waitFor(login.binding.signInButton::isEnabled);
        assertEquals("The e-mail address or the password is wrong.", latestDialogText());
        // A refused sign-in stores no token.
        assertNull(account().getRefreshToken());

        login.binding.passwordInput.setText("Secret#1");
        login.binding.signInButton.performClick();
        // A successful sign-in takes the sign-in screen off the top.
        waitFor(() -> !(top(activity) instanceof LoginFragment));
        String token = account().getRefreshToken();
        assertNotNull(token);
        // The refresh token must not appear among the values of the plain preference file.
        assertFalse(context().getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).getAll().containsValue(token));

        // the session outlives the app: a new start (singletons empty again) refreshes it, and the
        // account entry opens the profile
        StartHelper.resetSingletons();
        // setup runs the activity up to resumed, and the wait lets the splash fragment go away and
        // a current fragment appear.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> restarted.currentFragment != null && restarted.getSupportFragmentManager()
                .findFragmentByTag(com.norsazo.views.fragments.SplashScreenFragment.class.getName()) == null);
        restarted.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        UserProfileFragment profile = (UserProfileFragment) top(restarted);
        waitFor(() -> "Anna".equals(String.valueOf(profile.binding.priceInfo.passwordEdit.getText())));
        // The token is the same after the restart, so the stored session is kept.
        assertEquals(token, account().getRefreshToken());

        // The sign-out item must be visible while the user is signed in.
        assertTrue(restarted.optionsMenu.findItem(R.id.action_signout).isVisible());
        restarted.onOptionsItemSelected(restarted.optionsMenu.findItem(R.id.action_signout));
        // Sign-out clears the token only when its background work ends, so the test waits for
        // that.
        waitFor(() -> account().getRefreshToken() == null);
        // signed out, the drawer's account entry and a sign-in prompt lead to the sign-in screen
        restarted.findViewById(R.id.navigation_my_account).performClick();
        assertTrue(top(restarted) instanceof LoginFragment);
        // popToRoot removes the sign-in screen, so the prompt's button below has to push it again.
        restarted.currentFragment.popToRoot();
        // The prompt shown to a signed-out user for a feature that needs an account; its positive
        // button must lead to sign-in.
        account().setupSignInButtons(restarted, "Sign in to keep your favourites", null, null, "favourites", null);
        account().signInAlert.positiveButton.performClick();
        assertTrue(top(restarted) instanceof LoginFragment);
    }

    @Test
    public void signUpRefusesATakenEmailThenWithMarketingOpensTheQuestionnaireThatNeedsEveryAnswer() throws Exception {
        MainActivity activity = launch();
        // The handle gives access to the questionnaires the server records.
        ReplacementServer server = ReplacementServer.start();
        // Consent is given to all groups before sign-up, because the marketing path is exercised
        // below.
        giveAllConsents();
        // This address is registered in advance, so the first sign-up attempt hits the
        // taken-address case.
        register("Bela", "bela.taken@example.org", "Secret#2");
        openSignIn(activity).binding.createAccountText.performClick();

        SignUpTermsConsentFragment taken = signUp(activity, "bela.taken@example.org");
        taken.binding.createAccountButton.performClick();
        // The create button is enabled again after the refused request, which marks its end.
        waitFor(taken.binding.createAccountButton::isEnabled);
        assertEquals("An account with this e-mail address already exists.", latestDialogText());
        assertNull(account().getRefreshToken());
        // Going back from the terms step returns to the first sign-up step for the second attempt.
        activity.currentFragment.onBackPressed();

        SignUpTermsConsentFragment terms = signUp(activity, "bela@example.org");
        terms.binding.consentMarketingSwitch.setChecked(true);
        terms.binding.createAccountButton.performClick();
        // With marketing switched on, a successful sign-up shows the questionnaire as a child
        // dialog of the current fragment.
        waitFor(() -> activity.currentFragment.getChildFragmentManager().findFragmentByTag("NewsLetterGoldenQuestions") != null);
        assertNotNull(account().getRefreshToken());
        // the server keeps the marketing choice
        String userId = context().getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", null);
        // Fetches the stored user directly from the server's /users/{id} endpoint and parses it
        // with Gson.
        JsonObject stored = com.google.gson.JsonParser.parseString(new String(new java.net.URL(server.url() + "/users/" + userId)
                .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(stored.getAsJsonObject("marketingPreferences").get("optIntoMarketing").getAsBoolean());
        GoldenQuestionsDialogFragment questions = (GoldenQuestionsDialogFragment)
                activity.currentFragment.getChildFragmentManager().findFragmentByTag("NewsLetterGoldenQuestions");

        // With nothing selected, the action button must send nothing; idle runs the pending
        // main-thread work before the count is compared.
        int before = server.questionnaires.size();
        questions.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.questionnaires.size());

        // the first question takes several answers (check boxes), the second one (radio buttons)
        option(questions, 0, 1, R.id.golden_questions_category_item_check_box).performClick();
        option(questions, 0, 2, R.id.golden_questions_category_item_check_box).performClick();
        // Two radio clicks within one question leave only the second option selected, so the
        // second answer carries a single value.
        option(questions, 1, 0, R.id.golden_questions_category_item_radio_button).performClick();
        option(questions, 1, 1, R.id.golden_questions_category_item_radio_button).performClick();
        questions.binding.actionButton.performClick();
        waitFor(() -> server.questionnaires.size() == before + 1);
        // The new record sits at index before, the first one added during this test.
        JsonObject sent = server.questionnaires.get(before);
        assertEquals(context().getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", null),
                sent.get("userId").getAsString());
        // Options 1 and 2 of the first question are sent as their values, in option order.
        assertEquals("[\"bedroom\",\"kitchen\"]", sent.getAsJsonArray("formData").get(0).getAsJsonObject().get("values").toString());
        assertEquals("[\"later\"]", sent.getAsJsonArray("formData").get(1).getAsJsonObject().get("values").toString());
        // After the questionnaire, the welcome dialog opens under its own tag on the activity.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        // the welcome dialog's picture leads to the new account's profile
        ((LoginSuccessDialog) activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment"))
                .binding.avatarImage.performClick();
        UserProfileFragment profile = (UserProfileFragment) top(activity);
        // The profile is loaded asynchronously, so the test waits until the field shows the new
        // account's first name.
        waitFor(() -> "Bela".equals(String.valueOf(profile.binding.priceInfo.passwordEdit.getText())));
    }

    @Test
    public void passwordResetRefusesAnUnknownEmailAndShowsItsSentDialog() throws Exception {
        MainActivity activity = launch();
        register("Cili", "cili@example.org", "Secret#3");
        LoginFragment login = openSignIn(activity);
        login.binding.emailInput.setText("nobody@example.org");
        login.binding.forgotPasswordText.performClick();
        ForgotPasswordFragment reset = (ForgotPasswordFragment) top(activity);
        reset.binding.searchButton.performClick();
        // Searching for the unknown address shows the hint text and opens no sent dialog.
        waitFor(() -> reset.binding.hintText.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment"));

        // A registered address opens the sent dialog, and its sign-in button returns to the
        // sign-in screen.
        reset.binding.searchEditText.setText("cili@example.org");
        reset.binding.searchButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment") != null);
        ((PasswordResetDialog) activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment"))
                .binding.signInButton.performClick();
        assertTrue(top(activity) instanceof LoginFragment);
    }

    @Test
    public void profileSavesTheEditedFirstNameAndKeepsThePhotoOnTheDevice() throws Exception {
        MainActivity activity = launch();
        // signIn registers and logs in through the repository without going through the screens.
        signIn("Dani", "dani@example.org", "Secret#4");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        UserProfileFragment profile = (UserProfileFragment) top(activity);
        waitFor(() -> "Dani".equals(String.valueOf(profile.binding.priceInfo.passwordEdit.getText())));

        // Clicking backImage makes passwordEdit editable, and the edit shows up at once in
        // getProfileData, before any save.
        profile.binding.priceInfo.backImage.performClick();
        profile.binding.priceInfo.passwordEdit.setText("Daniella");
        assertEquals("Daniella", profile.binding.priceInfo.getProfileData().details.firstNames);
        // secondaryButton saves the profile. The repository's first names change once the server
        // answers, and the field is disabled again.
        profile.binding.secondaryButton.performClick();
        waitFor(() -> "Daniella".equals(account().getFirstNames()));
        assertFalse(profile.binding.priceInfo.passwordEdit.isEnabled());

        // a photo from the gallery is kept under the user's id in the app's own files
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo dialog's existing-photo entry starts a picker activity for a result.
        profile.binding.productShapeImage.performClick();
        profile.photoDialog.findViewById(R.id.existing_photo).performClick();
        Uri picked = Uri.parse("content://com.norsazo.test.gallery/images/7");
        // The content resolver is set to return a bundled image for the picked URI, so the app can
        // read something from it.
        shadowOf(context().getContentResolver()).registerInputStream(picked, context().getAssets().open("default/ehudlx-hu-brand-2.png"));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker's result is delivered with that URI, as a gallery would return it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // the app writes its files through the context the Facebook SDK keeps
        File kept = new File(com.facebook.FacebookSdk.getApplicationContext().getDir("PaintImages", Context.MODE_PRIVATE),
                profile.viewModel.profile.userId + ".jpg");
        // The copy is written in the background, so the test waits for the file to appear.
        waitFor(kept::isFile);
    }

    @Test
    public void profileAndOrdersWithoutAConnectionEndTheirProgress() throws Exception {
        MainActivity activity = launch();
        signIn("Ede", "ede@example.org", "Secret#5");
        // the account client is built while the server setting names a port where nothing listens
        String server = System.getProperty("norsazo.server");
        System.setProperty("norsazo.server", "http://127.0.0.1:1");
        // Clearing the instance makes the next account() call build a new client while the
        // property names the closed port.
        AccountRepository.instance = null;
        account();
        System.setProperty("norsazo.server", server);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        UserProfileFragment profile = (UserProfileFragment) top(activity);
        // The progress bar is hidden once the failed request ends, and the dialog must show the
        // profile's own error message.
        waitFor(() -> profile.binding.loadingBar.getVisibility() == View.GONE);
        assertEquals(profile.errorMessage, latestDialogText());

        // the order history's client is built when the screen opens
        System.setProperty("norsazo.server", "http://127.0.0.1:1");
        // openMyOrders is called while the property still names the closed port, so the screen's
        // client is built against it.
        activity.openMyOrders("test", null, null);
        OrderHistoryFragment history = (OrderHistoryFragment) top(activity);
        System.setProperty("norsazo.server", server);
        Thread.sleep(1000); // the load has started and its connection has been refused
        // After the refused load, the empty container must be hidden.
        waitFor(() -> history.binding.emptyContainer.getVisibility() == View.GONE);
    }

    @Test
    public void theTeaserRowOpensTheNewsletterSheetWhoseQuestionnaireCanBeSkipped() throws Exception {
        MainActivity activity = launch();
        ReplacementServer server = ReplacementServer.start();
        giveAllConsents();
        // the teaser is the home list's last row
        RecyclerView home = ((HomeFragment) top(activity)).binding.widgetRecycler;
        View[] email = new View[1];
        // The last row may not be bound yet, so on each poll the list is scrolled to it and
        // measured and laid out at 480 by 800 px. The poll then succeeds once the row's e-mail
        // view exists and has a click listener.
        waitFor(() -> {
            int last = home.getAdapter().getItemCount() - 1;
            home.scrollToPosition(last);
            home.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder row = home.findViewHolderForAdapterPosition(last);
            // A null holder means the row is not laid out yet, so the poll returns false and tries
            // again.
            email[0] = row == null ? null : row.itemView.findViewById(R.id.news_letter_item_email);
            return email[0] != null && email[0].hasOnClickListeners();
        });
        email[0].performClick();
        // Running the main looper lets the sheet's fragment transaction complete before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        NewsLetterBottomSheetFragment sheet = (NewsLetterBottomSheetFragment)
                activity.getSupportFragmentManager().findFragmentByTag("NewsLetterBottomSheetFragment");

        sheet.binding.inputEdit.setText("dora@example.org");
        // A save without the two switches on must subscribe nothing, and shows the hint and
        // subtitle instead.
        int before = server.subscriptions.size();
        sheet.binding.saveButton.performClick();
        assertEquals(View.VISIBLE, sheet.binding.hintText.getVisibility());
        assertEquals(View.VISIBLE, sheet.binding.subtitleText.getVisibility());
        sheet.binding.toggleSwitch.setChecked(true);
        sheet.binding.secondSwitch.setChecked(true);
        sheet.binding.saveButton.performClick();
        // The subscription counts once its request has reached the server, and the record at index
        // before holds the typed address.
        waitFor(() -> server.subscriptions.size() == before + 1);
        assertEquals("dora@example.org", server.subscriptions.get(before).get("email").getAsString());

        // After subscribing, the questionnaire opens on the activity's own fragment manager rather
        // than as a child dialog.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("NewsLetterGoldenQuestions") != null);
        GoldenQuestionsDialogFragment questions = (GoldenQuestionsDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("NewsLetterGoldenQuestions");
        int answered = server.questionnaires.size();
        // titleText skips the questionnaire: a thank-you dialog names the address and no
        // questionnaire is sent.
        questions.binding.titleText.performClick();
        assertEquals("Subscribed: dora@example.org. Thank you for joining the newsletter!", latestDialogText());
        assertEquals(answered, server.questionnaires.size());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The first sign-up step filled in, then the terms accepted on the second. */
    private static SignUpTermsConsentFragment signUp(MainActivity activity, String email) {
        // The first sign-up step must be on top, or the cast fails.
        SignUpFragment signUp = (SignUpFragment) top(activity);
        // the name and e-mail views hold each other's roles (see SignUpFragment.bindLocalizedText)
        signUp.binding.emailEditText.setText("Bela");
        signUp.binding.nameEditText.setText(email);
        signUp.binding.passwordEditText.setText("Secret#2");
        signUp.binding.continueButton.performClick();
        SignUpTermsConsentFragment terms = (SignUpTermsConsentFragment) top(activity);
        // The create button stays disabled until the conditions switch is turned on.
        assertFalse(terms.binding.createAccountButton.isEnabled());
        terms.binding.conditionSwitch.setChecked(true);
        return terms;
    }

    /** The option view of a question in the questionnaire's nested lists. */
    private static View option(GoldenQuestionsDialogFragment questions, int question, int option, int id) {
        // Each question row holds its own nested list of options, and row lays out each list
        // before reading a holder from it.
        RecyclerView options = row(questions.binding.itemList, question).findViewById(R.id.golden_questions_recycler_view);
        return row(options, option).findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Holders exist only for laid-out rows. Measuring with an unspecified height lets the list
        // grow to fit its rows, and laying it out at that height binds them.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        // If the position is still unbound, itemView is read from null and the call throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Consent given to every group, as the consent banner's "Allow All" leaves it. */
    private static void giveAllConsents() throws Exception {
        // The consent data the SDK reads from its preferences file: two groups, both listed as
        // inactive before the save below.
        JSONArray groups = new JSONArray()
                .put(new JSONObject().put("CustomGroupId", "C0003").put("Status", "inactive"))
                .put(new JSONObject().put("CustomGroupId", "C0004").put("Status", "inactive"));
        JSONObject data = new JSONObject().put("preferenceCenterData", new JSONObject().put("Groups", groups));
        context().getSharedPreferences("ot_headless_sdk", Context.MODE_PRIVATE).edit().putString("data", data.toString()).commit();
        // Saving with the banner's Allow All action records consent for the groups stored above.
        new OTPublishersHeadlessSDK(context()).saveConsent("Banner - Allow All");
    }

    /** An account of the stand-in, made through the sign-up endpoint. */
    private static void signIn(String name, String email, String password) throws InterruptedException {
        register(name, email, password);
        // Only onSuccess sets the flag that waitFor polls; the other callbacks do nothing.
        boolean[] signedIn = new boolean[1];
        account().login(email, password, new AccountRepository.LoginCallback() {
            public void onStarted() { }
            public void onComplete() { }
            public void onSuccess(java.util.List<com.norsazo.model.profile.LoginResponseData> body) { signedIn[0] = true; }
            public void onUnauthorized() { }
            public void onError() { }
        });
        waitFor(() -> signedIn[0]);
    }

    private static void register(String name, String email, String password) throws InterruptedException {
        boolean[] done = new boolean[1];
        // As in signIn, only onSuccess sets the flag, so registering an address that is already
        // taken would not end the wait.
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
