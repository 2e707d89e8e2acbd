/*
 * Holds no state or logic beyond what the AndroidViewModel base keeps.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class EmptyViewModel extends AndroidViewModel {


    public EmptyViewModel(Application application) {
        super(application);
    }

}
