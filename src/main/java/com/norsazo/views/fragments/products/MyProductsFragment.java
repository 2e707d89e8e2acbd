/*
 * Shows the user's saved products, either all of them or only those tied to one colour, grouped
 * into sections by idea name. onCreate reads the flags and the colour from the arguments, and
 * onCreateView inflates the binding. onActivityCreated then creates the view model and calls
 * loadProducts, so both the binding and the view model exist before any load callback touches
 * them. A load shows the spinner, subscribes to a Maybe from the view model, and sends a value to
 * showProducts. An error, or completion with no value, goes to showEmptyState instead. Tapping a
 * product adds a details fragment on the parent fragment's back stack.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.MyProductListAdapter;
import com.norsazo.databinding.AbstractNestedScrollBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.ProductHolderView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter click callback so that each ProductHolderView built here can report taps
 * back to onProductClicked.
 */
public class MyProductsFragment extends BaseFragment implements
        MyProductListAdapter.OnProductClickListener {


    public AbstractNestedScrollBinding binding;
    public Color color;
    /**
     * Reads as 0 when the idea_id_key argument is absent; onProductClicked forwards idea data only
     * when this is positive.
     */
    public int ideaId;
    public String ideaName, ideaSpace;
    public boolean isFromIdeaPage, isFromColorDetail;
    public View addToMyProductsView;
    public ProductsViewModel viewModel;
    /**
     * Holds every load subscription; onStop clears it, which cancels pending loads while leaving
     * the container usable for the next load.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by the host through setListener; the add view's click handler calls it directly, so it
     * has to be set before that view can be tapped.
     */
    public AddProductListener listener;

    public static MyProductsFragment newInstance(Bundle args) {
        MyProductsFragment fragment = new MyProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both branches subscribe with the same three callbacks and differ only in the source. Colour
     * mode dereferences color, which onCreate sets only when isFromColorDetail is true.
     */
    public final void loadProducts() {
        showLoading();
        Maybe<List<MyProductsCustomObject>> single;
        if (isFromColorDetail) {
            single = viewModel.getMyProductsForColor(color.getUid());
            Disposable disposable = single.subscribe(this::showProducts, e -> showEmptyState(), this::showEmptyState);
            disposables.add(disposable);
        } else {
            single = viewModel.getMyProducts();
            Disposable disposable = single.subscribe(this::showProducts, e -> showEmptyState(), this::showEmptyState);
            disposables.add(disposable);
        }

    }

    public final void showProducts(List<MyProductsCustomObject> groupedProducts) {

        // A null list, an empty list and an empty Maybe all end in the same empty state.
        if (groupedProducts == null || groupedProducts.isEmpty()) showEmptyState();
        else showProductGroups(groupedProducts);
    }

    public void setListener(AddProductListener listener) {
        this.listener = listener;
    }

    public final void showProductGroups(List<MyProductsCustomObject> products) {
        binding.progressBar.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // Removes the previous group views and scrolls to the top before rebuilding, so repeated
        // loads don't stack duplicate sections.
        binding.containerLayout.removeAllViews();
        binding.scrollView.scrollTo(0, 0);
        // LinkedHashMap keeps groups in first-seen order: idea names A, B, A give two sections, A
        // then B, with A holding two products. A null idea name is a valid key and forms its own
        // group.
        Map<String, List<MyProductsCustomObject>> groups = new LinkedHashMap<>();

        for (MyProductsCustomObject product : products) {
            // Use the product's idea name as key
            String categoryName = product.getIdeaName();

            if (groups.containsKey(categoryName)) {
                // Add product to existing group
                groups.get(categoryName).add(product);
            } else {
                // Create new group
                List<MyProductsCustomObject> categoryList = new ArrayList<>();
                categoryList.add(product);
                groups.put(categoryName, categoryList);
            }
        }

// Now create views for each group
        for (Map.Entry<String, List<MyProductsCustomObject>> entry : groups.entrySet()) {
            // Each group view gets this fragment as its click listener, plus the colour mode and
            // colour, so taps come back to onProductClicked with the right colour.
            ProductHolderView groupView = new ProductHolderView(getContext(), this, isFromColorDetail, color);

            groupView.showProducts(entry.getKey(), entry.getValue());
            binding.containerLayout.addView(groupView);
        }
    }

    /**
     * The divider view serves as the empty-state panel here: it is made visible, and its text view
     * is found inside it. The text id is chosen by colour mode.
     */
    public final void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        SimpleTextView noProductsText = binding.divider.findViewById(R.id.no_saved_products_tv);
        noProductsText.setTextByTextId(isFromColorDetail ? "mycolours_noSavedProducts" : "myproducts_noSavedProducts");
    }

    /**
     * Hides the empty panel so that a reload doesn't show stale empty text under the spinner.
     */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment rather than the activity, so this instance is separate from the
        // activity-scoped one used by the browse and filter screens.
        viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        loadProducts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys read as false, 0 or null from the Bundle.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_product, container, false);
        return binding.getRoot();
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
        addToMyProductsView = view.findViewById(R.id.add_to_my_prod_view);
        addToMyProductsView.setOnClickListener(v -> listener.onAddClicked());
        AnalyticsEvents.logViewItemList();
    }


    @Override
    public void onProductClicked(MyProductsCustomObject selectedProduct, Color selectedColor) {
        AnalyticsEvents.logSelectItem(selectedProduct.getProductId());
        Bundle args = new Bundle();
        args.putString("product_key", selectedProduct.getProductId());
        // Colour keys are sent only in colour mode; selectedColor is supplied by the group view
        // that reported the tap.
        if (isFromColorDetail) {
            args.putString("color_key", selectedColor.getUid());
            args.putString("collectionId", selectedColor.getCollectionId());
            args.putBoolean("isFromColorDetail", true);
        }
        if (ideaId > 0) {
            args.putInt("idea_key", ideaId);
            args.putString("idea_name_key", ideaName);
            args.putString("idea_space_key", ideaSpace);

        }
        // Uses add rather than replace, so this list stays underneath the details fragment.
        // addToBackStack lets back remove the details screen again.
        getParentFragment()
                .getFragmentManager()
                .beginTransaction()
                .add(R.id.child_fragment_container, ProductDetailsFragment.newInstance(args), "MyProductListFragmentTag")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Host callback fired when the add-to-my-products view is tapped.
     */
    public interface AddProductListener {
        void onAddClicked();
    }
}
