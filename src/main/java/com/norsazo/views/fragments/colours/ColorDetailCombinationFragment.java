/*
 * Fills the combination tab of a colour detail page with up to three scheme groups, tonal, neutral
 * and designer, taken from the Color in the arguments. Each group's colour ids are turned into
 * colours through ColorSetViewModel and shown as a ColorHolderView. onActivityCreated picks the
 * first non-empty scheme, and each added group starts the load of the next one.
 * combinationGroupIndex tracks how far that chain has got. Tapping a chip for a different colour
 * opens a new ColorDetailFragment through MainActivity.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.databinding.LinearLayoutBindingBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.ColorSetViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;

import java.util.List;

public class ColorDetailCombinationFragment extends Fragment implements ColorListAdapter.OnColorClickListener {

    public Color color;
    public ColorSetViewModel viewModel;
    public LinearLayoutBindingBase binding;
    /**
     * Position in the tonal, neutral, designer chain. addCombinationGroup increments it after each
     * group, and the layout is cleared only while it is 0.
     */
    public int combinationGroupIndex = 0;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;

    public ColorDetailCombinationFragment() {
        // Required empty public constructor
    }

    public static ColorDetailCombinationFragment newInstance(Color color, int ideaId, String ideaName, String ideaSpace) {

        Bundle args = new Bundle();
        args.putParcelable("color_model", color);
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        args.putString("idea_space", ideaSpace);
        ColorDetailCombinationFragment fragment = new ColorDetailCombinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            color = getArguments().getParcelable("color_model");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ColorSetViewModel.class);
        String title;
        List<String> combinations;
        // Reset so a re-created view starts the chain from the beginning.
        combinationGroupIndex = 0;

        // The first non-empty scheme wins and sets the index to match. For example, an empty tonal
        // list with a non-empty neutral list sets the index to 1 and loads the neutral group
        // first. color must have come from the arguments, or this line throws.
        if (combinationGroupIndex == 0 && color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) {
            title = Localizer.getLocalizedString(getContext(),
                    "akzo_letscolour_colourplayer_combinationschemetonal");
            combinations = (color.getSchemesTonalCombinations());
        } else if (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) {
            combinationGroupIndex = 1;
            title = Localizer.getLocalizedString(getContext(),
                    "akzo_letscolour_colourplayer_combinationschemeneutral");
            combinations = (color.getSchemesNeutralCombinations());
        } else if (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0) {
            combinationGroupIndex = 2;
            title = Localizer.getLocalizedString(getContext(),
                    "akzo_letscolour_colourplayer_combinationschemedesigner");
            combinations = (color.getSchemesDesignerCombinations());
        } else {
            // With no scheme at all, nothing is loaded and the tab stays empty.
            return;
        }
        loadCombinations(title, combinations);
    }

    @Override
    public void onColorSelected(Color color, String collectionId) {
        // Tapping the colour this page already shows does nothing; ids are compared ignoring case.
        if (!this.color.getUid().equalsIgnoreCase(color.getUid())) {
            Fragment newFragment = new ColorDetailFragment(color, true, ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).openTaggedFragment(newFragment, "tag_color_detail_page_fragment");
        }
    }

    @Override
    public void onTrendsColorSelected(String collectionId) {

        if (!color.getUid().equalsIgnoreCase(collectionId)) {
            Fragment newFragment = new ColorDetailFragment(collectionId, color.getCollectionId(), true, ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).openTaggedFragment(newFragment, "tag_color_detail_page_fragment");
        }
    }

    public final void loadCombinations(String title, List<String> combinations) {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Each
        // emission adds one group.
        viewModel.getColorSet(combinations).observe(getViewLifecycleOwner(), o -> addCombinationGroup(title, o));
    }

    private void addCombinationGroup(String title, List<Color> colorList) {
        // Clears the layout only when the tonal group is the first one added.
        if (combinationGroupIndex == 0) {
            binding.linearLayout.removeAllViews();
        }

        combinationGroupIndex += 1;
        if (colorList.size() > 0) {
            // The page's own colour is inserted at position 1 of the emitted list itself, so [A,
            // B] becomes [A, color, B]. An empty list is left empty.
            colorList.add(1, color);
        }

        final ColorHolderView planItemView = new ColorHolderView(getContext());
        planItemView.setColumnSpanCount(3);
        planItemView.showColors(title, colorList, this);
        binding.linearLayout.addView(planItemView);
        // Chain the next combination scheme after the current one has been added
        if (combinationGroupIndex == 1 && color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) {
            loadCombinations(Localizer.getLocalizedString(getContext(),
                    "akzo_letscolour_colourplayer_combinationschemeneutral"), color.getSchemesNeutralCombinations());
        } else if (combinationGroupIndex <= 2 && color.getSchemesDesignerCombinations() != null &&
                color.getSchemesDesignerCombinations().size() > 0) {
            // Without a neutral group the designer group follows the tonal one directly.
            combinationGroupIndex = 2;
            loadCombinations(Localizer.getLocalizedString(getContext(),
                    "akzo_letscolour_colourplayer_combinationschemedesigner"), color.getSchemesDesignerCombinations());
        }
    }
}
