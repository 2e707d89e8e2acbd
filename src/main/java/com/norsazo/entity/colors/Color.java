/*
 * Holds one colour's catalogue data and carries it between Android components as a Parcel.
 * writeToParcel writes every field except colorDistance in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so a field added or
 * moved in one must be added or moved at the same spot in the other. parseRGB derives r, g and b
 * from the hex text in rgb; nothing keeps them in step when rgb changes later. isFavourite and
 * colorDistance are primitives that start as false and 0.0.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import java.util.List;

/**
 * Row of color_table.
 */
public class Color implements Parcelable, ColorData {

    /**
     * Primitive int, written first with writeInt; 0 when unset.
     */
    private int primaryKeyColorId;
    /**
     * The three Float values may be null; writeValue tags each value with its type, so null
     * survives the parcel round trip.
     */
    private Float cieA;
    private Float cieB;
    private Float cieL;
    private String collectionId;
    private String collectionName;
    private String family;
    private String colorId;
    /**
     * Display and grid positions are nullable Integers; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer displayColumn;
    private Integer displayPage;
    private Integer displayRow;
    private Integer id;
    private Integer luminosity;
    private String primaryLabel;
    /**
     * Hex text read by parseRGB; only its last six characters count.
     */
    private String rgb;
    /**
     * r, g and b are null until set directly or filled by parseRGB; setRgb does not update them.
     */
    private Integer r;
    private Integer g;
    private Integer b;
    /**
     * Three separate string lists, each passed through the parcel as a string list.
     */
    private List<String> schemesDesignerCombinations;
    private List<String> schemesNeutralCombinations;
    private List<String> schemesTonalCombinations;
    private String secondaryLabel;
    private String sensation;
    /**
     * Crosses the parcel as a String through SwappableConvertor, not as an object.
     */
    private Swappable swappable;
    /**
     * Boolean wrappers, so each flag may be null as well as true or false.
     */
    private Boolean testerAvailable;
    private String uid;
    private Boolean useInColourPicker;
    private Boolean productAvailable;
    private Integer rowNumber;
    private Integer columnNumber;
    /**
     * Primitive, so false by default; travels in the parcel as a single byte.
     */
    private boolean isFavourite;
    /**
     * Not written by writeToParcel, so a Color rebuilt from a parcel holds 0.0 here whatever the
     * sender held.
     */
    private double colorDistance;

    public Color() {
    }

    public int getPrimaryKeyColorId() {
        return primaryKeyColorId;
    }

    public void setPrimaryKeyColorId(int primaryKeyColorId) {
        this.primaryKeyColorId = primaryKeyColorId;
    }

    public Float getCieA() {
        return cieA;
    }

    public void setCieA(Float cieA) {
        this.cieA = cieA;
    }

    public Float getCieB() {
        return cieB;
    }

    public void setCieB(Float cieB) {
        this.cieB = cieB;
    }

    public Float getCieL() {
        return cieL;
    }

