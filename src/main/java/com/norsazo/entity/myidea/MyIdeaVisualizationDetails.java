/*
 * Holds every part of one saved visualization idea and moves the whole set across an Android
 * Parcel in one piece. writeToParcel writes the name, data, image details, colour list, version,
 * original image, seed points, masking tape points and wall type in that fixed order. The Parcel
 * constructor reads them back in the same order, using each part's class loader or CREATOR. An
 * instance made with the no-argument constructor is filled through the setters. getIdeaDate and
 * getType let the object stand as an IdeaItem, and its date comes from the visualization data
 * rather than from a field of its own.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

import java.util.List;

public class MyIdeaVisualizationDetails implements IdeaItem {

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor. Android finds this field by
     * its name, so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationDetails> CREATOR = new Parcelable.Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel source) {
            return new MyIdeaVisualizationDetails(source);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            return new MyIdeaVisualizationDetails[size];
        }
    };
    /**
     * Each field maps to one slot in the parcel. A new field has to be added to both writeToParcel
     * and the Parcel constructor, at the same position in each, or every later slot is misread.
     */
    private MyIdeaName myIdeaName;
    private MyIdeaVisualizationData myIdeaVisualizationData;
    private MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    private List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;
    private MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails;
    private MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails;
    private List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList;
    private List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList;
    private MyIdeaVisualizationWallType myIdeaVisualizationWallType;



    /**
     * Leaves every field null. getIdeaDate will fail until the visualization data has been set.
     */
    public MyIdeaVisualizationDetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Single objects come through
     * readParcelable with their own class loader, and lists come through the element type's
     * CREATOR. Swapping any two reads would make each later read consume bytes meant for another
     * field.
     */
    public MyIdeaVisualizationDetails(Parcel source) {
        this.myIdeaName = source.readParcelable(MyIdeaName.class.getClassLoader());
        this.myIdeaVisualizationData = source.readParcelable(MyIdeaVisualizationData.class.getClassLoader());
        this.myIdeaVisualizationImageDetails = source.readParcelable(MyIdeaVisualizationImageDetails.class.getClassLoader());
        // A list written as null comes back null here, while an empty list comes back as an empty
        // ArrayList.
        this.myIdeaVisualizationColorDetailsList = source.createTypedArrayList(MyIdeaVisualizationColorDetails.CREATOR);
        this.myIdeaVisualizationVersionDetails=source.readParcelable(MyIdeaVisualizationVersion.class.getClassLoader());
        this.myIdeaVisualizationOriginalImageDetails=source.readParcelable(MyIdeaVisualizationOriginalImage.class.getClassLoader());
        this.myIdeaVisualizationSeedPointsList=source.createTypedArrayList(MyIdeaVisualizationSeedPoint.CREATOR);
        this.myIdeaVisualizationMaskingTapePointsList=source.createTypedArrayList(MyIdeaVisualizationMaskingTapeEndPoint.CREATOR);
        this.myIdeaVisualizationWallType=source.readParcelable(MyIdeaVisualizationWallType.class.getClassLoader());

    }

    /**
     * Returns 0, marking no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dereferences the visualization data without a check, so this throws NullPointerException if
     * that data was never set or was read back from the parcel as null.
     */
    @Override
    public long getIdeaDate() {
        return this.myIdeaVisualizationData.getTimeStamp();
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public MyIdeaVisualizationData getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public List<MyIdeaVisualizationMaskingTapeEndPoint> getMyIdeaVisualizationMaskingTapePointsList() {
        return myIdeaVisualizationMaskingTapePointsList;
    }

    public MyIdeaVisualizationOriginalImage getMyIdeaVisualizationOriginalImageDetails() {
        return myIdeaVisualizationOriginalImageDetails;
    }

    public List<MyIdeaVisualizationSeedPoint> getMyIdeaVisualizationSeedPointsList() {
        return myIdeaVisualizationSeedPointsList;
    }

    public MyIdeaVisualizationVersion getMyIdeaVisualizationVersionDetails() {
        return myIdeaVisualizationVersionDetails;
    }

    public MyIdeaVisualizationWallType getMyIdeaVisualizationWallType() {
        return myIdeaVisualizationWallType;
    }

    /**
     * Returns the same fixed visualization type for every instance, whatever its fields hold.
     */
    @Override
    public IdeaItemType getType() {
        return IdeaItemType.VISUALIZATION_TYPE;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualizationData myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationMaskingTapePointsList(List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        this.myIdeaVisualizationMaskingTapePointsList = myIdeaVisualizationMaskingTapePointsList;
    }

    public void setMyIdeaVisualizationOriginalImageDetails(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails) {
        this.myIdeaVisualizationOriginalImageDetails = myIdeaVisualizationOriginalImageDetails;
    }

    public void setMyIdeaVisualizationSeedPointsList(List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList) {
        this.myIdeaVisualizationSeedPointsList = myIdeaVisualizationSeedPointsList;
    }

    public void setMyIdeaVisualizationVersionDetails(MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails) {
        this.myIdeaVisualizationVersionDetails = myIdeaVisualizationVersionDetails;
    }

    public void setMyIdeaVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        this.myIdeaVisualizationWallType = myIdeaVisualizationWallType;
    }

    /**
     * Must mirror the Parcel constructor's read order field for field. The caller's flags are
     * passed on to every nested parcelable written with writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.myIdeaName, flags);
        dest.writeParcelable(this.myIdeaVisualizationData, flags);
        dest.writeParcelable(this.myIdeaVisualizationImageDetails, flags);
        // writeTypedList writes a count and then each element's own contents without the caller's
        // flags, so the reader has to supply the matching CREATOR to rebuild them.
        dest.writeTypedList(this.myIdeaVisualizationColorDetailsList);
        dest.writeParcelable(this.myIdeaVisualizationVersionDetails,flags);
        dest.writeParcelable(this.myIdeaVisualizationOriginalImageDetails,flags);
        dest.writeTypedList(this.myIdeaVisualizationSeedPointsList);
        dest.writeTypedList(this.myIdeaVisualizationMaskingTapePointsList);
        dest.writeParcelable(this.myIdeaVisualizationWallType,flags);
    }
}
