/*
 * Shows the colours of one collection in a five-column grid and hands the tapped colour back up
 * the fragment tree. Once the view exists, the collection id from the arguments loads the
 * subcollections. Their colour uids are gathered and used to load the colours, which are appended
 * to colors and bound to the adapter. A tap builds a result intent holding the whole list and the
 * position, and delivers it straight to the target fragment of the grandparent fragment. All
 * subscriptions live in disposables, which is created with the view and disposed with it.
 */
package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorPaletteAdapter;
import com.norsazo.databinding.ProgressRecyclerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.viewmodels.fragmentviewmodel.ColorsViewModel;
import com.norsazo.views.ColorHolderView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ColourCollectionFragment extends Fragment {

    public ProgressRecyclerBaseBinding binding;
    public ColorsViewModel colorsViewModel;
    public GridLayoutManager layoutManager;
    public CompositeDisposable disposables;
    public ColorHolderView collectionView;
    public ColorPaletteAdapter colorAdapter;
    /**
     * Accumulates every colour loaded for the current view; it is emptied in onViewCreated, and
     * adapter positions index into it.
     */
    public List<Color> colors = new ArrayList<>();

    public static ColourCollectionFragment newInstance(Bundle args) {
        ColourCollectionFragment subCollectionFragment = new ColourCollectionFragment();
        subCollectionFragment.setArguments(args);
        return subCollectionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress bar stays visible until showColors hides it on the first batch of colours.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_colors, container, false);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 5);
        collectionView = new ColorHolderView(getContext());
        binding.progressBar.setVisibility(View.VISIBLE);
        // The adapter must exist before showColors runs, since showColors only hands it new
        // colours.
        initAdapter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        colorsViewModel = new ViewModelProvider(this).get(ColorsViewModel.class);
        // Created here rather than at the field, so loadColors is only valid after this point, and
        // each new view gets a fresh composite after the previous one was disposed.
        disposables = new CompositeDisposable();
        // The fragment instance, and with it this list, outlives view recreation, so old colours
        // are dropped before the new load.
        colors.clear();
        // One list is shared by every emission of the subcollection stream, so each later emission
        // also requests the uids gathered by earlier ones.
        List<String> colourIds = new ArrayList<>();

        // Bundle.getInt yields 0 when the key is missing.
        int id = getArguments().getInt("selected_collection_id");
        Disposable disposable = colorsViewModel.getSubCollections(id)
                .doOnNext(trendsSubCollection -> collectColourUids(colourIds, trendsSubCollection))
                .subscribe(ignored -> { }, throwable -> { });
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            // Stops pending callbacks from touching binding after the view is gone; the disposed
            // composite is replaced in the next onViewCreated.
            disposables.dispose();
        }
        super.onDestroyView();
    }

    private void collectColourUids(List<String> colourIds, List<TrendsSubCollection> trendsSubCollections) {
        for (TrendsSubCollection subCollection : trendsSubCollections) {
            if (subCollection != null && subCollection.getColours() != null) {
                colourIds.addAll(subCollection.getColourUids());
            } else {
                // A null subcollection, or one without colours, contributes no uids and keeps the
                // progress bar showing.
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }
        // Runs once per emission, after the whole list has been walked.
        loadColors(colourIds);
    }

    public final void loadColors(List<String> colourIds) {
        Disposable disposable = colorsViewModel.getColorsById(colourIds)
                .doOnNext(this::addColors)
                .subscribe(ignored -> { }, throwable -> { });
        disposables.add(disposable);
    }

    private void addColors(List<Color> colors) {
        // Appends instead of replacing, so the grid shows the running total across all loads.
        this.colors.addAll(colors);
        showColors(this.colors);
    }

    public final void showColors(List<Color> colors) {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(layoutManager);
        // setAdapter is called again on every batch, rebinding the grid to the adapter.
        colorAdapter.setColors(colors);
        binding.recyclerView.setAdapter(colorAdapter);
    }

    public final void initAdapter() {
        colorAdapter = new ColorPaletteAdapter(this::onColorPicked);
    }

    private void onColorPicked(String colorLabel, String uid, int position) {
        // position indexes colors, the list last passed to the adapter; the label and uid from the
        // callback are not used.
        if (!colors.isEmpty()) {
            returnResult(colors, position);
        }
    }

    public final void returnResult(List<Color> trendsColor, int position) {
        // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
        ArrayList<Color> colourList = new ArrayList<>(trendsColor);
        if (!colourList.isEmpty()) {
            AnalyticsEvents.logSelectColourCollection(colourList.get(position).getUid());
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("colorList", colourList);
        intent.putExtra("selectedPosition", position);
        // Hand the picked colours back to the target fragment of the grandparent
        Fragment parentFragment = getParentFragment().getParentFragment();
        parentFragment.getTargetFragment().onActivityResult(
                2, 5000, intent
        );
    }

}
