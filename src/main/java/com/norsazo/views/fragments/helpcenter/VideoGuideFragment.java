/*
 * Loads the help-centre video guides from VideosViewModel into a vertical list and plays a tapped
 * guide in a YouTube dialog when the device is online. onActivityCreated starts the first load.
 * onStop clears the subscription, and onStart reloads only while no adapter exists and nothing is
 * subscribed. Each guide list that is emitted replaces the adapter.
 */
package com.norsazo.views.fragments.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.databinding.RecyclerViewBindingBase;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoGuideFragment extends BaseFragment {

    public CompositeDisposable disposables = new CompositeDisposable();
    public RecyclerViewBindingBase binding;
    public VideoGuideAdapter adapter;
    public VideosViewModel viewModel;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(VideosViewModel.class);

        // The onStart that follows finds this subscription already stored, so the guides are not
        // loaded twice.
        loadGuides();
    }

    private void loadGuides() {
        Disposable disposable = viewModel.getAllVideoGuides()
                .doOnNext(videoGuides -> showGuides(videoGuides))
                .subscribe();

        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once an adapter exists, the shown guides are kept across stop and start.
        if (adapter == null && disposables.size() == 0) {
            loadGuides();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // After clearing, guides not yet shown load again in onStart.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here because the binding exists only after onCreateView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * position indexes the same list the adapter was built from.
     */
    private void onGuideClicked(List<VideoGuide> guides, int position) {
        VideoGuide videoGuide = guides.get(position);

        openGuideDialog(videoGuide);
    }

    private void showGuides(List<VideoGuide> videoGuides) {
        // A null or empty list leaves adapter null, so the next onStart after a stop tries again.
        if (!CommonUtils.isNullOrEmpty(videoGuides)) {
            adapter = new VideoGuideAdapter(videoGuides, (position) -> onGuideClicked(videoGuides, position));
            binding.recyclerView.setAdapter(adapter);
        }
    }


    public final void openGuideDialog(VideoGuide videoGuide) {
        // When offline, the host, which must be a MainActivity, shows its store-locator error
        // instead of the dialog.
        if(DialogUtils.isNetworkConnected(getActivity())) {
            FragmentManager manager = getChildFragmentManager();
            // The dialog is shown through the child fragment manager, tagged with the dialog class
            // name, and then registered with DialogManager.
            DialogFragment videoDailog
                    = YouTubeDialogFragment.newInstance(videoGuide.getCode(), false);

            videoDailog.show(manager, YouTubeDialogFragment.class.getName());
            DialogManager.getInstance().addFragment(videoDailog);
        }else {
            ((MainActivity) getContext()).showStoreLocatorError();
        }
    }
}
