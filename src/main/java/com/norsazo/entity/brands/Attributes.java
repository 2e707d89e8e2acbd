/*
 * Mutable holder of an int id and eight String details, with a no-argument constructor and a
 * getter and setter per field, so a mapper can build it empty and fill it field by field. Nothing
 * here checks or derives any value.
 */
package com.norsazo.entity.brands;

/**
 * Row of attribtes_table.
 */
public class Attributes {

    /**
     * Stays 0 until setId is called; nothing in the class assigns it.
     */
    private int id;
    private String applicationMethod;
    private String cleaning;
    /**
     * Coats, coverage and drying time are kept as text, so no numeric checks or unit conversion
     * happen here.
     */
    private String coats;
    private String coverage;
    private String disposal;
    private String dryingTime;
    private String storage;
    private String surfaceDescription;

    /**
     * Leaves every String null, so readers of a fresh instance must handle null from each getter.
     */
    public Attributes() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApplicationMethod() {
        return applicationMethod;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    public String getCleaning() {
        return cleaning;
    }

    public void setCleaning(String cleaning) {
        this.cleaning = cleaning;
    }

    public String getCoats() {
        return coats;
    }

    public void setCoats(String coats) {
        this.coats = coats;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getDisposal() {
        return disposal;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public String getDryingTime() {
        return dryingTime;
    }

    public void setDryingTime(String dryingTime) {
        this.dryingTime = dryingTime;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getSurfaceDescription() {
        return surfaceDescription;
    }

    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription;
    }
}
