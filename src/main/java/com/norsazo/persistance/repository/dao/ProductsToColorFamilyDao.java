package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.k;

import java.util.List;

/**
 * The data access contract for products_to_color_family rows. Besides the BaseDao insert, update
 * and delete, it adds queries by product, market, family and colour.
 */
public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {
    void deleteAll();

    /**
     * The parameters are passed in the order product, market, then collection, and an
     * implementation binds them in that order.
     */
    k<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String product_id, String market_id, String collectionId);

    k<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    k<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String product_id, String market_id);

    k<List<ProductsToColorFamily>> getAllColorsFromFamily(String color_family_id);

    k<List<ProductToColourModel>> getAllProductToClourModelForArSet(String product_id, String market_id);

    k<List<ProductToColourModel>> getAllProductToClourModelForAr(String product_id, String market_id);

    k<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String product_id, String market_id, String colour_id);

    k<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String product_id, String market_id);

    k<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String product_id);

    k<List<ColorFamilyInfo>> getColorFamilyInfo();

    k<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String product_id, String market_id, String colourId);

    /**
     * Unlike the other queries this returns a plain List, so it runs synchronously on the calling
     * thread. Its row count depends on how many ids match.
     */
    List<Color> getSetOfColorsById(List<String> colours_id);

}
