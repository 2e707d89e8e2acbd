/*
 * Supplies the pages of a colour detail pager for one Color and its labels. Page 0 is a product
 * fragment and page 1 a combination fragment. The page index picks which fragment is built. The
 * position field given at construction picks which factory builds page 0.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColorDetailCombinationFragment;
import com.norsazo.views.fragments.colours.ColorDetailProductFragment;

public class ColourPagerAdapter extends FragmentStatePagerAdapter {

    public int count;
    public Color color;
    /**
     * A value above 0 builds the product page with this position and the labels. A value of 0 or
     * less builds it through the recently-viewed factory with the allColours flag instead.
     */
    public int position;
    public String primaryText, secondaryText;
    public boolean allColours;

    public ColourPagerAdapter(FragmentManager fm, int count, Color color, int position, String primaryText, String secondaryText, boolean allColours) {
        super(fm);
        this.count = count;
        this.color = color;
        this.position = position;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.allColours = allColours;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // this.position is the field, while the getItem parameter of the same name is the
                // page index. For example, with field 3 on page 0 this calls newInstance(color, 3,
                // primaryText, secondaryText).
                if (this.position > 0) {
                    return ColorDetailProductFragment.newInstance(color, this.position, primaryText, secondaryText);
                } else {
                    return ColorDetailProductFragment.newInstanceFromRecentlyViewed(color, allColours);
                }
            case 1:
                return ColorDetailCombinationFragment.newInstance(color, this.position, primaryText, secondaryText);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
