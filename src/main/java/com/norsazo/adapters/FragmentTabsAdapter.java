/*
 * Collects tabs through addFragment and serves them to a pager by index, using the title at the
 * same index as each page's tab title.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabsAdapter extends FragmentStatePagerAdapter {

    // The list of fragments and titles
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public FragmentTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists are appended together so they stay the same length, which keeps getItem(i) and
     * getPageTitle(i) on one tab. The page count is the fragment list's size.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
