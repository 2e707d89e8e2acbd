/*
 * My Ideas tab container rooted at MyIdeasFragment; menu id 3 matches the My Ideas item in
 * HomeTabSelectionListener, and the screen name is the localized bottom-bar label.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public class MyIdeasTabFragment extends BaseContainerFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_idea;
    }

    @Override
    public int getMenuResId() {
        return 3;
    }

    @Override
    public String getScreenName(Context context) {
        return Localizer.getLocalizedString
                (getContext(), "mainmenu_bottomNavBar_MyIdeas");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeFragment = new MyIdeasFragment();
    }
}
