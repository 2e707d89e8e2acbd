/*
 * Shows one inspiration collection. onCreate reads the parcelled model from the arguments, and
 * onViewCreated fills the title texts and header image from it. onActivityCreated then subscribes
 * to the view model's sub-collections and appends one colour grid per usable section to the root
 * layout. Taps in those grids come back through the two listener methods, which open a tagged
 * colour detail screen. The model must be set in onCreate before the later steps dereference it,
 * and the one subscription lives in a composite that onDestroyView disposes.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.TitleIconBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorsViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public class InspirationDetailFragment extends BaseFragment implements ColorListAdapter.OnColorClickListener {
    public TitleIconBinding binding;
    /**
     * Assigned only from the "inspiration_model" argument in onCreate, and onCreate, onViewCreated
     * and onActivityCreated all dereference it, so the fragment needs that argument to be present.
     */
    public InspirationModelWithColourList inspirationModel;
    public ColorsViewModel viewModel;
    /**
     * Created anew in each onActivityCreated and disposed in onDestroyView.
     */
    public CompositeDisposable disposables;

    /**
     * The bundle is expected to carry the model under "inspiration_model", which is the key
     * InspirationFragment uses when it builds it.
     */
    @NonNull
    public static InspirationDetailFragment newInstance(Bundle args) {
        InspirationDetailFragment fragment = new InspirationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onColorSelected(Color color, String collectionId) {
        ColorDetailFragment fragment = new ColorDetailFragment(color);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onTrendsColorSelected(String group) {
        ColorDetailFragment fragment = new ColorDetailFragment(group);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the view model is kept across configuration changes of this
        // fragment only.
        viewModel = new ViewModelProvider(this).get(ColorsViewModel.class);

        TrendsCollection trendsCollection = inspirationModel.getTrendsCollection();
        AnalyticsEvents.logSelectContent("Inspiration", trendsCollection.getColorCollectionId(),
                trendsCollection.getDisplayName(), "");

        disposables = new CompositeDisposable();

        // Sub-collections are looked up by the trend collection id, while both analytics calls use
        // the colour collection id. All the work happens in doOnNext, so every emission runs
        // addColourSections.
        Disposable sectionDisposable = viewModel.getSubCollections(inspirationModel.trendsCollection.getTrendCollectionId())
                .doOnNext(this::addColourSections)
                .subscribe();
        disposables.add(sectionDisposable);
    }

    /**
     * Grids are appended to rootLayout without removing earlier ones, so each emission adds to
     * what is already on screen.
     */
    private void addColourSections(List<TrendsSubCollection> sections) {

        for (TrendsSubCollection section : sections) {
            if (section != null) {
                List<TrendsSubCollectionColor> colorList = section.getColours();

                // A null section or a section with a null colour list produces no view at all, not
                // an empty grid.
                if (colorList != null) {
                    ColorHolderView colorHolder = new ColorHolderView(getContext());
                    // Lays the swatches out five per row.
                    colorHolder.setColumnSpanCount(5);
                    colorHolder.showColors(section.getName(), colorList, this);

                    // The name is still passed to showColors; a null or empty name only hides the
                    // section header afterwards.
                    if (section.getName() == null || section.getName().isEmpty()) {
                        colorHolder.hideSection();
                    }

                    binding.rootLayout.addView(colorHolder);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inspirationModel = getArguments().getParcelable("inspiration_model");
        }

        // Builds a single-item product list from the colour collection id for the content-view
        // event.
        FacebookAnalytics.ProductItem bundle = FacebookAnalytics.ProductItem.of(inspirationModel.trendsCollection.getColorCollectionId(), 1);
        List<FacebookAnalytics.ProductItem> productsBundle = Collections.singletonList(bundle);
        FacebookAnalytics facebookAnalytics = FacebookAnalytics.getInstance(getContext());
        facebookAnalytics.logContentView(getContext(), "Inspiration", productsBundle,
                inspirationModel.trendsCollection.getDisplayName(), "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (TitleIconBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false);
        // Records the same screen under two names on every view creation.
        FirebaseTracker.getInstance().trackScreen("idea_detail",
                InspirationDetailFragment.class);
        FirebaseTracker.getInstance().trackScreen("inspiration_detail",
                InspirationDetailFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).hideProgress();
        binding.descriptionText.setText(inspirationModel.trendsCollection.getDisplayName());
        binding.titleText.setText(inspirationModel.trendsCollection.getDisplayDescription());
        String detailPath = inspirationModel.trendsCollection.getImageDetailFilepath();
        if (detailPath != null) {
            // Slashes become hyphens before the lookup, so "a/b/c" is loaded as "a-b-c".
            detailPath = detailPath.replaceAll("/", "-");
            Drawable detailImage = ImageUtils.loadDrawable(getContext(), detailPath);

            // When no drawable is found, iconImage keeps whatever the layout gives it.
            if (detailImage != null) {
                binding.iconImage.setImageDrawable(detailImage);
            }
        }
    }
}
