/*
 * Home tab container rooted at HomeFragment with menu id 0. It handles back presses itself: with
 * more than one child back stack entry, the visible child handles the press, a BaseFragment
 * through its own onBackPressed and any other fragment by a pop, and otherwise the activity
 * finishes.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.HomeFragment;

public class HomeTabFragment extends BaseContainerFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_home;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public String getScreenName(Context context) {
        return Localizer.getLocalizedString(context, "mainmenu_Home");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeFragment = new HomeFragment();
    }

    @Override
    public boolean onBackPressed() {
        // With one back stack entry or none, the press closes the activity.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            Fragment fragment =
                    getChildFragmentManager().findFragmentById(binding.container.
                            getId());
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onBackPressed();
            } else {
                getChildFragmentManager().popBackStack();
            }
        } else {
            getActivity().finish();
        }
        // Every branch returns true, so the press always counts as consumed.
        return true;
    }
}
