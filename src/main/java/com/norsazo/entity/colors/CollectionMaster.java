package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the mainPaletteCollections market file: the collections with their families, and
 * for each collection its groups, each naming the key of its family.
 */
public class CollectionMaster {

    /**
     * Stays null, not an empty list, when the file has no "collections" key.
     */
    @SerializedName("collections")
    @Expose
    private List<CollectionEntry> collections;

    public List<CollectionEntry> getCollections() {
        return collections;
    }

    /**
     * Adds the groups list to the fields inherited from Collection, so one JSON collection object
     * fills both.
     */
    public static class CollectionEntry extends Collection {
        @SerializedName("groups")
        @Expose
        private List<GroupEntry> groups;

        public List<GroupEntry> getGroups() {
            return groups;
        }
    }

    /**
     * family holds the family's key as a string, not a family object.
     */
    public static class GroupEntry extends Group {
        @SerializedName("family")
        @Expose
        private String family;

        public String getFamily() {
            return family;
        }
    }
}
