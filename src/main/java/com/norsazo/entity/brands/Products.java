/*
 * Holds one product as mapped from JSON by Gson, where each @SerializedName field takes the named
 * key, and lets the same object be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair: they must visit the same fields in the
 * same order with the same types, because a parcel stores no field names. CREATOR is how the
 * platform reaches that constructor. The nullable wrappers categoryId and ecommEnabled get a
 * marker byte on both sides. The list and object fields for attributes, documents, features, key
 * selling points, packshots, related products and surface usage are not parcelled, so they are
 * null on a rebuilt instance.
 */
package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Product.
 */

public class Products implements Parcelable {
    /**
     * The platform looks this field up by the exact name CREATOR to rebuild instances, so it must
     * stay public static and keep its name.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which depends on the parcel having been
            // produced by writeToParcel of this class.
            return new Products(parcel);
        }

        @Override
        public Products[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new Products[i];
        }
    };
    @SerializedName("application_description")
    @Expose
    private String applicationDescription;
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("categories")
    @Expose
    private List<String> categories;
    /**
     * Unlike its neighbours, this field and categoryName, categoryRank and productsId carry no
     * Gson annotations. categoryId is an Integer rather than an int so a missing category can be
     * null, and the parcel records that case with a presence byte.
     */
    private Integer categoryId;
    private String categoryName;
    private int categoryRank;
    @SerializedName("composition")
    @Expose
    private String composition;
    @SerializedName("coverage")
    @Expose
    private String coverage;
    @SerializedName("display_collections")
    @Expose
    private String displayCollections;
    @SerializedName("display_product_type")
    @Expose
    private String displayProductType;
    @SerializedName("documents")
    @Expose
    private List<Document> documentList;
    @SerializedName("drying_time_recoat")
    @Expose
    private String dryingTimeRecoat;
    @SerializedName("drying_time_touch_dry")
    @Expose
    private String dryingTimeTouchDry;
    /**
     * Boolean allows three states: true, false and absent (null). The parcel code packs all three
     * into a single byte.
     */
    @SerializedName("ecomm_enabled")
    @Expose
    private Boolean ecommEnabled;
    @SerializedName("features")
    @Expose
    private List<Feature> featureList;
    @SerializedName("from_friendly_price")
    @Expose
    private String fromFriendlyPrice;
    /**
     * Kept as an int, not a boolean; when the JSON lacks the key it stays at 0, the default left
     * by the no-arg constructor.
     */
    @SerializedName("has_patterns")
    @Expose
    private int hasPatterns;
    @SerializedName("interior_or_exterior")
    @Expose
    private String interiorOrExterior;
    @SerializedName("key_selling_points")
    @Expose
    private List<KeySellingPoint> keySellingPointList;
    @SerializedName("local_slogan")
    @Expose
    private String localSlogan;
    @SerializedName("long_description")
    @Expose
    private String longDescription;
    @SerializedName("maintenance_description")
    @Expose
    private String maintenanceDescription;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number_of_coats")
    @Expose
    private int numberOfCoats;
    @SerializedName("packshot_filepath")
    @Expose
    private String packshotFilepath;
    @SerializedName("packshots")
    @Expose
    private Packshots packshots;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_type")
    @Expose
    private String productType;
    /**
     * Separate from productId: this is a plain int and is the first value written to and read from
     * the parcel.
     */
    private int productsId;
    @SerializedName("rank")
    @Expose
    private int rank;
    @SerializedName("related_products")
    @Expose
    private List<RelatedProducts> relatedProducts;
    @SerializedName("room_types")
    @Expose
    private List<String> roomTypes;
    @SerializedName("sheen")
    @Expose
    private String sheen;
    @SerializedName("sheen_scale")
    @Expose
    private int sheenScale;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    /**
     * The only float field, so it is parcelled with writeFloat and readFloat; an absent key leaves
     * it at 0.0.
     */
    @SerializedName("spreading_rate")
    @Expose
    private float spreadingRate;
    @SerializedName("subcategories")
    @Expose
    private List<String> subcategories;
    @SerializedName("subcategory")
    @Expose
    private String subcategory;
    @SerializedName("surface_usage")
    @Expose
    private List<SurfaceUsage> surfaceUsageList;
    @SerializedName("thinning")
    @Expose
    private String thinning;
    @SerializedName("tinted_or_ready_mix")
    @Expose
    private String tintedOrReadyMix;
    @SerializedName("usage")
    @Expose
    private String usage;
    @SerializedName("usage_description")
    @Expose
    private String usageDescription;
    
