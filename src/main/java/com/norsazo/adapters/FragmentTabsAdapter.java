package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e0;
import androidx.fragment.app.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that pairs each fragment with a tab title by insertion order.
 */
public class FragmentTabsAdapter extends e0 {

    // The list of fragments and titles
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public int d() {
        return fragments.size();
    }

    @Override
    public CharSequence f(int position) {
        return titles.get(position);
    }

    public FragmentTabsAdapter(w fm) {
        super(fm);
    }

    /**
     * Both lists are appended together so index i always gives fragment i and its title.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment t(int position) {
        return fragments.get(position);
    }
}
