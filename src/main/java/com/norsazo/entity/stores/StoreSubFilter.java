/*
 * Holds one sub-filter with a name, a code and an int parentCategoryId link, where 0 also stands
 * for unset; it is Java-serializable.
 */
package com.norsazo.entity.stores;

/**
 * Row of store_sub_filter_table.
 */
public class StoreSubFilter implements java.io.Serializable {

    /**
     * With no explicit serialVersionUID, the JVM derives one from the class shape, so adding,
     * removing or retyping fields makes earlier serialized copies fail to read back.
     */
    private int filterPrimaryKeyId;
    private String name;
    private int parentCategoryId;
    private String code;

    public StoreSubFilter() {
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
