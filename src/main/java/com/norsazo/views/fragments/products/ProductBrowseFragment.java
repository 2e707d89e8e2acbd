/*
 * Lists catalogue products grouped by category. It loads products for one colour, all products
 * when opened from an idea, or products matching a filter map that is also shown as removable
 * chips. The view model is scoped to the activity, so the filter map and the filter-changed flag
 * written by ProductFilterFragment are visible here when onActivityCreated runs again.
 * onDestroyView persists the map under "selected_filters" when it has changed. Each load routes
 * success through doOnSuccess to showProductResults and errors to showEmptyState, and all
 * subscriptions share one CompositeDisposable that onStop clears. The scroll offset is tracked so
 * it can be restored after each result render.
 */
package com.norsazo.views.fragments.products;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.databinding.IdeasBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ProductFilterData;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.ProductGroupView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import com.norsazo.entity.brands.ProductFilter;
import java.util.List;
import java.util.Map;

public class ProductBrowseFragment extends BaseFragment implements ProductListAdapter.OnProductClickListener  {

    /**
     * filtersChanged is true when the view model's filter map was edited, either on the filter
     * screen (read in onActivityCreated) or by removing a chip. In that case loadProducts uses the
     * view model's map, and onDestroyView saves it.
     */
    public boolean isFromColorDetail, isFromIdeaPage, filtersChanged;
    public Color color;
    public int ideaId;
    /**
     * Last offset recorded while not heading to details; restoreScrollPosition returns to it after
     * results render.
     */
    public int scrollY = 0;
    /**
     * Set when a product opens details so that scroll events during the transition don't overwrite
     * scrollY; restoreScrollPosition clears it.
     */
    public boolean navigatingToDetail = false;
    public String ideaName, ideaSpace;
    public ProductsViewModel viewModel;
    public IdeasBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onStop when a load was still showing the spinner; onStart uses it to rerun the
     * cancelled loads.
     */
    private boolean loadInterrupted = false;

    public final void addFilterChip(String filterText) {

        // One chip per selected value. The clear handler captures this chip view and its text, so
        // a tap removes only this chip.
        final View chipView = View.inflate(getParentFragment().getContext(), R.layout.layout_filter_chip_listing, null);
        final SimpleTextView chipTextView = chipView.findViewById(R.id.chip_filter);
        final View filterClearIv = chipView.findViewById(R.id.chip_filter_clear_iv);
        chipTextView.setText(filterText);

        chipTextView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
        binding.chipGroup.addView(chipView);
        filterClearIv.setOnClickListener(viewItem -> {
            removeFilterChip(filterText, chipView, viewItem);
        });
    }

    private void removeFilterChip(String filterText, View chipView, View viewItem) {
        // The value is removed from the view model's map by its display text. The reduced map is
        // stored back in the view model and reloaded at once, and setting filtersChanged makes
        // onDestroyView persist it.
        Map<String, String> filterMap = ProductFilterData.findAndRemoveFromSelected(viewModel.getFilterMap(), filterText);
        viewModel.setFilterMap(filterMap);
        loadProductsForFilters(filterMap);
        binding.chipGroup.removeView(chipView);
        filtersChanged = true;
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Ignored while navigatingToDetail, so leaving for details keeps the offset from before
        // the tap.
        if (!navigatingToDetail) {
            this.scrollY = scrollY;
        }
    }

    private void restoreScrollPosition() {
        binding.contentScrollView.fullScroll(View.FOCUS_DOWN);
        binding.contentScrollView.smoothScrollTo(0, scrollY);
        // Clearing the flag here resumes offset tracking once the saved position has been applied.
        navigatingToDetail = false;
    }

