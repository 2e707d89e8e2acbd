package com.norsazo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.viewmodels.BrandViewModel;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorrovia.sdk.ubform.Lorrovia;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lorrovia Utility class
 */
public class LorroviaUtils implements LifecycleObserver, com.lorrovia.sdk.ubform.LorroviaReadyCallback, com.lorrovia.sdk.ubform.LorroviaFormCallback {
    /**
     * Observes the host lifecycle to register and unregister the close receivers. It also tracks
     * campaign cancel counts and the first-launch state in the "lorroviaUtils" preferences.
     */
    public static String TAG=  LorroviaUtils.class.getSimpleName();
    public com.lorrovia.sdk.ubform.sdk.form.FormClient lorroviaForm;
    public Lorrovia lorrovia;
    public Context context;
    public FeatureFlags featureFlags;
    public BroadcastReceiver closeFormReceiver;
    public BroadcastReceiver closeCampaignReceiver;
    /**
     * This is static and shared across instances. destroy() clears it, so the container stays
     * usable for the next activity.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();
    public final int resultLimit = 16;
    public IntentFilter closeFormFilter = new IntentFilter("com.lorrovia.closeForm");
    public IntentFilter closeCampaignFilter = new IntentFilter("com.lorrovia.closeCampaign");
    public boolean campaignEventSent = false;
    public BrandViewModel campaignViewModel;
    public SharedPreferenceManager preferences;
    /**
     * These are values of the "cancelCampaigns" count. Once the count reaches campaignStateTwice,
     * sendPendingCampaignEvent stops sending events.
     */
    public final int campaignStateNone = 0;
    public final int campaignStateOnce = 1;
    public final int campaignStateTwice = 2;
    /**
     * These are values of "feedbackFirstLaunch", which is unset at -1. The first launch moves it
     * to pending and the second moves it to done. Campaigns are sent only once it is done.
     */
    public final int firstLaunchPending = 0;
    public final int firstLaunchDone = 1;

    /**
     * Creates the helper and observes the given lifecycle
     *
     * @param context
     * @param lifecycle lifecycle
     */
    public LorroviaUtils(Context context, Lifecycle lifecycle) {
        this.context = context;
        featureFlags = new FeatureFlags(context);
        // The context must be a MainActivity. The casts here and throughout throw otherwise.
        campaignViewModel = new ViewModelProvider((MainActivity) this.context).get(BrandViewModel.class);//fetch campaign data with campaign viewModel
        preferences = new SharedPreferenceManager(context,"lorroviaUtils", Context.MODE_PRIVATE);
        lifecycle.addObserver(this);//listen lifecycle
    }

    //get lorrovia form
    public static com.lorrovia.sdk.ubform.sdk.form.FormClient getLorroviaForm(LorroviaUtils utils) {
        return utils.lorroviaForm;
    }

    //set lorrovia form
    public static com.lorrovia.sdk.ubform.sdk.form.FormClient setLorroviaForm(LorroviaUtils utils, com.lorrovia.sdk.ubform.sdk.form.FormClient shoppingForm) {
        utils.lorroviaForm = shoppingForm;
        return utils.lorroviaForm;
    }

    //get context object
    public static Context getContext(LorroviaUtils utils) {
        return utils.context;
    }

    //get feature flags
    public static FeatureFlags getFeatureFlags(LorroviaUtils utils) {
        return utils.featureFlags;
    }

