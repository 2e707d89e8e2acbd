/*
 * MainActivity is the app shell: a drawer, a toolbar options menu and a bottom bar whose four tab
 * containers take turns in fragmentContainer, while one-off overlays such as the splash, opening
 * animation and tooltip sit in contentFrame above them. onCreate binds the layout, puts up the
 * splash and creates the deep-link handlers; setupAndShowHome later builds tabs, menu and drawer
 * and picks the first-launch overlay or the home tab. Most screen openings go through
 * currentFragment, which only onNavigationRequested sets. Two main-looper Handlers route deep
 * links, each guarded by a done flag so a link is applied once.
 */
package com.norsazo.views.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.MainDrawerBinding;
import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackPressFinishFragment;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.base.CookieSettingsMessageDialog;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.BitmapFileUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.PermissionUtils;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.viewmodels.BrandViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourWallViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.NavigationMenuController;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.SplashScreenFragment;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.norsazo.views.fragments.home.HomeTabFragment;
import com.norsazo.views.fragments.home.HomeTabSelectionListener;
import com.norsazo.views.fragments.home.MyIdeasTabFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.LoginSuccessDialog;
import com.norsazo.views.fragments.login.PasswordResetDialog;
import com.norsazo.views.fragments.myorders.OrderHistoryFragment;
import com.norsazo.views.fragments.onetrust.BannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lansano.otpublishers.headless.Public.DataModel.OTCache;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Main activity with navigation drawer and bottom navigation.
 */