    private void showFilterSection(List<ProductFilter> filters) {
        // Only ever shows the header. loadFilterCounts hides it before the request, so an empty
        // filter list leaves it hidden.
        if (filters.size() > 0) {
            binding.headerContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void loadAllProducts() {

        // The rendering work sits in doOnSuccess and the success subscriber is empty. An exception
        // thrown while rendering therefore reaches the error callback and shows the empty state.
        Disposable disposable = viewModel.getAllProducts()
                .doOnSuccess(this::showProductResults)
                .subscribe(result -> { }, error -> showEmptyState());
        disposables.add(disposable);

    }

    public final void loadProductsForFilters(Map<String, String> filters) {
        Disposable disposable = viewModel.getFilteredProducts(filters)
                .doOnSuccess(this::showProductResults)
                .subscribe(result -> { }, error -> showEmptyState());
        disposables.add(disposable);

    }

    /**
     * Picks the source in this order: colour mode, then a changed filter map, then idea mode,
     * otherwise the saved map. Because filtersChanged is tested before isFromIdeaPage, returning
     * from the filter screen in idea mode still applies the new filters and shows chips.
     */
    public final void loadProducts() {
        showLoading();
        loadInterrupted = false;
        if (isFromColorDetail) {
            loadProductsForColor();
        } else {
            Map filterMap = null;
            if (filtersChanged) {
                filterMap = viewModel.getFilterMap();
            } else if (isFromIdeaPage) { // ideas to product page always show all the products
                // Idea mode clears the shared map and shows every product without chips.
                viewModel.setFilterMap(null);
                loadAllProducts();
                return;
            } else {
                // Nothing changed, so the map saved under "selected_filters" is loaded into the
                // view model; later chip removals then edit that map.
                filterMap = viewModel.getSavedFilters(getContext(), "selected_filters");
                viewModel.setFilterMap(filterMap);
            }
            // filterMap may be null here; showFilterChips then returns without touching the chips,
            // and the null map is passed on to the query.
            showFilterChips(filterMap);
            loadProductsForFilters(filterMap);
        }

    }

    public final void loadProductsForColor() {
        Disposable disposable = viewModel.getProductsForColors(color.getUid())
                .doOnSuccess(this::showProductResults)
                .subscribe(result -> { }, error -> showEmptyState());
        disposables.add(disposable);
    }

    /**
     * Requires the host activity to be MainActivity because of the cast.
     */
    public final void openFilters() {
        ((MainActivity) getActivity()).openFragment(ProductFilterFragment.newInstance(new Bundle()));
    }

    @Override
    public void onProductSelected(Products selectedProduct, Color selectedColor) {
        AnalyticsEvents.logSelectItem(selectedProduct.getProductId());
        DorderiaTracker.reportAction("Product Clicked", "Click", selectedProduct.getName());
        Bundle args = new Bundle();
        args.putString("product_key", selectedProduct.getProductId());
        args.putString("product_name", selectedProduct.getName());
        // Idea data is forwarded only for a positive ideaId; a missing argument reads as 0 and is
        // skipped.
        if (ideaId > 0) {
            args.putInt("idea_key", ideaId);
            args.putString("idea_name_key", ideaName);
            args.putString("idea_space_key", ideaSpace);
        }
        if (isFromColorDetail) {
            args.putString("color_key", selectedColor.getUid());
            args.putString("collectionId", selectedColor.getCollectionId());
            args.putBoolean("isFromColorDetail", true);
        }
        getParentFragment()
                .getFragmentManager()
                .beginTransaction()
                .replace(R.id.child_fragment_container, ProductDetailsFragment.newInstance(args), "ProductListFragmentTAG")
                .addToBackStack(null)
                .commit();
        // Set after the transaction is committed, so scroll changes during the transition leave
        // scrollY untouched.
        navigatingToDetail = true;
    }

    public final void showProductResults(List<Products> results) {
        if (results == null || results.isEmpty()) {
            showEmptyState();
        } else {
            showProductGroups(results);
        }
        // Posted to the scroll view so it runs after the new group views are laid out. It runs for
        // empty results too, which clears navigatingToDetail either way.
        binding.contentScrollView.post(this::restoreScrollPosition);
    }

    /**
     * The header stays hidden until the filter list arrives, and colour mode never requests it.
     * The six category names match the ones ProductFilterFragment fills.
     */
    public final void loadFilterCounts() {
        binding.headerContainer.setVisibility(View.GONE);
        if (!isFromColorDetail) {
            List<String> filterTypes = Arrays.asList("location", "productType", "roomTypes", "sheen", "subcategory", "surfaces");
            Disposable disposable = viewModel.getProductFiltersWithNames(filterTypes)
                    .doOnNext(this::showFilterSection)
                    .subscribe();
            disposables.add(disposable);
        }
    }

    public final void showProductGroups(List<Products> products) {
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.VISIBLE);
        binding.listContainer.removeAllViews();
        binding.contentScrollView.scrollTo(0, 0);
        // Keeps categories in first-seen order: categories X, Y, X yield sections X then Y, with
        // two products under X.
        Map<String, List<Products>> groups = new LinkedHashMap<>();

        for (Products product : products) {
            // Use product category name as key
            String categoryName = product.getCategoryName();

            if (groups.containsKey(categoryName)) {
                // Add product to existing category
                groups.get(categoryName).add(product);
            } else {
                // Create new category group
                List<Products> categoryList = new ArrayList<>(Arrays.asList(product));
                groups.put(categoryName, categoryList);
            }
        }

// Now create views for each category group
        for (Map.Entry<String, List<Products>> entry : groups.entrySet()) {
            ProductGroupView groupView = new ProductGroupView(getContext(), this, isFromColorDetail, color);

            groupView.bindProducts(entry.getKey(), entry.getValue());
            binding.listContainer.addView(groupView);
        }
        // The newsletter row is evaluated after every non-empty render.
        showNewsletterPrompt(getView());

    }

    public final void showFilterChips(Map<String, String> filterMap) {
        // A null or empty map leaves any existing chips as they are; otherwise the chips are
        // rebuilt from scratch, skipping null or empty values.
        if (filterMap == null || filterMap.isEmpty()) return;
        if (binding != null && binding.chipGroup != null) {
            binding.chipGroup.removeAllViews();
        }
        for (String key : filterMap.keySet()) {
            String currentValue = filterMap.get(key);
            if (currentValue != null && !currentValue.isEmpty()) {
                addFilterChip(currentValue);
            }
        }
    }

    public final void showNewsletterPrompt(View startView) {
        // The feature flag is read from the view's context on every call; the newsletter is never
        // shown in colour mode.
        if (new FeatureFlags(startView.getContext()).isOneTrustAndNewsletterEnabled()) {
            if (binding.toolbarInclude != null && !isFromColorDetail) {
                binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
                NewsLetterItemHelper.bindNewsLetterItem(startView, "Products");
            }
        }
    }

    public final void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity scope, so this is the same instance ProductFilterFragment writes to.
        viewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);
        // Reads the shared flag and then resets it, so a single visit to the filter screen marks
        // only the next load as changed.
        filtersChanged = viewModel.isFilterChanged();
        viewModel.setFilterChanged(false);
        loadProducts();
        loadFilterCounts();
        binding.contentScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFromColorDetail = getArguments().getBoolean("isFromColorDetail");
            if (isFromColorDetail) {
                color = getArguments().getParcelable("color_key");
            }
            isFromIdeaPage = getArguments().getBoolean("isFromIdeaPage");
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves only outside idea mode and only after a change, so idea visits never overwrite the
        // saved filters.
        if (!isFromIdeaPage && filtersChanged) {
            viewModel.saveFilters(getContext(), "selected_filters", viewModel.getFilterMap());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // False on the first start, because onActivityCreated has already loaded by then; it is
        // true only after an interrupted stop.
        if (loadInterrupted) {
            loadProducts();
            loadFilterCounts();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A visible spinner at stop means a load was still pending. The clear below cancels it, so
        // onStart has to repeat it.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            loadInterrupted = true;
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the filter header opens the filter screen in place of this list.
        binding.headerContainer.setOnClickListener(v -> openFilters());

        AnalyticsEvents.logViewItemList();

    }

}
