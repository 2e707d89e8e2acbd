/*
 * Looks up colours by a list of names by passing the list to the colour repository obtained
 * through getInstance with this view model's application, and returns that repository's LiveData
 * unchanged for observers.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import java.util.List;

public class ColorSetViewModel extends AndroidViewModel {
    public ColorSetViewModel(Application application) {
        super(application);
    }

    public LiveData<List<Color>> getColorSet(List<String> names)
    {
        return ColorRepository.getInstance(getApplication()).getSetOfColors(names);
    }
}
