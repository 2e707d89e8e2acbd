/*
 * Lists inspiration collections. A subscription to the view model's trends stream copies each
 * non-empty emission into the shared inspirations list and builds a new adapter over it; a null or
 * empty emission shows the empty view instead. onStop clears the subscription, and onStart
 * subscribes again when none is active, so the list reloads each time the fragment returns to the
 * foreground. A tap opens the trends screen when the tapped collection is the one linked to the
 * banner, and a detail screen carrying the model otherwise.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.databinding.ProgressListBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.InspirationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourTrendsFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InspirationFragment extends BaseFragment implements InspirationAdapter.OnInspirationClickListener {

    public ProgressListBindingBase binding;
    public InspirationAdapter adapter;
    /**
     * The adapter is given this same list, and it is refilled in place, so the positions handed to
     * onInspirationClick index exactly the data on screen.
     */
    public List<InspirationModelWithColourList> inspirations = new ArrayList<>();
    public InspirationViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ProgressListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false);
        DorderiaTracker.reportAction("Screen View", "View", "inspiration");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(InspirationViewModel.class);
        loadInspirations();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).hideProgress();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first onStart follows onActivityCreated, which has already subscribed, so the size
        // is 1 and nothing is repeated; after onStop the size is 0 and the list reloads.
        if (viewModel != null && disposables != null && disposables.size() == 0) {
            loadInspirations();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes the current subscriptions but leaves the composite usable, so
            // loadInspirations can add to it again on the next start.
            disposables.clear();
        }
    }

    public final void loadInspirations() {
        // Each emission from the trends stream goes through showInspirations on whatever thread
        // the stream emits on.
        Disposable disposable = viewModel.getTrends()
                .doOnNext(this::showInspirations)
                .subscribe();
        disposables.add(disposable);
    }

    private void showInspirations(List<InspirationModelWithColourList> inspirationList) {
        if (inspirationList != null && inspirationList.size() > 0) {
            // Clearing before addAll makes a repeated emission replace the list rather than extend
            // it; e.g. 3 items, then 2, leaves 2.
            if (inspirations != null && inspirations.size() > 0) {
                inspirations.clear();
            }
            inspirations.addAll(inspirationList);
            adapter = new InspirationAdapter(inspirations, this);
            binding.recyclerView.setAdapter(adapter);
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInspirationClick(int position) {
        // position is an index into inspirations, matching the adapter's order.
        String collectionId = inspirations.get(position).getTrendsCollection().getColorCollectionId();
        ConfigurationPreferences pref = new ConfigurationPreferences(getContext());
        String bannerCollectionId = pref.getBannerLinkedCollection();

        Fragment fragment;
        // Case-insensitive comparison of the stored banner collection id with the tapped one; the
        // stored value is dereferenced, so it must not be null.
        if (bannerCollectionId.equalsIgnoreCase(collectionId)) {
            fragment = new ColourTrendsFragment();
        } else {
            Bundle bundle = new Bundle();
            // Uses the key InspirationDetailFragment reads in onCreate.
            bundle.putParcelable("inspiration_model", inspirations.get(position));
            fragment = InspirationDetailFragment.newInstance(bundle);
        }
        ((MainActivity) getActivity()).openFragment(fragment);
    }
}
