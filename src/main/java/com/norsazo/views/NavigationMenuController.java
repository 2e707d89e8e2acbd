/*
 * Builds and runs the app's side navigation drawer. The constructor looks up each drawer entry in
 * the given NavigationView, fills in localized labels, and shows or hides entries based on feature
 * toggles, network state and stored consent. It then registers itself as the click listener for
 * those entries. Clicks go through onClick, which logs an analytics event and routes to a screen
 * in one of three ways: opening a fragment, switching a bottom tab through the navigator, or
 * emitting a bundle on the store event bus. It then closes the drawer. A drawer listener refreshes
 * the account entries each time the drawer opens, and setCartCount updates the cart badge from
 * outside.
 */
package com.norsazo.views;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.ColourTrendsFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.navigation.NavigationView;

/**
 * Acts as both the menu-item listener and the shared click listener for the custom drawer entries,
 * so one instance handles both input paths.
 */
public class NavigationMenuController implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Host activity used for localization, opening fragments, bottom-tab check state and account
     * screens.
     */
    public MainActivity activity;
    /**
     * Receives tab index requests from onClick: 3 for the products entry and 4 for my ideas.
     */
    public final BaseContainerFragment.ActivityNavigationListener navigator;
    /**
     * Every close request goes through closeDrawer, which acts only on the start-edge drawer.
     */
    public DrawerLayout drawerLayout;
    public AppConfig appConfig;
    /**
     * Read both in the constructor and on every drawer open, so toggle state decides visibility at
     * both times.
     */
    public FeatureFlags featureToggles;
    public SharedPreferenceManager preferences;
    /**
     * Written only by setCartCount, which hides it for a zero count.
     */
    public TextView cartCountBadge;
    /**
     * These three account views are kept as fields, unlike the other entries, because the
     * drawer-open listener rewrites their text and visibility after construction.
     */
    public SimpleTextView myAccount;
    public SimpleTextView accountTitle;
    public SimpleTextView myOrders;

    public NavigationMenuController(NavigationView navigationView,
                                    MainActivity activity,
                                    BaseContainerFragment.ActivityNavigationListener navigatorView,
                                    String currentMenuId) {

        this.activity = activity;
        this.navigator = navigatorView;
        // getParent returns the direct parent, so this cast throws ClassCastException unless the
        // NavigationView sits directly inside a DrawerLayout.
        drawerLayout = (DrawerLayout) navigationView.getParent();
        appConfig = new AppConfig(this.activity);

        // Menu setup for the current menu id is handed to a separate handler before any entry here
        // is labelled.
        new NavigationMenuHandler(navigationView, activity).setupNavigation(currentMenuId);

        featureToggles = new FeatureFlags(this.activity);
        preferences = new SharedPreferenceManager(this.activity, "norsazo_preferences", 0);

        final TextView title = navigationView.findViewById(R.id.nav_item_title);
        final SimpleTextView designItem = navigationView.findViewById(R.id.navigation_item_visualizer);
        final SimpleTextView picItem = navigationView.findViewById(R.id.navigation_item_colour_picker);
        final SimpleTextView productsTitle = navigationView.findViewById(R.id.navigation_item_products);
        final SimpleTextView colourTitle = navigationView.findViewById(R.id.navigation_item_colourselect);
        final TextView ideaTitle = navigationView.findViewById(R.id.navigation_item_idea_title);
        final SimpleTextView myIdeasTitle = navigationView.findViewById(R.id.navigation_item_my_ideas);
        final SimpleTextView inspiration = navigationView.findViewById(R.id.navigation_item_inspiration);
        final SimpleTextView videos = navigationView.findViewById(R.id.navigation_item_video);
        final SimpleTextView coy = navigationView.findViewById(R.id.navigation_item_colorofYear);
        final TextView searchTitle = navigationView.findViewById(R.id.navigation_item_search_title);
        final SimpleTextView store = navigationView.findViewById(R.id.navigation_item_store);
        final SimpleTextView searchItem = navigationView.findViewById(R.id.navigation_item_product_color);
        final TextView connectTitle = navigationView.findViewById(R.id.navigation_item_connect);
        final TextView contactPhone = navigationView.findViewById(R.id.navigation_item_contactnumber);
        final SimpleTextView shopping = navigationView.findViewById(R.id.navigation_item_shopping_title);
        final SimpleTextView cart = navigationView.findViewById(R.id.navigation_item_cart);
        final TextView helpCenter = navigationView.findViewById(R.id.navigation_item_help_center_title);
        final SimpleTextView videoHowTo = navigationView.findViewById(R.id.navigation_item_video_guide);
        final View layoutVideoGuide = navigationView.findViewById(R.id.layout_video_guide);

        // Assigned before setupDrawerListener runs, so the listener never reads these fields as
        // null.
        accountTitle = navigationView.findViewById(R.id.navigation_item_account_title);
        myOrders = navigationView.findViewById(R.id.navigation_my_orders);
        myAccount = navigationView.findViewById(R.id.navigation_my_account);
        final SimpleTextView surveyItem = navigationView.findViewById(R.id.tv_survey);
        final TextView policyItem = navigationView.findViewById(R.id.navigation_item_policy);
        final SimpleTextView cookieSettingItem = navigationView.findViewById(R.id.navigation_cookie_setting);
        final TextView accuracy = navigationView.findViewById(R.id.navigation_item_accuracy);
        final TextView aboutUs = navigationView.findViewById(R.id.tv_about);
        final TextView copyright = navigationView.findViewById(R.id.navigation_item_copyright);
        final TextView allrightsReserved = navigationView.findViewById(R.id.navigation_item_right);
        cartCountBadge = navigationView.findViewById(R.id.tv_cart_count_notification_drawer_main);
        final SimpleTextView jonNewsletterTitle = navigationView.findViewById(R.id.join_our_newsLetter);

        title.setText(Localizer.getLocalizedString(activity, "mainmenu_designToolTitle"));
        designItem.setText(Localizer.getLocalizedString(activity, "mainmenu_bottomNavBar_Visualizer"));
        picItem.setText(Localizer.getLocalizedString(activity, "colour_picker_title"));
        productsTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_productsTitle"));
        colourTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_Colours"));
        ideaTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_ideasTitle"));
        myIdeasTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_bottomNavBar_MyIdeas"));
        inspiration.setText(Localizer.getLocalizedString(activity, "collections_title"));
        videos.setText(Localizer.getLocalizedString(activity, "akzo_videos_title"));
        coy.setText(Localizer.getLocalizedString(activity, "mainmenu_colourOfTheYear"));
        searchTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_searchTitle"));
        // Registered only after drawerLayout, featureToggles and the account fields are set,
        // because the listener reads all of them when the drawer opens.
        setupDrawerListener();

        // The stores entry gets a label only when shown; when hidden it keeps the layout's text,
        // and its click listener is still attached below.
        if (featureToggles.isStoreLocatorEnabled()) {
            store.setVisibility(View.VISIBLE);
            store.setText(Localizer.getLocalizedString(activity, "mainmenu_searchTitle_Stores"));
        } else {
            store.setVisibility(View.GONE);
        }

        searchItem.setText(Localizer.getLocalizedString(activity, "mainmenu_searchTitle_ProductsAndColours"));
        connectTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_manageMyData_connectWithUs"));
        cart.setText(Localizer.getLocalizedString(activity, "ecommerce_shoppingcarttitle"));
        shopping.setText(Localizer.getLocalizedString(activity, "mainmenu_shoppingTitle"));
        jonNewsletterTitle.setText(Localizer.getLocalizedString(activity, "newsletter_join"));

        // The whole video guide block is toggled through its container, so the help title and the
        // guide link appear or disappear together.
        if (featureToggles.isHelpHowToVideoEnabled()) {
            layoutVideoGuide.setVisibility(View.VISIBLE);
            helpCenter.setText(Localizer.getLocalizedString(activity, "help_component"));
            videoHowTo.setText(Localizer.getLocalizedString(activity, "help_howtovideo"));
        } else {
            layoutVideoGuide.setVisibility(View.GONE);
        }

        ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(activity);
        // The phone number is shown as the configuration returns it, without going through
        // Localizer.
        contactPhone.setText(configurationPreferences.getBrandPhone());

        // Feedback needs both toggles. Online, the entry is always labelled; offline, it stays
        // only if consent was stored earlier, so a launch with no network and no consent hides it.
        // With either toggle off, the survey view is left as the layout defines it.
        if (featureToggles.isFeedbackEnabled() && featureToggles.isOneTrustEnabled()) {
            if (!DialogUtils.isNetworkConnected(this.activity)) {
                if (OneTrustConsentHelper.hasOneTrustConsent(this.activity))
                    surveyItem.setText(Localizer.getLocalizedString(activity, "mainmenu_feedbacktitle"));
                else
                    surveyItem.setVisibility(View.GONE);
            } else {
                surveyItem.setText(Localizer.getLocalizedString(activity, "mainmenu_feedbacktitle"));
            }
        }
        // Cookie settings follow the same rule as feedback but need only the OneTrust toggle:
        // online shows it, offline shows it only with stored consent, and otherwise it is gone.
        if (featureToggles.isOneTrustEnabled()) {
            if (DialogUtils.isNetworkConnected(this.activity)) {
                cookieSettingItem.setText(Localizer.getLocalizedString(activity, "mainmenu_CookiesSettings"));
            } else if (OneTrustConsentHelper.hasOneTrustConsent(this.activity)) {
                cookieSettingItem.setText(Localizer.getLocalizedString(activity, "mainmenu_CookiesSettings"));
            } else {
                cookieSettingItem.setVisibility(View.GONE);
            }
        }
        // The newsletter entry's label was set earlier regardless; here it is hidden unless the
        // combined OneTrust-and-newsletter toggle is on.
        if (!featureToggles.isOneTrustAndNewsletterEnabled()) {
            jonNewsletterTitle.setVisibility(View.GONE);
        }

        // Sets the initial account visibility; the drawer listener may later show these entries
        // but never hides them. Orders need both flags: for example, login on and ecommerce off
        // gives a visible account entry and hidden orders.
        myAccount.setVisibility(featureToggles.isLoginEnabled() ? View.VISIBLE : View.GONE);
        myOrders.setVisibility(featureToggles.isLoginEnabled() && featureToggles.isEcommerceSupported() ? View.VISIBLE : View.GONE);

        policyItem.setText(Localizer.getLocalizedString(activity, "account_register_acceptterms_privacy"));
        accuracy.setText(Localizer.getLocalizedString(activity, "mainmenu_connectWithUs_colourAccuracy"));
        aboutUs.setText(Localizer.getLocalizedString(activity, "mainmenu_aboutbutton"));
        copyright.setText(Localizer.getLocalizedString(activity, "mainmenu_copyright"));
        allrightsReserved.setText(Localizer.getLocalizedString(activity, "mainmenu_allrightsreserved"));

        // Every entry listed here shares this object's onClick, which tells them apart by view id.
        designItem.setOnClickListener(this);
        picItem.setOnClickListener(this);
        productsTitle.setOnClickListener(this);
        colourTitle.setOnClickListener(this);
        myIdeasTitle.setOnClickListener(this);
        inspiration.setOnClickListener(this);
        videos.setOnClickListener(this);
        coy.setOnClickListener(this);
        store.setOnClickListener(this);
        searchItem.setOnClickListener(this);
        videoHowTo.setOnClickListener(this);
        myAccount.setOnClickListener(this);
        myOrders.setOnClickListener(this);

        // The cart gets a click listener only when shopping is enabled, so a hidden cart never
        // routes a click; the shopping header has no listener either way.
        if (EcommerceViewModel.isShoppingEnabled(activity)) {
            cart.setVisibility(View.VISIBLE);
            shopping.setVisibility(View.VISIBLE);
            cart.setOnClickListener(this);
        } else {
            cart.setVisibility(View.GONE);
            shopping.setVisibility(View.GONE);
        }

        // Standard menu items only close the drawer; routing for the custom entries happens in
        // onClick.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true tells NavigationView the event was handled and the item should be shown
        // as selected.
        closeDrawer();
        return true;
    }

    /**
     * Does nothing when the start drawer is already closed, which lets every click path call it
     * unconditionally.
     */
    public final void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Adds a listener rather than replacing one, so each call registers another; the constructor
     * calls this once.
     */
    public void setupDrawerListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            // Refreshes the account section for the current login state
            @Override
            public void onDrawerOpened(View drawerView) {

                // Only shows account items when login is enabled and online; otherwise visibility
                // stays as the constructor left it. A stored refresh token switches the label
                // from sign-in to my account.
                if (featureToggles.isLoginEnabled() && AccountRepository.getInstance(drawerView.getContext()).isOnline()) {
                    accountTitle.setVisibility(View.VISIBLE);
                    myAccount.setVisibility(View.VISIBLE);
                    accountTitle.setText(Localizer.getLocalizedString(activity, "mainmenu_accounttitle"));
                    // The token is looked up from the repository again on each open, so a sign-in
                    // or sign-out since the last open is reflected in the label.
                    if (AccountRepository.getInstance(drawerView.getContext()).getRefreshToken() != null)
                        myAccount.setText(Localizer.getLocalizedString(activity, "login_my_account_text"));
                    else
                        myAccount.setText(Localizer.getLocalizedString(activity, "account_signinbutton"));
                    // Orders become visible here only with the login toggle on, as in the
                    // constructor.
                    if (featureToggles.isEcommerceSupported()) {
                        myOrders.setVisibility(View.VISIBLE);
                        myOrders.setText(Localizer.getLocalizedString(activity, "login_my_orders_text"));
                    }
                }
            }

            // Closing, state changes and sliding need no handling; the empty overrides exist
            // because DrawerListener is an interface and all four methods must be implemented.
            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
        });
    }

    /**
     * Zero hides the badge; any other value, including a negative one, is shown as its decimal
     * text, e.g. 12 shows "12".
     */
    public void setCartCount(int count) {
        if (count == 0)
            cartCountBadge.setVisibility(View.GONE);
        else {
            cartCountBadge.setVisibility(View.VISIBLE);
            cartCountBadge.setText(String.valueOf(count));
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // Most cases log a navigation event first and then route; ids not listed match no case but
        // still reach closeDrawer below.
        switch (v.getId()) {
            case R.id.navigation_item_colour_picker:
                AnalyticsEvents.logNavigation("HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                // Both colour entries check bottom tab 2 and hand a bundle to the store event bus
                // instead of opening a fragment; they differ only in the launch page argument,
                // which is the localized picker title here and an empty string for the colours
                // entry.
                activity.setNavItemChecked(true, 2);

                bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                bundle.putString(ColourPaletteFragment.launchPageArg, Localizer.getLocalizedString(activity, "scanner_colour_picker_title"));
                StoreEventBus.getInstance().emitSavedState(bundle);
                break;

            case R.id.navigation_item_visualizer:
                AnalyticsEvents.logNavigation("HamMenuVisualizer", "Hamburger|Visualizer");
                activity.openFragment(new VisualizerFragment());
                break;

            case R.id.navigation_item_colourselect:
                AnalyticsEvents.logNavigation("HamMenuColours", "Hamburger|Colours");
                activity.setNavItemChecked(true, 2);
                bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                bundle.putString(ColourPaletteFragment.launchPageArg, "");
                StoreEventBus.getInstance().emitSavedState(bundle);
                break;

            case R.id.navigation_item_products:
                AnalyticsEvents.logNavigation("HamMenuProducts", "Hamburger|Products");
                // Tab switches pair setNavItemChecked with a navigator index: products checks tab
                // 1 and requests 3, and my ideas checks tab 3 and requests 4.
                activity.setNavItemChecked(true, 1);
                navigator.onNavigationRequested(3, null);
                break;

            case R.id.navigation_item_inspiration:
                AnalyticsEvents.logNavigation("HamMenuInspiration", "Hamburger|Inspiration");
                activity.openFragment(new InspirationFragment());
                break;

            case R.id.navigation_item_video:
                AnalyticsEvents.logNavigation("HamMenuVideos", "Hamburger|Videos");
                activity.openFragment(new VideoListFragment());
                break;

            case R.id.navigation_item_colorofYear:
                AnalyticsEvents.logNavigation("HamMenuColourOfTheYear", "Hamburger|Colour of the year");
                activity.openFragment(new ColourTrendsFragment());
                break;
            case R.id.navigation_item_store:
                AnalyticsEvents.logNavigation("HamMenuStores", "Hamburger|Stores");
                // The stores entry also reports a screen view to the Firebase tracker before the
                // fragment opens.
                FirebaseTracker.getInstance().trackScreen("store_finder", activity.getClass());
                activity.openFragment(new StoreFinderFragment2());
                break;
            case R.id.navigation_item_product_color:
                AnalyticsEvents.logNavigation("HamMenuProductsAndColours", "Hamburger|Products and Colours");
                activity.openFragment(new SearchPageFragment());
                break;

            case R.id.navigation_item_my_ideas:
                AnalyticsEvents.logNavigation("HamMenuMyIdeas", "Hamburger|MyIdeas");
                activity.setNavItemChecked(true, 3);
                navigator.onNavigationRequested(4, null);
                break;

            case R.id.navigation_item_video_guide:
                AnalyticsEvents.logNavigation("HamMenuVideoGuide", "Hamburger|Video Guide");
                activity.openFragment(new VideoGuideFragment());
                break;

            case R.id.navigation_item_cart:
                AnalyticsEvents.logNavigation("HamMenuShoppingCart", "Hamburger|Shopping Cart");
                // Opened through the tagged variant under the ecommerce_fragment tag, unlike the
                // other fragments here.
                activity.openTaggedFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                break;

            case R.id.navigation_my_orders:
                // Orders and account log no navigation event here and pass a source label plus two
                // null arguments to the activity.
                activity.openMyOrders(" hamburger", null, null);
                break;
            case R.id.navigation_my_account:
                activity.openAccount(" hamburger", null, null);
                break;
        }
        // Runs after every case, including unmatched ids, so any click on a drawer entry closes
        // the drawer.
        closeDrawer();
    }
}
