/*
 * Shows the image paths passed under "image_paths" as a vertical list and opens a single-image
 * fragment for whichever entry the strip adapter reports as selected. onCreate reads the paths,
 * onCreateView inflates the binding, and onViewCreated builds the adapter and subscribes to its
 * selections. onStop clears that subscription and onStart renews it only when the composite is
 * empty, so at most one selection subscription is added per start. The image view acts as a back
 * button on the host MainActivity.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ImageStripAdapter;
import com.norsazo.databinding.RecyclerBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ImageViewerFragment extends BaseFragment implements SlideUpMarker {
    public ArrayList<String> imagePaths = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public RecyclerBindingBase binding;

    public static ImageViewerFragment newInstance(final Bundle arguments) {
        final ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getStringArrayList returns null when the key is absent, so in that case the
            // empty default list is replaced by null.
            imagePaths = getArguments().getStringArrayList("image_paths");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_images, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final ImageStripAdapter adapter = new ImageStripAdapter(imagePaths);
        binding.recyclerView.setAdapter(adapter);
        // Each adapter selection opens that image; the subscription is cleared in onStop and
        // renewed in onStart.
        final Disposable disposable = adapter.getSelections()
                .doOnNext(this::openImage).subscribe();
        disposables.add(disposable);
        // The host is cast to MainActivity, so this fragment can only be shown inside that
        // activity.
        final MainActivity activity = (MainActivity) getActivity();
        activity.hideToolbar();
        activity.hideProgress();
        activity.collapseSidebar();
        // The click listener captures this activity instance rather than looking it up again on
        // each click.
        binding.imageView.setOnClickListener(v -> onBackClick(activity, v));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before the first onStart and has already added a subscription, so
        // size is 1 then and nothing is added; after onStop clears the composite, size is 0 and a
        // fresh subscription is made.
        if (binding != null && disposables != null && disposables.size() == 0) {
            final ImageStripAdapter adapter = (ImageStripAdapter) binding.recyclerView.getAdapter();
            if (adapter != null)
                disposables.add(adapter.getSelections().doOnNext(this::openImage).subscribe());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null)
            disposables.clear();
    }

    /**
     * Passes the single selected path under "image_path" to ImageViewFragment, a different class
     * from this one, and asks MainActivity to show it.
     */
    public final void openImage(final String filepath) {
        final Bundle args = new Bundle();
        args.putString("image_path", filepath);
        ((MainActivity) getActivity()).openFragment(ImageViewFragment.newInstance(args));
    }

    /**
     * The clicked view is not used; any click simply triggers the activity's back handling.
     */
    public static void onBackClick(final MainActivity activity, final View v) {
        activity.onBackPressed();
    }
}
