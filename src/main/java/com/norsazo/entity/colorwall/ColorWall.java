/*
 * Holds one colour wall placement as plain getters and setters, with no checks. When read through
 * ColorWallMaster, Gson by default fills each field from the JSON key spelled like the field name,
 * since none carries @SerializedName.
 */
package com.norsazo.entity.colorwall;

/**
 * Row of color_wall_table.
 */
public class ColorWall {

    /**
     * Primitive int, so it reads 0 until setId runs; this class never assigns it itself.
     */
    private int id;
    private String colorId;
    /**
     * The page is a String while column and row are Integers, so a page value is never parsed or
     * range-checked here.
     */
    private String pageNumber;
    /**
     * Integer rather than int, so null means no column and differs from column 0; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer columnNumber;
    private Integer rowNumber;
    private String colorCollectionId;
    private String colorCollectionColorId;

    public ColorWall() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }
}
