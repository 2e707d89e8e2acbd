/*
 * Declares the ProductsToColorFamily data access contract on top of BaseDao: a deleteAll plus
 * lookups keyed by product, market, collection, colour and family ids. Every lookup returns an
 * RxJava Observable except getSetOfColorsById.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {
    void deleteAll();

    Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String product_id, String market_id, String collectionId);

    Observable<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String product_id, String market_id);

    Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(String color_family_id);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(String product_id, String market_id);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(String product_id, String market_id);

    Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String product_id, String market_id, String colour_id);

    Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String product_id, String market_id);

    Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String product_id);

    Observable<List<ColorFamilyInfo>> getColorFamilyInfo();

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String product_id, String market_id, String colourId);

    /**
     * Returns a plain List rather than an Observable, so the result arrives when the call returns
     * and is not refreshed on later table changes.
     */
    List<Color> getSetOfColorsById(List<String> colours_id);

}
