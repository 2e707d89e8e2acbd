/*
 * Shows a tab with a single button that starts the AR colour scanner. The idea id and name arrive
 * through the arguments, are read in onCreate and are handed to ColorPickerARFragment when the
 * button is tapped.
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

import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.ButtonImageBinding;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.activities.MainActivity;

public class ColorPickerTabFragment extends Fragment {

    public int ideaId;
    public String ideaName;

    public ColorPickerTabFragment() {
        // Required empty public constructor
    }

    public static ColorPickerTabFragment newInstance(int ideaId, String ideaName) {

        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        ColorPickerTabFragment fragment = new ColorPickerTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without these keys, ideaId stays 0 and ideaName null.
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stays local because only the button needs a listener.
        final ButtonImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false);
        binding.actionButton.setOnClickListener(this::openColorScanner);
        return binding.getRoot();
    }

    private void openColorScanner(View view) {
        // The action is reported before navigating. The host activity must be a MainActivity for
        // the cast on the next line.
        DorderiaTracker.reportAction("Start Tool", "Click", "Color Scanner Tool");
        ((MainActivity) getActivity()).openFragment(ColorPickerARFragment.getInstance(ideaId, ideaName));
    }
}
