/*
 * Bean for one colour group: id, owning family id, chip strings, a recommended flag, a name and a
 * rank. CollectionMaster.GroupEntry extends it with the text key of its family, so that JSON
 * carries a family key where this class holds a numeric familyId.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Row of group_table.
 */
public class Group {

    private int groupId;
    private Integer familyId;
    private List<String> colourChips;
    /**
     * Read from the JSON key "isRecommended"; as a Boolean it has three states, and null is
     * neither true nor false.
     */
    @SerializedName("isRecommended")
    private Boolean recommended;
    private String name;
    private Integer rank;

    public Group() {
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public List<String> getColourChips() {
        return colourChips;
    }

    public void setColourChips(List<String> colourChips) {
        this.colourChips = colourChips;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
