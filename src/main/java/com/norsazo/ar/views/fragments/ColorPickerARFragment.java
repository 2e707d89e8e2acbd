package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.CarouselMessageDialogFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo visualiser: a photo from the gallery or the camera app is repainted where it is tapped,
 * in the colour chosen from the strip or the "more colours" sheet, and can be saved into an idea.
 */
public class ColorPickerARFragment extends Fragment implements ColorAdapter.ColorNameListener, NewIdeaBottomSheetFragment.closeButtonClickedListner {
    private static final int REQUEST_GALLERY = 100;
    private static final int REQUEST_CAPTURE = 101;
    public RecolorImage recolorImage;
    public Bitmap photo;
    public Bitmap recoloredPhoto;
    public ImageView imageView;
    public ColorAdapter colorAdapter;
    public List<Color> colorList = new ArrayList<>();
    public int[] selectedRgb = {255, 255, 255};
    public String wallType = "default";
    public int ideaId;
    public String ideaName;

    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment fragment = new ColorPickerARFragment();
        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
        recolorImage = new RecolorImage(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ar_visualizer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.ar_image);
        imageView.setOnTouchListener(this::onImageTouched);
        RecyclerView strip = view.findViewById(R.id.ar_colour_strip);
        strip.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(colorList, 0, this, 0, "");
        strip.setAdapter(colorAdapter);
        view.findViewById(R.id.ar_gallery).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        view.findViewById(R.id.ar_capture).setOnClickListener(v -> startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE));
        view.findViewById(R.id.ar_more_colours).setOnClickListener(v ->
                MoreColourBottomSheetFragment.getInstance(null, null, null, 0, 0, null)
                        .show(getChildFragmentManager(), "MoreColours"));
        view.findViewById(R.id.ar_info).setOnClickListener(v ->
                CarouselMessageDialogFragment.newInstance(true).show(getChildFragmentManager(), CarouselMessageDialogFragment.TAG));
        view.findViewById(R.id.ar_save).setOnClickListener(v -> saveIntoIdea());
    }

    /** Sets the photo to paint on and forgets the earlier taps. */
    public void setPhoto(Bitmap bitmap) {
        photo = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        recoloredPhoto = photo;
        recolorImage.resetTapPoints();
        imageView.setImageBitmap(photo);
    }

    /** Repaints the region under the image point (x, y) in the selected colour. */
    public Bitmap tap(int x, int y) {
        recoloredPhoto = recolorImage.recolorImageSensorSegmentor(x, y, photo, selectedRgb[0], selectedRgb[1], selectedRgb[2], false, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }

    private boolean onImageTouched(View view, MotionEvent event) {
        if (photo == null || event.getAction() != MotionEvent.ACTION_UP || view.getWidth() == 0) {
            return true;
        }
        tap((int) (event.getX() * photo.getWidth() / view.getWidth()), (int) (event.getY() * photo.getHeight() / view.getHeight()));
        return true;
    }

    @Override
    public void getSelectedColorName(int position, List<Color> labelerColorList) {
        int color = android.graphics.Color.parseColor(ColorUtils.normalizeHex(labelerColorList.get(position).getRgb()));
        selectedRgb = new int[]{android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color)};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null && data.hasExtra("colorList")) {
            // A colour picked in the "more colours" sheet fills the strip and becomes the selection.
            List<Color> colors = data.getParcelableArrayListExtra("colorList");
            colorList.clear();
            colorList.addAll(colors);
            int selected = data.getIntExtra("selectedPosition", 0);
            colorAdapter.setSelecteditem(selected);
            getSelectedColorName(selected, colorList);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAPTURE && data.getExtras() != null) {
                setPhoto((Bitmap) data.getExtras().get("data"));
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                try (InputStream stream = getActivity().getContentResolver().openInputStream(data.getData())) {
                    setPhoto(BitmapFactory.decodeStream(stream));
                } catch (Exception e) {
                    // An unreadable picture leaves the current photo in place.
                }
            }
        }
    }

    /** Saves the repainted photo and opens the sheet that creates the idea it goes into. */
    public void saveIntoIdea() {
        if (recoloredPhoto == null) {
            return;
        }
        ARUtils.saveToInternalStorage(getContext(), recoloredPhoto, false);
        new NewIdeaBottomSheetFragment(this).show(getChildFragmentManager(), "NewIdea");
    }

    @Override
    public void onCloseButtonClicked() {
    }
}
