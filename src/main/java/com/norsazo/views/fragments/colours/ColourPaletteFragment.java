/*
 * Hosts the colour section as tabs in a ViewPager linked to a TabLayout. onCreate reads the launch
 * arguments, with collection ids falling back to ConfigurationPreferences, and opens the shared
 * preferences. onViewCreated then builds the pager from ColourTabFactory, choosing visualizer,
 * home or product-colour tabs by the "FLOW_INITIATOR" argument. Tab changes report Dorderia screen
 * views and drive a colour-finder video guide: while "howToVideoPlayedColor" is unset, refresh
 * offers the guide; once it is set, checkColorFinderPrompt loads the guide and shows or hides
 * MainActivity's video action. The pager page is kept in savedPagePosition across view recreation,
 * and Rx subscriptions collected in disposables are cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.adapters.TabPagerAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.MainTabsBinding;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ColourPaletteFragment extends BaseFragment implements BackPressable, Refreshable {

    public MainTabsBinding binding;
    public VideosViewModel videosViewModel;
    public static final String TAG = ColourPaletteFragment.class.getName();
    /**
     * A value above 0 builds idea-specific palette tabs in the home flow; getInt yields 0 when the
     * argument is absent, which builds the generic palette.
     */
    public int ideaId;
    public String ideaName, ideaSpace;
    public List<ProductsToColorFamily> productColors;
    /**
     * This key is read to pick the launch tab and is also written back in onActivityResult, so a
     * later restore returns to the trends tab.
     */
    public static String launchPageArg = "launch_page";
    public String collectionId,collectionTypeId;
    /**
     * A collection id and name are passed only to the visualizer tab builder.
     */
    public int selectedCollectionId;
    public String selectedCollectionName;
    public FeatureFlags featureFlags;
    public SharedPreferenceManager preferences;
    public TabPagerAdapter pagerAdapter;
    public String productDetailsArgKey = "args_from_product_details";
    /**
     * This flag limits the tab-strip scroll hint to one run per fragment instance, even when the
     * view is recreated.
     */
    public boolean initialScrollDone;
    public int selectedPalettePosition;
    public final String selectedPalettePositionKey = "selected_pallete_position";
    public final String productIdKey = "product_id";
    public int selectedHueBarIndex;
    public String productId;
    public String selectedColorUid;
    public boolean launchHandled = false;
    /**
     * Updated on every tab selection; checkColorFinderPrompt offers the video only while it is 0.
     */
    public int selectedTabIndex = 0;
    /**
     * Captured in onDestroyView on the fragment instance, which outlives its view. In
     * restorePagerPosition a value above 0 wins over the launch page.
     */
    public int savedPagePosition;

    public static ColourPaletteFragment newInstance() {
        return new ColourPaletteFragment();
    }

    /**
     * Only Home is ever set in this class. setupPager compares against it to decide whether the
     * adapter from an earlier view can be reused.
     */
    public enum ColourViewMode {
        Visualization,
        Home,
        Other
    }

    public ColourViewMode currentMode;

    public ColourViewMode getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(ColourViewMode mode) {
        currentMode = mode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_color_home, container, false);
        FirebaseTracker.getInstance().trackScreen("colour_section", ColourPaletteFragment.class);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onDestroyView() {
        // Hides the video action that checkColorFinderPrompt may have shown, so it does not stay
        // on the activity after this view is gone.
        super.onDestroyView();
        ((MainActivity) getActivity()).hideVideoAction();
        if (null != binding) {
            // The ViewPager is rebuilt with the next view, so its page is copied into the fragment
            // first.
            savedPagePosition = binding.viewPager.getCurrentItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before scheduling, so a later resume does not reset the page again.
        // restoreSavedPage runs 100 ms later and also sets savedPagePosition to 0, which makes
        // restorePagerPosition fall back to the launch page.
        if ((MainActivity) getActivity() != null && ((MainActivity) getActivity()).pendingFlag) {
            ((MainActivity) getActivity()).pendingFlag = false;
            new Handler().postDelayed(this::restoreSavedPage, 100);
        }
    }

    // Jump back to the first page and remember it as the saved position
    private void restoreSavedPage() {
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.setCurrentItem(0, false);
            savedPagePosition = binding.viewPager.getCurrentItem();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes the pending guide lookups but keeps the container usable, so
            // subscriptions added after the next start are not disposed straight away.
            disposables.clear();
        }
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, and created before setupPager, because handleInitialPage
        // reaches refresh and checkColorFinderPrompt, which both use it.
        videosViewModel = new ViewModelProvider(this).get(VideosViewModel.class);
        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the pager's adapter at that point.
        setupPager(binding.viewPager);
        scheduleTabScroll();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        FirebaseTracker.getInstance().trackScreen("color_container", ColourPaletteFragment.class);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab title is compared with localized strings, so the Dorderia screen name
                // follows the visible label and breaks if a translation key changes.
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Stored before checkColorFinderPrompt, which reads it.
                selectedTabIndex = tab.getPosition();
                checkColorFinderPrompt();
                if (null != tab.getText()) {
                    if (Localizer.getLocalizedString(getContext(), "key_colour_trends").equalsIgnoreCase(tab.getText().toString())) {
                        DorderiaTracker.reportAction("Screen View", "View", "coloroftheyear");
                    } else if (Localizer.getLocalizedString(getContext(), "akzo_letscolour_colourpalette_allcolours").equalsIgnoreCase(tab.getText().toString())) {
                        DorderiaTracker.reportAction("Screen View", "View", "colours");
                        // Coming to the All colours tab either offers the guide on a first visit
                        // or re-checks the video action.
                        handleInitialPage("");
                    }
                    else if (Localizer.getLocalizedString(getContext(), "scanner_colour_picker_title").equalsIgnoreCase(tab.getText().toString())) {
                        DorderiaTracker.reportAction("Screen View", "View", "colorpicker");
                    }

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    // Scroll the tab strip to the end and back once
    public final void scheduleTabScroll() {
        if (!initialScrollDone) {
            // Both posts run on the main looper: at 500 ms the strip scrolls to its end, and at
            // 1000 ms it scrolls back to the start.
            new Handler().postDelayed(this::scrollTabsToEnd, 500);
            new Handler().postDelayed(this::scrollTabsToStart, 1000);
            initialScrollDone = true;
        }
    }

    // Scrolling tab
    private void scrollTabsToEnd() {
        // The view width is used as the target x; the scroll view clamps it to its scrollable
        // range, so the strip ends at the last tab.
        binding.tabLayout.smoothScrollTo(binding.tabLayout.getWidth(), 0);
    }

    // Scrolling tab
    private void scrollTabsToStart() {
        binding.tabLayout.smoothScrollTo(0, 0);
    }

    /**
     * Expects the fragment to have arguments, because FLOW_INITIATOR is read here without a null
     * check.
     */
    public final void setupPager(ViewPager viewPager) {
        // Here checking the switching of viz and palette
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            AppLog.logInfo(TAG, "Viz");
            // Only the visualizer flow paints the tab bar white.
            binding.tabLayout.setBackgroundColor(Color.WHITE);
            binding.mainTab.setBackgroundColor(Color.WHITE);
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory.buildVisualizerTabs(getContext(), selectedCollectionId, selectedCollectionName));
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        } else if ("home".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            // In home flow the adapter is reused when the previous view was already in Home mode.
            // For example, the first view finds pagerAdapter null and builds one; after the view
            // is recreated, mode is Home, so the same adapter is set again.
            if (pagerAdapter == null || (getCurrentMode() != ColourViewMode.Home)) {
                if (ideaId > 0) {
                    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory.buildPaletteTabs(getContext(), selectedHueBarIndex, ideaId, ideaName, collectionId, collectionTypeId, ideaSpace)
                    );
                } else {

                    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory.buildPaletteTabs(getContext(), selectedHueBarIndex, 0, null, collectionId, collectionTypeId, ideaSpace)
                    );
                }
            }
            // With an idea present, the video prompt check runs straight away instead of waiting
            // for a tab selection.
            if (ideaId > 0) {
                handleInitialPage("");
            }

            setCurrentMode(ColourViewMode.Home);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // Posted so the position is set after onViewCreated finishes and the tabs are linked
            // to the pager.
            viewPager.post(() -> {
                restorePagerPosition(viewPager);
            });
        } else {
            // Any other or missing FLOW_INITIATOR builds product-colour tabs from the parcelled
            // product colours.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), ColourTabFactory.buildProductColourTabs(getContext(), productColors, selectedHueBarIndex, selectedPalettePosition, productId, selectedColorUid, collectionId, collectionTypeId));
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            handleInitialPage("");
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    // Handling of Pager position
    private void restorePagerPosition(ViewPager viewPager) {
        // Runs only when a launch_page argument is present and launchHandled is false.
        if (getArguments().containsKey(launchPageArg) && !launchHandled) {
            String initialPage = getArguments().getString(launchPageArg, "");
            int index = pagerAdapter.getPositionByTitle(initialPage);
            // For example, savedPagePosition 2 shows page 2 whatever the launch title is; 0 shows
            // the index that getPositionByTitle returns for that title.
            viewPager.setCurrentItem((savedPagePosition > 0) ? savedPagePosition : index);
            if (viewPager.getCurrentItem() == 0) {
                // handleInitialPage acts only on an empty title, so landing on page 0 with a named
                // launch page changes nothing.
                handleInitialPage(initialPage);
            }
        }
    }

    public final void handleInitialPage(String initialPage) {
        // If the guide has not been played, refresh offers it. If it has, only the video action is
        // re-checked.
        if (initialPage.equals("")) {
            if (!preferences.getBoolean("howToVideoPlayedColor", false)) {
                refresh();
            } else {
                checkColorFinderPrompt();
            }
        }
    }

    public void checkColorFinderPrompt() {
        if (getActivity() == null) {
            return;
        }
        // A new FeatureFlags is built on each call, rather than reusing the featureFlags field.
        FeatureFlags config = new FeatureFlags(getActivity());
        if (!config.isHelpHowToVideoEnabled()) {
            return;
        }
        // Applies only on the first tab after the guide has played; otherwise, or without a view
        // model, control falls through to hiding the action.
        if (selectedTabIndex == 0 && preferences.getBoolean("howToVideoPlayedColor", false)) {
            if (null != videosViewModel) {
                // Kept in disposables so onStop cancels it; the guide list arrives in
                // onColourListLoaded.
                disposables.add(videosViewModel.getVideoGuideById("colorfinder")
                        .doOnNext(this::onColourListLoaded)
                        .subscribe());
                // Returning here skips hiding the action, so the loaded result alone decides its
                // visibility.
                return;
            }
        }
        ((MainActivity) getActivity()).hideVideoAction();
    }

    @SuppressLint("CheckResult")
    private void onColourListLoaded(List video) {
        // An empty list, or a fragment no longer attached, leaves the video action as it was.
        if ((!CommonUtils.isNullOrEmpty(video)) && (null != getActivity())) {
            ((MainActivity) getActivity()).updateVideoVisibility();
        }
    }

    public void showProgress() {
        binding.viewPager.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        binding.progressBar.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Expects savedInstanceState to be non-null and pagerAdapter to be set. The restore is posted
     * so it runs after work already queued on the pager.
     */
    public void restoreLaunchPageDeferred(final Bundle savedInstanceState) {
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.post(() -> restoreLaunchPage(savedInstanceState));
        }
    }

    private void restoreLaunchPage(Bundle savedInstanceState) {
        // A missing key yields an empty title, which is passed to getPositionByTitle.
        String initialPage = savedInstanceState.getString(launchPageArg, "");
        int index = pagerAdapter.getPositionByTitle(initialPage);
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is passed on only when the selected tab holds a ColourTrendsFragment. That
        // tab's title is first stored as launch_page, so restorePagerPosition can return to it.
        if (requestCode == 101) {
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(binding.tabLayout.getSelectedTabPosition());
                if (fragment instanceof ColourTrendsFragment) {
                    // The concatenation turns the CharSequence title into a String.
                    getArguments().putString(launchPageArg, pagerAdapter.getPageTitle(binding.tabLayout.getSelectedTabPosition()) + "");
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        else if (requestCode == YouTubeDialogFragment.requestCode) {
            // Once the video dialog reports its result, the video action is re-checked against the
            // updated preference.
            if (resultCode == YouTubeDialogFragment.resultCode) {
                checkColorFinderPrompt();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for handleBackPress; checkColorFinderPrompt builds its own instance.
        featureFlags = new FeatureFlags(getActivity());
        if (getArguments() != null) {
            // Missing int arguments read as 0, which selects the non-idea and first-index cases
            // later on.
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            productColors = getArguments().getParcelableArrayList("product_colors");
            selectedHueBarIndex = getArguments().getInt("selected_hue_bar_index");
            selectedPalettePosition = getArguments().getInt(selectedPalettePositionKey);
            productId = getArguments().getString(productIdKey);
            selectedColorUid = getArguments().getString("selected_color_uid");
            // Falls back to the onboarding collection ids when the keys are absent. The fallback
            // expression is evaluated either way, because Java evaluates arguments before the
            // call.
            collectionId = getArguments().getString("collectionId", new ConfigurationPreferences(getContext()).getOnboardingCollectionId());
            collectionTypeId = getArguments().getString("collection_type_id", new ConfigurationPreferences(getContext()).getOnboardingCollectionTypeId());
            selectedCollectionId = getArguments().getInt("selected_collection_id");
            selectedCollectionName = getArguments().getString("selected_collection_name");
        }
        // Opened whether or not arguments exist. It must be ready before onViewCreated, because
        // setupPager can reach handleInitialPage, which reads it.
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean handleBackPress() {
        // With feedback enabled, back navigation clears Lorrovia campaigns for the saveProduct and
        // addToCart goals.
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ArrayList<String> goals = new ArrayList<>();
            goals.add("saveProduct");
            goals.add("addToCart");
            ((MainActivity) getActivity()).getLorrovia().clearCampaignsForScreens(goals);
        }
        // Returns true in every case, whether or not any campaigns were cleared.
        return true;
    }

    //To refresh VedioGuide based on the selected Tab
    @Override
    public void refresh() {
        // getChildFragmentManager throws IllegalStateException on a fragment that is not attached,
        // so the call is skipped in that state.
        if (isAdded()) {
            disposables.add(CommonUtils.showVideoGuideIfAvailable(videosViewModel, getChildFragmentManager(),
                    "colorfinder", getActivity(), preferences, true));
        }
    }
}
