/*
 * Reads product-to-colour-family data and reshapes raw rows for callers. Simple queries pass
 * straight through to the DAO, and getAllColorFamilies merges rows that share a key. The three
 * colour-set methods gather colour uids from the matched models, drop duplicates while keeping
 * first-seen order, then load the Color rows in batches through getColorsForUids, which also finds
 * where the requested colour sits in the result. They emit a Pair of (index of the requested
 * colour, colours), or (-1, null) when the DAO returns no models. One instance is shared through
 * getInstance.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;
import android.util.Pair;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductsToColorFamilyRepository {

    private static ProductsToColorFamilyRepository productsToColorFamilyRepository;
    private ProductsToColorFamilyDao productsToColorFamilyDao;

    /**
     * Builds the shared instance on the first call and returns it afterwards; the Context passed
     * to later calls is not used.
     */
    public static ProductsToColorFamilyRepository getInstance(Context context) {
        if (productsToColorFamilyRepository == null) {
            productsToColorFamilyRepository = new ProductsToColorFamilyRepository(context);
        }
        return productsToColorFamilyRepository;

    }

    private ProductsToColorFamilyRepository(Context context) {
        BrandsDatabase brandsDatabase = BrandsDatabase.getInstance(context);
        productsToColorFamilyDao = brandsDatabase.getProductsToColorFamilyDao();
    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilyOfProduct(String productId, String selectedMarketId) {
        return productsToColorFamilyDao.getAllColorFamilyListOfProduct(productId, selectedMarketId);
    }

    public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productId) {
        return productsToColorFamilyDao.getAllColorsFOrProductForAllCollections(productId);
    }

    /**
     * Puts % on both sides of the code, the SQL LIKE wildcard for any run of characters, so "A12"
     * becomes "%A12%".
     */
    public Observable<ProductsToColorFamily> getFamilyNameOfParticularColor(String colourCode) {
        String pattern = "%" + colourCode + "%";
        return productsToColorFamilyDao.getFamilyDetailsOfColour(pattern);
    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilies(String familyName) {
        // Entries are collected in a LinkedHashMap keyed by getKey, so the output keeps the order
        // in which each key first appears; rows A(c1), B(c2), A(c3) become A(c1, c3), B(c2).
        return productsToColorFamilyDao.getAllColorsFromFamily(familyName).map(productsToColorFamilyList -> {
            // Merge families sharing the same key, combining their colours
            Map<String, ProductsToColorFamily> map = new LinkedHashMap<>();
            for (ProductsToColorFamily productsToColorFamily : productsToColorFamilyList) {
                ProductsToColorFamily productsToColorFamilyGet = map.get(productsToColorFamily.getKey());
                if (productsToColorFamilyGet == null) {
                    map.put(productsToColorFamily.getKey(), productsToColorFamily);
                } else {
                    // The first entry for a key is kept and changed in place: later entries only
                    // add their colours to it, and a null colour list on it is replaced with an
                    // empty one before appending.
                    if (productsToColorFamilyGet.getColours() == null) {
                        productsToColorFamilyGet.setColours(new ArrayList<>());
                    }
                    if (productsToColorFamily.getColours() != null)
                        productsToColorFamilyGet.getColours().addAll(productsToColorFamily.getColours());
                }
            }
            ArrayList<ProductsToColorFamily> productsToColorFamilies = new ArrayList<>(map.values());
            return productsToColorFamilies;
        });
    }

    public Observable<Pair<Integer,List<Color>>> getAllColorsForProductWithNoFamily(String colorUid, String productId, String marketId) {
        return productsToColorFamilyDao.getAllColoursForProductWithNoFamily(colorUid, productId, marketId)
                .flatMap(productToColourModels -> {
                    // An empty result short-circuits to index -1 with no colour list, so callers
                    // can tell "nothing found" apart from a match at index 0.
                    if(productToColourModels.size() == 0)
                        return Observable.just(new Pair<>(-1, null));

                    List<String> uids = new ArrayList<>();
                    // The LinkedHashSet drops uids repeated across models while keeping their
                    // first-seen order, which decides the order in which colours are requested.
                    Set<String> strings = new LinkedHashSet<>();
                    for (int i = 0; i < productToColourModels.size(); i++) {
                        for (String s : productToColourModels.get(i).getColours()) {
                            strings.add(s);
                        }
                    }
                    uids.addAll(strings);
                    return getColorsForUids(uids, colorUid);
                });
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColor(String productId, String marketId) {
        return productsToColorFamilyDao.getFamilyDetailsWhenProductHasColor(productId, marketId);
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String marketId, String expertsId) {
        return productsToColorFamilyDao.getDetailsWhenProductHasColorInExpert(productId, marketId, expertsId);
    }

    public Observable<Pair<Integer,List<Color>>> getAllProductToColorModelForArSet(String colorNumber, String productId) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSet(colorNumber, productId).flatMap(productToColourModels -> {
            if(productToColourModels.size() == 0)
                return Observable.just(new Pair<>(-1, null));

            List<String> uids = new ArrayList<>();


            // Deduplicates with List.contains, giving the same first-seen order as the set used by
            // the other two colour-set methods.
            for (int i = 0; i < productToColourModels.size(); i++) {
                for (String s : productToColourModels.get(i).getColours()) {
                    if(!uids.contains(s))
                        uids.add(s);
                }
            }
            return getColorsForUids(uids, colorNumber);
        });
    }

    public Observable<Pair<Integer,List<Color>>> getAllProductToColorModelForArSetExpert(String colorNumber, String productId,String expertId) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSetExpert(colorNumber, productId,expertId)
                .flatMap(productToColourModels -> {
                    if(productToColourModels.size() == 0)
                        return Observable.just(new Pair<>(-1, null));

                    List<String> uids = new ArrayList<>();
                    Set<String> strings = new LinkedHashSet<>();
                    for (int i = 0; i < productToColourModels.size(); i++) {
                        for (String s : productToColourModels.get(i).getColours()) {
                            strings.add(s);
                        }
                    }
                    uids.addAll(strings);
                    return getColorsForUids(uids, colorNumber);
                });
    }

    /**
     * Loads the Color rows for the uids chunk by chunk and reports the index of the first colour
     * whose uid equals colourCode; for colours loaded as X, Y, Z and colourCode Y the index is 1.
     * If no colour matches, the index stays 0. The DAO calls here are synchronous and run on
     * whichever thread the upstream emits on.
     */
    private ObservableSource<Pair<Integer,List<Color>>> getColorsForUids(List<String> uids, String colourCode) {
        List<List<String>> list = splitList(uids);
        List<Color> colors = new ArrayList<>();
        for (List<String> strings: list) {
            // Each DAO call receives one chunk of at most 999 uids, and the results are appended
            // chunk after chunk.
            colors.addAll(productsToColorFamilyDao.getSetOfColorsById(strings));
        }
        int pos = 0;
        AppLog.logDebug("PCFR", "color count=" + colors.size() + "  pcml count=" + uids.size());
        for (int i = 0; i < colors.size(); i++) {
            if (colourCode.equals(colors.get(i).getUid())) {
                pos = i;
                break;
            }
        }
        return Observable.just(new Pair<>(pos,colors));
    }

    // Splits the list into chunks of at most 999 items
    private <T> List<List<T>> splitList(List<T> list) {
        int size = list.size();
        int batchSize = 999;
        // The chunks are subList views of the input, not copies, and the initial capacity is only
        // a hint; 2500 items give chunks of 999, 999 and 502, while an empty list gives no chunks
        // and so no DAO call.
        List<List<T>> _ls = new ArrayList<>(size / batchSize);
        for (int i = 0; i < size; i += batchSize) {
            _ls.add(list.subList(i, Math.min(i + batchSize, size)));
        }
        return _ls;
    }

    public Observable<List<ColorFamilyInfo>> getColorFamilyInfo() {
        return productsToColorFamilyDao.getColorFamilyInfo();
    }
}
