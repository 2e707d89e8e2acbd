package com.norsazo.model;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the filter state for one product category: which filter names exist, their params, which
 * params the current products actually have, and one selected param per filter name.
 */
public class ProductFilterData {

    public static final String POSITIONS = "positions";
    public static final String BRAND_NAME = "brandName";
    public static final String ROOM_TYPES = "roomTypes";
    public static final String SURFACES = "surfaces";
    public static final String SHEEN = "sheen";
    public static final String SUB_CATEGORY = "subcategory";
    public static final String LOCATION = "location";
    public static final String PRODUCT_TYPE = "productType";

    /**
     * Generic map to store all the filter names and their filters for the category
     */
    private Map<String, List<String>> allFilterParams = new LinkedHashMap<>();

    /**
     * All selected filters are stored here. Filter names and their selected filter param.
     */
    private Map<String, String> selectedFilterParams = new LinkedHashMap<>();

    /**
     * Contains all filter names as keys and their active filter params in the list of products.
     */
    private Map<String, List<String>> activeFilterParams = new LinkedHashMap<>();

    private List<Products> filteredProducts = new ArrayList<>();

    /**
     * All filter names for the category
     */
    private List<String> allFilterNames = new ArrayList<>();

    /**
     * Removes every entry whose value matches position ignoring case, changing the passed map
     * itself and returning it.
     */
    public static Map<String, String> findAndRemoveFromSelected
            (Map<String, String> selectedFilterItem, final String position) {
        // Iterates over a copy of the keys so removing from the map inside the loop does not throw
        // ConcurrentModificationException.
        final List<String> keys = new ArrayList<>(selectedFilterItem.keySet());
        for (final String key : keys) {
            if (selectedFilterItem.get(key) != null &&
                    selectedFilterItem.get(key).equalsIgnoreCase(position)) {
                selectedFilterItem.remove(key);
            }
        }
        return selectedFilterItem;
    }

    /**
     * Method to set the selected filter param only allowing the filters which are needed for
     * displaying in filter.
     *
     * It will set the selected filter param for the given filter name.
     *
     * @param filterName  Name of the filter
     * @param filterValue filter param to be set as selected
     */
    private void setSelectedFilterParam(final String filterName, final String filterValue) {

        // Only filter names kept by initialize can be selected; null or empty values are ignored,
        // so selecting them is a no-op.
        if (allFilterNames.contains(filterName) && filterValue != null && !filterValue.isEmpty()) {
            selectedFilterParams.put(filterName, filterValue);
        }
    }

    /**
     * Used to update all the active filter params for products in the list of filtered products.
     *
     * It will retrieve all the filter params from the filtered products and then update the active
     * filter params only for those filters required which are present in the all filter names.
     *
     */
    private void updateActiveFilterParams() {


        Set<String> roomType = new HashSet<>();
        Set<String> surface = new HashSet<>();
        Set<String> sheen = new HashSet<>();
        Set<String> subcategory = new HashSet<>();
        Set<String> location = new HashSet<>();
        Set<String> productType = new HashSet<>();

        // Duplicates collapse in the sets, so each active param appears once; order within each
        // list is not kept.
        for (Products filteredProduct : filteredProducts) {

            // getRoomTypes and getSurfaceUsageList must not return null, or this loop throws.
            roomType.addAll(filteredProduct.getRoomTypes());

            for (SurfaceUsage surfaceUsage : filteredProduct.getSurfaceUsageList())
                surface.add(surfaceUsage.getType());

            // A null sheen, subcategory, location or type is added to its set as a null entry.
            sheen.add(filteredProduct.getSheen());
            subcategory.add(filteredProduct.getSubcategory());
            location.add(filteredProduct.getInteriorOrExterior());
            productType.add(filteredProduct.getDisplayProductType());

        }
        updateActiveFiltersIfFilterNameExists(ROOM_TYPES, new ArrayList<>(roomType));
        updateActiveFiltersIfFilterNameExists(SURFACES, new ArrayList<>(surface));
        updateActiveFiltersIfFilterNameExists(SHEEN, new ArrayList<>(sheen));
        updateActiveFiltersIfFilterNameExists(SUB_CATEGORY, new ArrayList<>(subcategory));
        updateActiveFiltersIfFilterNameExists(LOCATION, new ArrayList<>(location));
        updateActiveFiltersIfFilterNameExists(PRODUCT_TYPE, new ArrayList<>(productType));
    }

    /**
     * Methods used in the 'updateActiveFilterParams' method to update only if the filters are needed to be shown in the filter.
     * @param filterName   Name of the filter
     * @param filterParams active params for the given filter name
     */
    private void updateActiveFiltersIfFilterNameExists(String filterName, List<String> filterParams) {
        // Filters not registered by initialize get no active list, so getActiveFilterParams
        // returns null for them.
        if (allFilterNames.contains(filterName))
            activeFilterParams.put(filterName, filterParams);
    }

