/*
 * Supplies a tab pager from a map of titles to Fragments by splitting it into two parallel lists,
 * one of titles and one of fragments. Page order and the pairing of each title with its fragment
 * follow the map's iteration order, since keySet and values of one map iterate in matching order.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager supportFragmentManager, Map<String, Fragment> fragmentMap) {
        super(supportFragmentManager);
        titles = new ArrayList<>(fragmentMap.keySet());
        fragments = new ArrayList<>(fragmentMap.values());
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

    /**
     * Returns -1 when no tab has that title.
     */
    public int getPositionByTitle(String title) {
        if (titles != null) {
            return titles.indexOf(title);
        }
        return 0;
    }
}
