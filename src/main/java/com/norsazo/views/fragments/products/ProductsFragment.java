/*
 * Shows a two-tab product screen. onCreate copies the launch arguments (where the screen was
 * opened from, an optional color, and the idea id, name and space) into fields. After the view is
 * inflated, loadTabs builds both tab fragments from one bundle of those values. The second tab
 * reports add clicks through AddProductListener, which moves the pager to the first tab. Back
 * presses clear the "saveColor" feedback campaigns when the feedback flag is on.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.adapters.FragmentTabsAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.ProductTabsBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

public class ProductsFragment extends BaseFragment implements MyProductsFragment.AddProductListener, BackPressable {
    public ProductTabsBinding binding;
    public Color color;
    /**
     * These fields keep their defaults (false, 0, null) when the fragment was created without
     * arguments.
     */
    public boolean isFromColorDetail;
    public boolean isFromIdeaPage;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public FeatureFlags featureFlags;

    public static ProductsFragment newInstance(Bundle bundle) {
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.setArguments(bundle);
        return productsFragment;
    }

    @Override
    public void onAddClicked() {
        // Index 0 is the all-products tab, because loadTabs adds it first.
        binding.productsPager.setCurrentItem(0);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that handleBackPress can read the feedback flag later.
        featureFlags = new FeatureFlags(getActivity());
        if (getArguments() != null) {
            isFromColorDetail = getArguments().getBoolean("isFromColorDetail");
            isFromIdeaPage = getArguments().getBoolean("isFromIdeaPage");
            // The color is read only when the screen was opened from a color detail; otherwise it
            // stays null and loadTabs passes null under "color_key".
            if (isFromColorDetail) {
                color = getArguments().getParcelable("color_key");
            }
            // Missing keys give 0 for the id and null for the name and space.
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false);
        FirebaseTracker.getInstance().trackScreen("products", ProductsFragment.class);
        DorderiaTracker.reportAction("Screen View", "View", "products");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab strip is bound before loadTabs installs the adapter, and it takes its tab titles
        // from that adapter.
        binding.tabLayout.setupWithViewPager(binding.productsPager);
        loadTabs();
    }

    @Override
    public boolean handleBackPress() {
        if(getActivity() != null && featureFlags.isFeedbackEnabled()){
            ArrayList<String> feedbacks = new ArrayList<>();
            feedbacks.add("saveColor");
            ((MainActivity) getActivity()).getLorrovia().clearCampaignsForScreens(feedbacks);
        }
        // Returns true whether or not the flag is on, so the caller always treats the back press
        // as handled here.
        return true;
    }

    public final void loadTabs() {
        FragmentTabsAdapter adapter;
        // The same Bundle object is handed to both tab fragments.
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putParcelable("color_key", color);
        fragmentBundle.putBoolean("isFromColorDetail", isFromColorDetail);
        fragmentBundle.putBoolean("isFromIdeaPage", isFromIdeaPage);
        fragmentBundle.putInt("idea_id_key", ideaId);
        fragmentBundle.putString("idea_name_key", ideaName);
        fragmentBundle.putString("idea_space_key", ideaSpace);
        ProductBrowseFragment productBrowseFragment = new ProductBrowseFragment();
        productBrowseFragment.setArguments(fragmentBundle);

        // The child fragment manager keeps the tab fragments scoped to this fragment's lifecycle.
        adapter = new FragmentTabsAdapter(getChildFragmentManager());
        adapter.addFragment(productBrowseFragment, Localizer.getLocalizedString(getContext(), "akzo_products_allproducts"));

        MyProductsFragment myProductsFragment = MyProductsFragment.newInstance(fragmentBundle);
        // Registering this fragment is what routes the tab's add click to onAddClicked.
        myProductsFragment.setListener(this);
        adapter.addFragment(myProductsFragment, Localizer.getLocalizedString(getContext(), "akzo_products_myproductstitle"));
        binding.productsPager.setAdapter(adapter);
    }
}
