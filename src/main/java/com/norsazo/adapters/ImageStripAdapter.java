/*
 * Shows image files from a list of paths as a strip of image views and republishes the path of
 * each tapped image on an Rx subject. Callers subscribe through getSelections, and each bind
 * decodes the file at the row's path and attaches a click handler that emits that same path.
 */
package com.norsazo.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

import java.util.List;

public class ImageStripAdapter extends RecyclerView.Adapter<ImageStripAdapter.ImageViewHolder> {
    public List<String> imagePaths;
    /**
     * A PublishSubject only delivers clicks made after a subscriber has subscribed, so earlier
     * taps are not replayed.
     */
    public final io.reactivex.subjects.PublishSubject<String> subject = io.reactivex.subjects.PublishSubject.create();

    public ImageStripAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public io.reactivex.Observable<String> getSelections() {
        return subject;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bindImage(imagePaths.get(position));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindImage(String imagePath) {
            // The full file is decoded on every bind. If it cannot be decoded, decodeFile returns
            // null and the image view is left without a bitmap.
            Bitmap image = BitmapFactory.decodeFile(imagePath);
            ImageView imageView = itemView.findViewById(R.id.image);
            imageView.setImageBitmap(image);
            // The handler is replaced on every bind, so a recycled view emits the path of the item
            // it now shows rather than an earlier one.
            imageView.setOnClickListener(v -> onImageClicked(imagePath, v));
        }

        private void onImageClicked(String path, View v) {
            subject.onNext(path);
        }
    }
}
