/*
 * Shows a featured trends collection and lets the user save its highlighted colour into an idea.
 * onActivityCreated loads the collection from a preference id, and populateCollection fills the
 * header, observes the banner colour and adds one colour grid per subcollection. A favourite tap
 * passes login and network checks before reaching addCurrentColor, which either asks for an idea
 * in a bottom sheet or uses the idea from the arguments. Each save first checks whether the idea
 * already holds the colour and shows a dialog if so; synced users then download an asset and save
 * with its metadata, while others save without it. State passes between these steps through fields
 * set by onCreate, showColor and the picker callbacks, and subscriptions sit in disposables, which
 * is cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.BaseProductDetailsBinding;
import com.norsazo.databinding.ThreeButtonBinding;
import com.norsazo.deeplink.DeepLinkShare;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.viewmodels.fragmentviewmodel.ColorsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourWallViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColourTrendsFragment extends Fragment
        implements ColorListAdapter.OnColorClickListener, MyIdeaBottomSheet.MyIdeaSheetListener {

    /**
     * Argument key for the idea id, read back in onCreate.
     */
    private static final java.lang.String ARG_IDEA_ID = "idea_id";

    public BaseProductDetailsBinding binding;
    public ColorsViewModel colorsViewModel;
    public MyIdeaViewModel myIdeasViewModel;
    public AccountRepository loginManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String colorLabel;
    /**
     * Holds the banner colour id read from preferences, not a user id; it is passed as the colour
     * uid in saves, favourites, analytics and sharing.
     */
    public String userId;

    /**
     * A value of zero or below means no idea was given, which sends addCurrentColor to the idea
     * picker; it stays -1 without arguments and becomes 0 if the arguments lack the key.
     */
    public int ideaId = -1;

    public String ideaSpace;
    public String ideaName;

    /**
     * The latest picker stored by showBottomSheet; onBottomSheetClicked and onCreateNewIdeaClicked
     * act on it.
     */
    public MyIdeaBottomSheet bottomSheet;
    public Color selectedColor;
    public String collectionId;
    public ColourWallViewModel ideaColorViewModel;
    /**
     * Idea chosen for the pending save; saveAssetsToIdea fills it only while it is still null.
     */
    public MyIdeaName myIdeaName;

    /**
     * Packs the idea context so colours saved from this screen go into that idea instead of one
     * picked from the sheet.
     */
    public static ColourTrendsFragment newInstance(int ideaId, String ideaName, String ideaSpace) {
        ColourTrendsFragment ideaColorFragment = new ColourTrendsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IDEA_ID, ideaId);
        args.putString("idea_name", ideaName);
        args.putString("idea_space", ideaSpace);
        ideaColorFragment.setArguments(args);
        return ideaColorFragment;
    }

    public ColourTrendsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends_color_of_the_year, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        colorsViewModel = new ViewModelProvider(this).get(ColorsViewModel.class);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        ideaColorViewModel = new ViewModelProvider(this).get(ColourWallViewModel.class);
        loginManager = AccountRepository.getInstance(getContext());
        colorsViewModel = new ViewModelProvider(this).get(ColorsViewModel.class);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        FirebaseTracker.getInstance().trackScreen("trends", ColourTrendsFragment.class);
        // Local variable, separate from the collectionId field that showColor sets.
        String collectionId = new ConfigurationPreferences(getContext()).getBannerLinkedCollection();
        Disposable disposable = colorsViewModel.getTrendsCollection(collectionId)
                .doOnNext(trendsCollection -> {
                    // A null collection leaves the progress bar showing and the header empty.
                    if (trendsCollection != null) {
                        populateCollection(trendsCollection);
                    }
                }).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result first closes the idea picker and unregisters it from DialogManager.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            DialogManager.getInstance().removeFragment(bottomSheet);
        }
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                switch (requestCode) {
                    // Result of the new idea screen
                    case 101:
                        MyIdeaName myIdeaName = bundle.getParcelable("idea_key");
                        // Stored so saveAssetsToIdea reuses this idea instead of building one from
                        // the arguments.
                        this.myIdeaName = myIdeaName;
                        // Synced users go through the remote availability check and asset download
                        // in the new idea's space; others get a local save without asset data.
                        // Both paths pass userId, the banner colour id, as the colour uid.
                        if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                            addColorToExistingIdea(myIdeaName.getIdeaId(), myIdeaName.getSpaceId(), userId, colorLabel, collectionId, myIdeaName.getIdeaName());
                        } else {
                            addColorToIdea(myIdeaName, userId, collectionId);
                        }
                        break;

                }
            }
        }
    }

    public final void populateCollection(TrendsCollection trendsCollection) {
        String imagePath = trendsCollection.getImageDetailFilepath();
        if (imagePath != null) {
            // The drawable name is derived from the path, so "trends/hero" becomes "trends-hero"
            // before the lookup.
            imagePath = imagePath.replaceAll("/", "-");
            Drawable drawable = ImageUtils.loadDrawable(getContext(), imagePath);
            if (drawable != null)
                binding.trailingIcon.setImageDrawable(drawable);
        }
        FacebookAnalytics.ProductItem item = FacebookAnalytics.ProductItem.of(trendsCollection.getColorCollectionId(), 1);
        FacebookAnalytics.getInstance(getContext()).logContentView(getContext(),
                "Inspiration", Collections.singletonList(item), trendsCollection.getDisplayName(), ""
        );
        binding.descriptionText.setText(trendsCollection.getDisplayName());
        binding.subtitleText.setText(trendsCollection.getDisplayDescription());
        // The header is shown before any colour data arrives.
        showCollectionViews();

        userId = new ConfigurationPreferences(getContext()).getBannerColour();
        // The banner colour panel only appears when the preference holds a non-empty id; otherwise
        // only the header views are shown.
        if (userId != null && !userId.isEmpty()) {
            observeColorDetails(userId);
        }
        Disposable disposable = colorsViewModel.getSubCollections(trendsCollection.getTrendCollectionId())
                .doOnNext(colors -> populateSubCollections(colors))
                .onErrorReturnItem(new ArrayList<>())
                .subscribe();
        disposables.add(disposable);
    }

    private void populateSubCollections(List<TrendsSubCollection> trendsSubCollection) {
        for (TrendsSubCollection subCollection : trendsSubCollection) {
            ColorHolderView collectionView = new ColorHolderView(getContext());
            // Five columns per grid; every emission appends further grids to bottomLayout rather
            // than replacing earlier ones.
            collectionView.setColumnSpanCount(5);
            collectionView.showColors(subCollection.getName(), subCollection.getColours(), this);
            if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
                // A subcollection without a name keeps its colours but hides its section header.
                collectionView.hideSection();
            }
            binding.bottomLayout.addView(collectionView);
        }
    }

    public final void observeColorDetails(String userId) {
        // Observing with the view lifecycle owner means showColor only runs while the view exists.
        colorsViewModel.getColorDetails(userId)
                .observe(getViewLifecycleOwner(), this::showColor);
    }

    @Override
    public void onColorSelected(Color color, String collectionName) {
        // The collection name from the grid is not used; the idea id, name and space from the
        // arguments are forwarded as given.
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(color, true, ideaId, ideaName, ideaSpace);
        ((MainActivity) getActivity()).addFragment(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onTrendsColorSelected(String collectionId) {
        ColorDetailFragment colorDetailFragment;
        // Once the banner colour is loaded, its collection id is forwarded as well; before that, a
        // shorter constructor without the idea space is used.
        if (selectedColor != null) {
            colorDetailFragment = new ColorDetailFragment(collectionId, selectedColor.getCollectionId(), true, ideaId, ideaName, ideaSpace);
        } else {
            colorDetailFragment = new ColorDetailFragment(collectionId, ideaId, ideaName);
        }
        ((MainActivity) getActivity()).addFragment(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    public final void addCurrentColor() {
        if (ideaId <= 0) {
            // Each emission of getMyIdeas opens a new bottom sheet, and the chosen idea continues
            // in onBottomSheetClicked.
            Disposable disposable = myIdeasViewModel.getMyIdeas()
                    .doOnNext(this::showBottomSheet)
                    .subscribe();
            disposables.add(disposable);
        } else {
            if (selectedColor != null) {
                // An idea with a space id takes the remote path, which needs a logged-in, synced
                // session.
                if (!CommonUtils.isNullOrEmpty(ideaSpace)) {
                    if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                        addColorToExistingIdea(ideaId, ideaSpace, selectedColor.getUid(), selectedColor.getPrimaryLabel(), selectedColor.getCollectionId(), ideaName);
                    }
                } else {
                    // Without a space, the idea is saved locally: a MyIdeaName is built from the
                    // argument fields and saved with no asset data.
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaId(ideaId);
                    myIdeaName.setIdeaName(ideaName);
                    addColorToIdea(myIdeaName, selectedColor.getUid(), selectedColor.getCollectionId());
                }
            }
        }
    }

    public final void addColorToExistingIdea(int ideaId, String ideaSpace, String colorUId, String colourName, String collectionId, String ideaName) {
        // Handled as a Maybe: a stored entry means the colour is already in the idea, so only the
        // dialog appears and nothing is saved; completing empty continues to the asset download.
        Disposable disposable = colorsViewModel.checkColorAvailability(ideaId, colorUId, collectionId)
                .doOnSuccess(colors -> showColourExists(ideaName, colors))
                .doOnComplete(() -> fetchAssetsFromServer(ideaId, ideaSpace, colorUId, colourName, collectionId))
                .subscribe();
        disposables.add(disposable);
    }

    public final void addColorToIdea(MyIdeaName myIdeaName, String userId, String collectionId) {
        if (myIdeaName != null) {
            // Same check against the local store; an empty result saves with null idea colours.
            Disposable disposable = ideaColorViewModel.checkAvailability(myIdeaName.getIdeaId(), userId, collectionId)
                    .doOnSuccess(colors -> showIdeaColourExists(myIdeaName, colors))
                    .doOnComplete(() -> saveColourToIdeaNoColors(myIdeaName, userId, collectionId))
                    .subscribe();
            disposables.add(disposable);
        }
    }

    public final void fetchAssetsFromServer(int ideaId, String ideaSpace, String userId, String colorLabel, String collectionId) {
        // Stored so saveAssetsToIdea and later saves use the space the asset belongs to.
        this.ideaSpace = ideaSpace;
        ideaColorViewModel.downloadAsset(requireActivity(), ideaSpace, userId, colorLabel, collectionId, new SpaceSyncManager.AssetLoadErrorListener() {
            @Override
            public void onAssetsLoaded(AssetResponse assetResponse) {
                AnalyticsEvents.logSimpleCountEvent("new_idea_asset_color_api_success");
                if (assetResponse != null && !CommonUtils.isNullOrEmpty(ideaSpace)) {
                    List<Assets> assetsList = assetResponse.getAssetsList();
                    // Nothing is saved when the server returns no assets or no collection id was
                    // supplied.
                    if (!assetsList.isEmpty() && !CommonUtils.isNullOrEmpty(collectionId)) {
                        saveAssetsToIdea(ideaId, userId, collectionId, ideaSpace, assetsList);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Only HTTP failures are logged, with their status code; other errors end the flow
                // without any message.
                if (error instanceof retrofit2.HttpException) {
                    retrofit2.HttpException retrofitException = (retrofit2.HttpException) error;
                    AnalyticsEvents.logErrorEvent("new_project_asset_color_api_error", retrofitException.code(), retrofitException.getMessage());
                }
            }
        });
    }


    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaName) {
        this.ideaName = myIdeaName.getIdeaName();
        this.myIdeaName = myIdeaName;
        // Signed-in users save through the remote path using the chosen idea's space.
        if (loginManager.hasRefreshToken()) {
            addColorToExistingIdea(myIdeaName.getIdeaId(), myIdeaName.getSpaceId(), userId, colorLabel, collectionId, myIdeaName.getIdeaName());
        } else {
            // Without a refresh token, the save waits for the sheet's dismiss observable; the
            // subscription is made before dismiss() below is called, and onIdeaSelectionSaved
            // ignores the emitted flag.
            Disposable disposable = bottomSheet.getDismissObservable()
                    .doOnNext(shouldSave -> onIdeaSelectionSaved(myIdeaName, shouldSave))
                    .subscribe();
            disposables.add(disposable);
        }
        bottomSheet.dismiss();
    }

    public final void saveToIdea(MyIdeaName myIdeaName) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        sendSaveAnalytics();
        // Marks the banner colour as a favourite; the filled icon appears only once this
        // completes, through showSaveToast.
        Disposable disposable = ideaColorViewModel.updateFavorite(userId, collectionId)
                .doOnComplete(() -> showSaveToast(myIdeaName))
                .subscribe();
        disposables.add(disposable);
        new CustomToastDialog(getActivity(),
                Localizer.getLocalizedString(getContext(), "workspace_projects_colour_Save") + " '" + myIdeaName.getIdeaName() + "'"
        ).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            // When opened without arguments, only a screen view is reported and ideaId keeps its
            // -1 default.
            DorderiaTracker.reportAction("Screen View", "View", "coloroftheyear");
        } else {
            // onCreate runs before the view callbacks, so these fields are set before any click
            // can read them.
            ideaId = bundle.getInt(ARG_IDEA_ID);
            ideaName = bundle.getString("idea_name");
            ideaSpace = bundle.getString("idea_space");
        }
    }


    public final void sendSaveAnalytics() {
        Bundle bundle = new Bundle();
        // item_id carries the banner colour id.
        bundle.putString("item_id", userId);
        bundle.putString("content_type", "colour_save");
        FirebaseTracker.getInstance().logEvent("saved_color", bundle);
    }


    public final void saveAssetsToIdea(int ideaId, String userId, String collectionId, String ideaSpace, List<Assets> assetsList) {
        if (ideaColorViewModel != null && assetsList != null && !assetsList.isEmpty()) {
            // Only the first asset is used, for the reference, the analytics call and the idea
            // colours.
            String reference = assetsList.get(0).getRef();
            // An idea chosen from the sheet or the new idea screen is kept; otherwise one is built
            // from the argument name and the given id and space.
            if (myIdeaName == null) {
                MyIdeaName myIdeaName = new MyIdeaName();
                myIdeaName.setIdeaId(ideaId);
                myIdeaName.setIdeaName(ideaName);
                myIdeaName.setSpaceId(ideaSpace);
                this.myIdeaName = myIdeaName;
            }
            AnalyticsEvents.logNewIdeaAssetAdd(false, assetsList.get(0).getAssetId(), reference);
            MyIdeaColors ideaColors = buildIdeaColors(ideaSpace, collectionId, assetsList);
            saveColourToIdea(myIdeaName, userId, collectionId, ideaColors);
        }
    }

    private void saveColourToIdeaNoColors(MyIdeaName myIdeaName, String userId, String collectionId) {
        saveColourToIdea(myIdeaName, userId, collectionId, null);
    }

    public final MyIdeaColors buildIdeaColors(String ideaSpace, String collectionId, List<Assets> assets) {
        MyIdeaColors ideaColors = new MyIdeaColors();
        // The idea id comes from the ideaId field, while the space and collection come from the
        // parameters.
        ideaColors.setMyIdeaNameId(ideaId);
        ideaColors.setSpaceId(ideaSpace);
        ideaColors.setCollectionId(collectionId);
        ideaColors.setName(assets.get(0).getName());
        ideaColors.setRef_uid(assets.get(0).getRef());
        ideaColors.setType(assets.get(0).getType());
        ideaColors.setAssetId(assets.get(0).getAssetId());
        ideaColors.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
        ideaColors.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
        // The timestamp is the current UTC time in milliseconds, taken when the record is built.
        ideaColors.setTimeStamp(DateUtils.getCurrentUtcMillis());
        return ideaColors;
    }

    public final void saveColourToIdea(MyIdeaName myIdeaName, String userId, String collectionId, MyIdeaColors ideaColors) {
        if (myIdeaName != null) {
            // Wishlist, registration and tracker events fire before the save is attempted, using
            // colorLabel as last set by showColor.
            AnalyticsEvents.logAddToWishlist("Color", userId, colorLabel, myIdeaName.getIdeaName(), "", 0, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
            AdjustTracker.trackRegistrationEvent();
            FacebookAnalytics.ProductItem item = FacebookAnalytics.ProductItem.of(FacebookAnalytics.withBrandPrefix(getContext(), userId), 1);
            FacebookAnalytics.getInstance(getContext()).logAddToWishlist(getContext(),
                    "Color", Collections.singletonList(item), colorLabel, myIdeaName.getIdeaName());
            DorderiaTracker.reportAction("Color to Idea", "Click", colorLabel);
            // ideaColors is null on the local path. Each emission runs saveToIdea, which marks the
            // colour as a favourite and shows the toast.
            Disposable disposable = myIdeasViewModel.saveColourAsync(myIdeaName.getIdeaId(), userId, collectionId, ideaColors)
                    .doOnNext(saveFavourite -> onIdeaSaveSuccess(myIdeaName, saveFavourite))
                    .subscribe();
            disposables.add(disposable);
        }
    }

    private void showColor(Color color) {
        if (color != null) {
            // These fields feed the save and detail paths; until this runs they are null, and
            // addCurrentColor saves nothing for an idea given in the arguments.
            colorLabel = color.getPrimaryLabel();
            collectionId = color.getCollectionId();
            selectedColor = color;
            // Normalised first because parseColor throws IllegalArgumentException on strings it
            // cannot read.
            String colorCode = ColorUtils.normalizeHex(color.getRgb());
            // The layout background must be a GradientDrawable for this cast to succeed.
            GradientDrawable background = (GradientDrawable) binding.contentLayout.getBackground();
            background.setColor(android.graphics.Color.parseColor(colorCode));
            binding.actionText.setText(color.getPrimaryLabel());
            binding.titleText.setText(color.getSecondaryLabel());
            // Light colours get black text and a black icon, dark ones white, so the labels stay
            // readable on the swatch.
            if (ColorUtils.isLightHexColor(color.getRgb())) {
                binding.actionText.setTextColor(android.graphics.Color.BLACK);
                binding.titleText.setTextColor(android.graphics.Color.BLACK);
                binding.leadingIcon.setImageResource(R.drawable.ic_favourite_black);
            } else {
                binding.actionText.setTextColor(android.graphics.Color.WHITE);
                binding.titleText.setTextColor(android.graphics.Color.WHITE);
                binding.leadingIcon.setImageResource(R.drawable.ic_favourite_white);
            }
            if (color.isFavourite()) {
                // A colour already saved as a favourite switches to the filled icon matching the
                // lightness chosen above.
                updateFavouriteIcon();
            }
            binding.leadingIcon.setOnClickListener(this::onFavouriteClicked);
            // The share button is only made visible when deep link sharing is ready; the click
            // listener is set either way.
            if (DeepLinkShare.isReady(getContext(), 0)) {
                binding.closeButton.setVisibility(View.VISIBLE);
            }
            binding.closeButton.setOnClickListener(v -> onShareClicked(color, v));
            showPrimaryViews();
        } else {
            // With no colour, only the collection header is shown and the colour panel stays
            // hidden.
            showCollectionViews();
        }
    }

    private void onShareClicked(Color color, View view) {
        // Shares the banner colour id together with its primary label.
        DeepLinkShare.share(getActivity(), userId, color.getPrimaryLabel(), 0);
    }

    public final void showPrimaryViews() {
        // The colour panel is shown alongside the collection views, not instead of them.
        showCollectionViews();
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public final void showCollectionViews() {
        // Hides the progress bar; both the header path and the colour panel path go through here.
        binding.progressBar.setVisibility(View.GONE);
        binding.trailingIcon.setVisibility(View.VISIBLE);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);
    }

    private void showBottomSheet(List<MyIdeaName> myIdeas) {
        // A new sheet per call; the field keeps the latest one, which the picker callbacks
        // dismiss.
        bottomSheet = new MyIdeaBottomSheet();
        bottomSheet.showSheet(getFragmentManager(), this, myIdeas);
        // Registered so DialogManager tracks it; onActivityResult and onCreateNewIdeaClicked
        // remove it again.
        DialogManager.getInstance().addFragment(bottomSheet);
    }

    public final void updateFavouriteIcon() {
        // Without a selected colour, the white filled icon is used.
        if (selectedColor != null && ColorUtils.isLightHexColor(selectedColor.getRgb())) {
            binding.leadingIcon.setImageResource(R.drawable.ic_favourite_black_filled);
        } else {
            binding.leadingIcon.setImageResource(R.drawable.ic_favourite_white_filled);
        }
    }

    private void onFavouriteClicked(View view) {
        String errorTitle = Localizer.getLocalizedString(getActivity(), "login_error_go_online_add");
        String message = Localizer.getLocalizedString(getActivity(), "login_function_cookie_desc");
        // Login and network checks apply only when the manager exists and reports online;
        // otherwise addCurrentColor runs directly.
        if (loginManager != null && loginManager.isOnline()) {
            // Signed-out users get the sign-in prompt, and the add resumes in onSignInResult when
            // sign-in calls back.
            if (!loginManager.hasRefreshToken()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Localizer.getLocalizedString(getActivity(), "account_signinbutton"));
                spannableStringBuilder.append(" ").append((Localizer.getLocalizedString(getActivity(), "login_save_products_account")));
                loginManager.setupSignInButtons(requireContext(), spannableStringBuilder.toString(), errorTitle, message,
                        "favourites", () -> onSignInResult(errorTitle, message)
                );
                return;
            }
            // Returns without adding when checkNetworkOrShowError returns false.
            if (!loginManager.checkNetworkOrShowError(requireActivity(), errorTitle, message)) {
                return;
            }
        }
        addCurrentColor();
    }

    private void onIdeaSelectionSaved(MyIdeaName myIdeaName, Boolean saveFavourite) {
        // The flag is ignored; the colour goes through the local availability check for the chosen
        // idea.
        addColorToIdea(myIdeaName, userId, collectionId);
    }

    private void showSaveToast(MyIdeaName myIdeaName) {
        if (getContext() != null) {
            new CustomToastDialog(
                    getContext(),
                    Localizer.getLocalizedString(getContext(), "workspace_projects_colour_Save") + " '"
                            + myIdeaName.getIdeaName() + "'"
            ).show();
            // Switches to the filled favourite icon after the save completes; skipped when the
            // fragment has no context.
            updateFavouriteIcon();
        }
    }

    private void onIdeaSaveSuccess(MyIdeaName myIdeaName, Boolean saveFavourite) {
        saveToIdea(myIdeaName);
    }

    private void showIdeaColourExists(MyIdeaName myIdeaName, MyIdeaColors colors) {
        // The existing entry itself is not used; only the idea name appears in the dialog.
        showColourExistsDialog(myIdeaName.getIdeaName());
    }

    private void showColourExists(String ideaName, MyIdeaColors colors) {
        showColourExistsDialog(ideaName);
    }

    public final void showColourExistsDialog(String ideaName) {
        ThreeButtonBinding dialogBinding = DataBindingUtil
                .inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        // Reuses the three-button layout, showing only the second button.
        dialogBinding.firstButton.setVisibility(View.GONE);
        dialogBinding.thirdButton.setVisibility(View.GONE);
        dialogBinding.secondButton.setVisibility(View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();

        // Registered with DialogManager so the close handlers can remove it again.
        DialogManager.getInstance().addDialog(dialog);
        String text = Localizer.getLocalizedString(getContext(), "workspace_colour_exists");
        // The title reads as the localised text followed by the idea name in single quotes.
        dialogBinding.titleText.setText(String.format("%s '%s'", text, ideaName));
        dialogBinding.secondButton.setOnClickListener(v -> closeExistsDialog(dialog, v));
        // Both the button and the icon dismiss the dialog and unregister it in the same way.
        dialogBinding.iconImage.setOnClickListener(v -> closeExistsDialogOnCancel(dialog, v));
    }

    public static void closeExistsDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    public static void closeExistsDialogOnCancel(AlertDialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    private void onSignInResult(String errorTitle, String message) {
        // After sign-in, the network is checked again before the add continues.
        if (loginManager.checkNetworkOrShowError(requireActivity(), errorTitle, message)) {
            addCurrentColor();
        }
    }

    @Override
    public void onCreateNewIdeaClicked() {
        bottomSheet.dismiss();
        DialogManager.getInstance().removeFragment(bottomSheet);
        Fragment newIdeaFragment = new NewIdeaFragment();
        // When nested in a ColourPaletteFragment, the new idea result goes to that parent with
        // request code 101; otherwise it returns here and is handled by case 101 in
        // onActivityResult.
        if (getParentFragment() instanceof ColourPaletteFragment) {
            newIdeaFragment.setTargetFragment(getParentFragment(), 101);
        } else {
            newIdeaFragment.setTargetFragment(this, 101);
        }
        ((MainActivity) getActivity()).openTaggedFragment(newIdeaFragment, ColourTrendsFragment.class.getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear keeps the final composite usable for later subscriptions, whereas dispose
            // would make it drop every new one at once; pending loads and saves are cancelled when
            // the fragment stops.
            disposables.clear();
        }
    }
}
