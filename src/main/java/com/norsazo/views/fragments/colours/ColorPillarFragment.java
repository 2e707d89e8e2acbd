/*
 * Shows colour pillars in a horizontal, snapping list loaded from ColorWallViewModel, and acts on
 * a tapped colour in one of two ways. When the target fragment is a BottomSheetChildFragment, the
 * colours are reordered column by column and handed back through the target's onActivityResult.
 * Otherwise a colour detail screen opens, possibly for a same-named colour that has tester
 * products. The lifecycle steps depend on each other: onCreate reads arguments, onCreateView
 * inflates the binding, onViewCreated sets up the layout manager and snap helper, and
 * onActivityCreated creates the view model and starts loading. The field position carries the
 * scroll index across these steps and is restored after each load.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorPillarAdapter;
import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.RecyclerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ColorPillar;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.views.Refreshable;
import com.norsazo.viewmodels.ColorWallViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ColorPillarFragment extends Fragment
        implements Refreshable, ColorSwatchAdapter.ColorSelectListener {

    public static final String TAG = ColorPillarFragment.class.getName();
    /**
     * Holds the subscriptions from loadColors and refresh. onStop clears it, and clear() leaves
     * the composite usable. onStart reads an empty composite as meaning no load is pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Horizontal manager created in onViewCreated. snapToPosition passes it to the snap helper.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Index to scroll back to. It starts from the arguments and is overwritten with the first
     * visible item whenever a tap opens the detail path.
     */
    public int position;
    public int ideaId;
    public String ideaName, ideaSpace;
    public ColorPillarAdapter colorAdapter;
    public CustomLinearSnapHelper snapHelper;
    public RecyclerBaseBinding binding;
    public ColorWallViewModel colorViewModel;
    public SharedPreferenceManager preferenceManager;
    public VideosViewModel videosViewModel;

    public ColorPillarFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static ColorPillarFragment newInstance(
            int position, int ideaId, String ideaName, String ideaSpace) {
        ColorPillarFragment fragment = new ColorPillarFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        args.putString("idea_space", ideaSpace);
        fragment.setArguments(args);
        return fragment;
    }

    private void restorePosition() {
        snapToPosition(position);
    }

    /**
     * Each emission from the colour wall replaces the adapter. The third argument is true only
     * when the tap result goes back to a bottom sheet.
     */
    private void showColors(List<ColorPillar> colorList) {
        colorAdapter =
                new ColorPillarAdapter(
                        colorList,
                        this::onColorSelected,
                        getTargetFragment() != null
                                && getTargetFragment() instanceof BottomSheetChildFragment);
        binding.recyclerView.setAdapter(colorAdapter);

        // scrollToPosition brings the item into range, but it does not align the item with the
        // snap point.
        binding.recyclerView.scrollToPosition(position);

        // The delay lets the list lay out the item so that findViewByPosition can return it. If
        // the item is still not laid out, the snap does nothing.
        binding.recyclerView.postDelayed(() -> restorePosition(), 100);
    }

    /**
     * Subscribes to the colour wall and calls showColors for every list it emits. The subscription
     * is kept so that onStop cancels it.
     */
    public final void loadColors() {
        Disposable disposable =
                colorViewModel
                        .getColorWall()
                        .doOnNext(this::showColors)
                        .subscribe();
        disposables.add(disposable);
    }

    /**
     * Reports the tap, then either returns the reordered colours to a bottom-sheet target or opens
     * a detail screen.
     */
    @Override
    public void onColorSelected(Color color, int position, List<Color> colors) {
        DorderiaTracker.reportAction(
                "Color Clicked",
                "Click",
                color.getPrimaryLabel());

        if (getTargetFragment() != null && getTargetFragment() instanceof BottomSheetChildFragment) {
            Intent intent = new Intent();
            if (colors != null) {
                // The bottom sheet shows colors in three columns: all items of column 0 come first,
                // then those of column 1 and then those of column 2
                ArrayList<Color> colorList0 = new ArrayList<>();
                ArrayList<Color> colorList1 = new ArrayList<>();
                ArrayList<Color> colorList2 = new ArrayList<>();
                // Both values stay 0 when position is outside colors, so the first item becomes
                // the selection.
                int newPosition = 0;
                int newColumn = 0;
                for (int i = 0; i < colors.size(); i++) {
                    Color color_ = colors.get(i);
                    // Item i goes to column i % 3. For example, i = 4 is column 1, and at that
                    // point colorList1 already holds item 1, so its row is 1.
                    int index = i % 3;
                    if (i == position) {
                        newColumn = index;
                        newPosition =
                                index == 0
                                        ? colorList0.size()
                                        : index == 1 ? colorList1.size() : colorList2.size();
                    }
                    switch (index) {
                        case 0:
                            colorList0.add(color_);
                            break;
                        case 1:
                            colorList1.add(color_);
                            break;
                        case 2:
                            colorList2.add(color_);
                            break;
                    }
                }

                // The order of these two calls sets the final layout: column 0, then column 1,
                // then column 2; the row is offset by the columns before it.
                newPosition += newColumn == 0 ? 0 : newColumn == 1 ? colorList0.size() : colorList0.size() + colorList1.size();
                // Example with seven colours and position 4: column 0 holds items 0, 3, 6, column
                // 1 holds 1, 4 and column 2 holds 2, 5. Item 4 is column 1, row 1, so newPosition
                // is 1 + 3 = 4. The merged order is 0, 3, 6, 1, 4, 2, 5, and index 4 there is item
                // 4.
                colorList0.addAll(colorList1);
                colorList0.addAll(colorList2);
                intent.putParcelableArrayListExtra("colorList", colorList0);
                intent.putExtra("selectedPosition", newPosition);
            }
            // The result goes straight to the target fragment rather than through the activity.
            // When colors is null, the intent carries no extras.
            getTargetFragment().onActivityResult(2, 5000, intent);
        } else {
            // Stores the first visible item so that the next load scrolls back to where the user
            // was.
            if (binding.recyclerView.getLayoutManager() != null) {
                this.position =
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }

            ConfigurationPreferences configurationPreferences =
                    new ConfigurationPreferences(getContext());
            // With the flag on, the tester-product check may swap the colour before the detail
            // screen opens.
            if (configurationPreferences.isColourTesterLogicEnabled()) {
                handleColorSelection(color);
            } else {
                openColorDetail(color);
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The host activity must be a MainActivity,
     * because of the cast.
     */
    public final void openColorDetail(Color color) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            ColorDetailFragment colorDetailFragment =
                    new ColorDetailFragment(
                            color.getUid(), color.getCollectionId(), ideaId, ideaName, ideaSpace);
            activity.addFragment(colorDetailFragment, "tag_color_detail_page_fragment");
        }
    }

    /**
     * Scrolls by the offset the snap helper computes, so a laid-out item lines up with the snap
     * point. It returns without scrolling when the item has no view yet or when both offsets are
     * zero.
     */
    public final void snapToPosition(int position) {
        if (binding.recyclerView.getLayoutManager() != null) {
            View snapView = binding.recyclerView.getLayoutManager().findViewByPosition(position);
            if (snapView == null) {
                return;
            }

            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
            if ((snapDistance != null && snapDistance[0] != 0) || (snapDistance != null && snapDistance[1] != 0)) {
                binding.recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
            }
        }
    }

    /**
     * The view model is scoped to this fragment. Loading starts only here, after onViewCreated,
     * because showColors needs the binding and the layout manager.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        colorViewModel = new ViewModelProvider(this).get(ColorWallViewModel.class);
        loadColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference manager is handed to the video guide in refresh.
        preferenceManager =
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_color_pillar, container, false);
        FirebaseTracker.getInstance().trackScreen("colour_palettes", ColourPaletteFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the video action on the host when this view goes away.
        if ((MainActivity) getActivity() != null)
            ((MainActivity) getActivity()).hideVideoAction();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only after a stop cancelled a load before any adapter was built. On the first
        // start, the load from onActivityCreated is still in disposables, so it does not run
        // twice.
        if (colorViewModel != null && colorAdapter == null && disposables.size() == 0) loadColors();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosViewModel = new ViewModelProvider(this).get(VideosViewModel.class);
        // The layout manager is set before the snap helper is attached, so the helper finds it.
        binding.recyclerView.setNestedScrollingEnabled(false);
        snapHelper = new CustomLinearSnapHelper();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void refresh() {
        disposables.add(
                CommonUtils.showVideoGuideIfAvailable(
                        videosViewModel,
                        getChildFragmentManager(),
                        "colorfinder",
                        getActivity(),
                        preferenceManager,
                        true));
    }

    /**
     * Opens the tapped colour when it has tester products. Otherwise it looks for a same-named
     * colour that has them.
     */
    public final void handleColorSelection(Color color) {
        if (colorViewModel.getTesterProducts(color.getUid()) != null) {
            openColorDetail(color);
        } else {
            findAlternateColor(color);
        }
    }

    /**
     * Opens the first same-named result that has tester products and is not the tapped colour. The
     * uid match ignores case. With no such result, including an empty list, the tapped colour
     * opens. Each result's tag must be a Color.
     */
    public final void findAlternateColor(Color color) {
        List<SearchResult> results = colorViewModel.findColorsWithSameName(color);
        for (int i = 0; i < results.size(); i++) {
            Color obj = (Color) results.get(i).getTag();
            if (!obj.getUid().equalsIgnoreCase(color.getUid())) {
                if (colorViewModel.getTesterProducts(obj.getUid()) != null) {
                    openColorDetail(obj);
                    return;
                }
            }
        }
        openColorDetail(color);
    }
}
