/*
 * Fills the product tab of a colour detail page. It shows a swatch of the colour and a product
 * finder button. When TesterProductsViewModel returns a tester product for the colour, it also
 * shows a tappable block that leads to that product's details. On view creation the colour is
 * saved once to the recently viewed list and an analytics event is logged. Both buttons navigate
 * through MainActivity.openFragment, passing the colour and the idea id, name and space.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ProductDetailBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.RecentlyViewedUtils;
import com.norsazo.viewmodels.fragmentviewmodel.TesterProductsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

import io.reactivex.disposables.CompositeDisposable;

public class ColorDetailProductFragment extends Fragment {

    public Color color;
    public TesterProductsViewModel viewModel;
    public ProductDetailBaseBinding binding;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    /**
     * Guards saveRecentlyViewed so each instance saves at most once, even when its view is
     * re-created.
     */
    public boolean recentlyViewedSaved;
    public boolean isFromRecentlyViewed;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Static, so the value is shared by every instance. It is set to 1 when the product finder is
     * opened from here.
     */
    public static int productFinderState;

    /**
     * The tester product found by updateBuyButtons. While null, taps on the tester block are
     * ignored.
     */
    public Products products;
    public ColorDetailProductFragment() {
        // Required empty public constructor
    }

    public static ColorDetailProductFragment newInstance(Color color, int ideaId, String ideaName, String ideaSpace) {

        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        args.putString("idea_space", ideaSpace);
        args.putParcelable("color_model", color);
        ColorDetailProductFragment fragment = new ColorDetailProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No idea fields are stored here, so onCreate reads ideaId as 0 and the idea name and space as
     * null.
     */
    public static ColorDetailProductFragment newInstanceFromRecentlyViewed(Color colorModel, boolean recentlyViewed) {

        Bundle args = new Bundle();
        args.putParcelable("color_model", colorModel);
        args.putBoolean("is_from_recently_viewed_item", recentlyViewed);
        ColorDetailProductFragment fragment = new ColorDetailProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            color = getArguments().getParcelable("color_model");
            isFromRecentlyViewed = getArguments().getBoolean("is_from_recently_viewed_item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_product_tab, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(Localizer.getLocalizedString(getContext(), "key_colour_buyTester"));
        binding.subtitleText.setText(Localizer.getLocalizedString(getContext(), "key_colour_buyTesterColour"));
        // When normalizeHex returns null, the swatch keeps its layout background.
        final String hex = ColorUtils.normalizeHex(color.getRgb());
        if (hex != null) {
            binding.imageOne.setBackgroundColor(android.graphics.Color.parseColor(hex));
        }

        // Dim the product finder button when no product is available for this colour
        if (!color.getProductAvailable()) {
            binding.actionButton.setAlpha(0.5f);
        }
        // Runs on every view creation, but the flag keeps it to one save per instance.
        saveRecentlyViewed();

        binding.actionButton.setOnClickListener(view1 -> {
            DorderiaTracker.reportAction("Product Finder Click", "Click", color.getPrimaryLabel()
            );
            // The dimmed button still takes taps but only acts when a product is available.
            // MainActivity's flags are set before ProductsFragment opens.
            if (color.getProductAvailable() && ((MainActivity) getActivity()) != null) {
                ((MainActivity) getActivity()).pendingFlagSecondary = true;
                ((MainActivity) getActivity()).colorDetailOpen = true;
                productFinderState = 1;
                Bundle args = new Bundle();
                args.putParcelable("color_key", color);
                args.putBoolean("isFromColorDetail", true);
                args.putInt("idea_id_key", ideaId);
                args.putString("idea_name_key", ideaName);
                args.putString("idea_space_key", ideaSpace);
                ((MainActivity) getActivity()).openFragment(ProductsFragment.newInstance(args));
            }
        });
        binding.containerLayout.setOnClickListener(view12 -> {
            // Normally unreachable with null, since updateBuyButtons hides this block when no
            // tester exists.
            if (products != null) {
                DorderiaTracker.reportAction("Buy Color Tester", "Click", color.getPrimaryLabel());
                Bundle args = new Bundle();
                args.putString("product_key", products.getProductId());
                args.putString("color_key", color.getUid());
                args.putBoolean("isFromColorDetail", true);
                args.putInt("idea_key", ideaId);
                args.putString("idea_name_key", ideaName);
                args.putString("idea_space_key", ideaSpace);
                ((MainActivity) getActivity()).openFragment(ProductDetailsFragment.newInstance(args));
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TesterProductsViewModel.class);
        // Runs after onViewCreated, so the tester block's visibility is set once the views exist.
        // The product is fetched by a direct call, not a subscription.
        updateBuyButtons();
    }

    public final void updateBuyButtons() {
        Products products = viewModel.getProductForTester(color.getUid());
        if (products != null) {
            // Kept in the field so the tester block's click listener can read the product id.
            this.products = products;
            binding.divider.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void saveRecentlyViewed() {
        // Needs a context and a colour. The flag is set before saving, so even a failing save is
        // not retried by this instance. isFromRecentlyViewed is passed on to the helper unchanged.
        if (!recentlyViewedSaved && getContext() != null && color != null) {
            recentlyViewedSaved = true;
            RecentlyViewedUtils.saveRecentlyViewed(getContext(), isFromRecentlyViewed,
                    new RecentlyViewedItemModel(
                            0, new RecentlyViewedItemColor(color.getUid(), color.getPrimaryLabel(), color.getSecondaryLabel(), color.getRgb())));
            AnalyticsEvents.logDetailPageFromRecentlyViewed("Color",color.getUid());
        }
    }
}
