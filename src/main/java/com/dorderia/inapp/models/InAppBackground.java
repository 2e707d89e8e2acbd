/*
 * Builds a fixed background description for an in-app message from JSON or from a Parcel, and
 * writes it back to a Parcel so it can pass between Android components. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Background
 */
public final class InAppBackground implements Parcelable {

  // uri of an image
  public final String uri;
  public final String color;

  // corner radius of the border
  public final int radius;
  public final String borderColor;

  // width of the border
  public final int borderWidth;

  // an action-uri for the background
  public final String androidAction;

  /**
   * Either uri or color is set, never both: a non-null uri wins, and otherwise color is required.
   * radius, border_color and border_width are required, and an action that is present must hold an
   * android key; any missing key throws JSONException.
   */
  public InAppBackground(JSONObject json) throws JSONException {
    // background
    if (!json.isNull("uri")) {
      uri = json.getString("uri");
      color = null;
    } else {
      uri = null;
      color = json.getString("color");
    }

    radius = json.getInt("radius");
    borderColor = json.getString("border_color");
    borderWidth = json.getInt("border_width");

    // action
    if (json.has("action")) {
      JSONObject action = json.getJSONObject("action");
      androidAction = action.getString("android");
    } else {
      androidAction = null;
    }
  }

  /**
   * Strings are read first, then ints, matching writeToParcel; a null uri or color comes back as
   * null.
   */
  public InAppBackground(Parcel in) {
    uri = in.readString();
    color = in.readString();
    borderColor = in.readString();
    androidAction = in.readString();
    radius = in.readInt();
    borderWidth = in.readInt();
  }

  public static final Parcelable.Creator<InAppBackground> CREATOR = new Parcelable.Creator<InAppBackground>() {
    public InAppBackground createFromParcel(Parcel in) {
      return new InAppBackground(in);
    }

    public InAppBackground[] newArray(int size) {
      return new InAppBackground[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uri);
    dest.writeString(color);
    dest.writeString(borderColor);
    dest.writeString(androidAction);
    dest.writeInt(radius);
    dest.writeInt(borderWidth);
  }

}
