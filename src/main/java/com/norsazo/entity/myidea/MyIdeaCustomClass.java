/*
 * Bundles one idea's name record with lists of its notes, wall types, colours, photos, products
 * and visualizations, and presents the whole bundle as an IdeaItem of IDEA_TYPE. Its date comes
 * from the name record: the created date string when one is present, otherwise the stored
 * timestamp. The lists are plain references, stored and returned exactly as given to the setters.
 */
package com.norsazo.entity.myidea;

import android.text.TextUtils;

import android.os.Parcel;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.DateUtils;

import java.util.List;

public class MyIdeaCustomClass implements IdeaItem {

    /**
     * Must be set before getIdeaDate is called, because that method dereferences it without a null
     * check.
     */
    private MyIdeaName myIdeaName;
    private List<MyIdeaNote> myIdeaNoteList;
    private List<MyIdeaWallType> myIdeaWallTypeList;
    private List<MyIdeaColourDetails> myIdeaColourDetailsList;
    private List<MyIdeaPhoto> myIdeaPhotosList;
    private List<MyIdeaProductDetails> myIdeaProductDetailsList;
    private List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;


    public MyIdeaCustomClass() {
    }

    public MyIdeaCustomClass(Parcel in) {
    }

    public static final Creator<MyIdeaCustomClass> CREATOR = new Creator<MyIdeaCustomClass>() {
        @Override
        public MyIdeaCustomClass createFromParcel(Parcel in) {
            return new MyIdeaCustomClass(in);
        }

        @Override
        public MyIdeaCustomClass[] newArray(int size) {
            return new MyIdeaCustomClass[size];
        }
    };

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, and in that case the name
     * record's long timeStamp is returned as is. Otherwise the string is passed to
     * DateUtils.parseToMillis with a pattern that has a literal T between date and time,
     * milliseconds, and a literal Z suffix. How a string in any other layout is handled is decided
     * by DateUtils.
     */
    @Override
    public long getIdeaDate() {
        String createdSpaceDate = getMyIdeaName().getCreatedSpaceDate();
        if (TextUtils.isEmpty(createdSpaceDate)) {
            return getMyIdeaName().getTimeStamp();
        } else {
            return DateUtils.parseToMillis(createdSpaceDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }
    }

    public List<MyIdeaColourDetails> getMyIdeaColourDetailsList() {
        return myIdeaColourDetailsList;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaNote> getMyIdeaNoteList() {
        return myIdeaNoteList;
    }

    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public List<MyIdeaProductDetails> getMyIdeaProductDetailsList() {
        return myIdeaProductDetailsList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public List<MyIdeaWallType> getMyIdeaWallTypeList() {
        return myIdeaWallTypeList;
    }

    /**
     * The fixed IDEA_TYPE marks this as a whole idea, distinct from the COLOR_TYPE reported by
     * single-colour entries.
     */
    @Override
    public IdeaItemType getType() {
        return IdeaItemType.IDEA_TYPE;
    }

    public void setMyIdeaColourDetailsList(List<MyIdeaColourDetails> myIdeaColourDetailsList) {
        this.myIdeaColourDetailsList = myIdeaColourDetailsList;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaNoteList(List<MyIdeaNote> myIdeaNoteList) {
        this.myIdeaNoteList = myIdeaNoteList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public void setMyIdeaProductDetailsList(List<MyIdeaProductDetails> myIdeaProductDetailsList) {
        this.myIdeaProductDetailsList = myIdeaProductDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaWallTypeList(List<MyIdeaWallType> myIdeaWallTypeList) {
        this.myIdeaWallTypeList = myIdeaWallTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
