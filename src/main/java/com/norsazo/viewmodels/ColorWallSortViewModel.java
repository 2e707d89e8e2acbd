/*
 * Loads the color wall for index 0 and reorders it so that colors are grouped by their position
 * modulo 3. The repository read and the reordering run on the io scheduler, and the result is
 * delivered on the main thread.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColorWallSortViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorWallSortViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    public Observable<List<Color>> getSortedColorWall() {
        return colorRepository.getColourWall(0)
                .map(cl -> (List<Color>) arrangeIntoColumns(cl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deals the input round-robin into three lists and joins them in order. For example, [a, b, c,
     * d, e] is split into [a, d], [b, e] and [c], and returned as [a, d, b, e, c]. A null input
     * returns an empty list, and every element must be a Color or the cast throws.
     */
    public static List arrangeIntoColumns(List list) {
        List<Color> listColor1 = new ArrayList<>();
        if (list != null) {
            List<Color> listColor2 = new ArrayList<>();
            List<Color> listColor3 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Color color = (Color) list.get(i);
                switch (i % 3) {
                    case 0:
                        listColor1.add(color);
                        break;
                    case 1:
                        listColor2.add(color);
                        break;
                    case 2:
                        listColor3.add(color);
                }
            }
            listColor1.addAll(listColor2);
            listColor1.addAll(listColor3);
        }
        return listColor1;
    }
}
