/*
 * Colours tab container whose root screen is a ColourPaletteFragment started with FLOW_INITIATOR
 * "home"; menu id 2 matches the Colours item in HomeTabSelectionListener. Each time the tab is
 * reached, it forwards a requested launch page or resets the palette to the home flow.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;

public class ColoursTabFragment extends BaseContainerFragment {
    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_colours;
    }

    @Override
    public int getMenuResId() {
        return 2;
    }

    @Override
    public String getScreenName(Context context) {
        return Localizer.getLocalizedString(getContext(), "mainmenu_Colours");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeFragment = new ColourPaletteFragment();

        Bundle args = new Bundle();
        args.putString("FLOW_INITIATOR", "home");
        homeFragment.setArguments(args);
    }

    @Override
    public void onAfterNavigation() {
        Bundle bundle = new Bundle();
        // A non-empty launch page in the incoming arguments wins and the whole bundle is
        // forwarded; otherwise FLOW_INITIATOR "home" and an empty launch page are used.
        if (getArguments() != null
                && getArguments().getString(ColourPaletteFragment.launchPageArg, "").length() > 0) {
            bundle = getArguments();
        } else {
            bundle.putString("FLOW_INITIATOR", "home");
            bundle.putString(ColourPaletteFragment.launchPageArg, "");
        }
        // The palette receives the same bundle both as its arguments and through
        // restoreLaunchPageDeferred.
        homeFragment.setArguments(bundle);
        ((ColourPaletteFragment) homeFragment).restoreLaunchPageDeferred(bundle);
    }
}
