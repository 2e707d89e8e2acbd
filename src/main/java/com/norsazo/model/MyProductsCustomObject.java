/*
 * Plain mutable holder that joins a product's id, name and packshot file path with the name of the
 * idea it was saved in. All four fields start null and change only through the setters, which do
 * no checks.
 */
package com.norsazo.model;

/**
 * A product saved in an idea, with the name of that idea.
 */
public class MyProductsCustomObject {

    private String name;
    private String packshotFilepath;
    private String productId;
    private String ideaName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }
}
