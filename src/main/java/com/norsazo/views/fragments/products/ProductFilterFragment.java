/*
 * Filter picker that edits a ProductFilterData selection, lists each category's options in a
 * RecyclerView, and shows a live match count on the action button. onActivityCreated takes the
 * activity-scoped view model, builds labels and a fresh ProductFilterData, and loads the active
 * filters. setupFilters then seeds the selection from the view model's map and queries matching
 * products, and only after that first result does bindFilterCounts load the six option lists.
 * Option taps change only the local selection. Only the action button copies it into the view
 * model and goes back. Subscriptions share one CompositeDisposable that onStop clears.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.databinding.ListHeaderBaseBinding;
import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ProductFilterData;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterFragment extends BaseFragment implements ProductFilterAdapter.OnFilterSelectedListener, SlideUpMarker {
    public ListHeaderBaseBinding binding;
    public ProductFilterAdapter adapter;
    /**
     * Created in onActivityCreated; every load callback and click handler reads it, so none of
     * them may run before that method.
     */
    public ProductFilterData filterData;
    /**
     * Read in onCreate and used with String.format and a single int argument.
     */
    public String resultCountFormat;
    public ProductsViewModel viewModel;
    public static final String TAG = ProductFilterFragment.class.getName();
    /**
     * Maps each filter category key to its localized heading for the adapter.
     */
    public Map<String, String> filterLabels = new HashMap<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public static ProductFilterFragment newInstance(Bundle args) {
        ProductFilterFragment fragment = new ProductFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void displayProductsResult(List<Products> filteredProducts) {
        displayProducts(filteredProducts);
    }

    /**
     * Logs only the message at info level; the error is not passed further.
     */
    public static void logDataError(Throwable error) {
        AppLog.logInfo(TAG, error.getMessage());
    }

    private void onFilterDataLoaded(List<ProductFilter> filters) {
        setupFilters(filters);
    }

    private void onFiltersLoaded(List<Products> products) {
        displayProducts(products);
        bindFilterCounts();
    }

    public static void logFilterError(Throwable error) {
        AppLog.logInfo(TAG, error.getMessage());
    }

    private void onApplyButtonClick(View v) {
        applyFilters();
    }

    @Override
    public void onFilterSelected(String filterCategory, String selectedFilter) {
        // Toggles the option and re-queries with the full selection to update the count. The view
        // model's map stays unchanged until apply.
        filterData.changeSelectedStatus(filterCategory, selectedFilter);
        loadFilteredProducts(filterData.getSelectedFilterParams());
    }

    private void applySheenFilter(List<String> sheenTypes) {
        showFilterSection("sheen", sheenTypes);
    }

    private void applySubcategoryFilter(List<String> subCategories) {
        showFilterSection("subcategory", subCategories);
    }

    private void applyLocationFilter(List<String> locations) {
        // Removes the "both" entry in place from the list the view model returned, before it is
        // shown.
        locations.remove("both");
        showFilterSection("location", locations);
    }

    private void applyProductTypeFilter(List<String> productTypes) {
        showFilterSection("productType", productTypes);
    }

    private void applyRoomTypeFilter(List<String> roomTypes) {
        showFilterSection("roomTypes", roomTypes);
    }

    private void applySurfaceFilter(List<String> surfaceTypes) {
        showFilterSection("surfaces", surfaceTypes);
    }

    public final void goBack() {
        getActivity().onBackPressed();
    }

    public final void loadFilterOptions() {
        // Each emission reruns setupFilters, which reinitializes the filter data and re-queries,
        // so later emissions reset the current selection to the view model's map.
        Disposable disposable = viewModel.getActiveProductFilters()
                .doOnNext(this::onFilterDataLoaded)
                .subscribe(filters -> { }, ProductFilterFragment::logDataError);
        disposables.add(disposable);

    }

    /**
     * Issues six independent requests. Each success fills one category and rebuilds the adapter,
     * so the list is rebuilt up to six times, in whatever order the results arrive.
     */
    public final void bindFilterCounts() {
        Disposable disposableRoom = viewModel.getRoomTypes()
                .doOnSuccess(types -> applyRoomTypeFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);
        Disposable disposableSurface = viewModel.getSurfaceTypes()
                .doOnSuccess(types -> applySurfaceFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);
        Disposable disposableSheen = viewModel.getSheenTypes()
                .doOnSuccess(types -> applySheenFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);
        Disposable disposableSubCategory = viewModel.getSubCategories()
                .doOnSuccess(types -> applySubcategoryFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);
        Disposable disposableLocation = viewModel.getLocations()
                .doOnSuccess(types -> applyLocationFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);
        Disposable disposableProductType = viewModel.getProductTypes()
                .doOnSuccess(types -> applyProductTypeFilter(types))
                .subscribe(types -> { }, ProductFilterFragment::logFilterError);

        disposables.addAll(disposableRoom, disposableSurface, disposableSheen, disposableSubCategory, disposableLocation, disposableProductType);

    }

    public final void loadFilteredProducts(Map<String, String> filters) {
        // Errors are logged in doOnError, and the empty error callback absorbs them, so the button
        // keeps its previous count.
        Disposable disposable = viewModel.getFilteredProducts(filters)
                .doOnSuccess(this::displayProductsResult)
                .doOnError(ProductFilterFragment::logDataError)
                .subscribe(products -> { }, error -> { });
        disposables.add(disposable);

    }

    public final String getStringResource(Context context, String key) {
        String value = Localizer.getLocalizedString(context, key);
        // Falls back to an empty string when no localized value exists.
        return value == null ? "" : value;
    }

    public final void applyFilters() {
        // Copies the selection into a new HashMap so later edits to filterData don't change the
        // map now held by the view model.
        viewModel.setFilterMap(new HashMap<>(filterData.getSelectedFilterParams()));
        goBack();
    }

    public final void setupFilters(List<ProductFilter> productFilters) {
        filterData.initialize(productFilters);
        // The same view-model map seeds the selection and drives the first query, so the initial
        // count matches what the browse screen was filtering by.
        filterData.setAllSelectedFilters(viewModel.getFilterMap());
        Disposable disposable = viewModel.getFilteredProducts(viewModel.getFilterMap())
                .doOnSuccess(this::onFiltersLoaded)
                .doOnError(error -> logFilterError(error))
                .subscribe(products -> { }, error -> { });
        disposables.add(disposable);

    }

    public final void showFilterSection(String filterType, List<String> filters) {
        // Replaces one category's options and swaps in a new adapter over the shared filterData.
        filterData.setAllFilterParams(filterType, filters);
        adapter = new ProductFilterAdapter(filterData, filterLabels, this);
        binding.listView.setAdapter(adapter);
    }

    public final void initFilterLabels(Context context) {
        filterLabels.put("location", getStringResource(context, "akzo_products_location"));
        filterLabels.put("productType", getStringResource(context, "products_productType"));
        filterLabels.put("roomTypes", getStringResource(context, "products_roomtype"));
        filterLabels.put("surfaces", getStringResource(context, "products_surfacetype"));
        filterLabels.put("sheen", getStringResource(context, "products_filter_finish"));
        filterLabels.put("subcategory", getStringResource(context, "products_filter_SubCategory"));
        filterLabels.put("positions", getStringResource(context, ""));
    }

    public final void displayProducts(List<Products> products) {
        filterData.setFilteredProducts(products);
        adapter = new ProductFilterAdapter(filterData, filterLabels, this);
        // The layout manager state is saved before the adapter swap and restored after it, so
        // replacing the adapter on every count change keeps the list's scroll position.
        Parcelable recyclerViewState = binding.listView.getLayoutManager()
                .onSaveInstanceState(); //Save Recyclerview Scroll State
        binding.listView.setAdapter(adapter);
        binding.listView.getLayoutManager()
                .onRestoreInstanceState(recyclerViewState); //Restore State
        int productCount = 0;
        String resultText = "";
        // 3 products give the format filled with 3; exactly 1 uses the separate singular string;
        // null or empty give the format filled with 0.
        if (products != null && !products.isEmpty()) {
            productCount = products.size();
            if (productCount != 1) {
                resultText = String.format(resultCountFormat, productCount);
            } else {
                resultText = getStringResource(getContext(), "akzo_products_filter_numfound1");
            }
        } else {
            resultText = String.format(resultCountFormat, 0);
        }
        binding.actionButton.setText(resultText);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);
        // Set as soon as this screen opens, so the browse screen uses the view model's map on its
        // next load whether or not apply is pressed.
        viewModel.setFilterChanged(true);
        initFilterLabels(getContext());
        filterData = new ProductFilterData();
        loadFilterOptions();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCountFormat = Localizer.getLocalizedString(getContext(), "akzo_products_filter_numfound");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // filterData is created in onActivityCreated; this drops the cached product list it holds.
        super.onDestroyView();
        // Clear the cached filtered products
        filterData.clearProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here so getLayoutManager is non-null by the time displayProducts saves and restores
        // its state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(layoutManager);
        // Clears every selection and re-queries with a null map; the view model keeps its map
        // until apply.
        binding.headerLabel.setOnClickListener(v -> {
            filterData.clearAllSelected();
            loadFilteredProducts(null);
        });
        // Goes back without applying, leaving the view model's map as it was.
        binding.headerMoreView.setOnClickListener(v -> goBack());
        binding.actionButton.setOnClickListener(this::onApplyButtonClick);
        ((MainActivity) getActivity()).hideToolbar();
    }
}
