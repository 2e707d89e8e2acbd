/*
 * Lists video guides as rows with a thumbnail and title, and reports the tapped position to an
 * optional listener. Each holder's constructor binds its inflated view, and onBindViewHolder later
 * fetches that binding back from the holder's itemView to fill it in.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoGuideBindingBase;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoViewHolder> {


    public List<VideoGuide> videos;

    /**
     * A single binding shared by the whole adapter, replaced each time a holder is created;
     * onBindViewHolder writes to the binding of the holder passed in, not to this one.
     */
    public VideoGuideBindingBase binding;

    public OnVideoClickListener listener;

    public VideoGuideAdapter(List<VideoGuide> videos, OnVideoClickListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(int index);
    }

    /**
     * With a null listener, taps do nothing.
     */
    private void onVideoClicked(int index, View view) {
        if (listener != null) {
            listener.onVideoClick(index);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_video_guide, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoGuideBindingBase binding = DataBindingUtil.getBinding(holder.itemView);

        String imageLink = null;
        // On tablets the tablet thumbnail is tried first, and a null result falls back to the
        // standard thumbnail. Slashes in the chosen name then become dashes before loading.
        if (DeviceUtils.isTablet(binding.videoGuideImage.getContext())) {
            imageLink = videos.get(position).getThumbnailTablet();
        }

        if (imageLink == null) {
            imageLink = videos.get(position).getThumbnail();
        }

        if (imageLink != null) {
            imageLink = imageLink.replaceAll("/", "-");

            Drawable drawable = ImageUtils.loadDrawable(binding.videoGuideImage.getContext(), imageLink);
            if (drawable != null) {
                binding.videoGuideImage.setImageDrawable(drawable);
            }
        }

        binding.titleText.setText(videos.get(position).getTitle());

        // The listener receives the position captured at bind time.
        binding.rootLayout.setOnClickListener(view -> onVideoClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView creates one
        // holder per row and only reuses a holder for the same position.
        return position;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