public class MainActivity extends AppCompatActivity implements
        BaseContainerFragment.ActivityNavigationListener, EcommerceViewModel.CartCountListener {

    /**
     * Static, so it is shared by every instance of this activity; onStop clears it, which ends the
     * brand subscription added in setupNavigation.
     */
    public static final CompositeDisposable globalDisposables = new CompositeDisposable();
    /**
     * Set in onStart when the launch intent carries one of the two external schemes, and reset by
     * the route handler once it has routed such a link.
     */
    public static boolean deepLinkTriggered = false;

    /**
     * The tab container shown in fragmentContainer; only onNavigationRequested assigns it, and
     * many helpers dereference it without a null check, so they need a tab to have been chosen
     * first.
     */
    public BaseContainerFragment currentFragment;
    public SharedPreferenceManager preferences;
    public BottomNavigationView bottomNavigation;
    public Menu optionsMenu;
    public RelativeLayout cartActionView;
    public OTPublishersHeadlessSDK oneTrustSdk;
    public LorroviaUtils lorroviaUtils;
    public boolean pendingFlag;
    public ColourWallViewModel colorViewModel;
    public AccountRepository userSession;
    public BrandViewModel mainViewModel;
    public AppConfig appConfig;
    public ConfigurationPreferences contactInfo;
    public MainDrawerBinding binding;
    public NavigationMenuController navigationHeader;
    /**
     * Built in createHomeFragments and listed in bottom-bar order by setupNavigation;
     * visualizerFragment holds the colours tab, myProjectsFragment the products tab and
     * storesFragment the ideas tab, matching ids 2, 3 and 4 in onNavigationRequested.
     */
    public HomeTabFragment homeFragment;
    public ColoursTabFragment visualizerFragment;
    public ProductsTabFragment myProjectsFragment;
    public MyIdeasTabFragment storesFragment;
    /**
     * Starts at false and holds the latest sensor connection state, so each new subscriber gets
     * the current value at once.
     */
    public io.reactivex.subjects.BehaviorSubject<Boolean> resultSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);
    /**
     * Registered in observeScannerConnection during onCreate and unregistered in onDestroy.
     */
    public android.content.BroadcastReceiver scannerConnectionReceiver;
    /**
     * When false, a click on logoImage acts as back instead of opening or closing the drawer.
     */
    public boolean drawerEnabled = true;
    /**
     * Class names of screens whose back press handleFragmentBackPress does not forward; filled at
     * the end of onCreate.
     */
    public List<String> resumeHandledTags = new ArrayList<>();
    /**
     * Per-instance subscriptions for sign-out and deep-link lookups; cleared in onStop.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * dlFinished and pendingIntent belong together: the in-app handler routes pendingIntent and
     * sets dlFinished, and triggerDeepLink resends only while dlFinished is false.
     */
    public boolean dlFinished = false;
    public Intent pendingIntent = null;
    /**
     * The pair used by the external route handler: externalProductModel is the link to route and
     * dlFinishedforProducts stops triggerExternalDeepLink from routing it twice.
     */
    public boolean dlFinishedforProducts = false;
    public Intent externalProductModel = null;
    /**
     * Cleared before a top-bar screen opens and set back to true on each tab change in
     * onNavigationRequested.
     */
    public boolean isNavigationEnabled = true;
    /**
     * Read and reset by the clear action to decide whether to pop back to the colour detail page.
     */
    public boolean productDetailVisible;
    public boolean pendingFlagSecondary;
    public boolean colorDetailOpen;
    public ProductsViewModel productViewModel;
    public Handler deepLinkHandler;
    public FeatureFlags featureFlags;
    public Handler deepLinkHandlerForProducts;
    /**
     * The saved-state subscription from setupViews; it stays null until setupViews runs, hence the
     * null check in onDestroy.
     */
    private Disposable savedStateDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These helpers are built before anything else because the deep-link handlers and consent
        // checks created below read featureFlags and lorroviaUtils.
        userSession = AccountRepository.getInstance(getApplicationContext());
        contactInfo = new ConfigurationPreferences(this);
        featureFlags = new FeatureFlags(this);
        lorroviaUtils = new LorroviaUtils(this, getLifecycle());

        // Initialize ViewModel
        mainViewModel = new ViewModelProvider(this).get(BrandViewModel.class);

        // The deep-link handler is always created.
        createDeepLinkHandler();

        // Keep an external deep link intent unless the activity was launched from history
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks a relaunch from recents that re-delivers
            // the old intent, so an old link is not replayed. Only data-carrying intents with one
            // of the two external schemes are kept for the route handler.
            if (getIntent().getData() != null && (getIntent().getScheme().equals("akzonobelvisd")
                    || getIntent().getScheme().equals("akzonobelexpd"))) {
                externalProductModel = getIntent();
                AppLog.logInfo("Adjust", "onStart + " + externalProductModel.getData().toString());
            }
        }
        if (!CommonUtils.isNullOrEmpty("null")) {
            createRouteHandler();
        }

        // The tracker gets this activity attached before the app_open event is logged.
        initAnalytics(this);
        FirebaseTracker.getInstance().logEvent("app_open", null);
        // Init binding and content
        initBinding();
        // The splash overlay needs binding.contentFrame, so it comes after initBinding, which also
        // creates preferences for the later steps.
        showDefaultFragment();
        clearFilters();
        // Each back-stack change re-runs onFragmentRefresh, which refreshes the tab only when it
        // is the fragment showing in fragmentContainer.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onFragmentRefresh);

        // Both steps need the bound layout; the receiver registered by observeScannerConnection is
        // released in onDestroy.
        positionFeedbackButton();
        observeScannerConnection();
        // Fragments for which the back press is not forwarded
        resumeHandledTags.add(ProductsFragment.class.getName());
        resumeHandledTags.add(ColourPaletteFragment.class.getName());
        resumeHandledTags.add(ShoppingCartFragment.class.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // optionsMenu is kept for later use; hideClearAction, showCartAction, updateAccountIcon
        // and updateSignOutTitle read it without a null check, so they must run after this.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_home_fragment, menu);
        // The cart action view is wired only when shopping is enabled; the badge starts from the
        // count stored under CART_COUNT.
        setupCartMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Removes the receiver added in observeScannerConnection before the activity goes.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(scannerConnectionReceiver);
        if (savedStateDisposable != null) {
            savedStateDisposable.dispose();
        }
        FirebaseTracker.getInstance().logEvent("user_exit", null);
        DialogManager.getInstance().clearAll();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // The new intent is first handed to the current tab container as an activity result with
        // codes 0 and 0, whatever its scheme.
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        if (currentFragment != null) {
            currentFragment.onActivityResult(0, 0, intent);
        }

        AppLog.logInfo("ajust", "onNewIntent1");

        // An external-scheme intent goes to the route handler, but only while the deep-link
        // setting in ConfigurationPreferences is on.
        if (intent != null && intent.getScheme() != null && (intent.getScheme().equals("akzonobelvisd")
                || intent.getScheme().equals("akzonobelexpd"))) {
            ConfigurationPreferences preferences = new ConfigurationPreferences(this);
            if (!preferences.isDeepLinkEnabled()) {
                return;
            }

            AppLog.logInfo("ajust", "onNewIntent2");
            // Resetting the done flag lets the route handler run again for this new link.
            dlFinishedforProducts = false;
            externalProductModel = intent;

            // Without the handler the link is only stored; triggerExternalDeepLink also needs the
            // handler, so nothing routes it then.
            if (deepLinkHandlerForProducts == null) {
                return;
            }

            // The handler ignores the message code, so 0 here and 1 from triggerExternalDeepLink
            // both route the stored link.
            deepLinkHandlerForProducts.sendEmptyMessage(0);
        } else {
            // Check Dorderia feature.
            if (!featureFlags.isDorderiaEnabled()) {
                return;
            }

            // Any other intent, scheme-less ones included, goes to the in-app handler only when
            // the Dorderia flag is on; dlFinished is reset so the handler routes it.
            dlFinished = false;
            pendingIntent = intent;

            if (deepLinkHandler == null) {
                return;
            }

            deepLinkHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.action_home_search:
            // Top-bar screens mark navigation as disabled; the next tab change in
            // onNavigationRequested sets it back to true.
            setNavigationEnabled(false);
            AnalyticsEvents.logNavigation("TopNavigationSearchBar", "TopBar|SearchBar");
            openFragment(new SearchPageFragment());
            return true;
        case R.id.action_home_account:
            // The origin user_icon is not visualizer, so openAccount opens the screen tagged with
            // its class name.
            openAccount("user_icon", null, null);
            return true;
        case R.id.action_home_video: {
            setNavigationEnabled(false);
            onVideoClicked();
            return true;
        }
        case R.id.action_home_clear: {
            // The current screen gets its back handling first, whatever resumeHandledTags holds.
            notifyFragmentResumed(false);
            // Coming from a product detail opened over a colour detail, the clear action returns
            // to that colour detail instead of the tab root.
            if (productDetailVisible) {
                productDetailVisible = false;
                if (currentFragment.getCurrentFragment() instanceof ProductDetailsFragment) {
                    // The flag value 0 pops everything above the named entry, so the colour detail
                    // page ends up on top.
                    currentFragment.getChildFragmentManager().popBackStack("tag_color_detail_page_fragment", 0);
                }
                return true;
            }

            // Pop to root of current tab.
            if (currentFragment != null) {
                // Otherwise the whole tab is popped back to its first screen.
                currentFragment.popToRoot();
            }
            return true;
        }
        case R.id.action_signout:
            signOut();
            return true;

        case R.id.action_home_location:
            setNavigationEnabled(false);
            AnalyticsEvents.logNavigation("TopNavigationStores", "TopBar|Stores");
            FirebaseTracker.getInstance().trackScreen("store_finder", MainActivity.class);
            openFragment(new StoreFinderFragment2());
            return true;

        default:
            return false;
        }
    }

    /**
     * Uses the same ecommerce_fragment tag as the cart deep-link route.
     */
    private void openShoppingCart(View view) {
        setNavigationEnabled(false);
        AnalyticsEvents.logNavigation("TopNavigationShoppingCart", "TopBar|ShoppingCart");
        openTaggedFragment(new ShoppingCartFragment(), "ecommerce_fragment");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the request code sent by requestNotificationPermission; the result is only
        // logged.
        if (requestCode == 101) {
            // An empty grantResults array, as for a cancelled request, counts as not granted.
            String message = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ? "Notification permission granted"
                    : "Notification permission not granted";
            AppLog.logInfo("MainActivity", message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FacebookAnalytics.activateApp(getApplication());
    }

    @Override
    public void onStart() {
        super.onStart();
        // ViewModelProvider hands back the same activity-scoped instances on later starts; the
        // route handler's product and colour lookups use them.
        colorViewModel = new ViewModelProvider(this).get(ColourWallViewModel.class);
        productViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);

        Uri uri = getIntent().getData();
        // A launch through one of the external schemes only sets the static flag here; the link
        // itself was kept in onCreate.
        if (uri != null && (uri.getScheme().equals("akzonobelvisd") || uri.getScheme().equals("akzonobelexpd"))) {
            // The user is coming from an external deep link
            deepLinkTriggered = true;
        } else {
            Uri dlUri = getIntent().getData();
            // Any other launch intent becomes pendingIntent, even with no data; dlFinished is
            // reset only when there is data to route.
            pendingIntent = getIntent();
            if (dlUri != null) {
                dlFinished = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Don't save any fragment states here
        super.onSaveInstanceState(outState);
        // Clearing after super drops the saved fragment state, so a recreated activity receives no
        // fragments to restore and onCreate builds every fragment anew.
        outState.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes the held subscriptions but leaves the composite usable for later adds.
        if (globalDisposables != null) {
            globalDisposables.clear();
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void signOut() {
        // startLogin's callback ignores the login state it is given and pops the current tab to
        // its root.
        Disposable disposable = mainViewModel.startLogin(getApplicationContext(), this,
                isLoggedIn -> onLoginStateChanged(isLoggedIn));
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void setupAndShowHome() {
        // setupViews builds the tab containers that showHomeOrLogin navigates to, so it must run
        // first.
        setupViews();
        showHomeOrLogin();
    }

    private void onLoginStateChanged(boolean isLoggedIn) {
        // Needs a tab container to be current.
        currentFragment.popToRoot();
    }

    public final void notifyFragmentResumed(boolean fromBottomMenu) {
        // Unlike handleFragmentBackPress, this forwards to any BackPressable screen, including
        // those listed in resumeHandledTags.
        if (currentFragment != null) {
            Fragment fragment = currentFragment.getCurrentFragment();
            if (fragment != null && fragment instanceof BackPressable) {
                ((BackPressable) fragment).handleBackPress();
            }
        }
    }

    public final void handleFragmentBackPress() {
        BaseContainerFragment container = currentFragment;
        if (container != null) {
            Fragment fragment = container.getCurrentFragment();
            // Screens listed in resumeHandledTags handle back themselves, so neither the view
            // model nor the screen is notified for them.
            if (fragment != null && fragment instanceof BackPressable
                    && !resumeHandledTags.contains(fragment.getClass().getName())) {
                // The view model is told before the screen runs its own back handling.
                mainViewModel.notifyBackPressed();
                ((BackPressable) fragment).handleBackPress();
            }
        }
    }

    public boolean isNavigationEnabled() {
        return isNavigationEnabled;
    }

    public void setNavigationEnabled(boolean navigationEnabled) {
        isNavigationEnabled = navigationEnabled;
    }

    public void showTextDialog(String message, String close) {
        // The message dialog shows close as an underlined link that opens the preference center;
        // the close area only dismisses.
        CookieSettingsMessageDialog cookieSettingsDialog = new CookieSettingsMessageDialog();
        cookieSettingsDialog.showMessage(this, "", message);
        cookieSettingsDialog.cookiesSettingButton.setText(Html.fromHtml(
                "<u>" + close + "</u>"));
        cookieSettingsDialog.cookiesSettingButton.setOnClickListener((dialogView) -> {
            cookieSettingsDialog.dismissDialog();
            showPreferenceCenter();
        });
        cookieSettingsDialog.closeLayout.setOnClickListener((dialogView) -> cookieSettingsDialog.dismissDialog());
    }

    /**
     * Only onNext forwards a value to the callback; the other three callbacks do nothing.
     */
    public final Observer<Boolean> createBooleanObserver(BooleanCallback callback) {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean value) {
                callback.accept(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * The colour sensor's connection, as its GATT service (BluetoothLeService) broadcasts it,
     * becomes resultSubject's state (the scanner icon on home).
     */
    public void observeScannerConnection() {
        // The filter takes both actions, so the receiver sees only these two: connected gives true
        // and disconnected gives false.
        android.content.IntentFilter filter = new android.content.IntentFilter("com.zenvetra.sensorlib.ACTION_GATT_CONNECTED");
        filter.addAction("com.zenvetra.sensorlib.ACTION_GATT_DISCONNECTED");
        scannerConnectionReceiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                resultSubject.onNext("com.zenvetra.sensorlib.ACTION_GATT_CONNECTED".equals(intent.getAction()));
            }
        };
        // LocalBroadcastManager delivers only broadcasts sent within this app process.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(scannerConnectionReceiver, filter);
    }

    public void subscribeResult(BooleanCallback callback) {
        // Being a BehaviorSubject, it sends the latest state, false until the first broadcast, to
        // the callback straight away.
        resultSubject.subscribe(createBooleanObserver(callback));
    }

    public interface BooleanCallback {
        void accept(boolean result);
    }

    public void collapseSidebar() {
        // collapseSidebar and expandSidebar only hide or show the floating project button.
        binding.floatingButton.hide();
    }

    public void expandSidebar() {
        binding.floatingButton.show();
    }

    public void hideClearAction() {
        optionsMenu.findItem(R.id.action_home_clear).setVisible(false);
    }

    public void showCartAction() {
        // The cart item is visible only when shopping is enabled.
        boolean shoppingEnabled = EcommerceViewModel.isShoppingEnabled(getApplicationContext());
        optionsMenu.findItem(R.id.action_home_cart).setVisible(shoppingEnabled);
        // On the first start the menu is built before the configuration is imported.
        if (cartActionView == null) {
            // setupCartMenu wires the cart action view and badge once they are available.
            setupCartMenu(optionsMenu);
        }
    }

    public void hideCartAction() {
        optionsMenu.findItem(R.id.action_home_cart).setVisible(false);
    }

    public void lockDrawer() {
        // With the drawer locked closed and the logo hidden, drawerEnabled false sends logo clicks
        // to onBackPressed.
        drawerEnabled = false;
        binding.logoImage.setVisibility(View.GONE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockDrawer() {
        drawerEnabled = true;
        // The hamburger icon is restored because showBackArrow swaps it for a back arrow.
        binding.logoImage.setImageResource(R.drawable.ic_hamburger_menu);
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void showBackArrow() {
        // Keeps the logo visible as a back arrow; drawerEnabled false makes toggleDrawer call
        // onBackPressed.
        drawerEnabled = false;
        binding.logoImage.setImageResource(R.drawable.ic_back_arrow_toolbar);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void hideFeedbackButton() {
        // Only acts while feedback is enabled; when it is off, updateViewVisibility already hid
        // the button.
        if (featureFlags.isFeedbackEnabled()) {
            binding.helpButton.setVisibility(View.GONE);
        }
    }

    public void showPasswordResetFlow(String title) {
        // Pop the current fragment stack to root.
        if (currentFragment != null) {
            // Popping to the tab root first leaves the password reset dialog over the root screen.
            currentFragment.popToRoot();
        }
        showPasswordReset(title);

    }

    public void showLoginFlow(String title) {
        // Pop the current fragment stack to root.
        if (currentFragment != null) {
            currentFragment.popToRoot();
        }
        // Despite the method name, the dialog shown is LoginSuccessDialog, with title passed as
        // its email_id argument.
        showLoginSuccess(title);
    }

    public void showOverlay() {
        // These helpers only switch statusBarView and bottomBarLayout between visible and gone.
        binding.statusBarView.setVisibility(View.VISIBLE);
    }

    public void hideRootView() {
        binding.statusBarView.setVisibility(View.GONE);
    }

    public void showProgress() {
        binding.bottomBarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.bottomBarLayout.setVisibility(View.GONE);
    }

    public void hideVideoAction() {
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.action_home_video).setVisible(false);
        }
    }

    public void openAccount(String origin, String title, String message) {
        // Nothing opens when checkNetworkOrShowError returns false.
        if (userSession.checkNetworkOrShowError(this, message, title)) {
            BaseFragment fragment;
            Class tag;
            // A null refresh token means the user is signed out, so the login screen opens;
            // otherwise the profile screen does.
            if (userSession.getRefreshToken() == null) {
                AnalyticsEvents.logSuccessfulSignInTrigger(origin);
                // From the visualizer origin, compared case-insensitively, the screen goes in
                // untagged through showFragmentIfActive instead of addFragment.
                if ("visualizer".equalsIgnoreCase(origin)) {
                    fragment = new LoginFragment();
                    addFragmentNoTag(fragment);
                    return;
                }
                fragment = new LoginFragment();
                tag = LoginFragment.class;
            } else {
                if ("visualizer".equalsIgnoreCase(origin)) {
                    fragment = new UserProfileFragment();
                    addFragmentNoTag(fragment);
                    return;
                }
                fragment = new UserProfileFragment();
                tag = UserProfileFragment.class;
            }
            // The class name is the back-stack tag, for example LoginFragment's full name.
            openTaggedFragment(fragment, tag.getName());
        }
    }

    public void openMyOrders(String origin, String title, String message) {
        if (userSession.checkNetworkOrShowError(this, message, title)) {
            Fragment fragment;
            Class fragmentClass;
            if (userSession.getRefreshToken() == null) {
                AnalyticsEvents.logSuccessfulSignInTrigger(origin);
                fragment = new LoginFragment();
                Bundle args = new Bundle();
                // FLOW_INITIATOR my_orders goes to the login screen along with the sign-in.
                args.putString("FLOW_INITIATOR", "my_orders");
                fragment.setArguments(args);
                fragmentClass = LoginFragment.class;
            } else {
                AnalyticsEvents.logOpenOrderHistory();
                fragment = new OrderHistoryFragment();
                fragmentClass = OrderHistoryFragment.class;
            }
            openTaggedFragment(fragment, fragmentClass.getName());
        }
    }

    public final void onVideoClicked() {
        // The help video flag is read from a fresh FeatureFlags; with it off the click does
        // nothing.
        FeatureFlags appConfig2 = new FeatureFlags(this);
        if (!appConfig2.isHelpHowToVideoEnabled()) {
            return;
        }
        // Online, the current tab refreshes its content; offline, the network error dialog opens.
        if (DialogUtils.isNetworkConnected(this)) {
            currentFragment.refreshContent();
        } else {
            showStoreLocatorError();
        }
    }

    public LorroviaUtils getLorrovia() {
        return lorroviaUtils;
    }

    public void resetLorrovia() {
        lorroviaUtils.initializeLorrovia();
    }

    public void hideHomeFragment(boolean animate) {
        // The fragment found is whichever overlay sits in contentFrame; with none there, nothing
        // happens.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
        if (fragment == null) {
            return;
        }

        // Show zoom animation, followed by tooltip
        if (animate) {
            // The zoom-out ends by calling showFirstLaunchFragment; the first-launch flags stay
            // set on this branch and onFirstTimeDone clears them later.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out_animation);
            animation.setAnimationListener(new AnimationEndListener(this::showFirstLaunchFragment));
            fragment.getView().startAnimation(animation);
        } else {
            // Remove home
            if (!isFinishing() && !isDestroyed()) {
                // commitAllowingStateLoss lets the removal commit even after state has been saved;
                // it is skipped once the activity is finishing or destroyed.
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            // Clear the first-launch flags
            preferences.setBoolean("is_first_time", false);
            // is_login_first_time is cleared only for a logged-in user, so a signed-out user can
            // still get the tooltip in showHomeOrLogin after signing in.
            if (userSession.hasRefreshToken()) {
                preferences.setBoolean("is_login_first_time", false);
            }
        }
    }

    public void hideToolbar() {
        binding.toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    public void showClearAction() {
        // The clear action replaces search, location, account and sign-out, and the cart follows
        // the shopping setting.
        Menu menu = optionsMenu;
        if (menu != null) {
            menu.findItem(R.id.action_home_location).setVisible(false);
            showCartAction();
            optionsMenu.findItem(R.id.action_home_search).setVisible(false);
            optionsMenu.findItem(R.id.action_home_clear).setVisible(true);
            optionsMenu.findItem(R.id.action_home_account).setVisible(false);
            optionsMenu.findItem(R.id.action_signout).setVisible(false);
        }
    }

    public void updateAccountIcon() {
        // Needs optionsMenu to be set.
        MenuItem settingsMenu = optionsMenu.findItem(R.id.action_home_account);

        boolean isLoggedIn = userSession.hasRefreshToken();
        // A profile picture counts only for a logged-in user.
        boolean hasProfilePic = isLoggedIn && userSession.hasProfilePicture();

        boolean shouldTint = hasProfilePic;

        if (!hasProfilePic) {
            settingsMenu.getIcon().setTintList(null);
        }
        if (hasProfilePic) {
            // setAccountIcon keeps the current icon when no saved picture is found, and the accent
            // tint below is still applied.
            setAccountIcon(settingsMenu, R.drawable.ic_toolbar_account);
        } else {
            settingsMenu.setIcon(
                    ContextCompat.getDrawable(this, R.drawable.ic_toolbar_account));
        }

        if (shouldTint) {
            settingsMenu.getIcon().setTint(getResources()
                    .getColor(R.color.colorAccent, null));
        }
    }

    public void refreshMenu() {
        if (optionsMenu != null) {
            // Restores the default toolbar actions that showClearAction and updateSignOutTitle
            // change.
            updateLocationAction();
            showCartAction();
            optionsMenu.findItem(R.id.action_home_search).setVisible(true);
            optionsMenu.findItem(R.id.action_home_clear).setVisible(false);
            optionsMenu.findItem(R.id.action_signout).setVisible(false);

            // The account item is shown only when logged in; signed out, its visibility is left as
            // it was.
            boolean isLoggedIn = userSession.hasRefreshToken();
            if (isLoggedIn) {
                optionsMenu.findItem(R.id.action_home_account).setVisible(true);
                updateAccountIcon();
            }
        }

    }

    public void addFragmentNoTag(Fragment fragment) {
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        // Goes through showFragmentIfActive instead of addFragment, with a null tag.
        currentFragment.showFragmentIfActive(fragment, null);
    }

    public boolean checkFirstTime() {
        // Both readers default to true, so a fresh install with no stored value counts as a first
        // launch.
        return preferences.getBoolean("is_first_time", true);
    }

    public final boolean isFirstTime() {
        return preferences.getBoolean("is_first_time", true);
    }

    public void setNavItemChecked(boolean bool, int index) {
        // index is a menu item id from a tab's getMenuResId, not a position; an unknown id does
        // nothing.
        MenuItem menuItem = bottomNavigation.getMenu().findItem(index);
        if (menuItem != null) {
            menuItem.setChecked(bool);
        }
    }

    public final void showLoginSuccess(String message) {
        // The text goes in as the email_id argument, for example an address shown in the dialog.
        LoginSuccessDialog dialog = new LoginSuccessDialog();
        Bundle args = new Bundle();
        args.putString("email_id", message);
        dialog.setArguments(args);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("login_successful_fragment");

        // An older dialog under the same tag is removed in the same transaction, so only one shows
        // at a time.
        if (existingFragment != null) {
            fragmentTransaction.remove(existingFragment);
        }

        // Adding to the back stack means a back press pops the dialog off.
        fragmentTransaction.addToBackStack(null);
        dialog.show(fragmentTransaction, "login_successful_fragment");
    }

    private void showFirstLaunchFragment() {
        // The opening's ended zoom is taken off its view first: a view removed while it still
        // holds an animation is kept on screen, over the tooltip, until a draw ends that animation.
        Fragment opening = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
        if (opening != null && opening.getView() != null) {
            opening.getView().clearAnimation();
        }
        TooltipFragment fragment = new TooltipFragment();
        if (!isFinishing() && !isDestroyed()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.contentFrame.getId(), fragment, TooltipFragment.class.getName())
                    .commitAllowingStateLoss();
            // Running pending transactions at once puts the tooltip in place before this method
            // returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    public void onFirstTimeDone() {
        // Removes whatever overlay is in contentFrame, then clears the first-launch flags as
        // hideHomeFragment does.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        preferences.setBoolean("is_first_time", false);
        if (userSession.hasRefreshToken()) {
            preferences.setBoolean("is_login_first_time", false);
        }
        // The consent banner or the tracking SDKs start only once the first-launch overlay is
        // gone.
        initOneTrust();
    }

    public final void showHomeOrLogin() {
        // Id 1 falls to the default branch, so the home tab is selected first, under any overlay.
        onNavigationRequested(1, null);
        BackPressFinishFragment fragment;
        FragmentTransaction transaction;
        int containerId;
        Class tagClass;
        // On a first launch, the opening animation replaces the splash in contentFrame.
        if (isFirstTime()) {
            fragment = new OpeningAnimationFragment();
            transaction = getSupportFragmentManager().beginTransaction();
            containerId = binding.contentFrame.getId();
            tagClass = OpeningAnimationFragment.class;
        } else {
            // Signed out, or already past the first login, nothing more is overlaid: the splash is
            // removed and consent starts.
            if (!preferences.getBoolean("is_login_first_time", true) || !userSession.hasRefreshToken()) {
                if (getSupportFragmentManager().findFragmentById(binding.contentFrame.getId()) != null) {
                    FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
                    Fragment existing = getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
                    removeTransaction.remove(existing).commit();
                    // initOneTrust runs only when there was an overlay to remove.
                    initOneTrust();
                }
                return;
            }
            fragment = new TooltipFragment();
            // The logged-in first-login case gets the tooltip, unless the activity is finishing or
            // destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            transaction = getSupportFragmentManager().beginTransaction();
            containerId = binding.contentFrame.getId();
            tagClass = TooltipFragment.class;
        }
        // replace swaps out the splash in contentFrame, tagged with the new overlay's class name.
        transaction.replace(containerId, fragment, tagClass.getName()).commit();
    }

    public void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mail to :"));
        emailIntent.setType("text/plain");
        // The recipient comes from appConfig, which setupViews sets, so this must run after
        // setupViews.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { appConfig.getBrandEmail() });

        try {
            startActivity(Intent.createChooser(emailIntent, "EmailIntent"));
        } catch (Exception e) {
            // A failure to start the chooser is only logged.
            AppLog.logInfo("Email:", "Error occured while launching Email Application : " + e);
        }

    }

    public void showPasswordReset(String message) {
        // Works like showLoginSuccess but for the password reset dialog under its own tag.
        PasswordResetDialog dialog = new PasswordResetDialog();
        Bundle args = new Bundle();
        args.putString("email_id", message);
        dialog.setArguments(args);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("password_reset_fragment");

        if (existingFragment != null) {
            fragmentTransaction.remove(existingFragment);
        }

        fragmentTransaction.addToBackStack(null);
        dialog.show(fragmentTransaction, "password_reset_fragment");
    }

    public void initTrackingSdks() {
        // Initialize SDKs
        FacebookAnalytics.getInstance(this).configureAutoLogging(this);
        DorderiaManager.getInstance().updatePushState();
        DeepLinkManager.getInstance().updateAdjustState();
    }

    public void showStoreLocatorError() {
        CustomMessageDialog dialog = new CustomMessageDialog();

        String title = Localizer.getLocalizedString(this, "akzo_storelocator_network_error_msg");
        String subTitle = Localizer.getLocalizedString(this, "akzo_storelocator_connection_error_msg");
        // Two localized parts are joined: for parts A and B the message reads A B.
        String message = title + " " + subTitle + ".";
        dialog.showMessage(this, "", message);

        dialog.okButton.setOnClickListener((finalDialog) -> dialog.dismissDialog());
        dialog.closeLayout.setOnClickListener((finalDialog) -> dialog.dismissDialog());
    }

    public final void initAnalytics(MainActivity mainActivity) {
        // FirebaseTracker gets this activity attached before anything is logged.
        FirebaseTracker.getInstance().attachActivity(mainActivity);
    }

    public void triggerDeepLink() {
        AppLog.logInfo("adjust", "triggerDeepLink");
        // Sends message 1 only while the current in-app link is not routed; the handler still
        // returns if pendingIntent is null.
        if (deepLinkHandler != null && !dlFinished) {
            AppLog.logInfo("DeeplinkTest", "triggerDeepLink dlFinished=" + dlFinished);
            AppLog.logInfo("DeeplinkTest", "triggerDeepLink sendEmptyMessage");
            deepLinkHandler.sendEmptyMessage(1);
        }
    }

    public void triggerExternalDeepLink() {
        AppLog.logInfo("adjust", "triggerDeepLinkforExternal");
        // Also needs a stored external link; once the handler routes it or drops it, further calls
        // do nothing.
        if (deepLinkHandlerForProducts != null && !dlFinishedforProducts && externalProductModel != null) {
            AppLog.logInfo("DeeplinkTest", "triggerDeepLinkforProducts dlFinished=" + dlFinished);
            AppLog.logInfo("DeeplinkTest", "triggerDeepLinkForProducts sendEmptyMessage");
            deepLinkHandlerForProducts.sendEmptyMessage(1);
        }
    }

    public final void createDeepLinkHandler() {
        // Bound to the main looper, so routing runs on the UI thread whichever thread sends the
        // message.
        deepLinkHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // No stored intent means nothing to route.
                if (pendingIntent == null) {
                    return;
                }

                Uri routeIntent = pendingIntent.getData();

                // Routing needs both link data and a current tab; otherwise dlFinished stays false
                // and a later triggerDeepLink retries.
                if (routeIntent != null && currentFragment != null) {
                    currentFragment.popToRoot();
                    // Before routing, the tab is popped to its root, the drawer is locked closed
                    // and open dialogs and feedback forms are dismissed.
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    DialogManager.getInstance().dismissAll();
                    if (featureFlags.isFeedbackEnabled()) {
                        lorroviaUtils.dismissFormFragment();
                        if (lorroviaUtils.isCampaignEventSent()) {
                            lorroviaUtils.dismissForm();
                        }
                    }

                    // All slashes are removed, not only the leading one: /products gives products
                    // and /a/b gives ab.
                    String screen = routeIntent.getPath().replace("/", "");

                    switch (screen) {
                    case "products":
                        // Checks menu item id 1 while opening container 3, the products tab.
                        setNavItemChecked(true, 1);
                        onNavigationRequested(3, null);
                        break;
                    case "videos":
                        if (featureFlags.isVideoSectionEnabled()) {
                            openFragment(new VideoListFragment());
                        }
                        break;
                    case "myprojects":
                        // Both cases select container 4, the ideas tab (menu item 3).
                        setNavItemChecked(true, 3);
                        onNavigationRequested(4, null);
                        break;
                    case "myideas":
                        setNavItemChecked(true, 3);
                        onNavigationRequested(4, null);
                        break;
                    case "visualizertool":
                        openFragment(new VisualizerFragment());
                        break;
                    case "cart":
                        if (featureFlags.isEcommerceSupported()) {
                            // The cart opens only when e-commerce is supported and the base URL is
                            // not null or empty.
                            String baseUrl = appConfig.getSolidusBaseUrl();

                            if (!CommonUtils.isNullOrEmpty(baseUrl)) {
                                openTaggedFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                            }
                        }
                        break;
                    case "productdetail":
                        // The pid query value becomes product_key; a link without pid passes null.
                        String productId = routeIntent.getQueryParameter("pid");

                        Bundle bundle = new Bundle();
                        bundle.putString("product_key", productId);

                        ProductDetailsFragment detailsFragment = ProductDetailsFragment.newInstance(bundle);
                        openFragment(detailsFragment);
                        break;
                    case "colorcollections":
                        // colorcollections opens the colours tab with an empty launch page title.
                        openFlowWithoutTitle();
                        break;
                    case "inspiration":
                        openFragment(new InspirationFragment());
                        break;
                    case "findstore":
                    // findstore and stores share one route, gated by the store locator flag.
                    case "stores":
                        if (featureFlags.isStoreLocatorEnabled()) {
                            openFragment(new StoreFinderFragment2());
                        }
                        break;
                    case "colorpicker":
                        // colorpicker switches to the colours tab with the scanner title, while
                        // colorsensor pushes a palette screen into the current tab.
                        openScannerFlowWithTitle();
                        break;
                    case "colorsensor":
                        openScannerColourFragment();
                        break;
                    default:
                        break;
                    }
                    // Set only after a route ran, so routing needs data and a current tab.
                    dlFinished = true;
                }
            }
        };
    }

    public void createRouteHandler() {
        // Like the in-app handler, bound to the main looper; it routes externalProductModel.
        deepLinkHandlerForProducts = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With no stored link the message is only logged.
                if (externalProductModel == null) {
                    AppLog.logError("MainActivity", "Deep-Link Product Intent");
                    return;
                }

                Uri routeIntent = externalProductModel.getData();

                // Routing needs the isOneTrustEnabled flag, link data, a current tab and targeting
                // consent; otherwise the link is dropped.
                if (featureFlags.isOneTrustEnabled() && routeIntent != null && currentFragment != null
                        && OneTrustConsentHelper.hasTargetingConsent(getApplicationContext())) {

                    currentFragment.popToRoot();
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    DialogManager.getInstance().dismissAll();

                    if (featureFlags.isFeedbackEnabled()) {
                        lorroviaUtils.dismissFormFragment();
                        if (lorroviaUtils.isCampaignEventSent()) {
                            lorroviaUtils.dismissForm();
                        }
                    }

                    // Only the last path segment picks the screen: segments en and colours give
                    // colours.
                    List<String> result = routeIntent.getPathSegments();
                    // A link with no path segments gives an empty name and reaches the default case.
                    String screenName = result.isEmpty() ? "" : result.get(result.size() - 1);

                    switch (screenName) {
                    case "productdetail":
                        // productID is read first, and productid when that is null or empty.
                        String productIdFromParam = routeIntent.getQueryParameter("productID");
                        if (CommonUtils.isNullOrEmpty(productIdFromParam)) {
                            productIdFromParam = routeIntent.getQueryParameter("productid");
                        }
                        openProductById(productIdFromParam);
                        break;
                    case "colours":
                        String colourUid = routeIntent.getQueryParameter("color_uid");
                        openColourByUid(colourUid);
                        break;
                    case "visualize":
                        // visualize passes the whole URI, and openColourFromUri reads its
                        // color_uid.
                        openColourFromUri(routeIntent);
                        break;
                    default:
                        AppLog.logError("MainActivity", "Unhandled Screen Information:");
                        break;
                    }

                    // Marks the link as routed and clears the static launch flag set in onStart.
                    dlFinishedforProducts = true;
                    deepLinkTriggered = false;
                } else {
                    // Dropping the link means triggerExternalDeepLink will not resend it.
                    externalProductModel = null;
                }
            }
        };
    }

    public final void setupViews() {
        // appConfig is created first because updateViewVisibility reads it, and the tabs before
        // setupNavigation, which lists them.
        appConfig = new AppConfig(this.getApplicationContext());
        createHomeFragments();
        setupStatusBar();
        setupToolbar();
        setupNavigation();
        updateViewVisibility();
        setupClickListeners();
        // The logo view serves as the drawer toggle, because setupNavigation removes the toolbar's
        // own navigation icon.
        binding.logoImage.setOnClickListener(this::toggleDrawer);
        DrawerLayout drawerLayout = binding.drawerLayout;
        // Each saved-state event from StoreEventBus arms a one-shot drawer listener carrying that
        // bundle.
        savedStateDisposable = StoreEventBus.getInstance().observeSavedState()
                .doOnNext(bundle -> registerDrawerOpenHandler(drawerLayout, bundle)).subscribe();
        // Opening the drawer logs the menu screen.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                FirebaseTracker.getInstance().trackScreen("menu", MainActivity.class);
            }
        });
    }

    private void registerDrawerOpenHandler(DrawerLayout drawerLayout, Bundle bundle) {
        // On the next drawer close, the colours tab (id 2) opens with the saved bundle as
        // arguments and the listener removes itself, so each event acts once.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                MainActivity.this.onNavigationRequested(2, bundle);
                drawerLayout.removeDrawerListener(this);
            }
        });
    }

    public MainDrawerBinding inflateBinding() {
        // Sets the content view only when no binding exists yet, then returns it.
        if (binding == null) {
            binding = (MainDrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        }
        return binding;

    }

    public final void initBinding() {
        // Sets the content view each time it is called, unlike inflateBinding.
        binding = (MainDrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.floatingButton.setOnClickListener(this::onProjectClicked);
        binding.helpButton.setOnClickListener(this::handleCookiesClick);
        binding.executePendingBindings();
        // Other methods read and write this preference file, and initOneTrust opens the same file.
        preferences = new SharedPreferenceManager(this, "norsazo_preferences", MODE_PRIVATE);
    }

    public final void setupClickListeners() {
        // The drawer header's mail icon and phone text are wired here, after setupViews has built
        // the views.
        binding.appNavContent.header.mailIcon.setOnClickListener(this::onEmailClicked);
        binding.appNavContent.header.contactNumberText.setOnClickListener(this::onDialClicked);
    }

    public final void onProjectClicked(View view) {
        // The project click is reported, then the current tab container handles the view click.
        DorderiaTracker.reportAction("Project Started", "Click", null);
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        if (currentFragment != null) {
            currentFragment.onViewClick(view);
        }
    }

    private void onEmailClicked(View unused) {
        // The drawer closes before the email chooser opens.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        sendFeedbackEmail();
    }

    private void onDialClicked(View unused) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        ConfigurationPreferences sharedPrefs = new ConfigurationPreferences(getApplicationContext());
        // The dial screen opens with the brand phone as a tel: number and does not place the call.
        intent.setData(Uri.parse("tel:" + sharedPrefs.getBrandPhone()));
        startActivity(intent);
    }

    public final void openFlowWithoutTitle() {
        // Checks item 2 and switches to the colours tab; an empty launch page title marks the
        // plain colour flow.
        setNavItemChecked(true, 2);
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColourPaletteFragment.launchPageArg, "");
        onNavigationRequested(2, bundle);
    }

    public final void openScannerFlowWithTitle() {
        // Same as openFlowWithoutTitle but with the localized scanner title as the launch page.
        setNavItemChecked(true, 2);
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColourPaletteFragment.launchPageArg, Localizer.getLocalizedString(this, "scanner_colour_picker_title"));
        onNavigationRequested(2, bundle);
    }

    public final void openScannerColourFragment() {
        // Unlike openScannerFlowWithTitle, this pushes a new palette screen into the current tab
        // instead of switching tabs.
        ColourPaletteFragment colorHome = new ColourPaletteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        bundle.putString(ColourPaletteFragment.launchPageArg, Localizer.getLocalizedString(this, "scanner_colour_picker_title"));
        colorHome.setArguments(bundle);

        openFragment(colorHome);
    }

    public final void updateViewVisibility() {

        // A new FeatureFlags is built here instead of using featureFlags.
        if (new FeatureFlags(getApplicationContext()).isVideoSectionEnabled()) {
            // The footer subtitle follows the video section flag.
            binding.appNavContent.productDetailsPageFooter.subtitleView.setVisibility(View.VISIBLE);
        } else {
            binding.appNavContent.productDetailsPageFooter.subtitleView.setVisibility(View.GONE);
        }

        // With feedback on the button gets its localized title, otherwise it is hidden.
        if (featureFlags.isFeedbackEnabled()) {
            String feedbackTitle = Localizer.getLocalizedString(this, "mainmenu_feedbacktitle");
            binding.helpButton.setText(feedbackTitle);
        } else {
            binding.helpButton.setVisibility(View.GONE);
        }

        String contactEmail = appConfig.getBrandEmail();
        // A null or empty brand email hides the mail icon.
        if (contactEmail == null || contactEmail.isEmpty()) {
            binding.appNavContent.header.mailIcon.setVisibility(View.GONE);
        } else {
            binding.appNavContent.header.mailIcon.setVisibility(View.VISIBLE);
        }

        String contactPhone = new ConfigurationPreferences(getApplicationContext()).getBrandPhone();
        // A phone number that is null or blank after trimming hides the contact number.
        if (contactPhone == null || contactPhone.trim().equals("")) {
            binding.appNavContent.header.contactNumberText.setVisibility(View.GONE);
        } else {
            binding.appNavContent.header.contactNumberText.setVisibility(View.VISIBLE);
        }
    }

    public final void toggleDrawer(View unused) {
        // With the drawer enabled, the click toggles it; otherwise it acts as back.
        if (drawerEnabled) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            onBackPressed();
        }
    }

    public final void setupStatusBar() {
        View decor = getWindow().getDecorView();
        // OR-ing keeps the other system UI flags while asking for dark status bar icons on the
        // white bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    public final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // The app's name is the toolbar's own text view after the hamburger.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public final void setupNavigation() {
        // The toggle is synced and then the toolbar's navigation icon is removed, leaving
        // logoImage as the visible control.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.toolbar.setNavigationIcon(null);
        bottomNavigation = findViewById(R.id.navigationBottom);

        // The list order sets the bottom bar order: home, colours, products, ideas.
        List<BaseContainerFragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(visualizerFragment);
        fragments.add(myProjectsFragment);
        fragments.add(storesFragment);
        setupBottomMenu(fragments);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // The brand list builds the drawer header; this subscription lives in globalDisposables
        // and ends at onStop.
        Disposable disposable = mainViewModel.loadBrands()
                .doOnNext(brands -> setupNavigationHeader(navigationView, brands))
                .subscribe();

        globalDisposables.add(disposable);
    }

    private void setupNavigationHeader(NavigationView navigationView, List<Brand> brands) {
        String brandName = "";
        // The header takes the first brand's name, or an empty name when the list is null or empty
        // or the name is null.
        if (brands != null && brands.size() > 0) {
            String name = brands.get(0).getName();
            if (name != null)
                brandName = name;
        }
        navigationHeader = new NavigationMenuController(navigationView, this, this,
                brandName);
    }

    public final void positionFeedbackButton() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The button is placed a third of the way down: a 1920 pixel display gives 1920 * 33.33 /
        // 100 = 639.936, cast to 639.
        int topMargin = (int) (metrics.heightPixels * 33.33 / 100.0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.helpButton.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // Gravity END keeps it on the trailing edge.
        layoutParams.gravity = Gravity.END;
        binding.helpButton.setLayoutParams(layoutParams);
    }

    public final void createHomeFragments() {
        // Fresh containers are made on each setupViews call, replacing any earlier ones.
        homeFragment = new HomeTabFragment();
        visualizerFragment = new ColoursTabFragment();
        myProjectsFragment = new ProductsTabFragment();
        storesFragment = new MyIdeasTabFragment();
    }

    public void setupBottomMenu(List<BaseContainerFragment> fragments) {
        // The menu is rebuilt from scratch; each item id comes from getMenuResId and its icon from
        // getLayoutResId.
        bottomNavigation.getMenu().clear();
        for (int i = 0; i < fragments.size(); i++) {
            BaseContainerFragment fragment = fragments.get(i);
            int menuId = fragment.getMenuResId();
            bottomNavigation.getMenu()
                    .add(0, menuId, 0, fragment.getScreenName(this))
                    .setIcon(fragment.getLayoutResId());
            // HomeTabSelectionListener handles item selections.
            bottomNavigation.setOnNavigationItemSelectedListener(new HomeTabSelectionListener(this));
        }
    }

    @Override
    public void onNavigationRequested(int id, Bundle extras) {
        // Id 2 gives the colours tab, 3 the products tab and 4 the ideas tab; any other id, such
        // as 1, gives home.
        switch (id) {
        case 2:
            currentFragment = visualizerFragment;
            break;
        case 3:
            currentFragment = myProjectsFragment;
            break;
        case 4:
            currentFragment = storesFragment;
            break;
        default:
            currentFragment = homeFragment;
            break;
        }
        if (extras != null) {
            // Non-null extras become the container's arguments, replacing any earlier ones.
            currentFragment.setArguments(extras);
        }

        // Tab switches set navigation back to enabled and refresh the toolbar for the new tab.
        setNavigationEnabled(true);
        setupFragment(currentFragment);
        currentFragment.refreshToolbar();
    }

    public void setupFragment(BaseContainerFragment fragment) {
        // Each tab switch replaces the fragment in fragmentContainer; tab switches are not kept on
        // the back stack (back from a tab root is handled by the container), so the new tab is
        // refreshed here once the switch has run.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment, fragment.getClass().getName()).commit();
        getSupportFragmentManager().executePendingTransactions();
        onFragmentRefresh();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press and nothing else runs.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With feedback on, the screen gets its back handling first; a feedback form that
            // closes ends the back press there.
            if (featureFlags.isFeedbackEnabled()) {
                handleFragmentBackPress();

                if (lorroviaUtils.dismissFormFragment()) {
                    updateFeedbackVisibility();
                    return;
                } else if (lorroviaUtils.isCampaignEventSent()) {
                    lorroviaUtils.dismissForm();
                }
            }

            // An overlay in contentFrame takes the back press first, so whatever sits there must
            // be a BackPressFinishFragment.
            BackPressFinishFragment root = (BackPressFinishFragment) getSupportFragmentManager().findFragmentById(
                    binding.contentFrame.getId());
            if (root != null) {
                root.onBackPressed();
            } else {
                // With no overlay, the tab container in fragmentContainer handles back.
                BaseContainerFragment fragment = (BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentById(binding.fragmentContainer.getId());
                if (fragment != null) {
                    fragment.getChildFragmentManager();
                    fragment.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onCartCountChanged(int count) {
        // The count is stored so setupCartMenu can show it when the menu is built again.
        preferences.setInt("CART_COUNT", count);
        // runOnUiThread runs the badge update on the main thread, at once if already there.
        runOnUiThread(() -> updateCartBadge(count));
    }

    public void updateCartBadge(int count) {
        if (cartActionView == null) {
            return;
        }

        TextView textView = cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        // A zero count hides the badge while keeping its space; the text is set either way, for
        // example 3.
        textView.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        textView.setText(String.valueOf(count));
        // The drawer header shows the same count once it exists.
        if (navigationHeader != null) {
            navigationHeader.setCartCount(count);
        }
    }

    public void updateFeedbackVisibility() {
        // Only show feedback if it is enabled.
        if (featureFlags.isFeedbackEnabled() && featureFlags.isOneTrustEnabled() &&
                currentFragment != null) {
            Fragment fragment = currentFragment.getCurrentFragment();
            if (fragment != null) {
                // Only on the home screen with the SDK initialized: the button shows if online or
                // if performance consent is given, otherwise it is hidden and disabled.
                if (fragment instanceof HomeFragment &&
                        preferences.getBoolean("onetrustSDKInitialized", false)) {
                    if (DialogUtils.isNetworkConnected(this) || OneTrustConsentHelper.hasPerformanceConsent(this)) {
                        binding.helpButton.setVisibility(View.VISIBLE);
                        binding.helpButton.setEnabled(true);
                    } else {
                        binding.helpButton.setVisibility(View.GONE);
                        binding.helpButton.setEnabled(false);
                    }
                }
            }
        }
    }

    private void onFragmentRefresh() {
        // Refresh the container fragment when it is on top of the back stack
        if (currentFragment != null &&
                getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId()) == currentFragment) {
            // Only the tab actually shown in fragmentContainer gets onAfterNavigation.
            currentFragment.onAfterNavigation();
        }
    }

    public void updateLocationAction() {
        if (optionsMenu != null) {
            // Each call reads a fresh FeatureFlags.
            boolean isFeatureEnabled = new FeatureFlags(this).isStoreLocatorEnabled();
            optionsMenu.findItem(R.id.action_home_location).setVisible(isFeatureEnabled);
        }
    }

    public void updateVideoVisibility() {
        if (optionsMenu != null) {
            boolean isFeatureEnabled = new FeatureFlags(this).isHelpHowToVideoEnabled();
            optionsMenu.findItem(R.id.action_home_video).setVisible(isFeatureEnabled);
        }
    }

    public void updateSignOutTitle() {
        // Signed out, the menu is left unchanged.
        if (userSession.hasRefreshToken()) {
            String title = Localizer.getLocalizedString(this, "mainmenu_logouttitle");
            SpannableString s = new SpannableString(title);
            int color = getResources().getColor(R.color.login_title, null);
            ForegroundColorSpan fcs = new ForegroundColorSpan(color);
            // The span covers the whole title: a title of length 7 is colored from 0 to 7.
            s.setSpan(fcs, 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            optionsMenu.findItem(R.id.action_signout).setTitle(s);
            optionsMenu.findItem(R.id.action_home_clear).setVisible(false);
            optionsMenu.findItem(R.id.action_signout).setVisible(true);
        }
    }

    public final void setupCartMenu(Menu menu) {
        // With shopping disabled, cartActionView stays null and showCartAction retries later.
        boolean isShoppingEnabled = EcommerceViewModel.isShoppingEnabled(getApplicationContext());
        if (isShoppingEnabled) {
            int cartCount = preferences.getInt("CART_COUNT", 0);
            // The cart item's action view must be a RelativeLayout holding the badge text and the
            // cart icon.
            cartActionView = (RelativeLayout) menu.findItem(R.id.action_home_cart).getActionView();
            // updateCartBadge returns early when no action view was found.
            updateCartBadge(cartCount);
            if (cartActionView != null) {
                ImageView cartIcon = (ImageView) cartActionView.findViewById(R.id.cart_icon);
                cartIcon.setOnClickListener(this::openShoppingCart);
            }
        }
    }

    public void openFragment(Fragment fragment) {
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        // Pushes the screen into the current tab with a null tag.
        currentFragment.addFragment(fragment, null);
    }

    public void openTaggedFragment(Fragment fragment, String tag) {
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        currentFragment.addFragment(fragment, tag);
    }

    public void replaceFragment(Fragment fragment, String tag) {

        // Pops the child back stack down to one entry before pushing: with 4 entries, 3 are popped
        // and the new screen makes 2.
        while (currentFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            currentFragment.getChildFragmentManager().popBackStackImmediate();
        }
        currentFragment.addFragment(fragment, tag);

    }

    public void addFragment(Fragment fragment, String tag) {
        // The screen goes on the back stack under the tag; pushFragment replaces without one.
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        currentFragment.replaceFragment(fragment, tag);
    }

    public void pushFragment(Fragment fragment) {
        BaseContainerFragment currentFragment = MainActivity.this.currentFragment;
        currentFragment.replaceFragmentNoStack(fragment);
    }

    public void showDefaultFragment() {
        // The splash is added rather than replaced, and pending transactions run at once so it is
        // in contentFrame when onCreate goes on.
        SplashScreenFragment fragment = new SplashScreenFragment();
        getSupportFragmentManager().beginTransaction()
                .add(binding.contentFrame.getId(), fragment, SplashScreenFragment.class.getName()).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    public final void clearFilters() {
        // The selected_filters preference file is emptied on each create.
        new SharedPreferenceManager(this, "selected_filters", MODE_PRIVATE).clear();
    }

    public final void initOneTrust() {
        // Reads the same preference file as the preferences field.
        SharedPreferenceManager preferences = new SharedPreferenceManager(this,
                "norsazo_preferences", MODE_PRIVATE);

        // With the flag off or the SDK not yet initialized, it goes straight to the tracking SDKs.
        if (new FeatureFlags(MainActivity.this).isOneTrustEnabled() &&
                preferences.getBoolean("onetrustSDKInitialized", false)) {

            oneTrustSdk = new OTPublishersHeadlessSDK(this);

            io.reactivex.Single.fromCallable(this::buildDataCache).subscribeOn(Schedulers.io());
            // The banner is due when the SDK asks for it or reconsent has not been recorded.
            if (oneTrustSdk.shouldShowBanner() || !OneTrustConsentHelper.hasOneTrustReconsent(this)) {
                if (DialogUtils.isNetworkConnected(this)) {
                    BannerFragment.newInstance().show(getSupportFragmentManager(), "OTSDKBanner");
                    // Reconsent is recorded only when the banner is shown online; offline nothing
                    // is recorded, so the next call tries again.
                    OneTrustConsentHelper.setOneTrustReconsent(this, true);
                }
                // On this branch, whether the banner showed or not, the tracking SDKs are not
                // started.
                return;
            }
        }
        initTrackingSdks();
    }

    private OTCache.OTCacheBuilder buildDataCache() {
        // The device id serves as the data subject identifier for the cache builder.
        String deviceId = OneTrustConsentHelper.getDeviceId(getApplicationContext());
        return OTCache.OTCacheBuilder.newInstance().setDataSubjectIdentifier(deviceId);
    }

    public final void showPreferenceCenter() {
        // An existing preference center under the same tag is reused.
        DialogFragment fragment = (PreferenceCenterFragment) getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        if (fragment == null) {
            fragment = PreferenceCenterFragment.newInstance();
        }

        fragment.show(getSupportFragmentManager(), "PreferenceCenter");
        // Adding it to DialogManager puts it under dismissAll, which the deep-link handlers call.
        DialogManager.getInstance().addFragment(fragment);
    }

    public final void handleCookiesClick(View view) {
        // With the isOneTrustEnabled flag off, the button does nothing.
        if (featureFlags.isOneTrustEnabled()) {
            if (OneTrustConsentHelper.hasFunctionalConsent(this)) {
                if (featureFlags.isFeedbackEnabled()) {
                    // The button is disabled while the feedback form for Home opens;
                    // updateFeedbackVisibility enables it again.
                    binding.helpButton.setEnabled(false);
                    lorroviaUtils.showFeedbackForScreen("Home");
                }
            } else {
                // if no consent, show message and goto Preference Center
                CookieSettingsMessageDialog cookieSettingsDialog = new CookieSettingsMessageDialog();
                // Without functional consent, an explanation dialog opens with an underlined link
                // to the preference center.
                cookieSettingsDialog.showMessage(this, Localizer.getLocalizedString(this,
                        "functional_cookies_Title"),
                        Localizer.getLocalizedString(this, "functional_cookies_Description"));
                String cookieSettings = Localizer.getLocalizedString(this, "mainmenu_CookiesSettings");
                cookieSettingsDialog.cookiesSettingButton.setText(Html.fromHtml(
                        "<u>" + cookieSettings + "</u>"));
                cookieSettingsDialog.cookiesSettingButton.setOnClickListener((view1) -> {
                    cookieSettingsDialog.dismissDialog();
                    showPreferenceCenter();
                });
                cookieSettingsDialog.closeLayout.setOnClickListener((view1) -> cookieSettingsDialog.dismissDialog());

            }
        }
    }

    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !PermissionUtils.hasNotificationPermission(this) &&
                OneTrustConsentHelper.hasTargetingConsent(this) &&
                featureFlags.isDorderiaEnabled()) {
            AppLog.logInfo("MainActivity", "Request notification permission");
            // 101 is matched in onRequestPermissionsResult. The request is made only on API 33 and
            // above, when permission is missing, marketing consent exists and Dorderia is enabled.
            ActivityCompat.requestPermissions(this,
                    new String[] { "android.permission.POST_NOTIFICATIONS" }, 101);
        }
    }

    public final void openProductById(String str) {
        // doOnSuccess and doOnComplete mark a Maybe: a found product opens its detail, and an
        // empty result shows the product error.
        Disposable d = productViewModel.getProduct(str)
                .doOnSuccess(this::openProductFromEntity)
                .doOnComplete(this::showProductError)
                .subscribe();
        disposables.add(d);
    }

    private void openProductFromEntity(Products productEntity) {
        // The id is taken from the found product.
        String productId = productEntity.getProductId();
        openProductDetail(productId);
    }

    public final void openProductDetail(String productId) {
        // A null id shows the same error as an empty lookup.
        if (productId == null) {
            showProductError();
        } else {
            Bundle args = new Bundle();
            args.putString("product_key", productId);

            ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(args);
            openFragment(productDetailsFragment);
        }
    }

    public final void showProductError() {
        // Checks item 1 and switches to container 3, the products tab, before the localized error.
        setNavItemChecked(true, 1);
        onNavigationRequested(3, null);
        String title = Localizer.getLocalizedString(this, "errormessages_deeplink_product");
        showErrorDialog(title);
    }

    public final void openColourByUid(String str) {
        // Works like openProductById: a found colour opens its detail and an empty result shows
        // the colour error.
        Disposable d = colorViewModel.getColorDetail(str)
                .doOnSuccess(this::openColourDetailForColor)
                .doOnComplete(this::showColourError)
                .subscribe();
        disposables.add(d);
    }

    private void openColourDetailForColor(Color colorObj) {
        String colourUid = colorObj.getUid();
        openColourDetail(colourUid);
    }

    public final void openColourDetail(String str) {
        if (str != null) {
            // This tag is what the clear action pops back to after a product detail.
            ColorDetailFragment colourDetailsFragment = new ColorDetailFragment(str);
            String fragmentTag = "tag_color_detail_page_fragment";
            addFragment(colourDetailsFragment, fragmentTag);
        } else {
            showColourError();
        }

    }

    public final void showColourError() {
        // Switches to the plain colours tab before the error dialog.
        openFlowWithoutTitle();
        String title = Localizer.getLocalizedString(this, "errormessages_deeplink_color");
        showErrorDialog(title);

    }

    public final void openColourFromUri(Uri uri) {
        if (uri == null)
            return;

        // A missing color_uid passes null to getColourPillar.
        String colorUid = uri.getQueryParameter("color_uid");

        // Lookup runs on the io scheduler and the screen opens on the main thread; errors are only
        // printed.
        Disposable disposable = colorViewModel.getColourPillar(colorUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pair -> showColourListFragment(pair))
                .doOnError(Throwable::printStackTrace)
                .subscribe(pair -> { }, error -> { });

        disposables.add(disposable);
    }

    private void showColourListFragment(Pair data) {
        Fragment fragment = new VisualizerFragment();
        Bundle bundle = new Bundle();
        // The pair's first value must be an Integer position and its second a collection, copied
        // into the parcelable colorList.
        bundle.putInt("selectedPosition", (Integer) data.first);
        bundle.putBoolean("deeplink_triggered", true);
        bundle.putParcelableArrayList("colorList", new ArrayList<>((Collection) data.second));
        fragment.setArguments(bundle);

        openFragment(fragment);
    }

    public void showErrorDialog(String title) {
        // The dialog is reused as a one-button error: the negative button is hidden and both
        // positive and close only hide it.
        AddToCartDialog dialog = new AddToCartDialog();
        dialog.showAddToCart(this, title);
        dialog.positiveButton.setText(Localizer.getLocalizedString(this, "workspace_ok"));
        dialog.negativeButton.setVisibility(View.GONE);

        dialog.positiveButton.setOnClickListener((finalDialog) -> dialog.hideDialog());

        dialog.closeImage.setOnClickListener((finalDialog) -> dialog.hideDialog());
    }

    public final void setAccountIcon(MenuItem item, int icon) {
        // The picture is looked up by the stored user_id, an empty string when none is stored; no
        // bitmap leaves the icon unchanged.
        String userAlias = preferences.getString("user_id", "");
        Bitmap profileImage = BitmapFileUtils.loadBitmap(userAlias, getApplicationContext());
        if (profileImage == null) {
            return;
        }

        // The picture is scaled to 48 by 48 and drawn as a circle.
        int iconSize = 48;
        Bitmap resized = ImageUtils.scaleBitmap(profileImage, iconSize, iconSize);
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(getResources(),
                resized);
        round.setCircular(true);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[0]);
        Drawable defaultIcon = ContextCompat.getDrawable(this, icon);

        // The default icon is the bottom layer and the round picture the top one; addLayer returns
        // its index, here 1.
        layerDrawable.addLayer(defaultIcon);
        int progress = layerDrawable.addLayer(round);

        int margin = 4;
        // The picture is inset by 4 on each side, so the default icon shows around it as a ring.
        layerDrawable.setLayerInset(progress, margin, margin, margin, margin);

        item.setIcon(layerDrawable);
    }
}
