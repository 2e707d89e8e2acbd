/*
 * Describes one colour family within a collection: its colour list, key, name, display chip and
 * rank. Gson fills it from JSON, and it is shipped between Android components as a Parcel.
 * familyId and collectionId have no JSON mapping. The parcel holds familyId, an optional
 * collectionId, the colour list, key, name and an optional rank. chip is not written, so it is
 * null after unparcelling. Chip itself is a Gson-only value that ProductsToColorChipConvertor
 * turns into a JSON string and back.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorFamily implements Parcelable {

    private int familyId;
    /**
     * Nullable link to a collection, encoded in the parcel with a presence byte before the int.
     */
    private Integer collectionId;

    @SerializedName("colours")
    @Expose
    private List<String> colours = null;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("chip")
    @Expose
    private Chip chip;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    public ProductsToColorFamily() {
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(familyId);
        if (collectionId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(collectionId);
        }
        // Writes the size, then each string. A null list is preserved, and createStringArrayList
        // gives null back.
        out.writeStringList(colours);
        out.writeString(key);
        out.writeString(name);
        // The second optional field uses the same marker scheme: rank 3 writes 0x01 then 3, while
        // null writes only 0x00.
        if (rank == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(rank);
        }
    }

    public static final Parcelable.Creator<ProductsToColorFamily> CREATOR = new Parcelable.Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel in) {
            return new ProductsToColorFamily(in);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };

    public ProductsToColorFamily(Parcel in) {
        this.familyId = in.readInt();
        byte collectionIdVal = in.readByte();
        this.collectionId = collectionIdVal == (byte) (0x00) ? null : in.readInt();
        this.colours = in.createStringArrayList();
        this.key = in.readString();
        this.name = in.readString();
        // Must be read last, after name, because writeToParcel writes the rank marker last.
        byte rankVal = in.readByte();
        this.rank = rankVal == (byte) (0x00) ? null : in.readInt();
    }



    /**
     * Holds the r, g and b channels as boxed Doubles, so a channel missing from the JSON stays
     * null rather than 0.
     */
    public class Chip {

        @SerializedName("r")
        @Expose
        private Double r;
        @SerializedName("g")
        @Expose
        private Double g;
        @SerializedName("b")
        @Expose
        private Double b;

        public Double getR() {
            return r;
        }

        public void setR(Double r) {
            this.r = r;
        }

        public Double getG() {
            return g;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public Double getB() {
            return b;
        }

        public void setB(Double b) {
            this.b = b;
        }

    }


}
