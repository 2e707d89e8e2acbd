/*
 * Shows a single colour filling the screen, taken from the "background_color" argument, and hides
 * MainActivity's root view while it is shown. The activity window is made full-screen on every
 * resume. When the view is destroyed, full-screen is cleared and MainActivity is asked to show its
 * overlay again. A tap anywhere on the colour leaves through the activity's back handling.
 */
package com.norsazo.views.fragments.colours;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.RootLayoutBinding;
import com.norsazo.framework.base.FullScreenMarker;
import com.norsazo.framework.base.ScreenCallbacks;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.views.activities.MainActivity;

public class ColorAnimateFragment extends Fragment implements ScreenCallbacks, FullScreenMarker {
    public RootLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_color_animate, container, false);
        FirebaseTracker.getInstance().trackScreen("color_filler", ColorAnimateFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the flag set in onResume, so the host window leaves full-screen once this
        // view is gone; the cast on the next line expects the host to be MainActivity.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).showOverlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getActivity().getWindow();
        // This is set on each resume rather than once, so coming back to this screen from another
        // one restores full-screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the layout keeps its own background and no tap listener is attached,
        // so a tap does nothing.
        if (getArguments() != null) {
            String bgColor = getArguments().getString("background_color");
            ((MainActivity) getActivity()).hideRootView();
            String hexColor = ColorUtils.normalizeHex(bgColor);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // whatever normalizeHex returns decides whether this screen opens.
            binding.rootLayout.setBackgroundColor(Color.parseColor(hexColor));
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back handling is the only way out that this screen defines.
                    getActivity().onBackPressed();
                }
            });
        }

    }
}
