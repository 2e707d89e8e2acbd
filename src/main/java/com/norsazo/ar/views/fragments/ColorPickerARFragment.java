/*
 * Runs the photo visualiser: a photo enters from the gallery, the camera app or an idea's saved
 * image, and each finished touch is mapped from view coordinates to image pixels and handed, with
 * the selected colour's RGB, to one RecolorImage that keeps the seed points and tape lines across
 * taps. state decides whether a finished touch paints (IMAGE) or lays tape (MASKING). Colours come
 * from the arguments, the more-colours sheet or a colour measurement, and all fill the same strip.
 * Saving writes both images and then, once the visualisation row has an id, its child rows, with
 * every subscription tracked in disposables.
 */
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.CarouselMessageDialogFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Photo visualiser: a photo from the gallery or the camera app is repainted where it is tapped,
 * in the colour chosen from the strip or the "more colours" sheet, up to the masking tape laid on
 * it, and can be saved into an idea.
 */
public class ColorPickerARFragment extends Fragment implements ColorAdapter.ColorNameListener, NewIdeaBottomSheetFragment.closeButtonClickedListner {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * gallery result from the camera result.
     */
    private static final int REQUEST_GALLERY = 100;
    private static final int REQUEST_CAPTURE = 101;
    /**
     * Created in onCreate and shared by every tap; it keeps the seed points and tape lines that
     * later taps and saves read.
     */
    public RecolorImage recolorImage;
    /**
     * The unpainted picture that taps segment; null until a photo arrives, and touches are ignored
     * until then.
     */
    public Bitmap photo;
    /**
     * What is shown and saved; equal to photo until the first tap.
     */
    public Bitmap recoloredPhoto;
    public ImageView imageView;
    public ColorAdapter colorAdapter;
    public List<Color> colorList = new ArrayList<>();
    /**
     * White until a colour is selected, so a tap with an empty strip paints white and records no
     * painted colour.
     */
    public int[] selectedRgb = {255, 255, 255};
    public Color selectedColor;
    public int selectedPosition;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to every recolour call and saved with the visualisation; nothing in this class
     * changes it.
     */
    public String wallType = "default";
    /**
     * 0 when the arguments carry none; saveIntoIdea treats any value not above 0 as no idea.
     */
    public int ideaId;
    public String ideaName;
    /**
     * IMAGE: a finished touch paints; MASKING: a finished drag lays tape.
     */
    public ARUtils.VisualizerState state = ARUtils.VisualizerState.IMAGE;
    // the colours painted on the photo, by uid
    public Map<String, Color> paintedColors = new LinkedHashMap<>();
    /**
     * 0 and null until a collection is picked in the collection sheet; handed to the more-colours
     * sheet each time it opens.
     */
    public int selectedCollectionId;
    public String selectedCollectionName;
    /**
     * Image coordinates of the last ACTION_DOWN, used as the start of a tape line.
     */
    private int touchX;
    private int touchY;
    /**
     * The pending wait for a new idea's name, kept so a second save click can drop the first wait.
     */
    private Disposable ideaCreatedDisposable;