    /**
     * Reads each value in exactly the order writeToParcel writes it. Inserting, removing or
     * reordering a field on one side only would shift every later read onto the wrong bytes.
     * Fields that are never written keep their default of null.
     */
    public Products(Parcel in) {
        productsId = in.readInt();
        // A 0 marker means categoryId was null when written; otherwise the int that follows is the
        // id. For example, null is written as just the byte 0, while 7 is written as 1 followed by
        // 7.
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        categoryName = in.readString();
        categoryRank = in.readInt();
        applicationDescription = in.readString();
        brand = in.readString();
        // createStringArrayList pairs with writeStringList and produces a new ArrayList, or null
        // if a null list was written.
        categories = in.createStringArrayList();
        composition = in.readString();
        coverage = in.readString();
        displayCollections = in.readString();
        displayProductType = in.readString();
        dryingTimeRecoat = in.readString();
        dryingTimeTouchDry = in.readString();
        byte tmpEcommEnabled = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value (2 as
        // written) gives false.
        ecommEnabled = tmpEcommEnabled == 0 ? null : tmpEcommEnabled == 1;
        fromFriendlyPrice = in.readString();
        hasPatterns = in.readInt();
        interiorOrExterior = in.readString();
        localSlogan = in.readString();
        longDescription = in.readString();
        maintenanceDescription = in.readString();
        name = in.readString();
        numberOfCoats = in.readInt();
        packshotFilepath = in.readString();
        productId = in.readString();
        productType = in.readString();
        rank = in.readInt();
        roomTypes = in.createStringArrayList();
        sheen = in.readString();
        sheenScale = in.readInt();
        shortDescription = in.readString();
        spreadingRate = in.readFloat();
        subcategories = in.createStringArrayList();
        subcategory = in.readString();
        thinning = in.readString();
        tintedOrReadyMix = in.readString();
        usage = in.readString();
        usageDescription = in.readString();
    }

    /**
     * Leaves every field at its Java default, with references null and numbers 0, until setters or
     * JSON mapping fill it.
     */
    public Products() {

    }

    @Override
    public int describeContents() {
        // Zero because only primitives, strings and string lists are written, and none of them is
        // a file descriptor.
        return 0;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getBrand() {
        return brand;
    }

    public List<String> getCategories() {
        return categories;
    }

    /**
     * May return null, unlike the primitive getters that return 0 when unset.
     */
    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public String getComposition() {
        return composition;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * product; the same holds for the other list getters.
     */
    public List<Document> getDocumentList() {
        return documentList;
    }

    public String getDryingTimeRecoat() {
        return dryingTimeRecoat;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    /**
     * null means the value was absent, which is distinct from false.
     */
    public Boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public List<Feature> getFeatureList() {
        return featureList;
    }

    public String getFromFriendlyPrice() {
        return fromFriendlyPrice;
    }

    public int getHasPatterns() {
        return hasPatterns;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public List<KeySellingPoint> getKeySellingPointList() {
        return keySellingPointList;
    }

    public String getLocalSlogan() {
        return localSlogan;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public Packshots getPackshots() {
        return packshots;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Not the same value as getProductId: this is the int parcelled first, while productId is the
     * String mapped from product_id.
     */
    public int getProductsId() {
        return productsId;
    }

    public int getRank() {
        return rank;
    }

    public List<RelatedProducts> getRelatedProducts() {
        return relatedProducts;
    }

    public List<String> getRoomTypes() {
        return roomTypes;
    }

    public String getSheen() {
        return sheen;
    }

    public int getSheenScale() {
        return sheenScale;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public float getSpreadingRate() {
        return spreadingRate;
    }

    public List<String> getSubcategories() {
        return subcategories;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public List<SurfaceUsage> getSurfaceUsageList() {
        return surfaceUsageList;
    }

    public String getThinning() {
        return thinning;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Passing null is allowed, and the marker byte preserves it across parcelling.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public void setDryingTimeRecoat(String dryingTimeRecoat) {
        this.dryingTimeRecoat = dryingTimeRecoat;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
    }

    public void setEcommEnabled(Boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    public void setFromFriendlyPrice(String fromFriendlyPrice) {
        this.fromFriendlyPrice = fromFriendlyPrice;
    }

    public void setHasPatterns(int hasPatterns) {
        this.hasPatterns = hasPatterns;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setKeySellingPointList(List<KeySellingPoint> keySellingPointList) {
        this.keySellingPointList = keySellingPointList;
    }

    public void setLocalSlogan(String localSlogan) {
        this.localSlogan = localSlogan;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMaintenanceDescription(String maintenanceDescription) {
        this.maintenanceDescription = maintenanceDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRelatedProducts(List<RelatedProducts> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public void setRoomTypes(List<String> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public void setSheenScale(int sheenScale) {
        this.sheenScale = sheenScale;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpreadingRate(float spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setSurfaceUsageList(List<SurfaceUsage> surfaceUsageList) {
        this.surfaceUsageList = surfaceUsageList;
    }

    public void setThinning(String thinning) {
        this.thinning = thinning;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them; adding a parcelled field
     * means adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(productsId);
        // The presence byte comes before the id so the reader can tell null from a value, since a
        // bare writeInt cannot carry null.
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.categoryId);
        }
        dest.writeString(categoryName);
        dest.writeInt(categoryRank);
        dest.writeString(applicationDescription);
        dest.writeString(brand);
        // writeStringList handles a null list itself, so categories, roomTypes and subcategories
        // need no marker byte of their own.
        dest.writeStringList(categories);
        dest.writeString(composition);
        dest.writeString(coverage);
        dest.writeString(displayCollections);
        dest.writeString(displayProductType);
        dest.writeString(dryingTimeRecoat);
        dest.writeString(dryingTimeTouchDry);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (ecommEnabled == null ? 0 : ecommEnabled ? 1 : 2));
        dest.writeString(fromFriendlyPrice);
        dest.writeInt(hasPatterns);
        dest.writeString(interiorOrExterior);
        dest.writeString(localSlogan);
        dest.writeString(longDescription);
        dest.writeString(maintenanceDescription);
        dest.writeString(name);
        dest.writeInt(numberOfCoats);
        dest.writeString(packshotFilepath);
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeInt(rank);
        dest.writeStringList(roomTypes);
        dest.writeString(sheen);
        dest.writeInt(sheenScale);
        dest.writeString(shortDescription);
        // Must stay at this position relative to the reads in the constructor, where readFloat
        // picks it up between shortDescription and subcategories.
        dest.writeFloat(spreadingRate);
        dest.writeStringList(subcategories);
        dest.writeString(subcategory);
        dest.writeString(thinning);
        dest.writeString(tintedOrReadyMix);
        dest.writeString(usage);
        dest.writeString(usageDescription);
    }
    
}
