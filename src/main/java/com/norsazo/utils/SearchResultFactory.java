/*
 * Builds SearchResult entries from a colour or a product. The source object is stored as the tag
 * and a type code is set (0 for a colour, 1 for a product), so consumers know which type to cast
 * the tag to.
 */
package com.norsazo.utils;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;

public class SearchResultFactory {
    public static SearchResult fromColor(Color color) {

        SearchResult result = new SearchResult();
        result.setPrimaryTitle(color.getPrimaryLabel());
        result.setSecondaryTitle(color.getSecondaryLabel());
        result.setCollectionName(color.getCollectionName());
        result.setDefaultHue(color.getFamily());
        result.setTag(color);
        result.setType(0);
        result.setRgb(color.getRgb());
        return result;
    }

    /**
     * Only the title, tag and type are set for a product; the colour-specific fields keep
     * SearchResult's defaults.
     */
    public static SearchResult fromProduct(Products product) {
        SearchResult result = new SearchResult();
        result.setPrimaryTitle(product.getName());
        result.setTag(product);
        result.setType(1);
        return result;
    }
}
