/*
 * Lists videos from the view model's stream and opens the tapped video's URL through CommonUtils.
 * onActivityCreated hides the activity's progress and toolbar and then subscribes. Each non-empty
 * emission builds a new adapter whose click callback indexes into that same emitted list. onStop
 * clears the subscription, and onStart subscribes again only while no adapter has been built.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.VideoAdapter;
import com.norsazo.databinding.RecyclerViewBaseBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.CommonUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoListFragment extends BaseFragment {

    public RecyclerViewBaseBinding binding;
    public VideoAdapter adapter;
    public VideosViewModel viewModel;
    /**
     * Created once per instance. onStop clears it, and onStart makes the subscription again when
     * no videos were shown yet.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerViewBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        DorderiaTracker.reportAction("Screen View", "View", "videos");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VideosViewModel.class);

        setupActivityUi();

        loadVideos();
    }

    private void loadVideos() {
        Disposable disposable = viewModel.getAllVideos()
                .doOnNext(this::showVideos)
                .subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first onStart follows onActivityCreated, so the size is 1 and nothing repeats. Once
        // an adapter exists, returning to the foreground keeps the shown list instead of reloading
        // it.
        if (adapter == null && disposables.size() == 0) {
            loadVideos();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The casts need the fragment to be attached to a MainActivity.
     */
    public final void setupActivityUi() {
        ((MainActivity) getActivity()).hideProgress();
        ((MainActivity) getActivity()).hideToolbar();
    }

    private void showVideos(List<Video> videos) {
        // A null or empty emission changes nothing, leaving any earlier adapter in place.
        if (!CommonUtils.isNullOrEmpty(videos)) {
            // The lambda captures this emission's list, so a position always indexes the list the
            // adapter was built from.
            adapter = new VideoAdapter(videos, position -> playVideo(videos, position));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void playVideo(List<Video> videos, int index) {
        CommonUtils.openUrl(getActivity(), videos.get(index).getVideoURL());
    }
}
