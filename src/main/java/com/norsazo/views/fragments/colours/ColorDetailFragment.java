/*
 * Shows one paint colour's detail page: a header bar filled with the colour and its labels, a
 * heart button, an optional share button, and a tab pager of product and combination pages. The
 * colour comes from a constructor, or, when only uid and collection id are known (as after
 * recreation, which restores those from saved state), from the colour view model's LiveData, after
 * which bindColor fills the views. The heart starts a save flow: sign-in and network checks, then
 * either the preset idea or an idea picker sheet, whose choice (or a new idea returned under
 * request 101) comes back here. Logged-in, synced saves check whether the colour is already in the
 * idea, download its asset and store the asset details, while other saves store only the ids. Both
 * paths end by saving through the view models, turning the heart solid and showing a toast, and
 * every Rx subscription shares one CompositeDisposable that onStop clears.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColourPagerAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.ThreeButtonBinding;
import com.norsazo.databinding.ViewPagerTabsBinding;
import com.norsazo.deeplink.DeepLinkShare;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.FragmentCallbacks;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;
import com.norsazo.viewmodels.fragmentviewmodel.ColourWallViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

public class ColorDetailFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, MyIdeaBottomSheet.MyIdeaSheetListener, SlideUpMarker, FragmentCallbacks, BackPressable {
    public static final String TAG = ColorDetailFragment.class.getName();
    public String uid;
    public String collectionId;
    public ViewPagerTabsBinding binding;
    public boolean isFavourite;
    public MyIdeaBottomSheet ideaPickerDialog;
    public ColourWallViewModel colorDetailViewModel;
    public MyIdeaViewModel ideaViewModel;
    /**
     * Idea the colour should be saved to; -1 means none was given, and addCurrentColor treats any
     * value of 0 or less as "ask the user with the idea picker".
     */
    public int ideaId = -1;
    public String ideaName;
    public FeatureFlags featureFlags;
    public AppConfig appConfig;
    public AccountRepository userManager;
    public Color color;
    /**
     * Space id used by the synced save path; when non-empty together with ideaId > 0,
     * addCurrentColor saves straight to that space, and fetchAssetAndSave overwrites it with the
     * space it downloads for.
     */
    public String assetRef;
    public boolean fromSearch;
    public SharedPreferenceManager preferenceManager;
    /**
     * Idea chosen in the picker or built in saveAssetsToIdea, kept so later steps of the save flow
     * can read it.
     */
    public MyIdeaName selectedIdea;
    /**
     * Holds every Rx subscription this fragment makes; cleared in onStop, which disposes pending
     * checks and saves that have not finished by then.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The framework recreates fragments through this no-argument constructor, so the fields the
     * other constructors set must come back from the bundle read in onCreate.
     */
    public ColorDetailFragment() {

    }

    public ColorDetailFragment(String uid) {
        this.uid = uid;
    }

    public ColorDetailFragment(String uid, boolean fromSearch) {
        this.uid = uid;
        this.fromSearch = fromSearch;
    }

    public ColorDetailFragment(String uid, int ideaId, String ideaName) {
        this.uid = uid;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColorDetailFragment(String uid, String collectionId) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.isFavourite = false;
    }

    public ColorDetailFragment(String uid, String collectionId, boolean isFavourite, int ideaId, String ideaName, String assetRef) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.isFavourite = isFavourite;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.assetRef = assetRef;
    }

    public ColorDetailFragment(String uid, String collectionId, int ideaId, String ideaName) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColorDetailFragment(String uid, String collectionId, int ideaId, String ideaName, String assetRef) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.assetRef = assetRef;
    }

    /**
     * With the colour already known, onActivityCreated binds it at once instead of loading it by
     * uid and collection id.
     */
    public ColorDetailFragment(Color color) {
        this.color = color;
        this.uid = color.getUid();
        this.collectionId = color.getCollectionId();
        this.isFavourite = false;
    }

    public ColorDetailFragment(Color color, boolean isFavourite, int ideaId, String ideaName, String assetRef) {
        this.color = color;
        this.uid = color.getUid();
        this.collectionId = color.getCollectionId();
        this.isFavourite = isFavourite;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.assetRef = assetRef;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager when a tab is tapped; the opposite direction is wired in bindColor by a
        // TabLayoutOnPageChangeListener on the pager.
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // shared by every save step below.
        colorDetailViewModel = new ViewModelProvider(this).get(ColourWallViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        featureFlags = new FeatureFlags(getContext());
        appConfig = new AppConfig(getContext());
        userManager = AccountRepository.getInstance(getContext());
        // The color field is not part of the saved state, so a recreated fragment always reaches
        // loadColor here and rebinds once the LiveData delivers.
        if (color != null) {
            bindColor();
        } else {
            loadColor();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sheet is closed and unregistered from DialogManager whatever result arrived,
        // so it does not stay open over this page.
        if (ideaPickerDialog != null) {
            ideaPickerDialog.dismiss();
            DialogManager.getInstance().removeFragment(ideaPickerDialog);
        }

        // 101: result of the new idea screen opened from the idea picker
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && requestCode == 101) {
                // The new idea screen returns its idea as a parcel under idea_key; it is stored as
                // the selected idea and its name reused in later toasts and dialogs.
                MyIdeaName myIdeaName = bundle.getParcelable("idea_key");
                selectedIdea = myIdeaName;
                ideaName = myIdeaName.getIdeaName();
                // A logged-in, synced user goes through the server path that needs the idea's
                // space id; otherwise only the idea id is used for a local save.
                if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                    saveColorWithIdea(myIdeaName.getIdeaId(), myIdeaName.getSpaceId(), color.getUid(), color.getPrimaryLabel(), color.getCollectionId(), myIdeaName.getIdeaName());
                } else {
                    addColorToIdea(myIdeaName, color.getUid(), color.getCollectionId());
                }
            }
        }
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaName) {
        ideaName = myIdeaName.getIdeaName();
        // With a refresh token the save goes through the server path at once; without one, the
        // local add waits until the picker's dismiss observable emits, and the flag it emits is
        // not used.
        if (userManager.hasRefreshToken()) {
            saveColorWithIdea(myIdeaName.getIdeaId(), myIdeaName.getSpaceId(), color.getUid(), color.getPrimaryLabel(), color.getCollectionId(), myIdeaName.getIdeaName());
        } else {
            disposables.add(ideaPickerDialog.getDismissObservable()
                    .doOnNext(isSaveCompleted -> addColorToSelectedIdea(myIdeaName, isSaveCompleted))
                    .subscribe());
        }
        // This dismissal is what lets the subscription above fire on the path without a refresh
        // token, which is why the subscription is made first.
        ideaPickerDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the app recreates gets the state its constructor had set back from here.
        if (savedInstanceState != null) {
            // Restores every field the constructors can set except color, using the same keys
            // written in onSaveInstanceState; a missing idea id falls back to -1, the "no idea"
            // value.
            uid = savedInstanceState.getString("uid");
            collectionId = savedInstanceState.getString("collection_id");
            isFavourite = savedInstanceState.getBoolean("is_favourite");
            ideaId = savedInstanceState.getInt("idea_id", -1);
            ideaName = savedInstanceState.getString("idea_name");
            assetRef = savedInstanceState.getString("asset_ref");
            fromSearch = savedInstanceState.getBoolean("from_search");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here must match those read in onCreate; the Color object itself is not saved and is
        // reloaded by uid and collection id.
        outState.putString("uid", uid);
        outState.putString("collection_id", collectionId);
        outState.putBoolean("is_favourite", isFavourite);
        outState.putInt("idea_id", ideaId);
        outState.putString("idea_name", ideaName);
        outState.putString("asset_ref", assetRef);
        outState.putBoolean("from_search", fromSearch);
    }


    @Override
    public void onCreateNewIdeaClicked() {
        ideaPickerDialog.dismiss();
        Fragment newIdeaFragment = new NewIdeaFragment();
        // Request code 101 links the new idea screen's result to the check in onActivityResult.
        newIdeaFragment.setTargetFragment(this, 101);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Adding the replacement to the back stack lets Back return to this page from the new idea
        // screen.
        transaction.replace(R.id.child_fragment_container, newIdeaFragment).addToBackStack(ColorDetailFragment.class.getName()).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both screen names are logged on every view creation, so one opening of the page counts
        // under both.
        FirebaseTracker.getInstance().trackScreen("colour_detail", ColorDetailFragment.class);
        FirebaseTracker.getInstance().trackScreen("colour_full_screen", ColorDetailFragment.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page, container, false);
        preferenceManager = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackColourPick();
        ViewGroup.LayoutParams params = binding.tabContainer.getLayoutParams();
        // Sizes the tab area to the device's content height so the pager pages have a fixed height
        // to fill.
        params.height = DeviceUtils.getContentHeight(getContext());
        binding.tabContainer.setLayoutParams(params);
        featureFlags = new FeatureFlags(view.getContext());
        // The newsletter block is shown only when the flag is on and the layout includes it.
        if (featureFlags.isOneTrustAndNewsletterEnabled()) {
            if (binding.contentBinding != null) {
                binding.contentBinding.getRoot().setVisibility(View.VISIBLE);
                NewsLetterItemHelper.bindNewsLetterItem(view, "ColorDetails");
            }
        }
    }

    public final void loadColor() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed;
        // null colours are ignored, and each non-null colour replaces the field and rebinds the
        // page.
        colorDetailViewModel.getColorLiveData(uid, collectionId).observe(getViewLifecycleOwner(), color -> {
            if (color != null) {
                this.color = color;
                bindColor();
            }
        });
    }

    public final void bindColor() {
        // Shows the loaded layout first, then paints and wires it; every later step reads the
        // color field, so it must be set before this method is called.
        prepareColorView();
        showColourLayout();
        AnalyticsEvents.logSelectContent("Color", color.getUid(), color.getPrimaryLabel(), "");
        final String colourCode = color.getRgb();
        // The raw rgb is normalised before Color.parseColor fills the bar's GradientDrawable
        // background; the unnormalised value is what the full-screen view receives on tap.
        String normalizedColour = ColorUtils.normalizeHex(colourCode);
        ((GradientDrawable) binding.bottomBar.getBackground()).setColor(android.graphics.Color.parseColor(normalizedColour));
        binding.bottomBar.setOnClickListener(v -> openColourFullScreen(colourCode, v));
        // Light colours get black text and a black heart, dark ones white, so the labels stay
        // readable on the bar; updateFavouriteIcon and the share icon make the same choice.
        if (ColorUtils.isLightHexColor(color.getRgb())) {
            binding.subtitleText.setTextColor(android.graphics.Color.BLACK);
            binding.titleText.setTextColor(android.graphics.Color.BLACK);
            binding.actionText.setTextColor(android.graphics.Color.BLACK);
            binding.closeImage.setImageResource(R.drawable.heart_image_radio_button_bg_black);
        } else {
            binding.subtitleText.setTextColor(android.graphics.Color.WHITE);
            binding.titleText.setTextColor(android.graphics.Color.WHITE);
            binding.actionText.setTextColor(android.graphics.Color.WHITE);
            binding.closeImage.setImageResource(R.drawable.heart_image_radio_button_bg_white);
        }

        // Only a colour already marked favourite starts with the solid heart; otherwise the
        // outline set just above stays.
        if (color.isFavourite()) {
            updateFavouriteIcon();
        }
        binding.subtitleText.setText(color.getPrimaryLabel());
        binding.titleText.setText(color.getSecondaryLabel());
        binding.headerImage.setOnClickListener(v -> onBackClicked(v));
        binding.logoImage.setOnClickListener(v -> showColourTabs(v));

        binding.closeImage.setOnClickListener(v -> onSaveFavouriteClicked(v));
        // Tabs are added only when none exist, so a second bind (for example a new LiveData value)
        // does not duplicate them; the combinations tab is added only when at least one of the
        // three combination lists is non-empty.
        if (binding.tabLayout.getTabCount() == 0) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Localizer.getLocalizedString(getContext(), "search_includeproducts")));
            if ((color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) || (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) || (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0))
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Localizer.getLocalizedString(getContext(), "key_colour_combinations")));
        }
        binding.tabLayout.setTabGravity(0);
        // The adapter's page count follows the tab count just built, so pager pages and tabs stay
        // in step, one or two of each.
        final ColourPagerAdapter adapter = new ColourPagerAdapter(getChildFragmentManager(), binding.tabLayout.getTabCount(), color, ideaId, ideaName, assetRef, fromSearch);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Keeps every page alive beside the current one: two off-screen pages when the
        // combinations tab exists, else one.
        if ((color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) || (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) || (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0)) {
            binding.viewPager.setOffscreenPageLimit(2);
        } else {
            binding.viewPager.setOffscreenPageLimit(1);
        }

        // The share button is made visible only when DeepLinkShare reports it ready; the click
        // listener below is attached either way.
        if (DeepLinkShare.isReady(getContext(), 0)) {
            binding.menuImage.setVisibility(View.VISIBLE);
            if (ColorUtils.isLightHexColor(color.getRgb())) {
                binding.menuImage.setImageResource(R.drawable.ic_black_share_icon);
            } else {
                binding.menuImage.setImageResource(R.drawable.ic_white_share_icon);
            }
        }

        binding.menuImage.setOnClickListener(v -> onShareClicked(v));

    }

    public final void prepareColorView() {
    }


    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onViewClicked(View v) {
        // Only the first pillar value is used; the lookup runs on the IO scheduler and the
        // visualizer is opened on the main thread, while errors are only printed.
        disposables.add(colorDetailViewModel.getColourPillar(uid)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(colourPillar -> openColourList(colourPillar))
                .doOnError(Throwable::printStackTrace)
                .subscribe());
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void showColourTabs(View v) {
        // Clears any pending feedback campaign through handleBackPress, whose result is not used
        // here, before the page is torn down.
        handleBackPress();
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.GONE);
        // Pops the parent's child back stack up to and including the detail page entry, which
        // removes this page; the views are hidden first so only the loading indicator shows while
        // it goes.
        getParentFragment().getChildFragmentManager().popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    public final void showColourLayout() {
        // The header back button appears only for a page opened as a favourite.
        if (isFavourite)
            binding.headerImage.setVisibility(View.VISIBLE);
        else
            binding.headerImage.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    private void onSaveFavouriteClicked(View v) {
        String goToOnlineMessage = Localizer.getLocalizedString(getActivity(), "login_error_go_online_add");
        String cookieDesc = Localizer.getLocalizedString(getActivity(), "login_function_cookie_desc");
        // When userManager is null or reports offline, the sign-in and network checks are skipped
        // and the save goes ahead directly.
        if (userManager != null && userManager.isOnline()) {
            // Signed-out users are asked to sign in before saving
            if (!userManager.hasRefreshToken()) {
                SpannableStringBuilder signInSpannableString = new SpannableStringBuilder(Localizer.getLocalizedString(getActivity(), "account_signinbutton"));
                signInSpannableString.append(" ");
                signInSpannableString.append(Localizer.getLocalizedString(getActivity(), "login_save_products_account"));
                // The sign-in prompt text is the localized button label, a space, then the "save
                // to account" message; onSignInConfirmed runs after sign-in to continue the save.
                userManager.setupSignInButtons(requireContext(), signInSpannableString.toString(), goToOnlineMessage, cookieDesc, "favourites", () -> onSignInConfirmed(goToOnlineMessage, cookieDesc));
                return;
            }
            if (!userManager.checkNetworkOrShowError(requireActivity(), goToOnlineMessage, cookieDesc))
                return;
        }
        addCurrentColor();
    }

    private void onSignInConfirmed(String goOnline, String cookie) {
        // Saves only if the network check passes; otherwise the check shows its own error.
        if (userManager.checkNetworkOrShowError(requireActivity(), goOnline, cookie))
            addCurrentColor();
    }

    public final void addCurrentColor() {
        // With a preset idea and a space id, the colour is saved to the server only when the user
        // is logged in and synced, and nothing happens otherwise; with a preset idea but no space
        // id, it is added locally by id and name; with no idea, the user's ideas are fetched and
        // each emitted list opens the picker.
        if (ideaId > 0) {
            if (!CommonUtils.isNullOrEmpty(assetRef)) {
                if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced())
                    saveColorWithIdea(ideaId, assetRef, color.getUid(), color.getPrimaryLabel(), color.getCollectionId(), ideaName);
            } else {
                MyIdeaName myIdeaName = new MyIdeaName();
                myIdeaName.setIdeaId(ideaId);
                myIdeaName.setIdeaName(ideaName);
                addColorToIdea(myIdeaName, color.getUid(), color.getCollectionId());
            }
        } else {
            disposables.add(ideaViewModel.getMyIdeas()
                    .doOnNext(myIdeaNames -> showIdeaPicker(myIdeaNames))
                    .subscribe());
        }
    }

    private void onShareClicked(View v) {
        String primaryLabel = color.getPrimaryLabel();
        String uid = color.getUid();
        // Shares a link built from the colour's uid and primary label, using the colour's own
        // values rather than the uid field.
        DeepLinkShare.share(getActivity(), uid, primaryLabel, 0);
    }


    private void showIdeaPicker(List<MyIdeaName> ideaNames) {
        ideaPickerDialog = new MyIdeaBottomSheet();
        // The sheet is registered with DialogManager here and removed again in onActivityResult.
        ideaPickerDialog.showSheet(getFragmentManager(), this, ideaNames);
        DialogManager.getInstance().addFragment(ideaPickerDialog);
    }

    public final void addColorToIdea(MyIdeaName myIdeaName, String uid, String collectionId) {
        // A null idea ends the local add with nothing saved or logged.
        if (myIdeaName == null)
            return;
        // checkAvailability acts as a Maybe: a value means the colour is already in the idea and
        // only the "already exists" dialog is shown, while completing empty means it is new and
        // the local save continues without asset details.
        disposables.add(colorDetailViewModel.checkAvailability(myIdeaName.getIdeaId(), uid, collectionId)
                .doOnSuccess(myIdea -> showExistsForIdea(myIdeaName, myIdea))
                .doOnComplete(() -> addColorToIdeaOnError(myIdeaName, uid, collectionId)).subscribe());
    }

    public final void saveColorWithIdea(int ideaId, String spaceId, String colorUId, String colorName, String collectionId, final String ideaName) {
        // Same existence check as addColorToIdea, but a new colour goes on to download the space's
        // asset before it is saved.
        disposables.add(colorDetailViewModel.checkAvailability(ideaId, colorUId, collectionId)
                .doOnSuccess(myIdea -> onExistingColourClick(ideaName, myIdea))
                .doOnComplete(() -> fetchAssetAndAddColor(ideaId, spaceId, colorUId, colorName, collectionId)).subscribe());
    }

    private void onExistingColourClick(String ideaName, MyIdeaColors myIdeaColors) {
        showColourExistsDialog(ideaName);
    }

    private void showExistsForIdea(MyIdeaName myIdeaName, MyIdeaColors myIdea) {
        showColourExistsDialog(myIdeaName.getIdeaName());
    }

    private void addColorToIdeaOnError(MyIdeaName myIdeaName, String uid, String collectionId) {
        // Runs when the existence check finds nothing; passing null asset details makes this a
        // save by ids only.
        trackAddColorEvent(myIdeaName, uid, collectionId, null);
    }

    private void fetchAssetAndAddColor(int ideaId, String spaceId, String colorUId, String colorName, String collectionId) {
        fetchAssetAndSave(ideaId, spaceId, colorUId, colorName, collectionId);
    }

    public final void addToIdeaBackend(MyIdeaName myIdeaName) {
        // The picker may already be closed, or may never have been shown when the idea was preset,
        // hence the null check.
        if (ideaPickerDialog != null) {
            ideaPickerDialog.dismiss();
        }
        trackColourSave();
        // Marks the colour favourite in the colour view model once the idea save has answered; the
        // toast and solid heart wait for that to complete.
        disposables.add(colorDetailViewModel.updateFavorite(color.getUid(), color.getCollectionId())
                .doOnComplete(() -> onColorSaved(myIdeaName))
                .subscribe());
    }

    private void onColorSaved(MyIdeaName myIdeaName) {
        // The save can finish after the fragment has left its activity, so the toast, icon and
        // campaign are skipped when there is no context; for an idea named Kitchen the toast reads
        // the localized saved text followed by 'Kitchen' in quotes.
        if (getContext() != null) {
            new CustomToastDialog(getContext(), Localizer.getLocalizedString(getContext(), "workspace_projects_colour_Save") + " '" + myIdeaName.getIdeaName() + "'").show();
            updateFavouriteIcon();
            // The campaign queued here is cleared again by handleBackPress.
            if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).getLorrovia().setPendingCampaign("saveColor");
            }
        }
    }

    public final void trackColourPick() {
        Bundle params = new Bundle();
        // Logs the uid field, which may still be the constructor's value before the colour has
        // loaded.
        params.putString("item_id", uid);
        params.putString("content_type", "colour_pick");
        FirebaseTracker.getInstance().logEvent("choosen_color", params);
    }

    public final void trackColourSave() {
        Bundle params = new Bundle();
        params.putString("item_id", uid);
        params.putString("content_type", "colour_save");
        FirebaseTracker.getInstance().logEvent("saved_color", params);
    }

    public final void updateFavouriteIcon() {
        // Picks the solid heart in the same black or white used for the bar's text, by the
        // colour's lightness.
        boolean isLightHex = ColorUtils.isLightHexColor(color.getRgb());
        binding.closeImage.setImageResource(isLightHex ? R.drawable.ic_favourite_black_filled : R.drawable.ic_favourite_white_filled);
    }

    private void addColorToSelectedIdea(MyIdeaName myIdeaName, Boolean isSaveCompleted) {
        addColorToIdea(myIdeaName, color.getUid(), color.getCollectionId());
    }

    private void onIdeaColorSaveConfirmed(MyIdeaName myIdeaName, Boolean isColorExists) {
        // Continues to the favourite update whatever flag the idea save emitted.
        addToIdeaBackend(myIdeaName);
    }

    public final void fetchAssetAndSave(int ideaId, String spaceId, String colorUId, String colorName, String collectionId) {
        // Records the space before the download so the fragment knows which space it is saving
        // into.
        this.assetRef = spaceId;
        colorDetailViewModel.downloadAsset(requireActivity(), spaceId, colorUId, colorName, collectionId, new SpaceSyncManager.AssetLoadErrorListener() {
            @Override
            public void onAssetsLoaded(AssetResponse response) {
                AnalyticsEvents.logSimpleCountEvent("new_idea_asset_color_api_success");
                // The assets are saved only when the response, space id, collection id and asset
                // list are all present; otherwise only the success event is logged and nothing is
                // stored.
                if (response != null && !CommonUtils.isNullOrEmpty(spaceId) && !response.getAssetsList().isEmpty() && !CommonUtils.isNullOrEmpty(collectionId)) {
                    // Passes the uid field as the colour id, not the colorUId argument.
                    saveAssetsToIdea(ideaId, uid, collectionId, spaceId, response.getAssetsList());
                }
            }

            @Override
            public void onError(Throwable error) {
                // Only HTTP failures are logged, with their status code and message; other errors
                // end the save with no message to the user.
                if (error instanceof HttpException) {
                    int code = ((HttpException) error).code();
                    String message = error.getMessage();
                    AnalyticsEvents.logErrorEvent("new_idea_asset_color_api_error", code, message);
                }
            }
        });
    }

    public final void saveAssetsToIdea(int ideaId, String colorUId, String collectionId, String spaceId, List<Assets> assets) {
        // Returns without saving when the view model is gone or no asset came back, which also
        // keeps buildMyIdeaColors from reading an empty list.
        if (colorDetailViewModel == null || assets == null || assets.isEmpty())
            return;
        // Only the first asset is used, both for this log entry and for the stored asset details.
        final String ref = assets.get(0).getRef();
        MyIdeaName myIdeaName = new MyIdeaName();
        myIdeaName.setIdeaId(ideaId);
        // The idea name comes from the ideaName field, set earlier by the picker, the result
        // screen or a constructor, and is shown in the toast after the save.
        myIdeaName.setIdeaName(ideaName);
        myIdeaName.setSpaceId(spaceId);
        this.selectedIdea = myIdeaName;

        AnalyticsEvents.logNewIdeaAssetAdd(false, assets.get(0).getAssetId(), ref);

        MyIdeaColors myIdeaColors = buildMyIdeaColors(spaceId, collectionId, assets);
        trackAddColorEvent(selectedIdea, colorUId, collectionId, myIdeaColors);
    }

    /**
     * Copies the first asset's name, ref, type, id and dates into a new record for the idea; the
     * list must be non-empty, and the idea id comes from the ideaId field, not a parameter.
     */
    public final MyIdeaColors buildMyIdeaColors(String spaceId, String collectionId, List<Assets> assets) {
        MyIdeaColors myIdeaColors = new MyIdeaColors();
        myIdeaColors.setMyIdeaNameId(ideaId);
        myIdeaColors.setSpaceId(spaceId);
        myIdeaColors.setCollectionId(collectionId);
        myIdeaColors.setName(assets.get(0).getName());
        myIdeaColors.setRef_uid(assets.get(0).getRef());
        myIdeaColors.setType(assets.get(0).getType());
        myIdeaColors.setAssetId(assets.get(0).getAssetId());
        myIdeaColors.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
        myIdeaColors.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
        // The record is stamped with the current UTC time when it is built, not with the asset's
        // dates.
        myIdeaColors.setTimeStamp(DateUtils.getCurrentUtcMillis());
        return myIdeaColors;
    }

    public final void trackAddColorEvent(MyIdeaName myIdeaName, String colorUId, String collectionId, MyIdeaColors myIdeaColors) {
        // A null idea ends here, before any event is logged or anything is saved.
        if (myIdeaName == null)
            return;
        // Logs a wishlist event with value 0 and the localized currency text; the other tracker
        // below gets the colour id with its brand prefix and a quantity of 1.
        AnalyticsEvents.logAddToWishlist("Color", colorUId, color.getPrimaryLabel(), myIdeaName.getIdeaName(), "", 0, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
        AdjustTracker.trackRegistrationEvent();
        String formattedColourUID = FacebookAnalytics.withBrandPrefix(getContext(), colorUId);
        List products = Collections.singletonList(FacebookAnalytics.ProductItem.of(formattedColourUID, 1));
        FacebookAnalytics.getInstance(getContext()).logAddToWishlist(getContext(), "Color", products, color.getPrimaryLabel(), myIdeaName.getIdeaName());
        DorderiaTracker.reportAction("Color to Idea", "Click", color.getPrimaryLabel());
        // Saves the colour to the idea through the idea view model, passing null asset details on
        // the local path, and each emission continues to addToIdeaBackend.
        disposables.add(ideaViewModel.saveColourAsync(myIdeaName.getIdeaId(), colorUId, collectionId, myIdeaColors).doOnNext(isColourSaved -> onIdeaColorSaveConfirmed(myIdeaName, isColourSaved)).subscribe());
    }

    public final void showColourExistsDialog(String ideaName) {
        // This local binding is the dialog's own layout, which hides the fragment's binding field
        // inside this method.
        ThreeButtonBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        // Only the middle button is left as the single action; it and the icon both close the
        // dialog.
        binding.firstButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Registered with DialogManager so it can be tracked while open; both dismiss helpers
        // remove it again.
        DialogManager.getInstance().addDialog(alertDialog);
        binding.titleText.setText(Localizer.getLocalizedString(getContext(), "workspace_colour_exists") + " '" + ideaName + "'");
        binding.secondButton.setOnClickListener(v -> dismissDeleteDialog(alertDialog, v));
        binding.iconImage.setOnClickListener(v -> dismissExistsDialog(alertDialog, v));
    }

    private void openColourList(Pair selectedAndColorList) {
        final Fragment fragment = new VisualizerFragment();
        final Bundle bundle = new Bundle();
        // The pair's first element must be the selected position as an Integer and its second a
        // collection of parcelable colours, copied into the ArrayList that putParcelableArrayList
        // requires.
        bundle.putInt("selectedPosition", (Integer) selectedAndColorList.first);
        bundle.putParcelableArrayList("colorList", new ArrayList<>((Collection) selectedAndColorList.second));
        bundle.putString("collectionId", collectionId);
        // Passes the current idea on, so the visualizer can save to the same idea.
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).openFragment(fragment);
    }

    private void openColourFullScreen(String colour, View v) {
        Bundle bundle = new Bundle();
        // Gets the raw rgb string, not the normalised one used to paint the bar.
        bundle.putString("background_color", colour);
        Fragment animationFragment = new ColorAnimateFragment();
        animationFragment.setArguments(bundle);
        ((MainActivity) getActivity()).addFragmentNoTag(animationFragment);
    }

    public static void dismissDeleteDialog(AlertDialog alertDialog, View v) {
        // Closing and unregistering are done together to pair with addDialog in
        // showColourExistsDialog.
        alertDialog.dismiss();
        DialogManager.getInstance().removeDialog(alertDialog);
    }

    public static void dismissExistsDialog(AlertDialog alertDialog, View v) {
        // Does the same as dismissDeleteDialog; it is the handler for the dialog's icon.
        alertDialog.dismiss();
        DialogManager.getInstance().removeDialog(alertDialog);
    }

    @Override
    public boolean handleBackPress() {
        // Drops the saveColor campaign queued by onColorSaved when the feedback flag is on;
        // returns true whether or not anything was cleared.
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorrovia().clearCampaignsForScreen("saveColor");
        }
        return true;
    }
}
