/*
 * Holds the three result lists of one search as handed to the constructor. It keeps the same list
 * objects, so a caller that edits a list afterwards changes what the getters return, and no list
 * is checked for null.
 */
package com.norsazo.model;

import java.util.ArrayList;

/**
 * One search: the matching products, the matching colours and the matching colours that have a tester.
 */
public class SearchModel {

    private ArrayList<SearchResult> allProductsList;
    private ArrayList<SearchResult> allColorsList;
    private ArrayList<SearchResult> allColorsFilterList;

    public SearchModel(ArrayList<SearchResult> allProductsList, ArrayList<SearchResult> allColorsList, ArrayList<SearchResult> allColorsFilterList) {
        this.allProductsList = allProductsList;
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }

    public ArrayList<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }
}
