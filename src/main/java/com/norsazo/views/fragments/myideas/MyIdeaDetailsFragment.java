/*
 * Shows one saved idea as a two-column staggered grid of its visualizations, products, colours,
 * notes and photos, newest first, and lets the user rename it, add to it and delete from it. Each
 * change is an Rx stream from MyIdeaViewModel whose side effect, placed in doOnNext or
 * doOnSuccess, calls back into this fragment, and most of those callbacks end in reloadIdeaItems,
 * which refetches the whole idea and rebuilds the adapter list. When the user is logged in and
 * synced, renames and colour or product deletions first go through remote space calls, and the
 * local store changes only from their success callbacks. The idea id, name, description, date and
 * space arrive as arguments in onCreate and are read throughout, and subscriptions are collected
 * in disposables and cleared in onStop.
 */
package com.norsazo.views.fragments.myideas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.IdeaItemType;
import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.databinding.FormButtonsBaseBinding;
import com.norsazo.databinding.IdeaDetailBinding;
import com.norsazo.databinding.ThreeButtonBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.deeplink.DeepLinkShare;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ImageViewFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the adapter's IdeaActionListener, so open, toggle, share and keyword actions on grid
 * cells land here, and as the click listener for the views wired in setClickListeners, which
 * onClick tells apart by view id.
 */
public class MyIdeaDetailsFragment extends BaseFragment implements IdeaActionListener, View.OnClickListener {
    public static final String LOG_TAG = MyIdeaDetailsFragment.class.getName();
    /**
     * ALPHA_HIDDEN is defined as TRANSLATION_SHOWN, so both are 0: a hidden menu item sits 200
     * pixels below its laid-out position and is fully transparent, while a shown one sits at its
     * position with alpha 1.
     */
    public static final Float TRANSLATION_SHOWN = 0f, TRANSLATION_HIDDEN = 200f, ALPHA_HIDDEN = TRANSLATION_SHOWN, ALPHA_SHOWN = 1f;

    public MyIdeaViewModel viewModel;
    public IdeaDetailBinding binding;
    /**
     * Identifies the idea in the view-model calls and in the arguments handed to the screens
     * opened from here; it stays 0 when the fragment was created without arguments.
     */
    public int ideaId;
    /**
     * ideaSpace is only set when the user was logged in and synced during onCreate, so it is null
     * otherwise; ideaName is replaced after a successful rename, so later navigation carries the
     * new name.
     */
    public String ideaSpace, ideaName, ideaDesc;
    public IdeaAdapter adapter;
    /**
     * expandFab and collapseFab check and flip this flag, so repeated calls never rotate the main
     * button twice in the same direction.
     */
    public Boolean fabExpanded = false;
    /**
     * Holds the note dialog last built by showNoteDialog; the note callbacks, the cancel handler
     * and onDestroy dismiss whatever it refers to at that moment.
     */
    public AlertDialog dialog;
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Backing list for the adapter: showIdeaItems clears and refills it and then sorts it in place
     * before handing it over.
     */
    public List<IdeaItem> items = new ArrayList<>();
    public long ideaDate;
    /**
     * Bitmap taken from the avatar image after a gallery pick; it is recycled in onDestroyView.
     */
    public Bitmap selectedBitmap;
    /**
     * Uses clear rather than dispose in onStop, because a disposed CompositeDisposable rejects
     * later additions, and onResume starts new subscriptions that must still be tracked.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Localized message for the remote space error callbacks; it is loaded in onViewCreated so it
     * is ready before any remote call can fail.
     */
    public String errorMessage;

