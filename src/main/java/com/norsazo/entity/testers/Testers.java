/*
 * Plain row holder that pairs a numeric tester id with a product id held as text; it does no
 * checks, so either field can still be 0 or null.
 */
package com.norsazo.entity.testers;

/**
 * Row of testers_table.
 */
public class Testers {

    private int testerId;
    private String productId;

    public Testers() {
    }

    public int getTesterId() {
        return testerId;
    }

    public void setTesterId(int testerId) {
        this.testerId = testerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