    /**
     * Sets only the idea keys, so a fragment made here starts with an empty strip unless a
     * colorList argument is added.
     */
    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment fragment = new ColorPickerARFragment();
        Bundle args = new Bundle();
        args.putInt("idea_id_key", ideaId);
        args.putString("idea_name_key", ideaName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visualiser's callers (colour detail, idea details, deep link) pass the idea and the
        // colour strip under these keys.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
            // selectedPosition is read only along with a colour list, so it stays 0 when none is
            // passed.
            List<Color> colors = getArguments().getParcelableArrayList("colorList");
            if (colors != null) {
                colorList.addAll(colors);
                selectedPosition = getArguments().getInt("selectedPosition");
            }
        }
        // Made here, before the view exists and before onResume, so CameraFragment can register it
        // as a sensor listener and every tap finds it.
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
        strip.addOnItemTouchListener(new RecyclerTouchListener(getContext(), strip, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                selectColor(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Selecting needs an item at selectedPosition, so an empty strip keeps the white default.
        if (!colorList.isEmpty()) {
            selectColor(selectedPosition);
        }
        // An idea's photo opened in the visualiser
        Bitmap ideaPhoto = getArguments() == null || getArguments().getString("ideaImage") == null
                ? null : BitmapFactory.decodeFile(getArguments().getString("ideaImage"));
        if (ideaPhoto != null) {
            // Goes through the overridable setPhoto, so in CameraFragment an idea's photo also
            // ends live mode.
            setPhoto(ideaPhoto);
        }
        view.findViewById(R.id.ar_gallery).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        view.findViewById(R.id.ar_capture).setOnClickListener(v -> startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE));
        view.findViewById(R.id.ar_more_colours).setOnClickListener(v -> showMoreColours());
        // Only switches state; the next finished drag on the image lays the line.
        view.findViewById(R.id.ar_tape).setOnClickListener(v -> state = ARUtils.VisualizerState.MASKING);
        view.findViewById(R.id.ar_info).setOnClickListener(v ->
                CarouselMessageDialogFragment.newInstance(true).show(getChildFragmentManager(), CarouselMessageDialogFragment.TAG));
        view.findViewById(R.id.ar_save).setOnClickListener(v -> saveIntoIdea());
    }

    /** Opens the "more colours" sheet, showing only the chosen collection's colours once one is chosen. */
    public void showMoreColours() {
        // Passes the collection id and name saved by onCollectionChosen, which are 0 and null
        // before any choice.
        MoreColourBottomSheetFragment.getInstance(null, null, null, 0, selectedCollectionId, selectedCollectionName)
                .show(getChildFragmentManager(), "MoreColours");
    }

    private void onCollectionChosen(TrendsCollection collection) {
        // Remembers the picked collection and reopens the sheet with it at once.
        selectedCollectionId = collection.getTrendCollectionId();
        selectedCollectionName = collection.getDisplayName();
        showMoreColours();
    }

    /** Makes the strip's colour at position the one that taps paint with. */
    public void selectColor(int position) {
        // Highlights the item in the strip, then getSelectedColorName sets selectedColor and
        // selectedRgb from the same position.
        colorAdapter.setSelecteditem(position);
        getSelectedColorName(position, colorList);
    }

    /** Sets the photo to paint on and forgets the earlier taps. */
    public void setPhoto(Bitmap bitmap) {
        // Stored as a non-mutable ARGB_8888 copy so every photo reaches the segmentor in one pixel
        // format.
        photo = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Shown and saved as it is until the first tap.
        recoloredPhoto = photo;
        // Without these resets, the seed points and painted colours of the previous photo would be
        // painted or saved with this one.
        recolorImage.resetTapPoints();
        paintedColors.clear();
        imageView.setImageBitmap(photo);
    }

    /** Repaints the region under the image point (x, y) in the selected colour, up to the tape lines. */
    public Bitmap tap(int x, int y) {
        // Colours are kept by uid, so painting with one colour many times saves it once, in the
        // order of its first use.
        if (selectedColor != null) {
            paintedColors.put(selectedColor.getUid(), selectedColor);
        }
        // false marks a still photo; the live camera passes true here.
        recoloredPhoto = recolorImage.recolorImageSensorSegmentor(x, y, photo, selectedRgb[0], selectedRgb[1], selectedRgb[2], false, wallType);
        imageView.setImageBitmap(recoloredPhoto);
        return recoloredPhoto;
    }

    /**
     * Lays a tape line between two image points and leaves the masking state; a line shorter than
     * the configured threshold is taken for no line.
     */
    public void layTape(int x1, int y1, int x2, int y2) {
        // Length in image pixels: a drag from (0, 0) to (30, 40) is 50 long, so with a threshold
        // of 60 nothing is laid and the state stays MASKING for the next drag.
        if (Math.hypot(x2 - x1, y2 - y1) >= new ConfigurationPreferences(getContext()).getMaskingLineThreshold()) {
            recolorImage.getMaskTapeLines().add(new LineEndPoints(x1, y1, x2, y2));
            state = ARUtils.VisualizerState.IMAGE;
        }
    }

    private boolean onImageTouched(View view, MotionEvent event) {
        // With no photo or an unmeasured view there is nothing to map to, and a width of 0 would
        // divide by zero below.
        if (photo == null || view.getWidth() == 0) {
            return true;
        }
        // Scales view coordinates to image pixels in float arithmetic and then truncates: a touch
        // at x 300 in a 1080-wide view over a 540-wide photo maps to 150.
        int x = (int) (event.getX() * photo.getWidth() / view.getWidth());
        int y = (int) (event.getY() * photo.getHeight() / view.getHeight());
        // Down only records the start and moves are ignored, so a tape line is the straight
        // segment from down to up.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = x;
            touchY = y;
        } else if (event.getAction() == MotionEvent.ACTION_UP && state == ARUtils.VisualizerState.MASKING) {
            // In masking state a finished touch is a tape attempt, never a paint.
            layTape(touchX, touchY, x, y);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the release point paints, so a drag in IMAGE state paints where the finger
            // lifts.
            tap(x, y);
        }
        // Consuming ACTION_DOWN is what lets this listener receive the ACTION_UP of the same
        // gesture.
        return true;
    }