    public void setCieL(Float cieL) {
        this.cieL = cieL;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public Integer getDisplayColumn() {
        return displayColumn;
    }

    public void setDisplayColumn(Integer displayColumn) {
        this.displayColumn = displayColumn;
    }

    public Integer getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(Integer displayPage) {
        this.displayPage = displayPage;
    }

    public Integer getDisplayRow() {
        return displayRow;
    }

    public void setDisplayRow(Integer displayRow) {
        this.displayRow = displayRow;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLuminosity() {
        return luminosity;
    }

    public void setLuminosity(Integer luminosity) {
        this.luminosity = luminosity;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public Integer getR() {
        return r;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public Integer getG() {
        return g;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public Integer getB() {
        return b;
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getSensation() {
        return sensation;
    }

    public void setSensation(String sensation) {
        this.sensation = sensation;
    }

    public Swappable getSwappable() {
        return swappable;
    }

    public void setSwappable(Swappable swappable) {
        this.swappable = swappable;
    }

    public Boolean getTesterAvailable() {
        return testerAvailable;
    }

    public void setTesterAvailable(Boolean testerAvailable) {
        this.testerAvailable = testerAvailable;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getUseInColourPicker() {
        return useInColourPicker;
    }

    public void setUseInColourPicker(Boolean useInColourPicker) {
        this.useInColourPicker = useInColourPicker;
    }

    public Boolean getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(Boolean productAvailable) {
        this.productAvailable = productAvailable;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Color(Parcel in) {
        // Every read below must match writeToParcel's write at the same position and of the same
        // kind; reading one field out of step shifts every later field.
        primaryKeyColorId = in.readInt();
        cieA = (Float) in.readValue(Float.class.getClassLoader());
        cieB = (Float) in.readValue(Float.class.getClassLoader());
        cieL = (Float) in.readValue(Float.class.getClassLoader());
        collectionId = in.readString();
        collectionName = in.readString();
        family = in.readString();
        colorId = in.readString();
        displayColumn = (Integer) in.readValue(Integer.class.getClassLoader());
        displayPage = (Integer) in.readValue(Integer.class.getClassLoader());
        displayRow = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        luminosity = (Integer) in.readValue(Integer.class.getClassLoader());
        primaryLabel = in.readString();
        rgb = in.readString();
        r = (Integer) in.readValue(Integer.class.getClassLoader());
        g = (Integer) in.readValue(Integer.class.getClassLoader());
        b = (Integer) in.readValue(Integer.class.getClassLoader());
        // Mirrors the writeStringList call for the same field, in the same order.
        schemesDesignerCombinations = in.createStringArrayList();
        schemesNeutralCombinations = in.createStringArrayList();
        schemesTonalCombinations = in.createStringArrayList();
        secondaryLabel = in.readString();
        sensation = in.readString();
        // Reverse of the fromSwappable call in writeToParcel; the text is turned back into a
        // Swappable.
        swappable = SwappableConvertor.toSwappable(in.readString());
        testerAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        uid = in.readString();
        useInColourPicker = (Boolean) in.readValue(Boolean.class.getClassLoader());
        productAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rowNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        columnNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte gives true, matching the 1 written for true.
        isFavourite = in.readByte() != 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild Color objects from a parcel.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            // Array of the requested size with every slot null.
            return new Color[size];
        }
    };

    /**
     * Fills r, g and b from the hex text in rgb (for example "ffaa00" gives 255, 170, 0).
     */
    public void parseRGB() {
        // When rgb is null or shorter than six characters, r, g and b keep their current values
        // and nothing is thrown.
        if (rgb == null || rgb.length() < 6) {
            return;
        }
        // Takes the last six characters so any prefix is skipped: "#1A2B3C" gives "1A2B3C", and
        // "ff112233" gives "112233".
        String hex = rgb.substring(rgb.length() - 6);
        // Radix 16 accepts either case: "1A" gives 26, "2B" 43, "3C" 60. A non-hex pair throws
        // NumberFormatException, and if g or b is the one that fails, r has already been changed.
        r = Integer.parseInt(hex.substring(0, 2), 16);
        g = Integer.parseInt(hex.substring(2, 4), 16);
        b = Integer.parseInt(hex.substring(4, 6), 16);
    }

    public double getColorDistance() {
        return colorDistance;
    }

    public void setColorDistance(double colorDistance) {
        this.colorDistance = colorDistance;
    }

    /**
     * Type code for ColorData: 1 marks a catalogue colour.
     */
    @Override
    public int type() {
        // Constant for every instance, whatever its fields hold.
        return 1;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout; the Parcel constructor reads in exactly
        // this order.
        dest.writeInt(primaryKeyColorId);
        // writeValue stores a type tag with each boxed value, so null Float, Integer and Boolean
        // fields survive.
        dest.writeValue(cieA);
        dest.writeValue(cieB);
        dest.writeValue(cieL);
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeString(family);
        dest.writeString(colorId);
        dest.writeValue(displayColumn);
        dest.writeValue(displayPage);
        dest.writeValue(displayRow);
        dest.writeValue(id);
        dest.writeValue(luminosity);
        dest.writeString(primaryLabel);
        dest.writeString(rgb);
        dest.writeValue(r);
        dest.writeValue(g);
        dest.writeValue(b);
        dest.writeStringList(schemesDesignerCombinations);
        dest.writeStringList(schemesNeutralCombinations);
        dest.writeStringList(schemesTonalCombinations);
        dest.writeString(secondaryLabel);
        dest.writeString(sensation);
        // Swappable is flattened to text here and restored by toSwappable on read.
        dest.writeString(SwappableConvertor.fromSwappable(swappable));
        dest.writeValue(testerAvailable);
        dest.writeString(uid);
        dest.writeValue(useInColourPicker);
        dest.writeValue(productAvailable);
        dest.writeValue(rowNumber);
        dest.writeValue(columnNumber);
        // Last field written: 1 for true, 0 for false.
        dest.writeByte((byte) (isFavourite ? 1 : 0));
    }

    /**
     * The swappable object of a colour, kept as JSON text in its column.
     */
    public static class Swappable {
    }
}