    /**
     * The bundle is read in onCreate under "idea_key", "idea_name_key", "idea_desc_key",
     * "idea_date_key" and, for synced users, "idea_space_key".
     */
    public static MyIdeaDetailsFragment newInstance(Bundle bundle) {
        MyIdeaDetailsFragment myIdeaDetailsFragment = new MyIdeaDetailsFragment();
        myIdeaDetailsFragment.setArguments(bundle);
        return myIdeaDetailsFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseTracker.getInstance().trackScreen("project_details", MyIdeaDetailsFragment.class);
        // The view model is scoped to this fragment, so it outlives configuration changes with it
        // but is not shared with the screens opened from here.
        viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every idea field keeps its default: id and date 0, name, description
        // and space null.
        if (getArguments() == null) return;
        ideaId = getArguments().getInt("idea_key");
        ideaName = getArguments().getString("idea_name_key");
        ideaDesc = getArguments().getString("idea_desc_key");
        ideaDate = getArguments().getLong("idea_date_key");
        // requireContext throws when the fragment is not attached; by onCreate it is, so the sync
        // check can run here.
        if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_details, container, false);
        // The menu starts collapsed, so its buttons start non-clickable; expandFab enables them.
        setButtonsClickable(false);
        adapter = new IdeaAdapter(this);
        // The adapter is attached here, while its layout manager is only set in onViewCreated.
        binding.itemsRecyclerView.setAdapter(adapter);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once here and used by the error callbacks of updateIdeaName and deleteIdeaAsset.
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.nameEditText.setHintByTextId("workspace_ideas_description_empty");
        // emailEditText shows the idea name and nameEditText the description; tapping closeImage
        // or backImage moves focus into the matching field with the cursor at the end, which
        // triggers the focus handlers wired below.
        binding.emailEditText.setText(ideaName);
        binding.nameEditText.setText(ideaDesc);
        binding.closeImage.setOnClickListener(view1 -> {
            binding.emailEditText.requestFocus();
            binding.emailEditText.setSelection(binding.emailEditText.getEditableText().toString().length());
        });
        binding.backImage.setOnClickListener(view1 -> {
            binding.nameEditText.requestFocus();
            binding.nameEditText.setSelection(binding.nameEditText.getEditableText().toString().length());
        });
        // Losing focus on either field runs restoreEditing, which checks the name and saves; the
        // Done key only clears focus, so it leads into the same path.
        binding.emailEditText.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(v, hasFocus));
        binding.nameEditText.setOnFocusChangeListener((v, hasFocus) -> onDescriptionFocusChanged(v, hasFocus));
        binding.emailEditText.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(v, actionId, event));
        binding.nameEditText.setOnEditorActionListener((v, actionId, event) -> onDescriptionEditorAction(v, actionId, event));
        String imageText = getLocalizedString("workspace_uploadGallery");
        // Falls back to a second key when the first translation is blank, for example when
        // "workspace_uploadGallery" resolves to spaces only.
        if (imageText.trim().isEmpty()) {
            imageText = getLocalizedString("workspace_galleryctatitle");
        }
        binding.titleText.setText(imageText);
        // Two vertical columns; cells of different heights are packed into whichever column is
        // shorter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.itemsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Places the menu items at their hidden offset and alpha without animation, so the first
        // expandFab animates from a known state.
        hideFabItemsInstant();
        setClickListeners();
    }

    /**
     * Reached when a stored idea already has the typed name; handleNameSave decides whether that
     * is this idea or another one.
     */
    private void onNameResolved(MyIdeaName myIdeaName) {
        handleNameSave(myIdeaName);
    }
    /**
     * Reached when no stored idea has the typed name, so the save goes ahead without a conflict
     * check.
     */
    private void onNameFlowComplete() {
        onSaveClicked();
    }
    /**
     * The toast is shown for any result of the update; ideaName only takes the new name when the
     * update reports success.
     */
    private void showSaveSuccess(MyIdeaName myIdeaName, Boolean success) {
        new CustomToastDialog(
                getContext(),
                Localizer.getLocalizedString(getContext(), "workspace_projects_colour_Save") + " '" +
                        myIdeaName.getIdeaName() + "'"
        ).show();
        if (success) {
            ideaName = myIdeaName.getIdeaName();
        }
    }

    /**
     * For any result of the local colour delete, this reloads the grid, refreshes the favourite
     * colours, logs the deletion and shows the toast prepared before the delete started.
     */
    private void onColourDeleted( MyIdeaColourDetails myIdeaColourDetails, CustomToastDialog customToastDialog, Boolean success){
        reloadIdeaItems();
        loadFavouriteColours();
        logColourDeleteEvent(myIdeaColourDetails);
        customToastDialog.show();
    }

    /**
     * Only a successful note delete reloads the grid.
     */
    private void refreshIfSuccess(Boolean success){
        if (success){
            reloadIdeaItems();
        }
    }

    /**
     * The grid is reloaded for any result of the photo delete.
     */
    private void onPhotoDeleted(Boolean success){
        reloadIdeaItems();
    }

    /**
     * The toast built in deleteProductEntry is shown only after the local delete reports back.
     */
    private void onProductDeleted(CustomToastDialog customToastDialog, Boolean success) {
        reloadIdeaItems();
        customToastDialog.show();
    }

    /**
     * Third step of deleteVisualization: it takes no account of the colours result and deletes the
     * visualization record itself, whose Boolean is what the whole chain emits.
     */
    private io.reactivex.ObservableSource<Boolean>
    fetchVisualizationColourDetails(MyIdeaVisualizationDetails myIdeaVisualizationDetails, Boolean result){
        return viewModel.deleteVisualizationDataAsync(myIdeaVisualizationDetails);
    }

    /**
     * Second step of deleteVisualization: removes the visualization's colour rows, then chains
     * into the record delete, so the image, colours and record are deleted strictly in that order.
     */
    private io.reactivex.ObservableSource<Boolean>
    fetchVisualizationColours(MyIdeaVisualizationDetails myIdeaVisualizationDetails, Boolean isDeleted){
        return viewModel.deleteVisualizationColorsAsync(myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList())
                .flatMap(result -> fetchVisualizationColourDetails(myIdeaVisualizationDetails, result));
    }

    /**
     * The grid is reloaded for any result of the three-step visualization delete.
     */
    private void onVisualizationDeleted(Boolean success){
        reloadIdeaItems();
    }

    /**
     * Runs once the stored colour row is loaded; isColour true makes deleteIdeaAsset finish with
     * the local colour delete.
     */
    private void deleteColourAsset(IdeaItem item, MyIdeaColors myColorItem){
        AnalyticsEvents.logScreenEvent("delete_idea_name_triggered_from", "idea_detail");
        deleteIdeaAsset(myColorItem.getSpaceId(),myColorItem.getAssetId(), item, true);
    }
    /**
     * Logs failures of the colour lookup in deleteColourItem; the empty error consumer given to
     * subscribe there keeps the error from reaching RxJava's global error handler.
     */
    public static void logColourError(Throwable e){
        AppLog.logError(LOG_TAG, "onError " + e.getMessage());
    }

    /**
     * Runs once the stored product row is loaded; isColour false makes deleteIdeaAsset finish with
     * the local product delete.
     */
    private void deleteProductAsset(IdeaItem item, MyIdeaProduct productItem){
        AnalyticsEvents.logScreenEvent("delete_idea_asset_triggered_from", "idea_detail");
        deleteIdeaAsset(productItem.getSpaceId(), productItem.getAssetId(), item, false);
    }
    /**
     * Logs failures of the product lookup in removeProductFromIdea, whose empty error consumer
     * keeps the error from going further.
     */
    public static void logProductError(Throwable e){
        AppLog.logError(LOG_TAG, "onError " + e.getMessage());
    }


    /**
     * Wraps the single colour in a one-element list, so openColourFragment finds it at index 0.
     */
    private void openColourDetail(String colourId, Color color){
        List<Color> colors = Arrays.asList(color);
        openColourFragment(colourId, colors);
    }
    /**
     * Passes the idea's full colour list; openColourFragment then picks out the tapped colour by
     * uid.
     */
    private void openColourList(String colorId, List<Color> colors){
        openColourFragment(colorId, colors);
    }


    /**
     * Sorts the shared items list in place and returns true, because fromCallable needs a non-null
     * value to emit.
     */
    private Boolean sortItems() {
        Collections.sort(items, (o1, o2) -> compareByDate(o1, o2));
        return true;
    }

    /**
     * Hands the sorted list to the adapter and redraws every cell.
     */
    private void showItems(Boolean res) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    // newest ideas first
    public static int compareByDate(IdeaItem o1, IdeaItem o2) {
        // Orders by descending date: comparing an item dated 5 with one dated 9 returns 1, so the
        // item dated 9 sorts first; equal dates return 0, and Collections.sort is stable, so such
        // items keep their incoming order.
        if (o1.getIdeaDate() == o2.getIdeaDate()) {
            return 0;
        } else if (o1.getIdeaDate() < o2.getIdeaDate()) {
            return 1;
        }
        return -1;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each action has two view ids, the button and its icon, sharing one case; apart from the
        // main button, each case collapses the menu before acting.
        switch (view.getId()) {
            case R.id.fab:
                // The footer takes the blurred tint while the menu is open and returns to white
                // when it closes, in step with fabExpanded.
                if (!fabExpanded) {
                    binding.footerLayout.setBackgroundColor(getResources().getColor(R.color.fab_background_blur));
                    this.expandFab();
                } else {
                    binding.footerLayout.setBackgroundColor(getResources().getColor(R.color.white_bg_color));
                    this.collapseFab();
                }
                break;
            case R.id.fab1:
            case R.id.fab1_icon:
                this.collapseFab();
                Bundle viewModelArgs = new Bundle();
                // VisualizerFragment receives only the idea id and name here, with no
                // visualization or image data.
                viewModelArgs.putInt("idea_id_key", ideaId);
                viewModelArgs.putString("idea_name_key", ideaName);
                Fragment fragment = new VisualizerFragment();
                fragment.setArguments(viewModelArgs);
                ((MainActivity) getActivity()).openFragment(fragment);
                break;
            case R.id.fab2:
            case R.id.fab2_icon:
                this.collapseFab();
                Fragment palFragment = ColourPaletteFragment.newInstance();
                Bundle args = new Bundle();
                // ColourPaletteFragment reads its idea values under keys without the "_key"
                // suffix, plus a flow initiator of "home", and is opened under a tag.
                args.putString("FLOW_INITIATOR", "home");
                args.putInt("idea_id", ideaId);
                args.putString("idea_name", ideaName);
                args.putString("idea_space", ideaSpace);
                palFragment.setArguments(args);
                ((MainActivity) getActivity()).openTaggedFragment(palFragment, "tag_add_color_idea_project");
                break;
            case R.id.fab3:
            case R.id.fab3_icon:
                this.collapseFab();
                Bundle productArgs = new Bundle();
                productArgs.putInt("idea_id_key", ideaId);
                productArgs.putString("idea_name_key", ideaName);
                productArgs.putString("idea_space_key", ideaSpace);
                // ProductsFragment receives the idea id, name and space and an isFromIdeaPage flag
                // set to true.
                productArgs.putBoolean("isFromIdeaPage",true);
                ((MainActivity) getActivity()).openFragment(ProductsFragment.newInstance(productArgs));
                break;
            case R.id.fab4:
            case R.id.fab4_icon:
                this.collapseFab();
                // The picked image comes back in onActivityResult under request code 1.
                pickImage();
                break;
            case R.id.fab5:
            case R.id.fab5_icon:
                this.collapseFab();
                // false with no note opens the dialog empty, for a new note.
                showNoteDialog(false, null);
                break;
        }
    }

    @Override
    public void onIdeaOpened(IdeaItem item) {
        // Opening an item from the adapter always leads to the delete confirmation for it.
        showDeleteDialog(item);
    }

    @Override
    public void onIdeaClosed(IdeaItem item) {
        // Only the product and colour branches start a subscription and fall through to the add at
        // the end; the others return early, so no unassigned disposable ever reaches it.
        Fragment fragment;
        Bundle viewModelArgs;
        Disposable disposable;
        switch (item.getType()) {
            case PRODUCT_TYPE:
                String productColorId = ((MyIdeaProductDetails) item).getColorUid();
                // A product saved without a colour id opens nothing.
                if (productColorId != null) {
                    // Looks up the product's colour by id and opens it as a one-element list.
                    disposable = viewModel.getColorDetailsById(productColorId)
                            .doOnNext(color -> openColourDetail(productColorId, color))
                            .subscribe();
                }else{
                    return;
                }
                break;

            case COLOR_TYPE:
                String colorId = ((MyIdeaColourDetails) item).getColorUid();
                // Loads every colour stored for this idea; openColourList then picks the tapped
                // colour by uid.
                disposable = viewModel.getAllColorsForIdea(String.valueOf(ideaId))
                        .doOnSuccess(colorList -> openColourList(colorId, colorList))
                        .subscribe();
                break;
            case VISUALIZATION_TYPE:
                MyIdeaVisualizationDetails vizDetails = (MyIdeaVisualizationDetails) item;
                fragment = new VisualizerFragment();
                viewModelArgs = new Bundle();
                // The whole visualization item is passed as a Parcelable under "viz_data_key".
                viewModelArgs.putParcelable("viz_data_key", vizDetails);
                fragment.setArguments(viewModelArgs);
                ((MainActivity) getActivity()).openFragment(fragment);
                return;
            case PHOTO_TYPE:
                // Without an attached activity nothing opens; otherwise the photo path goes to
                // VisualizerFragment at position 0 with the idea id and name.
                if (getActivity() != null) {
                    MyIdeaPhoto photo = (MyIdeaPhoto) item;
                    fragment = new VisualizerFragment();
                    viewModelArgs = new Bundle();
                    viewModelArgs.putString("ideaImage", photo.getPhotoPath());
                    viewModelArgs.putInt("selectedPosition", 0);
                    viewModelArgs.putInt("idea_id_key", ideaId);
                    viewModelArgs.putString("idea_name_key", ideaName);
                    fragment.setArguments(viewModelArgs);
                    ((MainActivity) getActivity()).openFragment(fragment);
                    return;

                } else return;

            default:
                return;
        }
        disposables.add(disposable);
    }



    @Override
    public void onIdeaToggled(IdeaItem item, boolean b) {
        // Opens the item's full view by type: visualization and photo images in the image viewer,
        // products and colours in their detail screens, notes in the edit dialog; other types do
        // nothing.
        String itemName, itemId, itemPath;
        if (item.getType().equals(IdeaItemType.VISUALIZATION_TYPE)) {
            // A visualization without a colour list is left unopened.
            if(((MyIdeaVisualizationDetails) item).getMyIdeaVisualizationColorDetailsList() == null) {
                return;
            }
            MyIdeaVisualizationDetails myIdeaItem = ((MyIdeaVisualizationDetails) item);
            // itemName and itemPath both hold the image path; the image id becomes the item id of
            // the logged view event.
            itemName = myIdeaItem.getMyIdeaVisualizationImageDetails().getImagePath();
            itemId =  String.valueOf(myIdeaItem.getMyIdeaVisualizationImageDetails().getId());
            itemPath = myIdeaItem.getMyIdeaVisualizationImageDetails().getImagePath();
            logViewItem(itemId, itemPath);
            openImageViewer(itemName);
        } else if (item.getType().equals(IdeaItemType.PHOTO_TYPE)) {
            MyIdeaPhoto myIdeaItem = ((MyIdeaPhoto) item);
            // The photo id and path are logged as a view_item event before the viewer opens.
            itemId =  String.valueOf(myIdeaItem.getMyPhotoId());
            itemPath = myIdeaItem.getPhotoPath();
            logViewItem(itemId, itemPath);
            openImageViewer(myIdeaItem.getPhotoPath());
        } else if (item.getType().equals(IdeaItemType.PRODUCT_TYPE)) {
            Bundle newArgs = new Bundle();
            newArgs.putInt("idea_key", ideaId);
            newArgs.putString("idea_name_key", ideaName);
            newArgs.putString("idea_space_key", ideaSpace);
            // The product detail screen receives the idea id, name and space along with the
            // product's colour, collection and product ids.
            newArgs.putString("color_key", ((MyIdeaProductDetails) item).getColorUid());
            newArgs.putString("collectionId", ((MyIdeaProductDetails) item).getCollectionId());
            newArgs.putString("product_key", ((MyIdeaProductDetails) item).getProductId());
            ((MainActivity) getActivity()).openFragment(ProductDetailsFragment.newInstance(newArgs));
        }else if (item.getType().equals(IdeaItemType.COLOR_TYPE)) {
            ((MainActivity) getActivity()).openTaggedFragment(new ColorDetailFragment(
                    ((MyIdeaColourDetails) item).getColorUid(),
                    ((MyIdeaColourDetails) item).getCollectionId(),
                    ideaId,
                    ideaName,
                    ideaSpace
            ), "tag_color_detail_page_fragment");
        }else if (item.getType().equals(IdeaItemType.NOTE_TYPE)) {
            // true together with the note prefills the dialog, and saveNote then updates that
            // note.
            showNoteDialog(true, ((MyIdeaNote) item));
        }
    }

    /**
     * Builds a note dialog from layout_make_a_note, where inputSecond is the title and inputFirst
     * the description. Editing prefills both from the note; creating only sets hints and tracks a
     * screen view. The dialog is stored in the dialog field and registered with DialogManager;
     * confirm leads to saveNote, and the save callbacks and cancel handler dismiss and unregister
     * it.
     */
    public final void showNoteDialog(boolean isNoteEditable, MyIdeaNote myIdeaNote) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        FormButtonsBaseBinding dialogView = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_make_a_note, null, false);
        alertBuilder.setView(dialogView.getRoot());
        if (isNoteEditable) {
            dialogView.inputSecond.setText(myIdeaNote.getNoteName());
            dialogView.inputFirst.setText(myIdeaNote.getNoteDesc());
        } else {
            FirebaseTracker.getInstance().trackScreen("create_new_note_popup", MyIdeaDetailsFragment.class);
            dialogView.inputSecond.setHint(getLocalizedString("workspace_MakeaNote_NewNote_Title"));
            dialogView.inputFirst.setHint(getLocalizedString("workspace_Note_NewNote_NoteDescription"));
        }
        // The dialog is created before the listeners are attached; they act on the views of the
        // inflated binding.
        dialog = alertBuilder.create();
        dialogView.inputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the save button is only enabled while the note has a title
                if (s.toString().isEmpty()) {
                    // Only a completely empty title disables the button; a title of spaces keeps
                    // it enabled, and saveNote then ignores the tap because it checks the trimmed
                    // title.
                    dialogView.buttonsConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_rounded_project_disabled_button));
                    dialogView.buttonsConfirm.setEnabled(false);
                } else {
                    dialogView.buttonsConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gradient_delete_project_yes_btn));
                    dialogView.buttonsConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The dialog stays open after a confirm until the save callback dismisses it; if the
        // trimmed title is empty nothing is saved and it stays open.
        dialogView.buttonsConfirm.setOnClickListener(v -> saveNote(dialogView, isNoteEditable, myIdeaNote, v));
        dialogView.buttonsCancel.setOnClickListener(v -> onNoteDialogCancel(v));
        dialog.show();
        // Registering with DialogManager pairs with the removeDialog calls on every path that
        // closes this dialog.
        DialogManager.getInstance().addDialog(dialog);
    }
    /**
     * Closes the dialog and reloads for any update result.
     */
    private void onNoteUpdated(Boolean success) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
        reloadIdeaItems();
    }

    /**
     * Closes the dialog and reloads for any create result.
     */
    private void onNoteCreated(Boolean success) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
        reloadIdeaItems();
    }private void onNoteDialogCancel(View cancelView) {
        // Cancel closes the dialog without saving anything.
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }
    /**
     * Runs after a picked photo is saved: reloads the grid and hides the loading bar shown in
     * onActivityResult.
     */
    private void onNoteRefreshed(Boolean success){
        reloadIdeaItems();
        binding.loadingBar.setVisibility(View.GONE);
    }
    /**
     * Used by saveNewIdea on the local rename path; unlike showSaveSuccess it shows no toast.
     */
    private void onIdeaRenamed(MyIdeaName name, Boolean success){
        if (success) {
            ideaName = name.getIdeaName();
        }
    }

    /**
     * Completion handler of loadFavouriteColours; it only logs.
     */
    public static void onColoursUpdated(){
        AppLog.logInfo(MyIdeaDetailsFragment.LOG_TAG, "Favourite colors updated");
    }

    /**
     * Saves only when the trimmed title is non-empty; the title and description themselves are
     * stored untrimmed. The chosen callback closes the dialog and reloads the grid once the view
     * model reports back.
     */
    private void saveNote(FormButtonsBaseBinding dialogView, boolean isNoteEditable, MyIdeaNote myIdeaNote, View v) {
        String noteName = dialogView.inputSecond.getEditableText().toString();
        String noteDesc = dialogView.inputFirst.getEditableText().toString();
        Disposable disposable;
        if (noteName.trim().length() > 0) {
            io.reactivex.Observable<Boolean> noteResult;
            Consumer<Boolean> consumer;
            if (isNoteEditable) {
                // Editing builds a fresh note that copies id, date and idea link from the
                // original, so only title and description change.
                MyIdeaNote myIdeaNote1= new MyIdeaNote();
                myIdeaNote1.setMyNoteId(myIdeaNote.getMyNoteId());
                // Keeping the original date keeps the edited note at the same place in the date
                // sort.
                myIdeaNote1.setTimeStamp(myIdeaNote.getIdeaDate());
                myIdeaNote1.setMyIdeaNameId(myIdeaNote.getMyIdeaNameId());

                myIdeaNote1.setNoteName(noteName);
                myIdeaNote1.setNoteDesc(noteDesc);
                noteResult = viewModel.updateNoteAsync(myIdeaNote1);
                consumer = (aBoolean) ->onNoteUpdated(aBoolean);
            } else {
                // A new note is attached to this idea by ideaId.
                noteResult = viewModel.saveNoteAsync(ideaId, noteName, noteDesc);
                consumer = (aBoolean) ->onNoteCreated(aBoolean);
            }
            disposable = noteResult.doOnNext(consumer).subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Deletes the local photo row by its photo id and reloads for any result.
     */
    public final void deletePhoto(IdeaItem item){
        MyIdeaPhoto photoItem = (MyIdeaPhoto) item;
        Disposable disposable;
        disposable = viewModel.deletePhotoAsync(photoItem.getMyPhotoId())
                .doOnNext(success -> onPhotoDeleted(success))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Deletes the local note by its id; the grid is reloaded only on success.
     */
    public final void deleteNote(IdeaItem item){
        MyIdeaNote noteItem = (MyIdeaNote) item;
        Disposable disposable = viewModel.deleteNoteAsync(noteItem.getMyNoteId())
                .doOnNext(success -> refreshIfSuccess(success))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Local product delete, used both offline and as the last step of the synced path through
     * deleteIdeaAsset. The id is parsed with Integer.parseInt, so a non-numeric id throws before
     * any subscription. The analytics event is logged as soon as the delete has been started.
     */
    public final void deleteProductEntry(IdeaItem item) {
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), Localizer.getLocalizedString(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaProductDetails productItem = (MyIdeaProductDetails) item;
        Disposable disposable = viewModel.deleteProductAsync(Integer.parseInt(productItem.getId()))
                .doOnNext(success -> onProductDeleted(customToastDialog, success))
                .subscribe();
        disposables.add(disposable);
        AnalyticsEvents.logProductDeletionFromIdea(productItem);
    }

    /**
     * Chains three deletes, each started only after the previous one emits: image, then colours,
     * then the visualization record.
     */
    public final void deleteVisualization(IdeaItem item) {
        MyIdeaVisualizationDetails visualizationDetailsItem = (MyIdeaVisualizationDetails) item;
        Disposable disposable;
        disposable = viewModel.deleteVisualizationImageAsync(visualizationDetailsItem.getMyIdeaVisualizationImageDetails())
                .flatMap(result -> fetchVisualizationColours(visualizationDetailsItem,result))
                .doOnNext(success-> onVisualizationDeleted(success))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Synced colour delete: needs a non-null item with non-empty local and asset ids, otherwise
     * nothing happens. It loads the stored colour row to get its space and asset ids and hands
     * over to deleteIdeaAsset, which removes the remote asset before the local row.
     */
    public final void deleteColourItem(IdeaItem item) {
        MyIdeaColourDetails colourItem = (MyIdeaColourDetails) item;
        Disposable disposable;
        if (colourItem!= null && !CommonUtils.isNullOrEmpty(colourItem.getId()) && !CommonUtils.isNullOrEmpty(colourItem.getAssetId())) {
            disposable = viewModel.getMyColorById(Integer.parseInt(colourItem.getId()))
                    .doOnNext(myColorItem -> deleteColourAsset(item, myColorItem))
                    .doOnError(e-> logColourError(e))
                    .subscribe(myColorItem -> { }, e -> { });
            disposables.add(disposable);
        }
    }

    /**
     * Local colour delete by parsed id; the toast is built now and shown from onColourDeleted
     * together with the reload.
     */
    public final void deleteColour(IdeaItem item){
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), Localizer.getLocalizedString(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaColourDetails myIdeaItem = (MyIdeaColourDetails) item;
        Disposable disposable = viewModel.deleteIdeaColorAsync(Integer.parseInt(myIdeaItem.getId()))
                .doOnNext(success -> onColourDeleted(myIdeaItem, customToastDialog, success))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Shares a deep link built from an id, a display name and a content type: 1 for products, 0
     * for colours, 2 for visualizations; other item types share nothing.
     */
    @Override
    public void onIdeaShared(IdeaItem item) {
        String itemUid, itemName;
        int contentType;
        switch (item.getType()){
            case PRODUCT_TYPE:

                MyIdeaProductDetails productItem = (MyIdeaProductDetails) item;
               itemUid = productItem.getProductId();
               itemName= productItem.getProductName();
               contentType = 1;
                DeepLinkShare.share(getActivity(), itemUid, itemName,
                        contentType);
                break;

            case COLOR_TYPE:
                MyIdeaColourDetails colorItem = (MyIdeaColourDetails) item;
                itemUid = colorItem.getColorUid();
                itemName = colorItem.getColourPrimaryLabel();
                contentType = 0;
                DeepLinkShare.share(getActivity(), itemUid, itemName,
                        contentType);
                break;


            case VISUALIZATION_TYPE:
                MyIdeaVisualizationDetails visualizerItem = ((MyIdeaVisualizationDetails) item);
                // A visualization is shared through the first colour in its list; an empty list
                // makes get(0) throw.
                MyIdeaVisualizationColorDetails colorItemZero = visualizerItem.getMyIdeaVisualizationColorDetailsList().get(0);
                itemUid = colorItemZero.getColorUid();
                itemName = colorItemZero.getColourPrimaryLabel();
                contentType = 2;
                DeepLinkShare.share(getActivity(), itemUid, itemName,
                        contentType);
                break;
        }

    }

    @Override
    public void onTagsChanged(List<String> ideaTags) {

    }

    /**
     * Opens the colour detail screen with only the colour uid and family id, without this idea's
     * id, name or space.
     */
    @Override
    public void onKeywordSearch(String colorUid, String colorFamilyId) {
        ((MainActivity) getActivity()).openTaggedFragment(new ColorDetailFragment(colorUid,
                colorFamilyId), "tag_color_detail_page_fragment");
    }

    /**
     * Hides the soft keyboard for whichever view holds focus; does nothing when detached or when
     * no view has focus.
     */
    public final void hideKeyboard() {
        if (getActivity() != null) {
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Rebuilds items from the loaded idea in a fixed order, visualizations, products, colours,
     * notes, photos, skipping any null list, then sorts by date before showing. The empty state or
     * the scroll view is shown according to whether any item was found.
     */
    public final void showIdeaItems(MyIdeaCustomClass micc) {

        items.clear();
        if (micc.getMyIdeaVisualizationDetailsList() != null) {
            items.addAll(micc.getMyIdeaVisualizationDetailsList());
        }
        if (micc.getMyIdeaProductDetailsList() != null) {
            items.addAll(micc.getMyIdeaProductDetailsList());
        }
        if (micc.getMyIdeaColourDetailsList() != null) {
            items.addAll(micc.getMyIdeaColourDetailsList());
        }
        if (micc.getMyIdeaNoteList() != null) {
            items.addAll(micc.getMyIdeaNoteList());
        }
        if (micc.getMyIdeaPhotosList() != null) {
            items.addAll(micc.getMyIdeaPhotosList());
        }
        // sort on the main thread, after this pass, then hand the list to the adapter
        io.reactivex.Observable.fromCallable(() -> sortItems())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sorted -> showItems(sorted))
                .subscribe();
        // Sorting leaves the size unchanged, so the empty check is valid even though the sorted
        // list reaches the adapter only after this method returns.
        if (items.isEmpty()) {
            binding.scrollView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            // The empty-state texts are set each time the idea turns out to have no items.
            TextView titleView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_title_text_view);
            TextView contentView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_content_text_view);
            titleView.setText(getLocalizedString("workspace_projects_project_blank_title"));
            contentView.setText(getLocalizedString("workspace_projects_project_blank_subtitle"));
        } else {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }

    }

    //Pick image from gallery
    public final void pickImage() {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        startActivityForResult(Intent.createChooser(pickPhoto, "Select Image"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes are ignored; a cancelled pick or missing data logs and shows a toast
        // with a fixed English message.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The loading bar stays visible until onNoteRefreshed hides it after the photo is
                // saved.
                binding.loadingBar.setVisibility(View.VISIBLE);
                onImagePicked(data);
            } else {
                AppLog.logError(LOG_TAG, "There was an error while selecting image from gallery.");
                Toast.makeText(getContext(), "There was an error while selecting image from gallery.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Setting the URI to null first makes ImageView reload even when the same URI is picked again,
     * since it skips an equal URI. The bitmap name joins ideaId and the URI's last path segment,
     * for example 7 and "photo.jpg" give "7photo.jpg". Any exception, such as a drawable that is
     * not a BitmapDrawable, is logged and no save starts.
     */
    public final void onImagePicked(Intent data){
        try {
            binding.avatarImage.setImageURI(null);
            binding.avatarImage.setImageURI(data.getData());
            selectedBitmap = ((BitmapDrawable) binding.avatarImage.getDrawable()).getBitmap();
            File f = new File(data.getData().getPath());
            String bitmapName = ideaId + f.getName();
            Disposable disposable = viewModel.saveBitmapAsync(selectedBitmap, bitmapName, getContext())
                    .doOnNext(ideaImagePath -> updateIdeaImage(ideaImagePath))
                    .subscribe();
            disposables.add(disposable);
        } catch (Exception e) {
            AppLog.logError(LOG_TAG, e.getMessage());
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes an open menu and hides the keyboard for whichever text field has focus.
        if (fabExpanded) {
            this.collapseFab();
        }

        if (binding.emailEditText.hasFocus()) {
            CommonUtils.hideSoftInput(binding.emailEditText);
        } else if (binding.nameEditText.hasFocus()) {
            CommonUtils.hideSoftInput(binding.nameEditText);
        } else {
            return;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume disables the menu buttons and reloads the idea, so changes made in the
        // screens opened from here show on return.
        setButtonsClickable(false);
        reloadIdeaItems();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops all running streams before the fragment stops, so no callback touches the views
        // while it is in the background.
        if (disposables != null){
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A still-open note dialog is dismissed and removed from DialogManager with the fragment.
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
        if (fabExpanded) {
            this.collapseFab();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
        // Recycling frees the bitmap's pixel memory; the bitmap must not be drawn after this.
        if (selectedBitmap != null) {
            selectedBitmap.recycle();
        }

    }

    /**
     * Bundle for VisualizerFragment holding the position to select and the colour list to show.
     */
    public final Bundle createColorArgs(int colorSelectedPosition, ArrayList<Color> selectedColorList) {
        Bundle args = new Bundle();
        args.putInt("selectedPosition", colorSelectedPosition);
        args.putParcelableArrayList("colorList", selectedColorList);
        return args;
    }

    /**
     * Copies only the matched colour into a new one-element list at position 0, adds the idea id
     * and name and sets PRODUCT_KEY to true. findColorIndex falls back to 0, so an unmatched id
     * opens the first colour of the list, and an empty list makes get throw.
     */
    public final void openColourFragment(String colourId, List<Color> colorList){
        Fragment fragment = new VisualizerFragment();
        int selectedColorPosition = 0;
        ArrayList<Color> selectedColorList = new ArrayList<>();
        int colorIndex = findColorIndex(colourId, colorList);
        selectedColorList.add(colorList.get(colorIndex));
        Bundle viewModelArgs = createColorArgs(selectedColorPosition, selectedColorList);
        viewModelArgs.putInt("idea_id_key", ideaId);
        viewModelArgs.putString("idea_name_key", ideaName);
        viewModelArgs.putBoolean(VisualizerFragment.PRODUCT_KEY,true);
        fragment.setArguments(viewModelArgs);
        ((MainActivity) getActivity()).openFragment(fragment);
    }

    /**
     * Returns the first case-insensitive uid match or 0 when none matches; for example "ab12"
     * matches "AB12" at index 2, while an unknown uid returns 0.
     */
    public final int findColorIndex(String colorId, List<Color> colors){
        int index = 0;
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).getUid().equalsIgnoreCase(colorId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Logs a view_item event with the item id and image path and also calls
     * AdjustTracker.trackShareEvent.
     */
    public final void logViewItem(String imageuid, String imageUri) {
        Bundle params = new Bundle();
        params.putString("item_id", imageuid);
        params.putString("item_name", imageUri);
        FirebaseTracker.getInstance().logEvent("view_item", params);
        AdjustTracker.trackShareEvent();
    }

    public final void openImageViewer(String imagePath) {
        Bundle args = new Bundle();
        args.putString("image_path", imagePath);
        ((MainActivity) getActivity()).openFragment(ImageViewFragment.newInstance(args));
    }

    /**
     * Resolves through the activity, which is null once the fragment is detached.
     */
    public final String getLocalizedString(String key) {
        return Localizer.getLocalizedString(getActivity(), key);
    }

    /**
     * Focus in the name field hides closeImage and toggles the keyboard; losing it while resumed
     * runs restoreEditing, which starts the name check and save.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.closeImage.setVisibility(View.INVISIBLE);
            CommonUtils.toggleSoftInput(binding.emailEditText);
        } else if (isResumed()) {
            // Leaving the screen also takes the focus from the field; that starts no lookup or save.
            restoreEditing();
        }
    }

    /**
     * Losing focus while resumed trims the description in place, shows backImage again and runs
     * restoreEditing, so editing only the description also goes through the name check and save.
     */
    private void onDescriptionFocusChanged(View v, boolean hasFocus) {
        if(hasFocus) {
            binding.backImage.setVisibility(View.INVISIBLE);
            CommonUtils.toggleSoftInput(binding.nameEditText);
        } else if (isResumed()) {
            binding.backImage.setVisibility(View.VISIBLE);
            binding.nameEditText.setText(binding.nameEditText.getEditableText().toString().trim());
            restoreEditing();
        }
    }
    /**
     * Done clears focus, which triggers the focus handler; returning true consumes that action,
     * and false lets other actions take their default handling.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event){
        boolean returnVal;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.emailEditText.clearFocus();
            returnVal = true;
        } else {
            returnVal = false;
        }
        return returnVal;
    }
    /**
     * Same Done handling as the name field, clearing focus from the description field.
     */
    private boolean onDescriptionEditorAction(TextView v, int actionId, KeyEvent event){
        boolean returnVal;
        if(actionId == EditorInfo.IME_ACTION_DONE){
            binding.nameEditText.clearFocus();
            returnVal = true;
        } else {
            returnVal = false;
        }
        return returnVal;
    }
    /**
     * Logs a delete_color event carrying the colour uid.
     */
    public final void logColourDeleteEvent(MyIdeaColourDetails colourDetails){
        Bundle params = new Bundle();
        params.putString("item_id", colourDetails.getColorUid());
        params.putString("content_type", "colour_delete");
        FirebaseTracker.getInstance().logEvent("delete_color", params);
    }
    /**
     * Logs project_rename_event with the idea id on the local rename path.
     */
    public final void logRenameEvent(MyIdeaName ideaName){
        Bundle params = new Bundle();
        params.putString("item_id", String.valueOf(ideaName.getIdeaId()));
        params.putString("content_type", "project_rename");
        FirebaseTracker.getInstance().logEvent("project_rename_event", params);
    }
    /**
     * Logs the same project_rename_event on the synced path, once the space data has been copied
     * into the local record.
     */
    public final void logSpaceRenameEvent(MyIdeaName ideaName){
        Bundle params = new Bundle();
        params.putString("item_id", String.valueOf(ideaName.getIdeaId()));
        params.putString("content_type", "project_rename");
        FirebaseTracker.getInstance().logEvent("project_rename_event", params);
    }
    /**
     * Updates the stored idea for ideaId with the trimmed name and description and the original
     * date, so its place in sort order is unchanged; ideaName follows only when the update
     * succeeds.
     */
    public final void saveNewIdea(){
        MyIdeaName newIdea = new MyIdeaName();
        newIdea.setIdeaId(ideaId);
        newIdea.setIdeaName(binding.emailEditText.getEditableText().toString().trim());
        newIdea.setIdeaDesc(binding.nameEditText.getEditableText().toString().trim());
        newIdea.setTimeStamp(ideaDate);
        logRenameEvent(newIdea);
        Disposable disposable = viewModel.updateIdeaAsync(newIdea)
                .doOnNext(result -> onIdeaRenamed(newIdea, result))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Refreshes the favourite colours after a colour delete; completion only logs.
     */
    public final void  loadFavouriteColours(){
        // update the favourite colours
        Disposable disposable = viewModel.updateFavouriteColors()
                .doOnComplete(() -> onColoursUpdated())
                .subscribe();
        disposables.add(disposable);
    }
    /**
     * Trims the name field; an empty result puts ideaName back, otherwise the trimmed text.
     * closeImage is shown again, and the trimmed text, not the refilled one, goes to
     * validateIdeaName.
     */
    public final void restoreEditing(){
        String newName = binding.emailEditText.getEditableText().toString().trim();
        binding.closeImage.setVisibility(View.VISIBLE);
        if (newName.isEmpty()){
            binding.emailEditText.setText(ideaName);
        } else {
            binding.emailEditText.setText(newName);
        }
        validateIdeaName(newName);
    }
    // looks up an idea with this name; saves directly if none exists
    public final void validateIdeaName(String newName) {
        // A Maybe emits either one value or a bare completion: a found idea goes to
        // handleNameSave, while no match calls onSaveClicked.
        Disposable disposable = viewModel.getIdeaByNameMaybe(newName)
                .doOnSuccess(myIdeaName -> onNameResolved(myIdeaName))
                .doOnComplete(() -> onNameFlowComplete())
                .subscribe();
        disposables.add(disposable);
    }
    /**
     * Synced users update the remote space with only the trimmed name and description; others
     * update the local record through saveNewIdea. The keyboard is hidden in both cases.
     */
    public final void onSaveClicked() {
        if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
            MyIdeaName myIdeaName = new MyIdeaName();
            myIdeaName.setIdeaName(binding.emailEditText.getEditableText().toString().trim());
            myIdeaName.setIdeaDesc(binding.nameEditText.getEditableText().toString().trim());
            updateIdeaName(ideaSpace, myIdeaName);
        } else {
            saveNewIdea();
        }
        CommonUtils.hideSoftInput(binding.emailEditText);
    }
    /**
     * A found idea with another id blocks the save and shows an error; with this idea's own id the
     * save proceeds as in onSaveClicked. For example, ideaId 4 and a found id 9 give the error, a
     * found id 4 saves.
     */
    public final void handleNameSave(MyIdeaName existingIdea) {
        if (isDifferentIdea(existingIdea)) {
            showIdeaExistsError(existingIdea);
        } else if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
            MyIdeaName myIdeaName = new MyIdeaName();
            myIdeaName.setIdeaName(binding.emailEditText.getEditableText().toString().trim());
            myIdeaName.setIdeaDesc(binding.nameEditText.getEditableText().toString().trim());
            updateIdeaName(ideaSpace, myIdeaName);
        } else {
            saveNewIdea();
            CommonUtils.hideSoftInput(binding.emailEditText);
        }
    }
    /**
     * Copies the first returned space's name, description, dates, id and type into the local
     * record together with ideaId and the original date, logs the rename and updates the local
     * store; the save toast is shown when the update reports back.
     */
    public final void onSpaceFetched(SpaceResponse spaceResponse) {
        MyIdeaName myIdeaName = new MyIdeaName();
        if (spaceResponse != null) {
            List<Spaces> spacesList = spaceResponse.getSpacesList();
            if (!spacesList.isEmpty()) {
                AnalyticsEvents.logSpaceEvent("update_idea_name_space_api", spacesList.get(0).getSpace_id(), spacesList.get(0).getName());
                myIdeaName.setIdeaId(ideaId);
                myIdeaName.setIdeaName(spacesList.get(0).getName());
                myIdeaName.setIdeaDesc(spacesList.get(0).getDescription());
                myIdeaName.setCreatedSpaceDate(spacesList.get(0).getCreatedSpaceDate());
                myIdeaName.setModifiedSpaceDate(spacesList.get(0).getModifiedSpaceDate());
                myIdeaName.setSpaceId(spacesList.get(0).getSpace_id());
                myIdeaName.setType(spacesList.get(0).getType());
                myIdeaName.setTimeStamp(ideaDate);
                logSpaceRenameEvent(myIdeaName);
            }
        }
        Disposable disposable = viewModel.updateIdeaAsync(myIdeaName)
                .doOnNext(success -> showSaveSuccess(myIdeaName, success))
                .subscribe();
        disposables.add(disposable);
    }
    /**
     * Rotates the main button by 45 degrees with an overshoot and brings each item to 0
     * translation and full alpha, with durations falling from 300 ms to 150 ms, so the items
     * finish at different times.
     */
    public final void animateFabOpen() {
        binding.addFab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(45).setDuration(300).start();
        binding.addContainer.animate().translationY(TRANSLATION_SHOWN)
                .alpha(ALPHA_SHOWN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(300)
                .start();
        binding.editContainer.animate().translationY(TRANSLATION_SHOWN)
                .alpha(ALPHA_SHOWN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(250)
                .start();
        binding.deleteContainer.animate().translationY(TRANSLATION_SHOWN)
                .alpha(ALPHA_SHOWN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(200)
                .start();
        binding.shareContainer.animate().translationY(TRANSLATION_SHOWN)
                .alpha(ALPHA_SHOWN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(150)
                .start();
        binding.saveContainer.animate().translationY(TRANSLATION_SHOWN)
                .alpha(ALPHA_SHOWN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(150)
                .start();
    }
    /**
     * Only acts when collapsed; enables the buttons before animating and fades the footer to alpha
     * 0.1.
     */
    public final void expandFab() {
        if(!fabExpanded) {
            fabExpanded = true;
            setButtonsClickable(true);
            binding.footerContainer.animate().translationY(TRANSLATION_SHOWN)
                    .alpha(0.1f)
                    .setInterpolator(accelerateInterpolator)
                    .setDuration(300)
                    .start();
            this.animateFabOpen();
        }
    }
    /**
     * rotationBy is relative, so the -45 here only undoes the +45 of animateFabOpen when the two
     * calls alternate, which the fabExpanded checks in expandFab and collapseFab enforce.
     */
    public final void animateFabClose() {
        binding.addFab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(-45).setDuration(300).start();
        binding.addContainer.animate().translationY(TRANSLATION_HIDDEN)
                .alpha(ALPHA_HIDDEN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(300)
                .start();
        binding.editContainer.animate().translationY(TRANSLATION_HIDDEN)
                .alpha(ALPHA_HIDDEN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(250)
                .start();
        binding.deleteContainer.animate().translationY(TRANSLATION_HIDDEN)
                .alpha(ALPHA_HIDDEN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(200)
                .start();
        binding.shareContainer.animate().translationY(TRANSLATION_HIDDEN)
                .alpha(ALPHA_HIDDEN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(150)
                .start();
        binding.saveContainer.animate().translationY(TRANSLATION_HIDDEN)
                .alpha(ALPHA_HIDDEN)
                .setInterpolator(accelerateInterpolator)
                .setDuration(150)
                .start();
    }
    /**
     * Only acts when expanded; disables the buttons and restores full footer alpha while the items
     * slide back down.
     */
    public final void collapseFab() {
        if(fabExpanded) {
            fabExpanded = false;
            setButtonsClickable(false);
            binding.footerContainer.animate().translationY(TRANSLATION_SHOWN)
                    .alpha(ALPHA_SHOWN)
                    .setInterpolator(accelerateInterpolator)
                    .setDuration(300)
                    .start();
            this.animateFabClose();
        }
    }
    /**
     * Besides alpha 0 and the hidden offset, saveContainer is also made INVISIBLE, so the open
     * animation raises its alpha but it stays hidden until its visibility changes.
     */
    public final void hideFabItemsInstant() {
        binding.saveContainer.setVisibility(View.INVISIBLE);
        binding.addContainer.setAlpha(ALPHA_HIDDEN);
        binding.editContainer.setAlpha(ALPHA_HIDDEN);
        binding.deleteContainer.setAlpha(ALPHA_HIDDEN);
        binding.shareContainer.setAlpha(ALPHA_HIDDEN);
        binding.saveContainer.setAlpha(ALPHA_HIDDEN);
        binding.addContainer.setTranslationY(TRANSLATION_HIDDEN);
        binding.editContainer.setTranslationY(TRANSLATION_HIDDEN);
        binding.deleteContainer.setTranslationY(TRANSLATION_HIDDEN);
        binding.shareContainer.setTranslationY(TRANSLATION_HIDDEN);
        binding.saveContainer.setTranslationY(TRANSLATION_HIDDEN);
    }
    /**
     * Keeps the menu buttons inert while the menu is collapsed, so taps on the transparent items
     * don't trigger actions.
     */
    public final void setButtonsClickable(boolean isClickable) {
        binding.addContainer.setClickable(isClickable);
        binding.editContainer.setClickable(isClickable);
        binding.deleteContainer.setClickable(isClickable);
        binding.shareContainer.setClickable(isClickable);
        binding.editFab.setClickable(isClickable);
        binding.deleteFab.setClickable(isClickable);
        binding.shareFab.setClickable(isClickable);
        binding.saveFab.setClickable(isClickable);
    }
    /**
     * Each of these views reports to onClick, which picks the action by view id.
     */
    public final void setClickListeners() {
        binding.addFab.setOnClickListener(this);
        binding.addContainer.setOnClickListener(this);
        binding.editContainer.setOnClickListener(this);
        binding.deleteContainer.setOnClickListener(this);
        binding.shareContainer.setOnClickListener(this);
        binding.saveContainer.setOnClickListener(this);
        binding.editFab.setOnClickListener(this);
        binding.deleteFab.setOnClickListener(this);
        binding.shareFab.setOnClickListener(this);
        binding.saveFab.setOnClickListener(this);
        binding.menuFab.setOnClickListener(this);

    }
    /**
     * Fetches the whole idea by its id as a string and rebuilds the grid through showIdeaItems;
     * called after most changes and on each resume.
     */
    public final void reloadIdeaItems(){
        Disposable disposable = viewModel.getIdeaDetails(String.valueOf(ideaId))
                .doOnNext(micc -> showIdeaItems(micc))
                .subscribe();
        disposables.add(disposable);
    }


    public final void showIdeaExistsError(MyIdeaName name){
        // Without a context neither focus nor toast is attempted.
        if (getContext() == null) return;

        // Focusing the name field runs onNameFocusChanged, which hides closeImage and toggles the
        // keyboard so the name can be changed.
        binding.emailEditText.requestFocus();
        binding.emailEditText.setSelection(binding.emailEditText.getEditableText().toString().length());

        // The message joins the localized prefix, the conflicting name and a closing quote; this
        // local errorMessage hides the field of the same name.
        String errorMessage = getLocalizedString("workspace_idea_exists") +  name.getIdeaName() + "'";
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    public final boolean isDifferentIdea(MyIdeaName ideaName){
        // Compares ids only, so a match on this idea's own stored name is not treated as a
        // conflict.
        return ideaName.getIdeaId() != ideaId;
    }

    /**
     * Creates or updates the remote space for this idea; an error shows errorMessage in a dialog,
     * and a non-null response is copied into the local record by onSpaceFetched.
     */
    public final void updateIdeaName(String ideaSpace, MyIdeaName myIdeaName) {
        AnalyticsEvents.logScreenEvent("update_idea_name_triggered_from", "idea_detail");
        Disposable disposable = viewModel.createSpaceFromIdea(requireActivity(), ideaSpace, myIdeaName, new SpaceSyncManager.SpaceLoadListener() {
            @Override
            public void onError(Throwable error) {
                DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
            }

            @Override
            public void onSpaceLoaded(SpaceResponse spaceResponse) {
                if (spaceResponse != null) {
                    MyIdeaDetailsFragment.this.onSpaceFetched(spaceResponse);
                }
            }
        });
        // createSpaceFromIdea can return null, so only a real disposable is tracked.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * The dialog is shown and registered before its listeners are wired: the close icon and first
     * button dismiss it, and the third button confirms the delete.
     */
    public final void showDeleteDialog(IdeaItem item){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        ThreeButtonBinding dialogView =
                DataBindingUtil.inflate(
                        getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        alertBuilder.setView(dialogView.getRoot());
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
        DialogManager.getInstance().addDialog(alertDialog);
        dialogView.titleText.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle");
        dialogView.iconImage.setOnClickListener(view -> dialogClose(alertDialog, view));
        dialogView.thirdButton.setOnClickListener(
                view -> confirmDelete(item, alertDialog, view)
        );
        dialogView.firstButton.setOnClickListener(view -> dialogCancel(alertDialog, view));
    }
    /**
     * Chooses the delete by item type. Visualizations, photos and notes show the toast right away,
     * while product and colour deletes show it from their own callbacks once the local delete
     * finishes. Synced users delete products and colours through the remote lookup first. The
     * dialog closes at once without waiting for any delete.
     */
    private void confirmDelete(IdeaItem item, AlertDialog alertDialog, View confirmView){
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), Localizer.getLocalizedString(getContext(), "workspace_projects_items_delete_success"));

        if (item.getType().equals(IdeaItemType.VISUALIZATION_TYPE)) {
            deleteVisualization(item);
            customToastDialog.show();
        } else if (item.getType().equals(IdeaItemType.PHOTO_TYPE)) {
            deletePhoto(item);
            customToastDialog.show();
        } else if (item.getType().equals(IdeaItemType.PRODUCT_TYPE)) {
            if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                removeProductFromIdea(item);
            }else {
                deleteProductEntry(item);
            }

        } else if (item.getType().equals(IdeaItemType.COLOR_TYPE)) {
            if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                deleteColourItem(item);
            }else {
                deleteColour(item);
            }

        } else if (item.getType().equals(IdeaItemType.NOTE_TYPE)) {
            deleteNote(item);
            customToastDialog.show();
        }

        alertDialog.dismiss();
        DialogManager.getInstance().removeDialog(alertDialog);
    }
    /**
     * Dismisses the dialog and unregisters it from DialogManager.
     */
    public static void dialogClose(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        DialogManager.getInstance().removeDialog(alertDialog);
    }
    /**
     * Dismisses the dialog and unregisters it from DialogManager, the same as the close icon.
     */
    public static void dialogCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        DialogManager.getInstance().removeDialog(alertDialog);

    }

    /**
     * Synced product removal: needs a non-null item with non-empty local and asset ids, otherwise
     * nothing happens. It loads the stored product row by local id and product id, then hands over
     * to deleteIdeaAsset with isColour false.
     */
    public final void removeProductFromIdea(IdeaItem item) {
        MyIdeaProductDetails productItem = (MyIdeaProductDetails) item;
        Disposable disposable;
        if (productItem!= null && !CommonUtils.isNullOrEmpty(productItem.getId()) && !CommonUtils.isNullOrEmpty(productItem.getAssetId())) {
            disposable = viewModel.getMyProductById(Integer.parseInt(productItem.getId()), productItem.getProductId())
                    .doOnNext(myProductItem -> deleteProductAsset(item, myProductItem))
                    .doOnError(e->logProductError(e))
                    .subscribe(myProductItem -> { }, e -> { });
            disposables.add(disposable);
        }
    }

    // removes the asset from the remote space first, then deletes the local entry
    public final void deleteIdeaAsset(final String SpaceId, final String assetId, IdeaItem
            ideaItem, boolean isColour){

        // An empty space id or asset id skips both the remote and the local step. On remote error
        // only the message dialog appears; on success isColour decides the cast and the local
        // delete, and the asset event is logged before it.
        if (!CommonUtils.isNullOrEmpty(SpaceId)) {
            if (!CommonUtils.isNullOrEmpty(assetId)) {
                Disposable disposable = viewModel.requestSpace(requireActivity(), SpaceId, assetId, new SpaceSyncManager.SpaceResponseListener() {
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.showErrorMessage(requireContext(), errorMessage, false);
                    }

                    @Override
                    public void onSpaceLoaded(SpaceResponse spaceResponse) {
                        if(isColour){
                            MyIdeaColourDetails colourItem = (MyIdeaColourDetails) ideaItem;
                            AnalyticsEvents.logAssetEvent("delete_idea_asset_api", assetId, colourItem.getColorUid());
                            deleteColour(ideaItem);
                        }else {
                            MyIdeaProductDetails productItem = (MyIdeaProductDetails) ideaItem;
                            AnalyticsEvents.logAssetEvent("delete_idea_asset_api", assetId, productItem.getProductId());
                            deleteProductEntry(ideaItem);
                        }
                    }
                });
                // requestSpace can return null, so only a real disposable is tracked.
                if (disposable != null) {
                    disposables.add(disposable);
                }
            }
        }
    }


    /**
     * Stores the saved image path as a photo of this idea; onNoteRefreshed then reloads the grid
     * and hides the loading bar. onErrorReturnItem sits below doOnNext, so an error becomes a
     * false that ends the stream without reaching onNoteRefreshed or RxJava's global error
     * handler.
     */
    public final void updateIdeaImage(String path){
        Disposable disposable = viewModel.savePhotoAsync(ideaId, path)
                .doOnNext(success -> onNoteRefreshed(success))
                .onErrorReturnItem(false)
                .subscribe();
        disposables.add(disposable);
    }
}
