/*
 * Runs the home screen: a feed of inspirations and videos from the view model shown in a
 * RecyclerView, a welcome line and a recently viewed strip shown only for a signed-in user, and a
 * colour picker icon that tracks scanner connection. onCreateView makes the binding, onViewCreated
 * creates the adapter and session and builds the user sections, and onActivityCreated gets the
 * view model and either loads the feed or rebinds items it already holds. Feed subscriptions live
 * in disposables; onStop clears them and onStart subscribes again while items is still null. Taps
 * on feed and recent entries open detail screens through MainActivity.
 */
package com.norsazo.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.HomeFeedAdapter;
import com.norsazo.adapters.RecentlyViewedAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.HomeBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.FragmentCallbacks;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.RecentlyViewedUtils;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.ColourTrendsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * HomeFragment, controller for the home screen
 */
public class HomeFragment extends BaseFragment implements HomeFeedAdapter.OnInspirationClickListener, FragmentCallbacks, RecentlyViewedAdapter.OnRecentlyViewedSelectedListener {

    public static final String TAG = HomeFragment.class.getName();
    public final String selectedHueBarKey = "selected_hue_bar_index";
    /**
     * Filled from the onboarding collection id in onActivityCreated.
     */
    public String colorCollectionId;

    public HomeFeedAdapter ideasAdapter;
    public HomeBinding binding;
    public TrendsViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Feed entries, each either an InspirationModelWithColourList or a Video, as onItemClick
     * expects. It stays null until the stream first emits, and onStart and onActivityCreated test
     * that null to decide whether to load.
     */
    public List<Object> items;
    public ConfigurationPreferences appPreferences;
    public String savedCountry;
    public AccountRepository userSession;

