/*
 * Bean pairing a products id with one room type string, plus its own id.
 */
package com.norsazo.entity.brands;

/**
 * Row of room_type_table.
 */
public class RoomType {

    private int roomTypeId;
    /**
     * Primitive int, unlike the nullable product links in sibling rows, so it reads 0 rather than
     * null when unset.
     */
    private int productsId;
    private String type;

    public RoomType() {
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