    /**
     * Load feedback forms list
     *
     * @return observable
     */
    public final io.reactivex.Observable<List<Feedback>> loadFeedbackForms()
    {
        return FeedbackRepository.getInstance(context).getAllFeedbackFormList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //get feedback first launch flag
    public int getFeedbackFirstLaunch()
    {
        return preferences.getInt("feedbackFirstLaunch", -1);
    }

    /**
     * Load feedback form for a screen
     *
     * @param screenName
     */
    public void showFeedbackForScreen(String screenName) {
        // The font size 16 matches the theme built in initializeLorrovia.
        UbFonts ubFonts = new UbFonts(R.font.opensanssemibold, true, 16);
        LorroviaTheme theme = new LorroviaTheme(ubFonts, null);

        if (featureFlags.isFeedbackEnabled())
        {
            Disposable disposable =  loadFeedbackForms()
                    .doOnNext(feedbackList -> loadFeedbackForScreen(screenName,theme,feedbackList))
                    .subscribe();

            disposables.add(disposable);
        }

    }

    /**
     * Initialize lorrovia form
     */
    public void initializeLorrovia() {
        if (featureFlags.isFeedbackEnabled()) {
            lorrovia = Lorrovia.INSTANCE; //instance of lorrovia
            UbFonts ubFonts = new UbFonts(R.font.opensanssemibold, true, 16);
            LorroviaTheme theme = new LorroviaTheme(ubFonts, null);

            //create market code variable
            getAllBrands()
                    .doOnNext(this::setMarketCodeVariable)
                    .subscribe();

            //vendor specific key (lorrovia api key)
            lorrovia.initialize(context, featureFlags.getFeedbackAppId(), null, this);
            //set theme on lorrovia form
            lorrovia.setTheme(theme);
            //update fragment manager to save fragment
            lorrovia.updateFragmentManager(((MainActivity) context).getSupportFragmentManager());
            //in case of closing and opening again.check and fetch fragment if already loaded
            if (((MainActivity) this.context).getSupportFragmentManager().findFragmentByTag("lorroVia") != null) {
                lorroviaForm = (com.lorrovia.sdk.ubform.sdk.form.FormClient) (((MainActivity) context).getSupportFragmentManager().findFragmentByTag("lorroVia"));
                if (lorroviaForm.getFragment() != null && !lorroviaForm.getFragment().isAdded()) {
                    showFormFragment();
                }
            }

            //if user cancelled,reset campaign data
            if (featureFlags.isIgnoreCampaign()) {
                lorrovia.resetCampaignData(context);
            }

            //if campaign is submitted,reset campaign data
            if(featureFlags.isResetCampaigns())
            {
                // After a submitted campaign the cancel count is cleared, so the next condition
                // sees 0 and does not reset again.
                setCancelCampaignCount(0);
                lorrovia.resetCampaignData(context);
            }

            //if user cancelled once,reset campaign data
            if(getCancelCampaignCount() == campaignStateOnce)
            {
                lorrovia.resetCampaignData(context);
            }

            //track the first launch state
            if (getFeedbackFirstLaunch() == -1)
            {
                setFeedbackFirstLaunch(firstLaunchPending);
            }
            else if (getFeedbackFirstLaunch() == firstLaunchPending)
            {
                setFeedbackFirstLaunch(firstLaunchDone);
            }

            Disposable disposable =  loadFeedbackForms()
                    .doOnNext(this::preloadFeedbackForms)
                    .subscribe();

            disposables.add(disposable);


        }
    }

    /**
     * Check if campaign event sent
     *
     * @return boolean
     */
    public boolean isCampaignEventSent() {
        return campaignEventSent;
    }


    /**
     * Dismisses any open form and always clears the event flag, even when dismissing throws.
     */
    public void dismissForm()
    {
        if(lorrovia != null && context != null)
        {
            try
            {
                lorrovia.dismiss(context);
            }
            catch (Exception e)
            {
                AppLog.logError(TAG,e.getMessage());
            }

        }

        //reset event flag
        setCampaignEventSent(false);

    }


    /**
     * Dismiss lorrovia form fragment
     *
     * @return boolean
     */
    public boolean dismissFormFragment() {
        if (lorroviaForm != null) {

            // The fragment is removed only when the form exposes one. Otherwise lorroviaForm is
            // kept and false is returned.
            if (lorroviaForm.getFragment() != null) {
                ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                        .remove(lorroviaForm.getFragment()).commit();
                lorroviaForm = null;
                return true;
            }

        }
        return false;
    }

    /**
     * Set event sent flag
     *
     * @param b boolean
     */
    public void setCampaignEventSent(boolean b) {
        campaignEventSent = b;
    }

    /**
     * Set cancel campaign Count
     *
     * @param count
     */
    public void setCancelCampaignCount(int count) {
        preferences.setInt("cancelCampaigns", count);
    }

    /**
     * Set first launch flag
     *
     * @param flag
     */
    public void setFeedbackFirstLaunch(int flag) {
        preferences.setInt("feedbackFirstLaunch", flag);
    }

    /**
     * Create local broadcast receiver for campaign event
     * And set event sent to false to continue next screen campaigns
     */
    public final void createCloseCampaignReceiver()
    {
        closeCampaignReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //receive feedback form entry
                com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult entry = intent.getParcelableExtra("feedbackResultCampaign");

                // The flag is cleared first so that later screens can trigger campaigns, whatever
                // the result.
                setCampaignEventSent(false);

                if (entry != null)
                {

                    // A value other than -1 counts as a cancel, and the count is capped at 2. For
                    // example, 0 goes to 1, 1 goes to 2, and 2 stays at 2.
                    if (entry.getAbandonedPageIndex() != -1) {
                        int cancelCount = getCancelCampaignCount();
                        if(cancelCount < 2) {
                            cancelCount = cancelCount + 1;
                            setCancelCampaignCount(cancelCount);
                        }

                    } else {
                        //set cancel count to zero for submitted feedback
                        setCancelCampaignCount(0);

                        //if user submit campaign,set campaign flag to reset app data at launch
                        getFeatureFlags(LorroviaUtils.this).setSubmitCampaign(true);
                    }

                    //Show app rating popup if result matches criteria
                    if(entry.getRating() >= 4)
                    {
                        ReviewManager reviewManager = ReviewManagerFactory.create(context);

                        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

                        getFeatureFlags(LorroviaUtils.this).setSubmitCampaign(true);

                        request.addOnCompleteListener(task -> requestReviewFlow(reviewManager,task));

                    }

                }

            }

            //Show app rating popup
            private void requestReviewFlow(ReviewManager reviewManager,Task<ReviewInfo> task) {

                // The review flow is launched only when the request task succeeded. A failed task
                // is ignored.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    reviewManager.launchReviewFlow(((MainActivity) getContext(LorroviaUtils.this)), reviewInfo);
                }


            }
        };
    }

    /**
     * Create local broadcast receiver for normal user triggered events
     */
    public final void createCloseFormReceiver()
    {
        closeFormReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //if not null remove form
                if (getLorroviaForm(LorroviaUtils.this) != null) {
                    ((MainActivity) getContext(LorroviaUtils.this)).getSupportFragmentManager().beginTransaction()
                            .remove(getLorroviaForm(LorroviaUtils.this).getFragment()).commit();

                    //check if rating is 4 or more
                    com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult entry = intent.getParcelableExtra("feedbackResult");

                    if(entry!=null)
                    {
                        if (entry.getRating() >= 4)
                        {
                            ReviewManager reviewManager = ReviewManagerFactory.create(context);

                            Task<ReviewInfo> request = reviewManager.requestReviewFlow();

                            request.addOnCompleteListener(task -> requestReviewFlow(reviewManager,task));

                        }
                    }


                    //update feedback button visibility
                    ((MainActivity) getContext(LorroviaUtils.this)).updateFeedbackVisibility();

                    //remove fragment obj
                    setLorroviaForm(LorroviaUtils.this, null);

                }
            }

            //Show app rating popup
            private void requestReviewFlow(ReviewManager reviewManager,Task<ReviewInfo> task) {

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    reviewManager.launchReviewFlow(((MainActivity) getContext(LorroviaUtils.this)), reviewInfo);
                }


            }
        };
    }


    /**
     * Receivers are created on ON_CREATE because start() registers them on ON_START and needs them
     * to be non-null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        AppLog.logInfo(TAG,"LorroviaUtils create()");

        //create all broadcast receiver
        createCloseFormReceiver();
        createCloseCampaignReceiver();
    }


    @Override
    public void formLoadFail() {
        //Display error when form fails to load
        new CustomToastDialog(context, "Form load fail").show();
        ((MainActivity) context).updateFeedbackVisibility();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        AppLog.logInfo(TAG,"LorroviaUtils destroy()");

        //dismiss the form if a campaign event was sent
        if(featureFlags.isFeedbackEnabled())
        {
            // The flag is restored after dismissForm clears it, so stop() logic and later checks
            // still see a sent campaign.
            if (isCampaignEventSent()) {
                dismissForm();
                //keep the campaign event sent flag set after dismissing
                setCampaignEventSent(true);
            }
        }


        //dispose subscriptions
        disposables.clear();
    }

    //listener to show form
    @Override
    public void formLoadSuccess(com.lorrovia.sdk.ubform.sdk.form.FormClient irrFormFragment) {
        lorroviaForm = irrFormFragment;
        showFormFragment();
        ((MainActivity) context).hideFeedbackButton();//hide the feedback button

    }

    //show lorrovia form
    public final void showFormFragment()
    {
        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction().add(((MainActivity) context).inflateBinding().lorroviaContainer.getId(),
                lorroviaForm.getFragment(),"lorroVia").commit();
    }


    @Override
    public void mainButtonTextUpdated(String s) {

    }

    @Override
    public void onLorroviaInitialized() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        AppLog.logInfo(TAG,"LorroviaUtils start()");

        LocalBroadcastManager.getInstance(context).registerReceiver(closeFormReceiver, closeFormFilter);
        LocalBroadcastManager.getInstance(context).registerReceiver(closeCampaignReceiver, closeCampaignFilter);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        AppLog.logInfo(TAG,"LorroviaUtils stop()");

        if(featureFlags.isFeedbackEnabled())
        {
            if (isCampaignEventSent())
            {
                //if no campaign was cancelled and feedback is not submitted ignore campaign
                featureFlags.setIgnoreCampaign(!(getCancelCampaignCount() != 0 || featureFlags.isSubmitCampaign()));
            }
        }

        //unregister receiver when app is stopped
        LocalBroadcastManager.getInstance(context).unregisterReceiver(closeFormReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(closeCampaignReceiver);

    }

    /**
     * Set campaign screen name for pending event
     *
     */
    public void setPendingCampaign(String screenName) {
        MainActivity mainActivity = (MainActivity) context;

        if (featureFlags.isFeedbackEnabled() && mainActivity!=null) {
            campaignViewModel.setBrandFilter(screenName);
            campaignViewModel.setEnabled(true);
        }

    }

    /**
     * Send campaign event for the screen marked as pending
     */
    public void sendPendingCampaignEvent()
    {
        MainActivity mainActivity = (MainActivity) context;

        if (featureFlags.isFeedbackEnabled() && mainActivity!=null)
        {
            // The pending screen is cleared after any attempt, whether or not the event was sent.
            if (campaignViewModel.getEnabled())
            {
                if (campaignViewModel.getBrandFilter().length() > 0)
                {

                    //only if cancel count is not 2 and first launch is done
                    if (getCancelCampaignCount() != campaignStateTwice &&
                            getFeedbackFirstLaunch() == firstLaunchDone)
                    {
                        if(featureFlags.isOneTrustEnabled() && OneTrustConsentHelper.hasFunctionalConsent(mainActivity))
                        {
                            //send event on particular screen
                            checkCampaignsForEvent(campaignViewModel.getBrandFilter());
                        }

                    }

                    //set false after event triggered
                    campaignViewModel.setEnabled(false);
                    //clear screen_name
                    campaignViewModel.setBrandFilter("");
                }
            }

        }

    }

    /**
     * Clear campaign screen filter
     */
    public void resetPendingCampaign()
    {
        AppLog.logInfo(TAG,"clearPreviousCampaignEventFlag() called");

        MainActivity mainActivity = (MainActivity) context;

        if (featureFlags.isFeedbackEnabled() && mainActivity!=null)
        {
            campaignViewModel.setBrandFilter("");
            campaignViewModel.setEnabled(false);
        }
    }

    /**
     * Get all campaigns that are currently active
     *
     * @return observable
     */
    public final io.reactivex.Observable<List<ActiveCampaign>> getAllActiveCampaigns() {

        return FeedbackRepository.getInstance(context).getAllActiveCampaignList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Preload feedback forms
     *
     * @param feedbackList
     */
    private void preloadFeedbackForms(List<Feedback> feedbackList) {
        // A null or empty list preloads nothing. Forms are preloaded only after lorrovia has been
        // set.
        if (feedbackList != null && feedbackList.size() > 0) {
            ArrayList<String> formIds = new ArrayList<>();
            for (Feedback feedback : feedbackList) {
                formIds.add(feedback.getPassiveFormId());
            }

            if (lorrovia != null) {
                lorrovia.preloadFeedbackForms(formIds);
            }
        }
    }

    /**
     * Load feedback form for given screen
     *
     * @param feedbackList
     */
    private void loadFeedbackForScreen(String screenName, LorroviaTheme theme, List<Feedback> feedbackList) {
        if (feedbackList != null && feedbackList.size() > 0) {
            for (int i = 0; i < feedbackList.size(); i++) {
                Feedback feedback = feedbackList.get(i);
                // Only the first screen match, ignoring case, loads a form.
                if (feedback != null) {
                    if (feedback.getScreenName().equalsIgnoreCase(screenName)) {
                        lorrovia.loadFeedbackForm(feedback.getPassiveFormId(), null, theme, this);
                        break;
                    }

                }
            }

        }
    }

    /**
     * send event for the active campaign matching the event marker
     *
     * @param eventMarker event marker name
     */
    private void sendCampaignEvent(String eventMarker, List<ActiveCampaign> activeCampaignList) {
        if (activeCampaignList != null && activeCampaignList.size() > 0) {
            for (int i = 0; i < activeCampaignList.size(); i++) {
                ActiveCampaign activeCampaign = activeCampaignList.get(i);
                if (activeCampaign != null) {
                    // Only the first event match, ignoring case, is sent and marks the event as
                    // sent.
                    if (activeCampaign.getEventName().equalsIgnoreCase(eventMarker)) {
                        lorrovia.sendEvent(context.getApplicationContext(), activeCampaign.getFormName());//send campaign event
                        setCampaignEventSent(true);
                        break;
                    }

                }
            }

        }
    }

    /**
     * Send the pending campaign event if the given screen is the pending one
     *
     * @param screenName
     */
    public void clearCampaignsForScreen(String screenName) {
        MainActivity mainActivity = (MainActivity) context;
        if (featureFlags.isFeedbackEnabled() && mainActivity!=null) {

            //only if the given screen is the pending one
            if(!screenName.isEmpty() && screenName.equalsIgnoreCase(campaignViewModel.getBrandFilter()))
            {
                AppLog.logInfo(TAG,"clearCampaigns: "+screenName);

                sendPendingCampaignEvent();
            }

        }
    }

    /**
     * Send the pending campaign event if any of the given screens is the pending one
     *
     * @param screenList
     */
    public void clearCampaignsForScreens(List<String> screenList) {
        MainActivity mainActivity = (MainActivity) context;
        if (featureFlags.isFeedbackEnabled() && mainActivity!=null) {

            if (screenList != null && screenList.size() > 0) {
                //only if a screen from the list is the pending one
                for (int i = 0; i < screenList.size(); i++) {
                   String screenName = screenList.get(i);
                    if(screenName!=null && screenName.equalsIgnoreCase(campaignViewModel.getBrandFilter()))
                    {
                        AppLog.logInfo(TAG,"clearCampaigns: "+screenName);

                        sendPendingCampaignEvent();
                        break;
                    }
                }

            }

        }
    }

    /**
     * Check if there is campaign for given screen and submit event if true
     *
     * @param eventMarker
     */
    public final void checkCampaignsForEvent(String eventMarker) {
        if (featureFlags.isFeedbackEnabled())
        {
            Disposable disposable = getAllActiveCampaigns()
                    .doOnNext((activeCampaignList) -> sendCampaignEvent(eventMarker, activeCampaignList))
                    .subscribe();

            disposables.add(disposable);

        }
    }

    /**
     * Get cancel campaign count which is used to reset campaign data
     *
     * @return value
     */
    public int getCancelCampaignCount() {
        // The default is 0 when nothing has been stored yet.
        return preferences.getInt("cancelCampaigns", 0);
    }

    /**
     * Create market code variable
     *
     * @param brandList
     */
    private void setMarketCodeVariable(List<Brand> brandList) {
        HashMap<String, Object> data = new HashMap<>();

        String projectName = "";
        if (brandList != null && brandList.size() > 0) {
            // Only the first brand is used. For example, "Dulux" gives "Dulux Visualizer HU", and
            // an empty list gives " Visualizer HU".
            String brandName = brandList.get(0).getName();//get only first brand name
            if (brandName != null) {
                projectName = brandName;
            }
        }

        data.put("marketCode", projectName+" Visualizer "+"hu".toUpperCase());

        lorrovia.setCustomVariables(data);
    }

    /**
     * Get all brands
     *
     * @return observable
     */
    public final io.reactivex.Observable<List<Brand>> getAllBrands()
    {
        return BrandRepository.getInstance(context).getAllBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
