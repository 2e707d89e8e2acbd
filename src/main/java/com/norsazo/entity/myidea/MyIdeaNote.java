/*
 * Holds one note (an id, an optional owning id, a name, a description and a long timestamp) as an
 * IdeaItem and moves it through an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel stores values without names. CREATOR is
 * the entry point the platform uses to rebuild instances. getIdeaDate exposes the timestamp and
 * getType reports NOTE_TYPE.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

public class MyIdeaNote implements IdeaItem, Parcelable {

    private int myNoteId;
    private Integer myIdeaNameId;
    private String noteName;
    private String noteDesc;
    private long timeStamp;

    public MyIdeaNote() {
    }

    public MyIdeaNote(Parcel in) {
        myNoteId = in.readInt();
        // A leading byte marks whether the nullable id follows. A 0 means null and no int is read;
        // any other value reads the int. This must mirror writeToParcel.
        myIdeaNameId = in.readByte() == 0 ? null : in.readInt();
        noteName = in.readString();
        noteDesc = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaNote> CREATOR = new Creator<MyIdeaNote>() {
        @Override
        public MyIdeaNote createFromParcel(Parcel in) {
            return new MyIdeaNote(in);
        }

        @Override
        public MyIdeaNote[] newArray(int size) {
            return new MyIdeaNote[size];
        }
    };

    public int getMyNoteId() {
        return myNoteId;
    }

    public void setMyNoteId(int myNoteId) {
        this.myNoteId = myNoteId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myNoteId);
        // A null Integer cannot go to writeInt, so a presence byte goes first: null writes just 0,
        // while 42 writes 1 and then 42.
        if (myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myIdeaNameId);
        }
        dest.writeString(noteName);
        dest.writeString(noteDesc);
        dest.writeLong(timeStamp);
    }

    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.NOTE_TYPE;
    }
}
