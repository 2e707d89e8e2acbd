/*
 * Feeds a ViewPager with fragments and their tab titles, kept in two parallel lists that
 * setFragments rebuilds together from one ordered map.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

  public List<Fragment> fragments = new ArrayList<>();
  public List<String> titles = new ArrayList<>();

  public ViewPagerAdapter(androidx.fragment.app.FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  /**
   * The map's iteration order sets the page order and keeps titles and fragments index-aligned:
   * {A→f1, B→f2} gives titles [A, B] and pages [f1, f2]. No change notification is sent here.
   */
  public void setFragments(LinkedHashMap<String, Fragment> fragments) {
    this.titles = new ArrayList<>(fragments.keySet());
    this.fragments = new ArrayList<>(fragments.values());

  }

  @Override
  public int getItemPosition(Object object) {
    // Position none: pages are always recreated.
    return -2;
  }
}
