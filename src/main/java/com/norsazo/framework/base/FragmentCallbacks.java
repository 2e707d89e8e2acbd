package com.norsazo.framework.base;

import android.view.View;

/**
 * Callbacks that a container fragment forwards to its current child fragment.
 */
public interface FragmentCallbacks {

    /**
     * Reached through BaseContainerFragment.onViewClick for the current child.
     */
    void onViewClicked(View view);

    /**
     * The container calls this with 0 each time this child becomes current.
     */
    void onItemSelected(int position);
}
