/*
 * Bean for one document tied to a product or a category, with a title, type, url, file path,
 * position and description, each held as given with no checks or derived values.
 */
package com.norsazo.entity.brands;

/**
 * Row of document_table.
 */
public class Document {

    private int documentId;
    /**
     * Both link ids are Integer, so a document may point at a product, a category, both or
     * neither, with null meaning no link; unboxing a null one throws NullPointerException.
     */
    private Integer productsId;
    private Integer categoryId;
    private String title;
    private String type;
    private String url;
    private String filepath;
    /**
     * Primitive int, so a document with no order set reads as 0, the same as an explicit 0.
     */
    private int order;
    private String description;

    public Document() {
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
