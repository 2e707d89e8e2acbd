/*
 * Shows every colour available for a product as a grid of swatches grouped by colour family, with
 * a row of family chips (the hue bar) below it that switches the grid. When the colour-ordering
 * flag is off, families and their uid lists come straight from the fragment arguments. When it is
 * on, each uid gets a family, either from a JSON map cached in shared preferences or from the
 * native colour library working on its CIELAB values. The families are then rebuilt from those
 * assignments, and each family's colours are sorted natively and arrive one at a time through
 * apply(). Android runs onCreateView before onActivityCreated, which matters because the latter
 * writes to the binding and adapter the former creates. Picking a swatch returns the colour, its
 * grid position and the hue bar index to the target fragment, so the same selection can be
 * restored on reopening.
 */
package com.norsazo.views.fragments.producttocolours;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.ancolorordering.ANLib;
import com.norsazo.ancolorordering.ColorLibraryApi;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.norsazo.databinding.RecyclerListBinding2;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.CieLab;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorLookupViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the native library as its ordered-item callback: calculateColorLibrary in the
 * ordering path hands each sorted colour back to apply().
 */
public class AllColorsForProducts extends BaseFragment implements

        ANLib.calculate_color_libray_push_ordered_item_callback {

    public static final String TAG = "AllColoursForProducts";
    /**
     * These argument keys are also written into the result bundle by the swatch click listener, so
     * a result fed back as arguments reopens with the same selection.
     */
    private static final String SELECTED_COLOR_ID ="selected_color_id";
    public static final String SELECTED_COLOR_UID="selected_color_uid";
    private static final String SELECTED_HUE_BAR_INDEX = "selected_hue_bar_index";
    private RecyclerListBinding2 allColorForProductsBinding;
    /**
     * Families shown on the hue bar, each with a key, display name, chip colour and uid list; in
     * the ordering path sortColorsForProduct rewrites this list in place.
     */
    private List<ProductsToColorFamily> productsToColorFamily;
    /**
     * Colours of the current family in native sort order, recreated for every family load and
     * filled by apply().
     */
    private ArrayList<Color> sortedList;
    private static final String SELECTED_PALLETE_POSITION = "selected_pallete_position";

    private ColorVisualizerAdapter colorPalleteForProductsAdapter;


    private GridLayoutManager mAllColorGridManager;
    private List<ProductsToColorFamily.Chip> chipDataList;
    /**
     * index is the hue bar entry opened first; alreadySelectedHueBarIndex is the entry holding the
     * previously picked colour and decides whether the grid highlights it; selectedPaletePosition
     * is that colour's position within its family grid.
     */
    private int index = 0,alreadySelectedHueBarIndex=0,selectedPaletePosition;

    private ColorLookupViewModel allColoursForProductsViewModel;
    /**
     * Uid to Color for the family being sorted, used by apply() to turn native ids back into Color
     * objects.
     */
    public HashMap<String, Color> colorHashMap;
    private boolean isColorOrderingEnabled;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Family display name, such as "Teal", to the uids of this product's colours in that family;
     * built only when colour ordering is enabled.
     */
    public HashMap<String, ArrayList<String>> colorFamilyMapForProduct;
    /**
     * Position of the currently enlarged hue bar entry; shrunk again when another entry is tapped
     * and sent back with a picked colour.
     */
    private int previouslySelectedHueBarPosition;
    public ArrayList<ColorFamilyInfo> colorFamilyInfos;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Preference key for the JSON map from colour uid to family index, kept in the
     * norsazo_colorsorting preferences file so a uid's family is computed once and then read back.
     */
    private final String KEY_UID_COLOR_FAMILY = "UID_COLOR_FAMILY";
    private ColorHolderView colorsHolderComponent;
    private String selectedColorUid;
    private long reGroupingStart = 0, reGroupingEnd = 0, totalColors = 0, sortingStart = 0, sortingEnd = 0;
    /**
     * swatchesPerRow sets the grid column count; a uid list of 999 or more is split into blocking
     * queries of 500 each in getColorsMappedForProduct.
     */
    private final int swatchesPerRow = 5, MAX_PARAMS_DB = 999, BATCH_COUNT = 500;


    /**
     * Creates the fragment with the given arguments; onActivityCreated reads the family list under
     * all_colours_for_product plus the optional selection keys from them.
     */
    public static AllColorsForProducts getInstance(Bundle bundle) {
        AllColorsForProducts fragment = new AllColorsForProducts();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments and fills the hue bar and grid. The feature flag is read here once, so
     * both branches and later hue bar taps follow the same mode.
     */
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        allColoursForProductsViewModel = new ViewModelProvider(this).get(ColorLookupViewModel.class);
        isColorOrderingEnabled = new FeatureFlags(getContext()).isColourOrderingEnabled();
        chipDataList = new ArrayList<>();
        if (getArguments() != null) {
            // Both branches below iterate this list without a null check, so the arguments must
            // carry it.
            productsToColorFamily = getArguments().getParcelableArrayList("all_colours_for_product");
            index = getArguments().getInt(SELECTED_HUE_BAR_INDEX);
            selectedColorUid = getArguments().getString(SELECTED_COLOR_UID);
            // The opening hue bar entry is taken as the one holding the selected colour until the
            // ordering path recomputes it from the colour's family.
            alreadySelectedHueBarIndex = index;
            selectedPaletePosition =getArguments().getInt(SELECTED_PALLETE_POSITION);
        }
        if (isColorOrderingEnabled) {
            manageProgressBarVisibility(true);
            reGroupingStart = System.currentTimeMillis();
            colorFamilyMapForProduct = new HashMap<>();
            sharedPreferenceManager = new SharedPreferenceManager(getContext(), "norsazo_colorsorting", Context.MODE_PRIVATE);

            // allUids gathers every uid across families in list order, duplicates included;
            // uidsNotInSp keeps those with no usable cached family.
            ArrayList<String> allUids = new ArrayList<>();
            ArrayList<String> uidsNotInSp = new ArrayList<>();

            for (ProductsToColorFamily item : productsToColorFamily){
                if (item != null && item.getColours() != null){
                    allUids.addAll(item.getColours());
                }
            }

            totalColors = allUids.size();
            HashMap<String, Integer> colorFamilyByUid = getUidAnColorFamilyFromSP();
            String colorFamilyByUidJson = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
            if (!colorFamilyByUidJson.isEmpty()) {
                colorFamilyByUid = getUIdAnColorFamilyHashMap(colorFamilyByUidJson);
            }

            for (String uid : allUids) {
                Integer familyIndex = colorFamilyByUid.get(uid);
                // A cached 0 is treated like a missing entry, so that uid counts as uncached.
                if (familyIndex == null || familyIndex == 0) {
                    uidsNotInSp.add(uid);
                } else {
                    // Cached uids are grouped by family name right away, e.g. a cached 8 puts the
                    // uid under "Green".
                    String colorGroup = mapFamilyIndexToFamily(familyIndex);
                    if (colorFamilyMapForProduct.containsKey(colorGroup)) {
                        colorFamilyMapForProduct.get(colorGroup).add(uid);
                    } else {
                        ArrayList<String> cieIdList = new ArrayList<>();
                        cieIdList.add(uid);
                        colorFamilyMapForProduct.put(colorGroup, cieIdList);
                    }
                }
            }
            // The family catalogue supplies names and chip colours for families the product list
            // lacks, so grouping starts only once it arrives: sortColorsForProduct looks families
            // up in colorFamilyInfos.
            Disposable getColorFamilies = allColoursForProductsViewModel.getColorFamilies().doOnNext(novus -> {
                colorFamilyInfos = new ArrayList<>();
                colorFamilyInfos.addAll(novus);
                // when every family is already cached, a single uid is enough to rebuild the hue bar
                if (allUids.isEmpty()) {
                    manageProgressBarVisibility(false);
                } else if (uidsNotInSp == null || uidsNotInSp.isEmpty()) {
                    getColorsMappedForProduct(allUids.subList(0,1));
                } else {
                    // Otherwise every uid, cached or not, has its CIELAB values fetched and is
                    // passed to sortColorsForProduct, which reuses cached families and computes
                    // the rest.
                    getColorsMappedForProduct(allUids);
                }
            }).doOnError(error -> AppLog.logError(TAG, "onError " + error.getMessage()))
                    .subscribe();
            compositeDisposable.add(getColorFamilies);
        } else {
            // Without ordering the argument list is used as is: one chip per family and the
            // colours stored with it.
            for (ProductsToColorFamily item : productsToColorFamily) {
                chipDataList.add(item.getChip());
            }
            // On this path the header shows the family key of the opening entry, and index must
            // lie within the argument list.
            allColorForProductsBinding.messageText.setText(productsToColorFamily.get(index).getKey());
            setColorPalletForAllProducts(productsToColorFamily.get(index).getColours(), index);
            showColourHueBarForProducts(chipDataList, index);
        }
    }

    /**
     * Builds the binding, a grid with swatchesPerRow columns and the swatch adapter; the adapter's
     * colour list is filled later by setColorsForAdapterPallet or the disabled-path setter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allColorForProductsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_color_for_products, container, false);

        mAllColorGridManager = new GridLayoutManager(getActivity().getApplicationContext(), swatchesPerRow);
        colorsHolderComponent = new ColorHolderView(getContext());

        colorPalleteForProductsAdapter = new ColorVisualizerAdapter((colorRGBHexCode, colorName, colorUid, colorId, colorPosition) -> {
            // The click acts only when the parent fragment has a target fragment. The result goes
            // straight to it through onActivityResult with this fragment's target request code,
            // then the grandparent's child back stack is popped to close the picker.
            if (getParentFragment().getTargetFragment() != null) {
                Bundle result = new Bundle();
                result.putString("selected_color", colorName);
                result.putInt("color_rgb_hex_code", colorRGBHexCode);
                result.putString(SELECTED_COLOR_UID,colorUid);
                result.putInt(SELECTED_PALLETE_POSITION,colorPosition);
                // The hue bar position sent back is the one currently enlarged; with the uid and
                // grid position it matches the keys read in onActivityCreated.
                result.putInt(SELECTED_HUE_BAR_INDEX,previouslySelectedHueBarPosition);
                result.putString(SELECTED_COLOR_ID,colorId);
                ProductDetailsFragment.newInstance(result);
                getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        new Intent().putExtras(result));
                getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();

            }
        });
        return allColorForProductsBinding.getRoot();

    }

    /**
     * Shows either the loading bar or the grid, hiding the other.
     */
    private void manageProgressBarVisibility(boolean visible) {
        allColorForProductsBinding.loadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        allColorForProductsBinding.recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }



    /**
     * Finds the selected uid in the sorted list, ignoring case and stopping at the first match. If
     * it is absent, selectedPaletePosition keeps its earlier value from the arguments or the
     * unsorted scan. sortedList must already be filled.
     */
    private void getSelectedPalletPositionWhenColorOrderingEnabled(){
        if(selectedColorUid != null && !selectedColorUid.isEmpty())
        for (int i=0;i<sortedList.size();i++) {
            if(sortedList.get(i).getUid().equalsIgnoreCase(selectedColorUid)){
                selectedPaletePosition = i;
                break;
            }
        }
    }

    /**
     * Writes the whole uid-to-family map back as JSON, replacing the stored value; serialisation
     * or write errors are only printed.
     */
    private void updateUidAndColorFamilyFromSP(HashMap<String, Integer> UIdColorFamilyHashMap) {
        try {
            String updatedUIdColorFamilyHashMap = new Gson().toJson(UIdColorFamilyHashMap);
            sharedPreferenceManager.setString(KEY_UID_COLOR_FAMILY, updatedUIdColorFamilyHashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the Color rows for the given uids through the view model and renders them on
     * emission; position is the hue bar index they belong to, and errors are only printed.
     */
    private void setColorPalletForAllProducts(List<String> cieIds, int position) {
        Disposable getColors = allColoursForProductsViewModel.getColors(cieIds, isColorOrderingEnabled)
                .subscribe(colorsList -> setColorsDataInColorPallet(colorsList, position), Throwable::printStackTrace);
        compositeDisposable.add(getColors);
    }


    /**
     * Dispatches on the feature flag read in onActivityCreated.
     */
    private void setColorsDataInColorPallet(List<Color> colorsList, int position) {
        if (isColorOrderingEnabled) {
            setColorsDataInColorPalletWhenColorOrderingEnabled(colorsList, position);
        } else {
            setColorsDataInColorPalletWhenColorOrderingDisabled(colorsList,position);
        }
    }

    /**
     * Scans the whole list without stopping, so with duplicate uids the last match wins.
     */
    private void setColorsDataInColorPalletWhenColorOrderingDisabled(List<Color> colorsList,int position){
        if(selectedColorUid != null && !selectedColorUid.isEmpty())
            for(int i=0;i<colorsList.size();i++){
                if(colorsList.get(i).getUid().equalsIgnoreCase(selectedColorUid)){
                    selectedPaletePosition = i;
                }
            }
        allColorForProductsBinding.recyclerView.setVisibility(View.VISIBLE);
        allColorForProductsBinding.recyclerView.setLayoutManager(mAllColorGridManager);
        boolean selected=false;
        // Position 0 never counts as a selection. Otherwise the highlight shows only on the family
        // that held the picked colour: a colour picked at grid position 7 in family 3 is
        // highlighted when family 3 opens, not family 2.
        if(selectedPaletePosition == 0){
            selected = false;
        }else{
            selected = alreadySelectedHueBarIndex == position;
        }
        colorPalleteForProductsAdapter.updateColors(colorsList, selected, selectedPaletePosition);
        allColorForProductsBinding.recyclerView.setAdapter(colorPalleteForProductsAdapter);
    }
    /**
     * Sorts one family's colours with the native library and shows them. colorHashMap is built
     * first so apply() can turn each returned id into its Color; the position found in this
     * unsorted scan is replaced by the sorted one when the uid is found again.
     */
    private void setColorsDataInColorPalletWhenColorOrderingEnabled(List<Color> colorList, int position) {
        colorHashMap = new HashMap<>();
        // A null list returns with colorHashMap empty and the grid untouched.
        if (colorList == null) return;
        for (int i = 0; i < colorList.size(); i++) {
            if(selectedColorUid!=null && !selectedColorUid.isEmpty()){
                if(colorList.get(i).getUid().equalsIgnoreCase(selectedColorUid)){
                    selectedPaletePosition = i;
                }
            }
            colorHashMap.put(colorList.get(i).getUid(), colorList.get(i));
        }
        // A fresh list per call keeps colours from a previously shown family out of this grid.
        sortedList = new ArrayList<>();
        AnalyticsEvents.logColourItStartSorting(System.currentTimeMillis());
        // Each call creates a new native library instance and pushes only this family's colours
        // into it.
        final PointerByReference pRef = ColorLibraryApi.createColorLibrary();

        for (Color item : colorList) {
            com.norsazo.ancolorordering.structs.CieLab lab = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
            lab.a = item.getCieA();
            lab.b = item.getCieB();
            lab.l = item.getCieL();
            ColorItem.ByValue cItem = new ColorItem.ByValue();
            // The native id is the uid parsed as an int, so uids must be numeric strings. apply()
            // rebuilds the key as the decimal form of that id, which matches only a uid without
            // leading zeros: "1234" round-trips, "01234" would not.
            cItem.id = Integer.valueOf(item.getUid());
            cItem.uid = item.getUid();
            cItem.lab = lab;
            ColorLibraryApi.pushColorItem(pRef, cItem);
        }
        // The target family index comes from the family key at this hue bar position, e.g. "Blue"
        // gives 10. sortedList is read straight after the call, so it holds only the colours
        // apply() received before calculateColorLibrary returned.
        final IntByReference iRef = new IntByReference();
        iRef.setValue(5);
        // sorted colours come back through apply()
        ColorLibraryApi.calculateColorLibrary(pRef, iRef.getValue(), mapFamilyNameToIndex(productsToColorFamily.get(position).getKey()), this);
        AnalyticsEvents.logColourItLoad(1);
        AnalyticsEvents.logColourItEndSorting(System.currentTimeMillis());
        sortingEnd = System.currentTimeMillis();

        allColorForProductsBinding.recyclerView.setVisibility(View.VISIBLE);
        allColorForProductsBinding.recyclerView.setLayoutManager(mAllColorGridManager);
        // The grid shows sortedList, so the selected colour's position is resolved again in sorted
        // order.
        getSelectedPalletPositionWhenColorOrderingEnabled();
        boolean selected=false;
        // Same highlight rule as the disabled path, applied to the sorted position.
        if(selectedPaletePosition == 0){
            selected = false;
        }else{
            selected = alreadySelectedHueBarIndex == position;
        }
        AnalyticsEvents.logColourItSortComplete(sortedList.size());

        setColorsForAdapterPallet(sortedList, selected, selectedPaletePosition);
    }


    /**
     * Hands the list and highlight to the adapter, reattaches it and hides the loading bar; this
     * is where the ordering path hides the bar after a family's colours load.
     */
    private void setColorsForAdapterPallet(List<Color> colorList, Boolean selected, int selectedPaletePosition) {
        colorPalleteForProductsAdapter.updateColors(colorList, selected, selectedPaletePosition);
        allColorForProductsBinding.recyclerView.setAdapter(colorPalleteForProductsAdapter);
        manageProgressBarVisibility(false);
    }


    /**
     * Adds one column per non-null chip to the bottom bar, then enlarges the column at index.
     * Columns are appended to whatever the bar already holds, and the selected one is fetched by
     * child index.
     */
    private void showColourHueBarForProducts(List<ProductsToColorFamily.Chip> indexPalletes, int index) {
        if (indexPalletes.size() > 0) {
            for (int i = 0; i < indexPalletes.size(); i++) {
                if (indexPalletes.get(i) != null) {
                    View view = getHueBarColumnView(getLayoutInflater(), indexPalletes.get(i).getR(), indexPalletes.get(i).getG(),
                            indexPalletes.get(i).getB(), i, index);
                    allColorForProductsBinding.bottomBar.addView(view);
                }
            }
            // Recorded before any tap so the first tap can shrink this column back to default
            // size.
            previouslySelectedHueBarPosition = index;
            View view = allColorForProductsBinding.bottomBar.getChildAt(index);
            if (view != null) {
                View circleColorView = view.findViewById(R.id.view_color_hue_bar_for_product_to_color);
                LinearLayout linearlayoutcolor = view.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
                updateSelectedView(index, circleColorView, linearlayoutcolor);
            }
        }
    }

    /**
     * Inflates one hue bar column filled with the chip's RGB colour. Tapping it shrinks the
     * previous column, enlarges this one and loads this family's colours into the grid.
     */
    private View getHueBarColumnView(LayoutInflater layoutInflater, Double rValue, Double gValue, Double bValue,
                                     int indexPosition, int index) {
        // With a null root the attachToRoot flag has no effect, so the view comes back unattached
        // and the caller adds it to the bar.
        View view = layoutInflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);
        LinearLayout linearlayoutcolor = view.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
        View circleColorView = view.findViewById(R.id.view_color_hue_bar_for_product_to_color);
        circleColorView.setBackgroundColor(ColorUtils.toRgbColor(rValue, gValue, bValue));
        view.setOnClickListener(view1 -> {
            if (previouslySelectedHueBarPosition != -1) {
                // The previous column root is reset to the default size from dp integer resources,
                // while the selected size is applied to the circle and its container.
                View previousView = allColorForProductsBinding.bottomBar.getChildAt(previouslySelectedHueBarPosition);
                ViewGroup.LayoutParams layoutParams = previousView.getLayoutParams();
                layoutParams.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                layoutParams.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                previousView.setLayoutParams(layoutParams);

                previousView.invalidate();
                allColorForProductsBinding.bottomBar.invalidate();
            }
            previouslySelectedHueBarPosition = indexPosition;
            updateSelectedView(indexPosition, circleColorView, linearlayoutcolor);
            if (isColorOrderingEnabled) {
                manageProgressBarVisibility(true);
                // With ordering on, the uid list comes from the regrouped map, keyed by family
                // key, not from the argument list.
                if (colorFamilyMapForProduct.containsKey(productsToColorFamily.get(indexPosition).getKey())) {
                    setColorPalletForAllProducts(colorFamilyMapForProduct.get(productsToColorFamily.get(indexPosition).getKey()), indexPosition);
                }
            } else {
                setColorPalletForAllProducts(productsToColorFamily.get(indexPosition).getColours(), indexPosition);
            }
            // The header is set at once, before this family's colours arrive.
            allColorForProductsBinding.messageText.setText(productsToColorFamily.get(indexPosition).getName());
        });
        return view;
    }

    /**
     * Sets the circle to the selected width and height, converted from dp integer resources.
     * layoutParams_new is the same object just set, so its assignments repeat the same values, and
     * the container receives that same LayoutParams instance.
     */
    private void updateSelectedView(int indexPosition, View circleColorView, LinearLayout linearlayoutcolor) {
        ViewGroup.LayoutParams layoutParams = circleColorView.getLayoutParams();
        layoutParams.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        layoutParams.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        circleColorView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams_new = circleColorView.getLayoutParams();
        layoutParams_new.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        layoutParams_new.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        linearlayoutcolor.setLayoutParams(layoutParams);
        circleColorView.invalidate();
        linearlayoutcolor.setLayoutParams(layoutParams);
        allColorForProductsBinding.bottomBar.invalidate();
    }

    /**
     * Gets CIELAB values for the uids and hands them to sortColorsForProduct. Under 999 uids one
     * asynchronous query runs; otherwise batches run blocking on the calling thread. For example,
     * 1200 uids give lastBatch 2 and ranges 0-500, 500-1000 and 1000-1200, while exactly 1000
     * gives a last range 1000-1000 with no uids.
     */
    private void getColorsMappedForProduct(List<String> colorUids) {
        if (colorUids.size() < MAX_PARAMS_DB) {
            Disposable getCieLAbDisposable = allColoursForProductsViewModel.getCieLabValues(colorUids).doOnNext(cieObj -> {
                sortColorsForProduct(cieObj);
            }).doOnError(error -> AppLog.logError(TAG, "onError " + error.getMessage())).subscribe();
            compositeDisposable.add(getCieLAbDisposable);
        } else {
            // query in batches to stay below the database parameter limit
            List<CieLab> allColorCieData = new ArrayList<>();
            int lastBatch = colorUids.size() / BATCH_COUNT;
            for (int i = 0; i <= lastBatch; i++) {
                int endIndex = (i + 1) * BATCH_COUNT;
                // The last batch ends at the list size instead of a full 500.
                if (i == lastBatch) {
                    endIndex = colorUids.size();
                }
                List<String> uidsBatch = colorUids.subList(i * BATCH_COUNT, endIndex);
                allColorCieData.addAll(allColoursForProductsViewModel.getCieLabValuesBlocking(uidsBatch));
            }
            sortColorsForProduct(allColorCieData);
        }
    }

    /**
     * Finds family metadata by key, ignoring case. An unmatched key such as "Unknown" falls back
     * to the first entry, and an empty catalogue makes get(0) throw.
     */
    private ColorFamilyInfo getColorFamilyInfo(String moodId) {
        for (ColorFamilyInfo info : colorFamilyInfos) {
            if (info.getKey().equalsIgnoreCase(moodId)) {
                return info;
            }
        }
        return colorFamilyInfos.get(0);
    }

    /**
     * Copies the model CIELAB values into the native by-value struct and returns the family index
     * the library computes; mapFamilyIndexToFamily turns it into a name.
     */
    private int getFamily(CieLab element) {
        final com.norsazo.ancolorordering.structs.CieLab.ByValue lab = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
        lab.a = element.getCieA();
        lab.b = element.getCieB();
        lab.l = element.getCieL();
        return ColorLibraryApi.calculateColorGroup(lab).family;
    }

    /**
     * Case-sensitive inverse of mapFamilyIndexToFamily over 1 to 11: "Teal" gives 9, "teal" gives
     * 0. 0 marks an unknown name, and a null name throws in the String switch.
     */
    public int mapFamilyNameToIndex(String colorName) {
        switch (colorName) {
            case "White":
                return 1;
            case "Warm Neutral":
                return 2;
            case "Cool Neutral":
                return 3;
            case "Orange":
                return 4;
            case "Red":
                return 5;
            case "Yellow":
                return 6;
            case "Lime":
                return 7;
            case "Green":
                return 8;
            case "Teal":
                return 9;
            case "Blue":
                return 10;
            case "Violet":
                return 11;
            default:
                return 0;
        }
    }

    /**
     * Any index outside 1 to 11, including 0 and null, maps to "Unknown", so colours the library
     * places outside that range are grouped under "Unknown".
     */
    public String mapFamilyIndexToFamily(Integer familyIndex) {
        if (familyIndex == null) return "Unknown";
        switch (familyIndex) {
            case 1:
                return "White";
            case 2:
                return "Warm Neutral";
            case 3:
                return "Cool Neutral";
            case 4:
                return "Orange";
            case 5:
                return "Red";
            case 6:
                return "Yellow";
            case 7:
                return "Lime";
            case 8:
                return "Green";
            case 9:
                return "Teal";
            case 10:
                return "Blue";
            case 11:
                return "Violet";
            default:
                return "Unknown";
        }
    }

    /**
     * The TypeToken carries the generic map type so Gson builds Integer values for the family
     * indices.
     */
    private HashMap<String, Integer> getUIdAnColorFamilyHashMap(String colorFamilyByUidJson) {
        Gson gson = new Gson();
        Type familyHashMapType = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return gson.fromJson(colorFamilyByUidJson, familyHashMapType);
    }

    /**
     * Returns an empty map when nothing is stored or reading fails, so lookups can proceed without
     * a null check.
     */
    private HashMap<String, Integer> getUidAnColorFamilyFromSP() {
        HashMap<String, Integer> colorFamilyByUid = new HashMap<>();
        try {
            String colorFamilyByUidJson =
                    sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
            if (!colorFamilyByUidJson.isEmpty()) {
                colorFamilyByUid = getUIdAnColorFamilyHashMap(colorFamilyByUidJson);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return colorFamilyByUid;
    }

    /**
     * Moves the opening hue bar to the selected colour's family: its cached index is mapped to a
     * name, and if that name is among the regrouped families, the matching list position becomes
     * both index and alreadySelectedHueBarIndex. Without a match both keep their argument values.
     */
    private void getUpdatedHueBarIndexWhenColorOrderingEnabled(HashMap<String, Integer> colorFamilyByUid, ArrayList<String> colorFamilies){
        String component = mapFamilyIndexToFamily(colorFamilyByUid.get(selectedColorUid));
        for(int i=0;i<productsToColorFamily.size();i++){
            if(colorFamilies.contains(component)){
                if (productsToColorFamily.get(i).getKey().equals(component)) {
                    index=i;
                    alreadySelectedHueBarIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Matches keys ignoring case, unlike the exact contains and equals checks in
     * sortColorsForProduct.
     */
    private Boolean isFamilyPresent(String componentName) {
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (productsToColorFamily.get(i).getKey().equalsIgnoreCase(componentName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the fetched colours into families and rebuilds the hue bar from the result. Families
     * come from the cached uid map where present and from the native library otherwise; newly
     * computed ones are saved in a single preference write after the loop.
     */
    private void sortColorsForProduct(List<CieLab> list) {
        String colorFamilyByUidJson;
        Boolean newEntries = false;
        HashMap<String, Integer> colorFamilyByUid = getUidAnColorFamilyFromSP();
        colorFamilyByUidJson = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
        if (!colorFamilyByUidJson.isEmpty()) {
            colorFamilyByUid = getUIdAnColorFamilyHashMap(colorFamilyByUidJson);
        }
        for (CieLab c : list) {
            String colorGroup;
            try {
                if (colorFamilyByUid != null) {
                    Integer colorFamilyIndex = colorFamilyByUid.get(c.getUid());
                    // A missing or 0 entry is computed natively and recorded: a colour the library
                    // puts in family 10 is stored as 10 and grouped under "Blue".
                    if (colorFamilyIndex == null || colorFamilyIndex == 0) {
                        int family = getFamily(c);
                        colorGroup = mapFamilyIndexToFamily(family);
                        newEntries = true;
                        colorFamilyByUid.put(c.getUid(), family);
                    } else {
                        colorGroup = mapFamilyIndexToFamily(colorFamilyIndex);
                    }
                } else{

                    int family = getFamily(c);
                    colorGroup = mapFamilyIndexToFamily(family);
                    newEntries = true;
                    colorFamilyByUid.put(c.getUid(), family);
                }
            }catch (Exception ex){
                ex.printStackTrace();
                int family = getFamily(c);
                colorGroup = mapFamilyIndexToFamily(family);
                newEntries = true;
                colorFamilyByUid.put(c.getUid(), family);
            }

            // Each family's list is created on first use and appended to afterwards, in input
            // order.
            if (colorFamilyMapForProduct.containsKey(colorGroup)) {
                colorFamilyMapForProduct.get(colorGroup).add(c.getUid());
            } else {
                ArrayList<String> cieIdList = new ArrayList<>();
                cieIdList.add(c.getUid());
                colorFamilyMapForProduct.put(colorGroup, cieIdList);
            }
        }
        // Persists and logs only when this pass computed at least one family.
        if (newEntries == true) {
            updateUidAndColorFamilyFromSP(colorFamilyByUid);
            AnalyticsEvents.logColourItLoad(1);
        }
        // keys holds every family name with at least one colour for this product.
        ArrayList<String> keys = new ArrayList<>(colorFamilyMapForProduct.keySet());
        for (int i = 0; i < keys.size(); i++) {
            // Families missing from the product list are added from the catalogue, taking chip,
            // name and key from the matching ColorFamilyInfo.
            if (!isFamilyPresent(keys.get(i))) {
                ColorFamilyInfo colorFamilyInfoResponse = getColorFamilyInfo(keys.get(i));
                ProductsToColorFamily productsToColorFamily1 = new ProductsToColorFamily();
                productsToColorFamily1.setChip(colorFamilyInfoResponse.getChip());
                productsToColorFamily1.setName(colorFamilyInfoResponse.getName());
                productsToColorFamily1.setKey(colorFamilyInfoResponse.getKey());
                productsToColorFamily.add(productsToColorFamily1);
            }
        }
        // Families with no colours are dropped; i-- makes the loop recheck the entry that slides
        // into the removed slot.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (!keys.contains(productsToColorFamily.get(i).getKey())) {
                productsToColorFamily.remove(i);
                i--;
            }
        }

        // Chips are collected after the list is trimmed, in list order, so hue bar positions
        // follow list indices.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (keys.contains(productsToColorFamily.get(i).getKey())) {
                chipDataList.add(productsToColorFamily.get(i).getChip());
            }
        }
        if(selectedColorUid!=null){
            getUpdatedHueBarIndexWhenColorOrderingEnabled(colorFamilyByUid,keys);
        }
        // An opening index that no longer fits the trimmed list falls back to the first family.
        if(index>=productsToColorFamily.size()){
            index=0;
        }
        // The header, grid and hue bar are drawn only after the list is final, so index and chip
        // positions refer to the same list.
        allColorForProductsBinding.messageText.setText(productsToColorFamily.get(index).getName());
        setColorPalletForAllProducts(colorFamilyMapForProduct.get(productsToColorFamily.get(index).getKey()), index);
        showColourHueBarForProducts(chipDataList, index);
    }

    /**
     * Disposes pending view model subscriptions; clear() keeps the container usable, so
     * subscriptions added later are still tracked. Blocking batch queries are not tracked here.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    /**
     * Called by the native library once per colour in sorted order. The id is turned back into a
     * uid string to find its Color; an id with no entry in colorHashMap adds null to sortedList.
     */
    @Override
    public void apply(OrderedColorItem orderedColorItem) {
        sortedList.add(colorHashMap.get("" + orderedColorItem.id));
    }
}
