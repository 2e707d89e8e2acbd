/*
 * Lists the library names from the libs string array and opens the matching license when a row is
 * clicked, by replacing the parent fragment's child container with a ThirdPartyDetailFragment on
 * the back stack. setupList adds the click subscription when the view is created. onStop clears it
 * and onStart adds a new one only when none is held, so at most one is added per start. The screen
 * is tracked under "about" each time the view is created.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ThirdPartyLibAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.TitleListBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

public class ThirdPartyListFragment extends BaseFragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    public TitleListBaseBinding binding;

    public static ThirdPartyListFragment newInstance() {
        return new ThirdPartyListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_list, container, false);
        FirebaseTracker.getInstance().trackScreen("about", ThirdPartyListFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    public final void setupList() {
        final ThirdPartyLibAdapter adapter = new ThirdPartyLibAdapter(getLicenseLibraries());
        binding.gardenSuggestionsInspirationsList.setAdapter(adapter);
        // The clicked position is used directly as the index into the licenses array, so libs and
        // licenses must list their entries in the same order.
        disposables.add(adapter.getClicks().doOnNext(position -> openLicense((int) position)).subscribe());
        binding.gardenSuggestionsInspirationsList.setLayoutManager(new LinearLayoutManager(getContext()));
        final DividerItemDecoration divider =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.gardenSuggestionsInspirationsList.addItemDecoration(divider);
    }

    public final void openLicense(final int position) {
        final Bundle args = new Bundle();
        args.putInt("license_index", position);
        // Requires a parent fragment whose layout has child_fragment_container; addToBackStack
        // makes back return to this list.
        getParentFragment().getChildFragmentManager().beginTransaction()
                .replace(R.id.child_fragment_container, ThirdPartyDetailFragment.newInstance(args))
                .addToBackStack(null)
                .commit();
    }

    public final List<String> getLicenseLibraries() {
        // Arrays.asList gives a fixed-size list view over the resource array.
        return Arrays.asList(getContext().getResources().getStringArray(R.array.libs));
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start setupList has already subscribed, so size is 1 and nothing is added;
        // after onStop clears the composite a new subscription is made.
        if (binding != null && disposables.size() == 0 && binding.gardenSuggestionsInspirationsList.getAdapter() != null)
            disposables.add(((ThirdPartyLibAdapter) binding.gardenSuggestionsInspirationsList.getAdapter()).getClicks().doOnNext(position -> openLicense((int) position)).subscribe());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the click subscription; onStart, or setupList when the view is created again,
        // adds a new one.
        if (disposables != null)
            disposables.clear();
    }
}
