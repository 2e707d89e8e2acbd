/*
 * Describes one sellable article, parsed from JSON by Gson through its @SerializedName fields and
 * passed between Android components as a Parcel. articleId has no JSON mapping. writeToParcel and
 * the Parcel constructor share a fixed field order that differs from declaration order, so both
 * sides must change together. Two getters derive values: getFriendlyPackSize normalises case and
 * whitespace, and getPackSizeInLitres converts millilitre sizes to litres.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article implements Parcelable {

    private int articleId;
    @SerializedName("ecommerce_available")
    @Expose
    private Boolean ecommerceAvailable;


    @SerializedName("article_number")
    @Expose
    private String articleNumber;


    @SerializedName("friendly_price")
    @Expose
    private String friendlyPrice;

    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("excl_tax_price")
    @Expose
    private String exclTaxPrice;
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("friendly_pack_size")
    @Expose
    private String friendlyPackSize;

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("tinted_or_ready_mix")
    @Expose
    private String tintedOrReadyMix;
    /**
     * Boxed, so a missing value stays null. It is read together with unit, which
     * getPackSizeInLitres uses to decide the scale.
     */
    @SerializedName("pack_size")
    @Expose
    private Double packSize;
    @SerializedName("sku_id")
    @Expose
    private String skuId;
    @SerializedName("ean_code")
    @Expose
    private String ean_code;

    public Article() {
    }

    public int getArticleId() {
        return this.articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public Boolean getEcommerceAvailable() {
        return this.ecommerceAvailable;
    }

    public void setEcommerceAvailable(Boolean ecommerceAvailable) {
        this.ecommerceAvailable = ecommerceAvailable;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getExclTaxPrice() {
        return exclTaxPrice;
    }

    public void setExclTaxPrice(String exclTaxPrice) {
        this.exclTaxPrice = exclTaxPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns an upper-cased, trimmed copy and leaves the stored value unchanged. For example, "
     * 2.5 l " becomes "2.5 L".
     */
    public String getFriendlyPackSize() {
        String modifiedString = friendlyPackSize.toUpperCase().trim();
        return modifiedString;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public Double getPackSize() {
        return packSize;
    }

    public void setPackSize(Double packSize) {
        this.packSize = packSize;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    public String getEan_code() {
        return ean_code;
    }

    public void setEan_code(String ean_code) {
        this.ean_code = ean_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(articleId);
        // articleNumber goes second, before ecommerceAvailable, which is not declaration order.
        // The constructor reads it in the same slot.
        out.writeString(articleNumber);
        // Encodes a three-state Boolean in one byte: 0x00 for null, 0x01 for true and 0x02 for
        // false.
        out.writeByte((byte) (ecommerceAvailable == null ? 0x00 : ecommerceAvailable ? 0x01 : 0x02));
        out.writeString(exclTaxPrice);
        out.writeString(friendlyPackSize);
        out.writeString(friendlyPrice);

        // Writes a presence marker, then the double. For example, 2.5 writes 0x01 then 2.5, while
        // null writes only 0x00.
        if (packSize == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeDouble(packSize);
        }


        out.writeString(price);
        out.writeString(productId);
        out.writeString(skuId);
        out.writeString(tintedOrReadyMix);
        out.writeString(unit);
        out.writeString(ean_code);
    }

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    public Article(Parcel in) {
        this.articleId = in.readInt();
        this.articleNumber = in.readString();
        byte ecommerceAvailableVal = in.readByte();
        // Any non-zero byte other than 0x01 decodes as false, which matches the 0x02 written for
        // false.
        this.ecommerceAvailable = ecommerceAvailableVal == (byte) (0x00) ? null : ecommerceAvailableVal == (byte) (0x01);
        this.exclTaxPrice = in.readString();
        this.friendlyPackSize = in.readString();
        this.friendlyPrice = in.readString();

        byte packSizeVal = in.readByte();
        // The double is read only after a non-zero marker. Without this check, price and every
        // string after it would be misaligned.
        this.packSize = packSizeVal == (byte) (0x00) ? null : in.readDouble();

        this.price = in.readString();
        this.productId = in.readString();
        this.skuId = in.readString();
        this.tintedOrReadyMix = in.readString();
        this.unit = in.readString();
        // The last read must match the last write. A field added anywhere else would shift every
        // value after it.
        this.ean_code = in.readString();
    }

    /**
     * Divides by 1000 only when unit is "ml", ignoring case. For example, 500 with unit "ML" gives
     * 0.5, while 5 with unit "L", or with any other unit, is returned unchanged.
     */
    public Double getPackSizeInLitres() {
        Double packSize = getPackSize();
        if ("ml".equalsIgnoreCase(getUnit())) {
            packSize = packSize / 1000.0;
        }
        return packSize;
    }
}
