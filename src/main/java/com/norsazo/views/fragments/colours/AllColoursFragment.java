/*
 * Shows a wall of colour pillars. It loads a list of ColorPillar from ColorWallViewModel through
 * RxJava and builds one clickable column per pillar, each holding a three-column grid of colour
 * chips, then expands the columns one after another. Tapping a column plays a zoom animation and
 * then opens ColorPillarFragment for that column's index, either inside the visualizer bottom
 * sheet or through MainActivity. Loaded pillars are cached in colorPillars and, because the
 * instance is retained, reused instead of requested again; onStop clears subscriptions and onStart
 * reloads if nothing has arrived. Progress and content state are mirrored onto hostFragment, which
 * is cast to ColourPaletteFragment.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColorWallAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.databinding.BaseColourWallBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.TouchInterceptLayout;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ColorPillar;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.views.SpanningGridLayoutManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;
import com.norsazo.viewmodels.ColorWallViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AllColoursFragment extends BaseFragment {
    public static final String TAG = AllColoursFragment.class.getName();
    public BaseColourWallBinding binding;
    public ColorWallViewModel viewModel;
    /**
     * Column views still waiting for their expand animation; one is removed each time the previous
     * animation ends.
     */
    public Queue<View> pillarViewQueue = new LinkedList<>();
    /**
     * Null until the first successful load; a non-null value makes onActivityCreated show the
     * cache instead of loading.
     */
    public List<ColorPillar> colorPillars;
    public CompositeDisposable disposables = new CompositeDisposable();
    public SharedPreferenceManager preferenceManager;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    /**
     * Set in onCreateView and cast to ColourPaletteFragment wherever progress or content is
     * toggled, so it must be that type.
     */
    public Fragment hostFragment;

    /**
     * The three keys written here are the ones onCreate reads back.
     */
    public static AllColoursFragment newInstance(int ideaId, String ideaName, String ideaSpace) {
        Bundle args = new Bundle();
        args.putInt("idea_id_key", ideaId);
        args.putString("idea_name_key", ideaName);
        args.putString("idea_space_key", ideaSpace);
        AllColoursFragment fragment = new AllColoursFragment();
        fragment.setArguments(args);
        return fragment;

    }

    public static AllColoursFragment newInstanceWithArgs(Bundle args) {
        AllColoursFragment fragment = new AllColoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseTracker.getInstance().trackScreen("color_family", AllColoursFragment.class);
        viewModel = new ViewModelProvider(this).get(ColorWallViewModel.class);
        // With the retained instance, a re-created view is filled from the cached pillars without
        // a new request.
        if (colorPillars == null) {
            loadPillars();
        } else {
            showPillars(colorPillars);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        // Retaining the instance keeps colorPillars and the idea fields across configuration
        // changes.
        setRetainInstance(true);
        Bundle args = getArguments();
        if (args != null) {
            ideaId = args.getInt("idea_id_key");
            ideaName = args.getString("idea_name_key");
            ideaSpace = getArguments().getString("idea_space_key");
        }

        DorderiaTracker.reportAction("Screen View", "View", "colours");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_all_colors, container, false);
        // When the grandparent fragment has a target fragment, the grandparent is the host;
        // otherwise the direct parent is. Both parent and grandparent must exist, or this line
        // throws.
        hostFragment = getParentFragment().getParentFragment().getTargetFragment() != null ? (getParentFragment().getParentFragment()) : getParentFragment();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A load cancelled in onStop is started again when the screen returns.
        if (viewModel != null && colorPillars == null && disposables.size() == 0) {
            loadPillars();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes the in-flight colour wall request so its callbacks do not touch a
            // stopped screen, and leaves the composite usable for the next load.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeatureFlags featureFlags = new FeatureFlags(view.getContext());
        ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(getContext());
        // With the newsletter feature on and a flow not started from the visualizer, the
        // newsletter block is shown and the pillar height setup below is skipped. A missing
        // FLOW_INITIATOR gives null, which never equals "visualizer", so the newsletter shows;
        // getArguments() must not be null here.
        if (featureFlags.isOneTrustAndNewsletterEnabled() && binding.newsLetterLayout != null && !"visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            binding.newsLetterLayout.getRoot().setVisibility(View.VISIBLE);
            NewsLetterItemHelper.bindNewsLetterItem(view, "Colors");
            return;
        }

        // Inside the visualizer bottom sheet the heading is hidden and the pillars take more of the height
        if (getParentFragment().getParentFragment().getTargetFragment() != null && getParentFragment().getParentFragment().getTargetFragment() instanceof BottomSheetChildFragment && (configurationPreferences.isColourSearchVisualisationEnabled() || configurationPreferences.isCollectionsDropdownVisualisationEnabled())) {
            binding.colourWallHeading.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            constraintSet.connect(R.id.pillar_parent, 6, 3, 7, 4);
            // 99% of the parent height here, against 90% in the normal layout below.
            constraintSet.constrainPercentHeight(R.id.pillar_parent, 0.99f);
            constraintSet.applyTo(binding.rootLayout);
        } else {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            constraintSet.constrainPercentHeight(R.id.pillar_parent, 0.9f);
            constraintSet.applyTo(binding.rootLayout);
        }
    }

    private void onZoomFinished(int pillarIndex) {
        openAddColourFragment(pillarIndex);
    }

    private void animateNextPillar() {
        // Runs at the end of each expand animation and ends the chain once the queue is empty.
        if (pillarViewQueue.peek() != null) {
            expandNextPillar();
        }
    }

    private void onPillarClicked(int index, View pillar) {
        zoomPillar(pillar, index);
    }

    private void onPillarsLoadFailed(Throwable error) {
        // A null context means the fragment is detached when the error arrives, so no views are
        // touched. Otherwise the spinner is hidden and the host shows its content with no pillars.
        if (getContext() != null) {
            binding.progressbar.setVisibility(View.GONE);
            ((ColourPaletteFragment) hostFragment).showContent();
        }
    }

    private void onPillarsLoaded(List<ColorPillar> pillars) {
        if (getContext() != null) {
            colorPillars = pillars;
            showPillars(pillars);
        }
    }

    private void layoutPillarsWhenReady(ViewGroup container, List<ColorPillar> pillars) {
        // This runs from a posted callback, so the fragment may have detached in the meantime.
        if (getContext() != null) {
            addPillarViews(container, pillars);
        }
    }

    public final void zoomPillar(View pillar, int index) {
        // When the zoom ends, onZoomFinished opens the pillar screen for this index.
        Animation pillarAnim = AnimationUtils.loadAnimation(getContext(), R.anim.all_colors_zoom_anim);
        pillarAnim.setAnimationListener(new AnimationEndListener(() -> onZoomFinished(index)));
        pillar.startAnimation(pillarAnim);
    }

    public final void expandNextPillar() {
        // A fresh Animation is loaded on each call so every column has its own instance and
        // listener.
        Animation pillarAnim = AnimationUtils.loadAnimation(getParentFragment().getContext(), R.anim.expand_in);
        pillarAnim.setAnimationListener(new AnimationEndListener(this::animateNextPillar));
        // setAnimation only schedules the animation for the view's next draw. Its end listener
        // calls animateNextPillar, which starts the next column, so eight queued columns expand as
        // eight animations in sequence.
        if (pillarViewQueue.peek() != null) {
            pillarViewQueue.poll().setAnimation(pillarAnim);
        }
    }

    public final void addPillarViews(ViewGroup container, List<ColorPillar> pillars) {
        buildPillars(pillars);
        // Cleared first so views from an earlier build are not animated again.
        pillarViewQueue.clear();
        // Every child of the container is queued. showPillars passes binding.pillarParent, the
        // same layout buildPillars fills, so the queue holds exactly the new columns.
        for (int i = 0; i < container.getChildCount(); i++) {
            pillarViewQueue.add(container.getChildAt(i));
        }
        expandNextPillar();
    }

    public final void buildPillars(List<ColorPillar> pillars) {
        LinearLayout pillarsContainer = binding.pillarParent;
        // The inner size excludes padding. It is only meaningful after layout, which showPillars
        // ensures.
        int containerWidth = pillarsContainer.getMeasuredWidth() - pillarsContainer.getPaddingStart()
                - pillarsContainer.getPaddingEnd();
        int containerHeight = pillarsContainer.getMeasuredHeight() - pillarsContainer.getPaddingTop()
                - pillarsContainer.getPaddingBottom();
        // The width is split into eight equal slots, with 10% of a slot as padding on each side.
        // For example, an inner width of 800 px gives pillarWidth 100 and pillarMargin 10, leaving
        // 80 px for the chips.
        int pillarWidth = (int) ((containerWidth) / 8.0);
        int pillarMargin = (int) (pillarWidth * 0.1);
        for (int i = 0; i < pillars.size(); i++) {
            final ColorPillar pillar = pillars.get(i);
            TouchInterceptLayout pillarLayout = new TouchInterceptLayout(getParentFragment().getContext());
            pillarLayout.setPadding(pillarMargin, 0, pillarMargin, 0);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pillarWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            pillarLayout.setLayoutParams(layoutParams);
            RecyclerView colorChips = new RecyclerView(getParentFragment().getContext());
            // The chips form a vertical grid with three spans. The layout manager is told the
            // column's width and the container's height so it can size the cells to fit.
            SpanningGridLayoutManager layoutManager = new SpanningGridLayoutManager(getParentFragment().getContext(),
                    3, RecyclerView.VERTICAL, false);
            layoutManager.setContainerSize(pillarWidth, containerHeight);
            colorChips.setLayoutManager(layoutManager);
            ColorWallAdapter adapter = new ColorWallAdapter(pillar.getColorList());
            colorChips.setAdapter(adapter);
            // A final copy of the loop index is captured by the click lambda, so each column
            // reports its own position.
            final int index = i;
            pillarLayout.setOnClickListener(view -> onPillarClicked(index, view));
            pillarLayout.addView(colorChips);
            pillarsContainer.addView(pillarLayout);
        }
    }

    public final void loadPillars() {
        binding.progressbar.setVisibility(View.VISIBLE);
        ((ColourPaletteFragment) hostFragment).showProgress();
        // All work happens in doOnNext, so the onNext passed to subscribe is empty and subscribe
        // only routes errors to onPillarsLoadFailed. Every emission re-caches and redraws the
        // wall. viewModel and hostFragment must already be set.
        Disposable colorsDispose = viewModel.getColorWall()
                .doOnNext(this::onPillarsLoaded)
                .subscribe(pillars -> { }, this::onPillarsLoadFailed);
        disposables.add(colorsDispose);
    }

    public final void openAddColourFragment(int colorWallIndex) {
        Fragment addColorIdeaProjectFragment = ColorPillarFragment.newInstance(colorWallIndex, ideaId, ideaName, ideaSpace);
        // In the bottom sheet, the new fragment inherits the target and its request code. It then
        // replaces the visualizer child container through the great-grandparent's child fragment
        // manager. Otherwise MainActivity opens it under a fixed tag.
        Fragment targetFragment = getParentFragment().getParentFragment().getTargetFragment();
        if (null != targetFragment && targetFragment instanceof BottomSheetChildFragment) {
            addColorIdeaProjectFragment.setTargetFragment(targetFragment, targetFragment.getTargetRequestCode());
            getParentFragment().getParentFragment().getParentFragment().getChildFragmentManager()
                    .beginTransaction().replace(R.id.visualizer_child_fragment_container, addColorIdeaProjectFragment, addColorIdeaProjectFragment.getClass().getName()).commit();
        } else {
            ((MainActivity) getActivity()).openTaggedFragment(addColorIdeaProjectFragment, "tag_add_color_idea_project");
        }
    }

    public final void showPillars(List<ColorPillar> pillars) {
        // A null list returns before the spinner is hidden.
        if (pillars == null) {
            return;
        }
        binding.pillarParent.setVisibility(View.VISIBLE);
        binding.progressbar.setVisibility(View.GONE);
        ((ColourPaletteFragment) hostFragment).showContent();

        ViewGroup layout = binding.pillarParent;
        // Old columns are removed so a repeated load does not add a second set.
        layout.removeAllViews();
        // Before the first layout the measured size is 0, which would make pillarWidth 0. The
        // build is then posted to run after layout, when real sizes are known.
        if (layout.getMeasuredWidth() == 0 || layout.getMeasuredHeight() == 0) {
            layout.post(() -> layoutPillarsWhenReady(layout, pillars));
        } else {
            addPillarViews(layout, pillars);
        }
    }

}
