package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What an asset of a space is tied to, for example the colour of a product asset.
 */
public class Association {

    /**
     * associationId has only a getter, so it comes from the service. name has only a setter and
     * cannot be read back through this class.
     */
    @SerializedName("associationId")
    @Expose
    private String associationId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAssociationId() {
        return associationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setName(String name) {
        this.name = name;
    }
}