    /**
     * Passed to MainActivity.subscribeResult as a callback, so each connection state it reports
     * swaps the picker icon between connected and disconnected.
     */
    private void updateConnectionIcon(boolean isDeviceConnected) {

        if (isDeviceConnected) {
            binding.colorPickerImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_connected));
        } else {
            binding.colorPickerImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_disconnected));
        }
    }

    /**
     * Opens the colour palette with "home" as flow initiator and the localized scanner title as
     * launch page argument.
     */
    private void openColourPicker(View view) {
        ColourPaletteFragment colorHomeFragment = new ColourPaletteFragment();
        Bundle args = new Bundle();
        args.putString("FLOW_INITIATOR", "home");
        args.putString(ColourPaletteFragment.launchPageArg, Localizer.getLocalizedString(getContext(), "scanner_colour_picker_title"));
        colorHomeFragment.setArguments(args);
        ((MainActivity) getActivity()).openFragment(colorHomeFragment);
    }

    /**
     * Runs for each list the feed stream emits: the list replaces items as a whole and the adapter
     * is rebound.
     */
    private void setItemsAndRefresh(List trendItems) {
        this.items = trendItems;
        refreshAdapter();
    }

    /**
     * Rebuilds the recently viewed strip from scratch: it clears the container, loads the saved
     * entries and inflates one bordered row that holds a horizontal list. Without a context
     * nothing changes.
     */
    public final void buildRecentlyViewedSection() {
        if (getContext() != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.white_bg_color));
            gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.consumer_app_green));
            // Eight values give x and y radius 20 to each of the four corners.
            gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            // Cleared first so repeated calls from refreshSections do not stack rows.
            binding.recentlyViewedLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View recent_view = null;
            List<RecentlyViewedItemModel> recentlyViewed = RecentlyViewedUtils.loadRecentlyViewed(getContext());
            // The count taken here equals the count after the reverse below.
            int size = recentlyViewed.size();
            if (recentlyViewed.isEmpty()) {
                binding.recentlyViewedLayout.setVisibility(View.GONE);
            } else {
                // Used only to decide on the "more" arrow; the adapter still gets every entry. A
                // phone with 5 entries shows the arrow (5 > 3), while a tablet with 5 does not (5
                // ≤ 6).
                int max_items = DeviceUtils.isTablet(getContext()) ? 6 : 3;

                recent_view = inflater.inflate(R.layout.layout_recently_viewed_mutliple_element_item, null);

                LinearLayout recent_viewed_layout = recent_view.findViewById(R.id.recently_viewed_item_container);
                View viewMoreLayout = recent_view.findViewById(R.id.right_arrow_indicator_iv);

                // Reversed in place before it reaches the adapter, so the horizontal list starts
                // with the last stored entry.
                Collections.reverse(recentlyViewed);

                RecyclerView recentlyViewRecyclerView = recent_view.findViewById(R.id.recently_viewed_item_recyclerview_container);
                RecentlyViewedAdapter mAdapter = new RecentlyViewedAdapter(getContext(), recentlyViewed, this);
                LinearLayoutManager homeLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                recentlyViewRecyclerView.setHasFixedSize(true);
                recentlyViewRecyclerView.setLayoutManager(homeLayoutManager);
                recentlyViewRecyclerView.setAdapter(null);
                recentlyViewRecyclerView.setAdapter(mAdapter);

                // When the count is within max_items the arrow keeps the visibility set in the
                // layout.
                if (size > max_items) {
                    viewMoreLayout.setVisibility(View.VISIBLE);
                }

                // The row is added only when its container is found; otherwise the strip stays
                // empty after the clear above.
                if (recent_viewed_layout != null) {
                    recent_viewed_layout.setBackground(gradientDrawable);
                    binding.recentlyViewedLayout.addView(recent_view);
                }
            }
        }
    }

    /**
     * Builds "<localized greeting> <first names>!". userSession must already be set, which
     * onViewCreated does before refreshSections calls this.
     */
    public final void showWelcomeMessage() {
        String welcomeTitle = Localizer.getLocalizedString(getContext(), "login_welcome_msg");
        welcomeTitle = welcomeTitle + " " + userSession.getFirstNames() + "!";
        binding.welcomeTitle.setText(welcomeTitle);
    }

    @Override
    public void onItemClick(int position) {
        // Any entry that is not an inspiration is handled as a Video.
        if (items.get(position) instanceof InspirationModelWithColourList) {
            String trendId = ((InspirationModelWithColourList) items.get(position)).getTrendsCollection().getColorCollectionId();
            ConfigurationPreferences preferences = new ConfigurationPreferences(getContext());
            String bannerLinked = preferences.getBannerLinkedCollection();
            // An inspiration whose collection id equals the banner-linked collection opens the
            // trends screen instead of its detail page; a null on either side always falls through
            // to the detail page.
            if (trendId != null && bannerLinked != null && bannerLinked.equals(trendId)) {
                ((MainActivity) getActivity()).openFragment(new ColourTrendsFragment());
            } else {
                Bundle args = new Bundle();
                args.putParcelable("inspiration_model", (InspirationModelWithColourList) items.get(position));
                ((MainActivity) getActivity()).openFragment(InspirationDetailFragment.newInstance(args));
            }
        } else {
            // The video title becomes the label of the tracked "Play Video" action before the
            // video URL opens.
            String trendId = ((Video) items.get(position)).getTitle();
            DorderiaTracker.reportAction("Play Video", "View", trendId);
            CommonUtils.openUrl(getActivity(), ((Video) items.get(position)).getVideoURL());
        }
    }

    /**
     * Both sections show only for an online session with a refresh token and are hidden otherwise.
     * buildRecentlyViewedSection can hide the strip again when nothing is saved.
     */
    public void refreshSections() {
        if (userSession.isOnline() && userSession.hasRefreshToken()) {
            binding.welcomeLayout.setVisibility(View.VISIBLE);
            binding.recentlyViewedLayout.setVisibility(View.VISIBLE);
            showWelcomeMessage();
            buildRecentlyViewedSection();

        } else {
            binding.welcomeLayout.setVisibility(View.GONE);
            binding.recentlyViewedLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Skipped when the fragment is detached; the detail page opens under a fixed tag with true as
     * its second argument.
     */
    public final void openColourDetail(String colorId) {
        if ((MainActivity) getActivity() != null) {
            ColorDetailFragment colorDetailFragment = new ColorDetailFragment(colorId, true);
            ((MainActivity) getActivity()).openTaggedFragment(colorDetailFragment, "tag_color_detail_page_fragment");
        }
    }

    public final void openProductDetail(Bundle bundle) {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).openTaggedFragment(ProductDetailsFragment.newInstance(bundle), ProductDetailsFragment.TAG);
        }
    }

    /**
     * setData followed by notifyDataSetChanged rebinds the whole list, and every call also logs an
     * "ideas" screen view.
     */
    public final void refreshAdapter() {
        ideasAdapter.setData(items, getContext());
        ideasAdapter.notifyDataSetChanged();
        FirebaseTracker.getInstance().trackScreen("ideas", HomeFragment.class);
    }

    @Override
    public void onItemSelected(int trendItems) {

    }

    @Override
    public void onViewClicked(View view) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
        }
    }

    /**
     * Dispatches on the entry type: 0 opens the colour detail directly and returns, 1 and 2 fill
     * product arguments and fall through to the product page, and any other type does nothing.
     */
    @Override
    public void onItemSelected(RecentlyViewedItemModel itemModel) {
        Bundle args = new Bundle();

        switch (itemModel.getType()) {
            case 1: // product
                args.putString("product_key", itemModel.getItemProduct().getId());
                args.putString("product_name", itemModel.getItemProduct().getName());
                args.putString("color_key", null);
                args.putString("collectionId", null);
                args.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", itemModel.isFromColorDetail());
                break;
            case 0: // colour
                openColourDetail(itemModel.getItemColor().getUid());
                return;
            case 2: // product in a colour
                String productColorId = itemModel.getItemProductColor().getProductColorId();
                // Keeps the part before the first "|", so "P12|C34" gives "P12"; with no "|" the
                // whole id is kept, and an id made up only of "|" characters throws because there
                // is no token.
                String id = new StringTokenizer(productColorId, "|").nextToken();
                args.putString("product_key", id);
                args.putString("color_key", itemModel.getItemProductColor().getColorUid());
                args.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", itemModel.isFromColorDetail());
                args.putBoolean("isFromColorDetail", itemModel.isFromColorDetail());
                break;
            default:
                return;
        }
        // Set for both product cases, after the switch.
        args.putBoolean("is_launch_recently_viewed_item", true);
        openProductDetail(args);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        viewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        appPreferences = new ConfigurationPreferences(getContext());
        colorCollectionId = appPreferences.getOnboardingCollectionId();
        savedCountry = appPreferences.getOnboardingCollectionTypeId();

        binding.topBarLayout.setVisibility(View.GONE);
        if (getActivity() != null) {
            ConfigurationPreferences preferences = new ConfigurationPreferences(getContext());
            // With the scanner enabled, the icon follows connection updates from MainActivity;
            // otherwise it shows a fixed disabled icon.
            if (preferences.isColourScannerEnabled()) {
                ((MainActivity) getActivity()).subscribeResult(this::updateConnectionIcon);
            } else {
                binding.colorPickerImage.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_option_disabled));
            }
        }

        binding.colorPickerImage.setOnClickListener(this::openColourPicker);

        // A non-null items list means an earlier view already loaded the feed, so the adapter is
        // rebound without a new request.
        if (items == null) {
            loadFeed();
        } else {
            refreshAdapter();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated and onActivityCreated, which both use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        FirebaseTracker.getInstance().trackScreen("home", HomeFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateFeedbackVisibility();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when no data has arrived, the view model exists (it is null before the first
        // onActivityCreated) and no subscription is pending, so a reload after onStop does not
        // duplicate one that is still live.
        if (items == null && viewModel != null && disposables.size() == 0) {
            loadFeed();
        }
    }

    private void loadFeed() {
        // Each emission goes through setItemsAndRefresh. Errors are printed and then swallowed by
        // the empty error handler, so a failed stream leaves items null and the next onStart tries
        // again.
        Disposable disposable = viewModel.getInspirationAndVideos()
                .doOnNext(this::setItemsAndRefresh)
                .doOnError(Throwable::printStackTrace)
                .subscribe(ignored -> { }, throwable -> { });
        // Held so onStop can drop the subscription.
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // Stopping the fragment drops pending subscriptions. If the stream had not delivered
            // by then, items stays null until onStart subscribes again.
            disposables.clear();
        }
        // Counterpart of updateFeedbackVisibility in onResume.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideFeedbackButton();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here so it exists before onActivityCreated can call
        // refreshAdapter, and userSession is set before refreshSections reads it.
        ideasAdapter = new HomeFeedAdapter(this);
        binding.widgetRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.widgetRecycler.setAdapter(ideasAdapter);
        userSession = AccountRepository.getInstance(getContext());
        refreshSections();

    }
}
