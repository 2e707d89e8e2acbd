/*
 * Lists videos as tappable cards that show a thumbnail, a fixed localized heading and the video
 * title. Binding prefers a tablet thumbnail on tablets, loads the image through the image helper,
 * and wires a click that reports a tracking action before passing the row position to the optional
 * listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ContentCaptionBaseBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public List<Video> videos;
    /**
     * One shared binding field, overwritten by each new holder; it refers to whichever row
     * was created last.
     */
    public ContentCaptionBaseBinding binding;
    public OnVideoClickListener listener;

    public VideoAdapter(List<Video> videos, OnVideoClickListener listener){
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        // Takes the binding attached to this row's view rather than the shared field, which points
        // at whichever row was created last.
        ContentCaptionBaseBinding binding = androidx.databinding.DataBindingUtil.getBinding(viewHolder.itemView);
        String thumbnailUrl = null;

        // On tablets the tablet thumbnail is tried first. When that is null, or on phones, the
        // general thumbnail is used.
        if (DeviceUtils.isTablet(context)) {
            thumbnailUrl = videos.get(position).getThumbnailIpadTablet();
        }

        if (thumbnailUrl == null) {
            thumbnailUrl = videos.get(position).getThumbnail();
        }

        if (thumbnailUrl != null) {
            // Every slash in the URL becomes a dash before the lookup, so "a/b.jpg" is requested
            // as "a-b.jpg". When nothing loads, the image view keeps its earlier content.
            Drawable drawable = ImageUtils.loadDrawable(context, thumbnailUrl.replaceAll("/", "-"));
            if (drawable != null) {
                binding.contentImage.setImageDrawable(drawable);
            }
        }
        final String title = videos.get(position).getTitle();
        // Every card gets the same localized heading; only the caption differs per video.
        binding.contentTitle.setText(Localizer.getLocalizedString(context, "mainmenu_videosTitle"));
        binding.captionTitle.setText(title);
        // The click captures the position at bind time, and that is the index reported to the
        // listener.
        binding.rootLayout.setOnClickListener(view -> onVideoClicked(title, position, view));
    }

    private void onVideoClicked(String title, int position, View view) {
        // Each click is tracked with Dorderia before the listener, which may be null, is told.
        DorderiaTracker.reportAction("Play Video", "View", title);
        if (listener != null) {
            listener.onVideoSelected(position);
        }
    }
    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type. RecyclerView then
        // reuses a holder only for the same position and calls onCreateViewHolder once per
        // distinct position shown.
        return position;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = (ContentCaptionBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);

        }
    }


    public interface OnVideoClickListener {
        public void onVideoSelected(int position);
    }
}