    @Override
    public void getSelectedColorName(int position, List<Color> labelerColorList) {
        // Reached from selectColor and from the colour adapter's listener; position must be a
        // valid index of the given list.
        selectedPosition = position;
        selectedColor = labelerColorList.get(position);
        // The hex string is normalised before parsing; a colour of #FF8000 gives 255, 128, 0, and
        // Color.parseColor throws on a string it cannot parse.
        int color = android.graphics.Color.parseColor(ColorUtils.normalizeHex(labelerColorList.get(position).getRgb()));
        selectedRgb = new int[]{android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color)};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request-code-2 branches are tested before the photo branches, so a sheet result is
        // never taken for a photo.
        if (requestCode == 2 && data != null && data.hasExtra("colorList")) {
            // A colour picked in the "more colours" sheet fills the strip and becomes the selection.
            List<Color> colors = data.getParcelableArrayListExtra("colorList");
            colorList.clear();
            colorList.addAll(colors);
            selectColor(data.getIntExtra("selectedPosition", 0));
        } else if (requestCode == 2 && resultCode == 5002) {
            // The sheet's collection filter: the collections to choose from, the choice reopens the sheet.
            disposables.add(TrendsCollectionRepository.getInstance(getContext()).getAllTrends().firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collections -> new TrendsCollectionBottomSheet().showSheet(getChildFragmentManager(),
                            collections, selectedCollectionId, this::onCollectionChosen), Throwable::printStackTrace));
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // When no output file is given, the camera app returns a small thumbnail bitmap in the
            // data extra, and that thumbnail becomes the photo.
            if (requestCode == REQUEST_CAPTURE && data.getExtras() != null) {
                setPhoto((Bitmap) data.getExtras().get("data"));
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                try (InputStream stream = getActivity().getContentResolver().openInputStream(data.getData())) {
                    // decodeStream returns null for a picture it cannot read; setPhoto then throws
                    // on the copy before changing anything, and the catch below absorbs it.
                    setPhoto(BitmapFactory.decodeStream(stream));
                } catch (Exception e) {
                    // An unreadable picture leaves the current photo in place.
                }
            }
        }
    }

    /**
     * Saves the repainted photo into the idea the visualiser was opened for; without one, the
     * new-idea sheet creates the idea and hands it back through StoreEventBus.
     */
    public void saveIntoIdea() {
        // Nothing to save before the first photo, since recoloredPhoto is set only together with
        // one.
        if (recoloredPhoto == null) {
            return;
        }
        // -1 or 0: opened for no idea
        if (ideaId > 0) {
            saveVisualization(ideaId);
            return;
        }
        // CompositeDisposable.remove also disposes, so repeated clicks leave a single wait for the
        // new idea rather than one per click.
        if (ideaCreatedDisposable != null) {
            disposables.remove(ideaCreatedDisposable);
        }
        // take(1) ends the wait after the first idea name, so one created idea triggers exactly
        // one save.
        ideaCreatedDisposable = StoreEventBus.getInstance().observeIdeaName().take(1).subscribe(this::onIdeaCreated);
        disposables.add(ideaCreatedDisposable);
        new NewIdeaBottomSheetFragment(this).show(getChildFragmentManager(), "NewIdea");
    }

    private void onIdeaCreated(MyIdeaName idea) {
        // Keeping the new id sends later saves straight into this idea without the sheet.
        ideaId = idea.getIdeaId();
        ideaName = idea.getIdeaName();
        saveVisualization(ideaId);
    }

    /** Stores the visualisation (images, tap points, painted colours, tape and wall type) as an item of the idea. */
    public void saveVisualization(int ideaId) {
        MyIdeaViewModel viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        // Both images are written and their paths taken before the database work starts, so they
        // reflect the state at the moment of saving.
        String imagePath = ARUtils.saveToInternalStorage(getContext(), recoloredPhoto, false);
        String originalPath = ARUtils.saveOriginalToInternalStorage(getContext(), photo, false);
        List<SeedPointWithColor> seedPoints = recolorImage.getSavedSeedPoints();
        MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(ideaId);
        visualization.setTimeStamp(System.currentTimeMillis());
        // Child rows need the visualisation's generated id, so they are built only inside its
        // success callback; each child save then runs on its own, in no set order.
        disposables.add(viewModel.saveVisualizationAsync(visualization).subscribe(vizId -> {
            MyIdeaVisualizationImage image = new MyIdeaVisualizationImage();
            image.setMyIdeaVisualizationId(vizId.intValue());
            image.setImagePath(imagePath);
            // The image row and the colour rows share the visualisation's timestamp.
            image.setTimeStamp(visualization.getTimeStamp());
            disposables.add(viewModel.saveVisualizationImageAsync(image).subscribe());
            MyIdeaVisualizationOriginalImage original = new MyIdeaVisualizationOriginalImage();
            original.setMyIdeaVisualizationId(vizId);
            original.setOriginalImagePath(originalPath);
            disposables.add(viewModel.saveOriginalImageAsync(original).subscribe());
            for (SeedPointWithColor seedPoint : seedPoints) {
                MyIdeaVisualizationSeedPoint point = new MyIdeaVisualizationSeedPoint();
                point.setMyIdeaVisualizationId(vizId);
                point.setX(seedPoint.getXPos());
                point.setY(seedPoint.getYPos());
                point.setR(seedPoint.getR());
                point.setG(seedPoint.getG());
                point.setB(seedPoint.getB());
                disposables.add(viewModel.saveSeedPointAsync(point).subscribe());
            }
            for (Color painted : paintedColors.values()) {
                MyIdeaVisualizationColour colour = new MyIdeaVisualizationColour();
                colour.setMyIdeaVisualizationId(vizId.intValue());
                colour.setColourUid(painted.getUid());
                colour.setCollectionId(painted.getCollectionId());
                colour.setTimeStamp(visualization.getTimeStamp());
                disposables.add(viewModel.saveVisualizationColorAsync(colour).subscribe());
            }
            for (LineEndPoints line : recolorImage.getMaskTapeLines()) {
                MyIdeaVisualizationMaskingTapeEndPoint tape = new MyIdeaVisualizationMaskingTapeEndPoint();
                tape.setMyIdeaVisualizationId(vizId);
                tape.setStartX(line.startPoint.x);
                tape.setStartY(line.startPoint.y);
                tape.setEndX(line.endPoint.x);
                tape.setEndY(line.endPoint.y);
                disposables.add(viewModel.saveMaskingTapeEndPointAsync(tape).subscribe());
            }
            MyIdeaVisualizationWallType wall = new MyIdeaVisualizationWallType();
            wall.setMyIdeaVisualizationId(vizId);
            wall.setWallTypeSel(wallType);
            disposables.add(viewModel.saveWallTypeAsync(wall).subscribe());
        }, Throwable::printStackTrace));
    }

    /**
     * A colour measured by the colour sensor (CIE Lab): the bundled colours of the sensor's
     * collections fill the strip nearest first (ΔE2000), and the nearest becomes the selection.
     */
    public void onColourMeasured(double[] lab) {
        // Query and sort run on the io scheduler and the strip is refilled on the main thread;
        // firstElement stops after the first result, so later database changes do not refill the
        // strip.
        disposables.add(ColorRepository.getInstance(getContext())
                .getAllColorsForCollectionIds(new ConfigurationPreferences(getContext()).getNixCollections())
                .firstElement()
                .map(colors -> new ColorMatcher().sortByDistance(lab, colors))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> {
                    colorList.clear();
                    colorList.addAll(colors);
                    // An empty result leaves the strip empty while the previous selection stays in
                    // selectedColor and selectedRgb.
                    if (!colorList.isEmpty()) {
                        selectColor(0);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes every pending query, save and idea wait, so saves still in flight are
        // dropped and no callback runs after destruction.
        disposables.clear();
    }

    @Override
    public void onCloseButtonClicked() {
    }
}