    /**
     * Method to switch selected filter. If the filter param is already
     * selected it will be unselected and vice-versa.
     *
     * @param filterName  Name of the filter
     * @param filterValue filter param to be set as selected
     */
    public void changeSelectedStatus(final String filterName, final String filterValue) {

        // Only one param per filter can be selected; choosing a different value replaces the
        // current one.
        if (isFilterParamSelected(filterName, filterValue)) {
            removeFromSelected(filterName);
        } else {
            setSelectedFilterParam(filterName, filterValue);
        }
    }

    /**
     * Clears all filter names, filter params and active filter params.
     */
    public void clear() {
        // Selected params and products are kept; use clearAllSelected and clearProducts for those.
        allFilterParams.clear();
        activeFilterParams.clear();
        allFilterNames.clear();
    }

    /**
     * Clears all applied filter values.
     */
    public void clearAllSelected() {
        selectedFilterParams.clear();
    }


    /**
     * Clears cached products.
     */
    public void clearProducts() {
        filteredProducts.clear();
    }

    /**
     * Method to get the list of filter params that is active in the list of products for the given
     * filter name.
     *
     * @param filterName name of the filter
     *
     * @return all active filter params for the given filter name.
     */
    public List<String> getActiveFilterParams(final String filterName) {
        return activeFilterParams.get(filterName);
    }

    /**
     * @return All filter groups with params for viewing in the filter view.
     */
    public Map<String, List<String>> getAllFilterParams() {

        //Follows the order of allFilterNames so the filters keep their initial order.
        final Map<String, List<String>> sortedFilterList = new LinkedHashMap<>();
        // Filters with no params set are left out of the result.
        for (String filterName : allFilterNames) {
            if (allFilterParams.get(filterName) != null)
                sortedFilterList.put(filterName, allFilterParams.get(filterName));
        }
        return sortedFilterList;
    }

    public List<Products> getFilteredProducts() {
        return filteredProducts;
    }

    public Map<String, String> getSelectedFilterParams() {
        return selectedFilterParams;
    }

    /**
     * Method used to initialise the filter data. This needs to be called in order to set the filter data.
     *
     * @param filterList All filter names for the product category.
     *
     */
    public void initialize(final List<ProductFilter> filterList) {

        //Clear the map before adding new values to the filter lists.
        clear();

        for (ProductFilter productFilter : filterList) {
            final String filterName = productFilter.getFilterName();

            // Positions and brand name are excluded ignoring case, so they never show as filters
            // or accept selections.
            if (filterName != null && !filterName.isEmpty() &&
                    !(filterName.equalsIgnoreCase(POSITIONS) ||
                            filterName.equalsIgnoreCase(BRAND_NAME))) {
                allFilterNames.add(filterName);
            }
        }
    }

    /**
     * Checks if the filter param is currently active or not. (i.e. contains in the list of currently filtered products)
     *
     * @param filterName Name of the filter
     * @param position   text of the param for which search is done inside the filter params list.
     *
     * @return true if the filter param is active or else false.
     */
    public boolean isFilterParamActive(final String filterName,
                                       final String position) {
        // Throws NullPointerException when the filter has no active list, such as before
        // setFilteredProducts or for an unregistered name.
        return getActiveFilterParams(filterName).contains(position);
    }

    /**
     * Checks if the filter param is selected or not.
     *
     * @param filterName Name of the filter
     * @param position   text of the param for which search is done inside the filter params list.
     *
     * @return true if the filter param is selected or else false.
     */
    public boolean isFilterParamSelected(final String filterName,
                                         final String position) {
        // Comparison ignores case, so "Matt" and "matt" count as the same selection.
        final String currentPosition = selectedFilterParams.get(filterName);
        return currentPosition != null && currentPosition.equalsIgnoreCase(position);
    }

    /**
     * Removes the selected filter param for the given filter name.
     *
     * @param filterName  Name of the filter
     */
    public void removeFromSelected(final String filterName) {
        selectedFilterParams.remove(filterName);
    }

    /**
     *
     * @param filterName Name of the filter to be set
     * @param params all params for the given filter name
     */
    public void setAllFilterParams(String filterName, List<String> params) {
        // Empty or null param lists are ignored, leaving any earlier list for that name in place.
        if (allFilterNames.contains(filterName) && !CommonUtils.isNullOrEmpty(params))
            allFilterParams.put(filterName, params);
    }

    /**
     * Set up all selected filter items where the key will be filter name and value will be filter param.
     *
     * @param filterSets key value pair of all selected filters.
     */
    public void setAllSelectedFilters(final Map<String, String> filterSets) {
        if (filterSets == null) {
            return;
        }
        // Copies the map, so later changes to filterSets do not affect the selection; names are
        // not checked against allFilterNames here.
        selectedFilterParams = new LinkedHashMap<>(filterSets);
    }

    public void setFilteredProducts(final List<Products> filteredProducts) {
        // Keeps the caller's list itself, so clearProducts empties the caller's list too.
        this.filteredProducts = filteredProducts;
        // Active params are rebuilt from the new products, replacing earlier lists only for
        // registered filter names.
        updateActiveFilterParams();
    }
}
