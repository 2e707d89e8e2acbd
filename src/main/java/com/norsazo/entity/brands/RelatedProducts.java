/*
 * Bean for one related-products entry: its id, the owning products id, a text globalId, and the
 * relation type's name and description, all held as given with no checks.
 */
package com.norsazo.entity.brands;

/**
 * Row of related_products_table.
 */
public class RelatedProducts {

    private int relatedProductsId;
    /**
     * Nullable Integer, so an entry may lack its owning products id; unboxing null throws
     * NullPointerException.
     */
    private Integer productsId;
    /**
     * Text, unlike the numeric productsId, so the two ids cannot be compared or swapped directly.
     */
    private String globalId;
    /**
     * Description and name are separate strings; nothing here keeps them consistent with each
     * other.
     */
    private String relationTypeDescription;
    private String relationTypeName;

    public RelatedProducts() {
    }

    public int getRelatedProductsId() {
        return relatedProductsId;
    }

    public void setRelatedProductsId(int relatedProductsId) {
        this.relatedProductsId = relatedProductsId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getRelationTypeDescription() {
        return relationTypeDescription;
    }

    public void setRelationTypeDescription(String relationTypeDescription) {
        this.relationTypeDescription = relationTypeDescription;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }
}
