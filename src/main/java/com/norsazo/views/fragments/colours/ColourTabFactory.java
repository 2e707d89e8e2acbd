/*
 * Builds ordered maps from tab title to fragment for the palette, search, visualizer and
 * product-colour screens. Each title is a Localizer lookup of a string key, and each fragment gets
 * its own arguments. A LinkedHashMap keeps the order of the put calls, so that order is the tab
 * order. If two keys localize to the same text, the later fragment replaces the earlier one in the
 * earlier tab's slot.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ColourTabFactory {

    /**
     * Localizer keys. The all-colours and my-colours keys are shared by the palette, visualizer
     * and product builders.
     */
    private static final String KEY_ALL_COLOURS = "akzo_letscolour_colourpalette_allcolours";
    private static final String KEY_MY_COLOURS = "akzo_letscolour_colourpalette_mycolours";
    private static final String KEY_SEARCH_INCLUDE_ALL = "search_includeall";
    private static final String KEY_SEARCH_INCLUDE_COLOURS = "search_includecolours";
    private static final String KEY_SEARCH_INCLUDE_PRODUCTS = "search_includeproducts";

    /**
     * Builds four tabs in this order: all colours, my colours, colour picker and colour trends.
     * Every tab gets the palette id and name.
     */
    public static Map<String, Fragment> buildPaletteTabs(
            Context context,
            int colourImageLoadingPosition,
            int paletteId,
            String paletteName,
            String collectionName,
            String paletteUid,
            String ideaSpace) {

        Map<String, Fragment> tabMap = new LinkedHashMap<>();

        //All Colors
        AllColoursFragment allColoursFragment = AllColoursFragment.newInstance(paletteId, paletteName, ideaSpace);

        tabMap.put(Localizer.getLocalizedString(context, KEY_ALL_COLOURS), allColoursFragment);

        //My Colors
        tabMap.put(
                Localizer.getLocalizedString(context, KEY_MY_COLOURS),
                MyColoursFragment.newInstance(paletteId, paletteName, ideaSpace));

        // The picker tab is the only palette tab that gets no idea space.
        tabMap.put(
                Localizer.getLocalizedString(context, "scanner_colour_picker_title"), ColorPickerTabFragment.newInstance(paletteId, paletteName));

        //Color Trends
        tabMap.put(Localizer.getLocalizedString(context, "key_colour_trends"), ColourTrendsFragment.newInstance(paletteId, paletteName, ideaSpace));

        return tabMap;
    }

    /**
     * The tab order is all, colours, products, which differs from the parameter order. The caller
     * supplies the fragments, and this method only gives them titles.
     */
    public static LinkedHashMap<String, Fragment> buildSearchTabs(
            Context context,
            Fragment allResultsFragment,
            Fragment productsFragment,
            Fragment coloursFragment) {

        LinkedHashMap<String, Fragment> tabMap = new LinkedHashMap<>();

        tabMap.put(Localizer.getLocalizedString(context, KEY_SEARCH_INCLUDE_ALL), allResultsFragment);
        tabMap.put(Localizer.getLocalizedString(context, KEY_SEARCH_INCLUDE_COLOURS), coloursFragment);
        tabMap.put(Localizer.getLocalizedString(context, KEY_SEARCH_INCLUDE_PRODUCTS), productsFragment);

        return tabMap;
    }

    /**
     * Builds two tabs. Only the all-colours tab gets arguments: the flow initiator and the chosen
     * collection.
     */
    public static Map<String, Fragment> buildVisualizerTabs(
            Context context, int selectedCollectionId, String selectedCollectionName) {
        Map<String, Fragment> tabMap = new LinkedHashMap<>();

        //All Colors
        Bundle args = new Bundle();
        args.putString("FLOW_INITIATOR", "visualizer");
        args.putInt("selected_collection_id", selectedCollectionId);
        args.putString("selected_collection_name", selectedCollectionName);
        VisualizerColoursFragment allColoursFragment = VisualizerColoursFragment.newInstance(args);

        tabMap.put(Localizer.getLocalizedString(context, KEY_ALL_COLOURS), allColoursFragment);

        // Created without arguments, unlike the palette and product builders.
        MyColoursFragment myColoursFragment = new MyColoursFragment();
        tabMap.put(Localizer.getLocalizedString(context, KEY_MY_COLOURS), myColoursFragment);

        return tabMap;
    }

    /**
     * The casts to ArrayList require the caller to pass an ArrayList. Both tabs receive the same
     * colour list.
     */
    public static Map<String, Fragment> buildProductColourTabs(
            Context context,
            List<ProductsToColorFamily> colorList,
            int selectedHueBarIndex,
            int selectedPalettePosition,
            String productId,
            String selectedColorUid,
            String fromScreen,
            String ideaSpace) {
        // Arguments for the all-colours tab. They carry the selection state: hue bar index,
        // palette position and colour uid.
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(
                "all_colours_for_product", (ArrayList<ProductsToColorFamily>) colorList);
        extras.putBoolean("args_from_product_details", true);
        extras.putInt("selected_hue_bar_index", selectedHueBarIndex);
        extras.putInt("selected_pallete_position", selectedPalettePosition);
        extras.putString("selected_color_uid", selectedColorUid);

        // Arguments for the my-colours tab. They carry the product id instead of any selection.
        Bundle args = new Bundle();
        args.putBoolean("args_from_product_details", true);
        args.putString("product_id", productId);
        args.putParcelableArrayList(
                "all_colours_for_product", (ArrayList<ProductsToColorFamily>) colorList);

        MyColoursFragment myColoursFragment = MyColoursFragment.newInstanceFromArgs(args);

        AllColorsForProducts allColoursForProducts = AllColorsForProducts.getInstance(extras);

        //noinspection Duplicates
        Map<String, Fragment> tabMap = new LinkedHashMap<>();
        tabMap.put(Localizer.getLocalizedString(context, KEY_ALL_COLOURS), allColoursForProducts);
        tabMap.put(Localizer.getLocalizedString(context, KEY_MY_COLOURS), myColoursFragment);
        return tabMap;
    }
}
