/*
 * Finishes the host activity on back press and always reports the press as handled.
 */
package com.norsazo.framework.base;

import androidx.fragment.app.Fragment;

public class BackPressFinishFragment extends Fragment {

    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

}
