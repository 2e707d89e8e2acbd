/*
 * Models a colour collection read from JSON by Gson and also passed around as an Android Parcel.
 * Gson fills the @SerializedName fields, including a nested list of ProductsToColorFamily.
 * collectionPrimaryKeyId and collectionsForProductsId have no JSON mapping and are set through
 * their setters. The parcel carries the two ids, collectionId and the family list, but not
 * collectionTypeId or collectionType, so those come back null after a parcel round trip. The read
 * order in the Parcel constructor must match writeToParcel.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorCollection implements Parcelable {

    private int collectionPrimaryKeyId;

    private Integer collectionsForProductsId;

    @SerializedName("collection_id")
    @Expose
    private String collectionId;

    @SerializedName("collection_type_id")
    @Expose
    private String collectionTypeId;

    @SerializedName("collection_type")
    @Expose
    private String collectionType;

    @SerializedName("families")
    @Expose
    private List<ProductsToColorFamily> families = null;

    public ProductsToColorCollection() {
    }


    public int getCollectionPrimaryKeyId() {
        return this.collectionPrimaryKeyId;
    }

    public void setCollectionPrimaryKeyId(int collectionPrimaryKeyId) {
        this.collectionPrimaryKeyId = collectionPrimaryKeyId;
    }

    public Integer getCollectionsForProductsId() {
        return this.collectionsForProductsId;
    }

    public void setCollectionsForProductsId(Integer collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionTypeId() {
        return collectionTypeId;
    }

    public void setCollectionTypeId(String collectionTypeId) {
        this.collectionTypeId = collectionTypeId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public List<ProductsToColorFamily> getFamilies() {
        return families;
    }

    public void setFamilies(List<ProductsToColorFamily> families) {
        this.families = families;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(collectionPrimaryKeyId);
        // Writes a presence byte, then the int. Null writes 0x00 alone; 12 writes 0x01 then 12.
        if (collectionsForProductsId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(collectionsForProductsId);
        }
        out.writeString(collectionId);
        // Writes the list size, then each family through its own writeToParcel. A null list is
        // recorded so that createTypedArrayList gives null back.
        out.writeTypedList(families);
    }

    public static final Parcelable.Creator<ProductsToColorCollection> CREATOR = new Parcelable.Creator<ProductsToColorCollection>() {
        @Override
        public ProductsToColorCollection createFromParcel(Parcel in) {
            return new ProductsToColorCollection(in);
        }

        @Override
        public ProductsToColorCollection[] newArray(int size) {
            return new ProductsToColorCollection[size];
        }
    };

    public ProductsToColorCollection(Parcel in) {
        this.collectionPrimaryKeyId = in.readInt();
        byte collectionsForProductsIdVal = in.readByte();
        this.collectionsForProductsId = collectionsForProductsIdVal == (byte) (0x00) ? null : in.readInt();
        this.collectionId = in.readString();
        // Uses the family CREATOR to rebuild each element in the order it was written.
        this.families = in.createTypedArrayList(ProductsToColorFamily.CREATOR);
    }

}
