/*
 * Loads all wall types from the repository, obtained through getInstance on each call. The query
 * runs on the IO scheduler and the list is delivered on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.persistance.repository.WallTypeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WallTypesViewModel extends AndroidViewModel {

    public WallTypesViewModel(Application application) {
        super(application);
    }

    public Observable<List<WallType>> getAllWallTypes() {
        return WallTypeRepository.getInstance(getApplication())
                .getAllWallTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
