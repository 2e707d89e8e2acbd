/*
 * Bean for one colour family: its id, the collection it belongs to, a chip colour, a key, a name
 * and a rank.
 */
package com.norsazo.entity.colors;

/**
 * Row of family_table.
 */
public class Family {

    private int familyId;
    /**
     * Integer, so a family may have no collection id; the same holds for rank below.
     */
    private Integer colorCollectionId;
    /**
     * Chip is a non-static inner class, so building one in code needs an enclosing Family
     * instance.
     */
    private Chip chip;
    private String key;
    private String name;
    private Integer rank;

    public Family() {
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public Integer getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(Integer colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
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

    /**
     * The chip colour of a family, kept as JSON text in its column.
     */
    public class Chip {

        /**
         * Chip has no accessors and these fields are private, so only reflection such as Gson's
         * can read r, g or b; they are Double and may be null.
         */
        private Double r;
        private Double g;
        private Double b;
    }
}
