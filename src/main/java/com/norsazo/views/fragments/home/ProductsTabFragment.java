/*
 * Products tab container rooted at ProductsFragment; menu id 1 matches the Products item in
 * HomeTabSelectionListener, and the title is the localized "mainmenu_Products" string.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.products.ProductsFragment;

public class ProductsTabFragment extends BaseContainerFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_products;
    }

    @Override
    public int getMenuResId() {
        return 1;
    }

    @Override
    public String getScreenName(Context context) {
        return Localizer.getLocalizedString(context, "mainmenu_Products");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new root fragment is created each time onCreate runs.
        homeFragment = new ProductsFragment();
    }
}
