package com.norsazo.ar.models;

/**
 * One row of the wall-type info list: a Header (view type 0) or a WallType (view type 1).
 */
public class WallTypeModel {
    /**
     * The wall-info adapter picks the row kind with instanceof Header, not with viewType.
     */
    private Object object;
    private int viewType;

    public WallTypeModel(Object object, int viewType) {
        this.object = object;
        this.viewType = viewType;
    }

    public Object getObject() {
        return object;
    }

    public int getViewType() {
        return viewType;
    }
}
