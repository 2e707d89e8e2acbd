/*
 * Builds the color wall as a list of ColorPillar objects, one for each column query sent to the
 * repository. It also offers blocking lookups for colors that share a name and for tester
 * products. getColorWall reads the column count, starts one getColourWall stream per index, and
 * zips their lists into pillars in index order. findColorsWithSameName and getTesterProducts
 * subscribe on io but block the calling thread until the result arrives.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.ColorPillar;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.utils.SearchResultFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ColorWallViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorWallViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    public List<SearchResult> findColorsWithSameName(Color color) {
        List<Color> colorList = ColorRepository.getInstance(getApplication()).getAllColorWithSameName(color.getPrimaryLabel()).subscribeOn(Schedulers.io()).blockingGet();
        return colorList.stream().map(SearchResultFactory::fromColor).collect(Collectors.toList());

    }

    public Observable<List<ColorPillar>> getColorWall() {

        return ColorRepository.getInstance(getApplication()).getColorWallCount().flatMap(this::loadColorWall);
    }

    private ObservableSource loadColorWall(ColorDao.ColorWallCount colorWallCount) {

        Integer columnCount = colorWallCount.getColumnCount();
        List list = new ArrayList<>();
        // Creates ceil(columnCount / 3) sources. For a count of 7 the loop runs for i = 0, 1 and
        // 2, then stops because 9 is not below 7. A count of 0 creates no sources, and a zip over
        // no sources completes without emitting.
        for (int i = 0; i * 3 < columnCount; i++) list.add(colorRepository.getColourWall(i));

        return Observable.zip(list, this::toColorPillars)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private List toColorPillars(Object[] object) {

        List<ColorPillar> colorPillarList = new ArrayList<>();
        for (int i = 0; i < object.length; i++) {

            ColorPillar colorPillar = new ColorPillar();
            colorRepository.getPillarImageName(i);
            colorPillar.setColorList((ArrayList) object[i]);
            colorPillarList.add(colorPillar);
        }
        return colorPillarList;
    }

    public Products getTesterProducts(String productType) {
        return ProductsColoursFromMainPaletteRepository.getInstance(getApplication()).getProductsForTesters(productType).subscribeOn(Schedulers.io()).blockingGet();
    }

}
