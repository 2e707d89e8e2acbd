/*
 * Holds the close button of an in-app message: one of five fixed styles, a color, a layout
 * alignment and an action. It is parsed from JSON or carried through a Parcel, where the style
 * travels by its enum name.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Close Button
 */
public final class InAppCloseButton  implements Parcelable {
  // The type of in-app button
  public final CloseButtonStyle style; // enum: style1 ... style5
  public final String color;
  public final String layoutAlignment;

  // an action-uri for the Close
  public final String androidAction;

  /**
   * style, color and layout_alignment are required. Unlike the other components, a missing action
   * yields an empty string rather than null.
   */
  public InAppCloseButton(JSONObject json) throws JSONException {
    // close button
    style = parseStyle(json.getString("style"));
    color = json.getString("color");

    // action
    if (json.has("action")) {
      JSONObject action = json.getJSONObject("action");
      androidAction = action.getString("android");
    } else {
      androidAction = "";
    }

    // align
    layoutAlignment = json.getString("layout_alignment");
  }

  public enum CloseButtonStyle {
    STYLE1, STYLE2, STYLE3, STYLE4, STYLE5;
  }

  /**
   * Matches style1 to style5 ignoring case; anything else throws a checked JSONException, which
   * the JSON constructor passes on to its caller.
   */
  public CloseButtonStyle parseStyle(String style) throws JSONException {
    if (style.equalsIgnoreCase("style1")) {
      return CloseButtonStyle.STYLE1;
    } else if (style.equalsIgnoreCase("style2")) {
      return CloseButtonStyle.STYLE2;
    } else if (style.equalsIgnoreCase("style3")) {
      return CloseButtonStyle.STYLE3;
    } else if (style.equalsIgnoreCase("style4")) {
      return CloseButtonStyle.STYLE4;
    } else if (style.equalsIgnoreCase("style5")) {
      return CloseButtonStyle.STYLE5;
    } else {
      throw new JSONException("'style' having invalid values");
    }
  }

  /**
   * Read order mirrors writeToParcel. valueOf accepts the name written by style.name() and throws
   * IllegalArgumentException for any other string.
   */
  public InAppCloseButton(Parcel in) {
    layoutAlignment = in.readString();
    color = in.readString();
    androidAction = in.readString();
    style = CloseButtonStyle.valueOf(in.readString());
  }

  public static final Parcelable.Creator<InAppCloseButton> CREATOR = new Parcelable.Creator<InAppCloseButton>() {
    public InAppCloseButton createFromParcel(Parcel in) {
      return new InAppCloseButton(in);
    }

    public InAppCloseButton[] newArray(int size) {
      return new InAppCloseButton[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(layoutAlignment);
    dest.writeString(color);
    dest.writeString(androidAction);
    // Both constructors always set style or fail, so name() has a value here.
    dest.writeString(style.name());
  }

}
