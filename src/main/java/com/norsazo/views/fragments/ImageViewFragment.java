/*
 * Shows one image decoded from a file path passed in its arguments, and hides the activity's
 * toolbar, progress and sidebar while it is open. newInstance sets the arguments, onCreate reads
 * "image_path", and onViewCreated decodes the file, binds it and makes a tap on the first image go
 * back.
 */
package com.norsazo.views.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.DualImageBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.activities.MainActivity;

public class ImageViewFragment extends BaseFragment implements SlideUpMarker {

    public DualImageBaseBinding binding;
    public String imagePath;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty path leaves the image unset; BitmapFactory returns null for a file it
        // cannot decode, which leaves it blank.
        if (imagePath != null && !imagePath.isEmpty()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imagePath);
            binding.secondImage.setImageBitmap(myBitmap);
        }
        // The host activity must be a MainActivity.
        MainActivity mActivity = (MainActivity) getActivity();
        mActivity.hideToolbar();
        mActivity.hideProgress();
        mActivity.collapseSidebar();

        binding.firstImage.setOnClickListener((v) -> onBackClicked(mActivity, v));

    }

    /**
     * Delegates to the activity's back handling; the view argument is not used.
     */
    public static void onBackClicked(MainActivity mActivity, View v) {
        mActivity.onBackPressed();
    }

    public static ImageViewFragment newInstance(Bundle args) {
        ImageViewFragment fragment = new ImageViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read in onCreate so the path is ready before onViewCreated decodes it.
            imagePath = getArguments().getString("image_path");
        }
    }
}
