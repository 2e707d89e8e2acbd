/*
 * Plain mutable holder for one product's related data: the product, its articles, two document
 * lists, key selling points, product-to-colour data, colour families and a colour. Every field is
 * public and also exposed through getters and setters, so both routes read and write the same
 * value. Nothing is validated, copied or given a default, so each field stays null until it is
 * set. The document lists are independent of each other, and setting one leaves the other
 * unchanged.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;

import java.util.List;

public class ProductDetailsModel {

    public Products products;
    public List<Article> articles;
    public List<Document> documents, relatedDocuments;
    public List<KeySellingPoint> keySellingPoints;
    public ProductToColourModel productToColour;
    public List<ProductsToColorFamily> colorFamilies;
    public Color color;

    public List<Article> getArticles() {
        return articles;
    }

    public Color getColor() {
        return color;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public List<KeySellingPoint> getKeySellingPoints() {
        return keySellingPoints;
    }

    public List<Document> getRelatedDocuments() {
        return relatedDocuments;
    }

    public ProductToColourModel getProductToColour() {
        return productToColour;
    }

    public Products getProducts() {
        return products;
    }

    public List<ProductsToColorFamily> getColorFamilies() {
        return colorFamilies;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getArticles; the other list setters behave the same way.
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setKeySellingPoints(List<KeySellingPoint> keySellingPoints) {
        this.keySellingPoints = keySellingPoints;
    }

    public void setRelatedDocuments(List<Document> relatedDocuments) {
        this.relatedDocuments = relatedDocuments;
    }

    public void setProductToColour(ProductToColourModel productToColour) {
        this.productToColour = productToColour;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public void setColorFamilies(List<ProductsToColorFamily> colorFamilies) {
        this.colorFamilies = colorFamilies;
    }
}
