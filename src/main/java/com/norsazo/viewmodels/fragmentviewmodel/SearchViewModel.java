/*
 * Runs one text search across products, colors and tester colors and packs the three result lists
 * into a SearchModel. The three repository streams are zipped, so a SearchModel is emitted only
 * once each stream has produced a list, pairing their nth emissions; each list is first mapped to
 * SearchResult items through SearchResultFactory. The sources are subscribed on IO and results are
 * delivered on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.SearchResultFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchViewModel extends AndroidViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Placing subscribeOn after observeOn still moves subscription of all three sources to IO,
     * while observeOn alone decides delivery on the main thread; the zip arguments feed
     * SearchModel in order products, colors, tester colors.
     */
    public Observable<SearchModel> search(String text) {
        return Observable
                .zip(
                        ProductRepository
                                .getInstance(getApplication())
                                .getAllSearchedProducts(text)
                                .map(this::toProductResults),
                        ColorRepository
                                .getInstance(getApplication())
                                .getAllSearchedColours(text)
                                .map(this::toSearchResults),
                        ColorRepository
                                .getInstance(getApplication())
                                .getAllSearchedColoursForTester(text)
                                .map(this::toSearchResults),
                        SearchModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keeps the input order and always returns a new ArrayList, one SearchResult per product.
     */
    public final ArrayList<SearchResult> toProductResults(List<Products> products) {
        return products
                .stream()
                .map(SearchResultFactory::fromProduct)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Maps each Color through fromColor and serves both the color and the tester-color streams.
     */
    public final ArrayList<SearchResult> toSearchResults(List<Color> products) {
        return products
                .stream()
                .map(SearchResultFactory::fromColor)
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
