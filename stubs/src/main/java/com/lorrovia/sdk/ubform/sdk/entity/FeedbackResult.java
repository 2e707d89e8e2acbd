// Stand-in for the feedback SDK's result of a closed form: rating (-1 none), page left on
// (-1 when submitted), sent.
package com.lorrovia.sdk.ubform.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeedbackResult implements Parcelable {

    private final int rating;
    private final int abandonedPageIndex;
    private final boolean sent;

    public FeedbackResult(int rating, int abandonedPageIndex, boolean sent) {
        this.rating = rating;
        this.abandonedPageIndex = abandonedPageIndex;
        this.sent = sent;
    }

    public int getRating() {
        return rating;
    }

    public int getAbandonedPageIndex() {
        return abandonedPageIndex;
    }

    public static final Creator<FeedbackResult> CREATOR = new Creator<FeedbackResult>() {
        public FeedbackResult createFromParcel(Parcel in) {
            return new FeedbackResult(in.readInt(), in.readInt(), in.readInt() == 1);
        }

        public FeedbackResult[] newArray(int size) {
            return new FeedbackResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rating);
        dest.writeInt(abandonedPageIndex);
        dest.writeInt(sent ? 1 : 0);
    }
}
