/*
 * Supplies the two pages of an onboarding carousel to a ViewPager2, building each page's fragment
 * on demand from its position and keeping no data of its own.
 */
package com.norsazo.ar.views.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norsazo.ar.views.fragments.SimpleMessageWindowsARVisualizationWallInfoFragment;
import com.norsazo.hu.dulux.R;

/**
 * Pages of the AR onboarding carousel: the wall-type info first, then the simple message.
 */
public class SimpleCarouselMessageViewPagerAdapter extends FragmentStateAdapter {

    public SimpleCarouselMessageViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position but 0 gets the message page; with a count of 2 that is only position 1.
        return position == 0 ? SimpleMessageWindowsARVisualizationWallInfoFragment.newInstance() : new SimpleMessageFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed page count; a third page needs this and createFragment changed together.
        return 2;
    }

    /** The second page: the plain AR message layout. */
    public static class SimpleMessageFragment extends Fragment {
        /**
         * The page fragment is a public static nested class so the fragment manager can recreate
         * it through its no-argument constructor.
         */
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.layout_ar_simple_message, container, false);
        }
    }
}
