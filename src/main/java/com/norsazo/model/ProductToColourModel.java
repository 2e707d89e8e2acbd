/*
 * Mutable holder for one colour family of a product: numeric ids for the row, collection and
 * family, plus a chip, key, name, optional rank and the list of colour uids. It does no checks and
 * no copying; setColours keeps the caller's list object, so later changes to that list show
 * through getColours.
 */
package com.norsazo.model;

import java.util.List;

/**
 * A colour family of a product with the uids of its colours.
 */
public class ProductToColourModel {

    private int id;
    private int collectionId;
    private int familyId;
    private String chip;
    private List<String> colours;
    private String key;
    private String name;
    /**
     * Integer, so a missing rank is null, while the three ids above are int and default to 0.
     */
    private Integer rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getChip() {
        return chip;
    }

    public void setChip(String chip) {
        this.chip = chip;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
