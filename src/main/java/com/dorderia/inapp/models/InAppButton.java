/*
 * Describes an in-app message button, parsed from JSON or restored from a Parcel. A button is
 * either image-based, when uri is present, or styled, when style, color, gradient and border come
 * from JSON; the text fields and the optional action apply to both kinds. Parsing errors surface
 * as an unchecked JSONException through sneakyThrow, so the JSON constructor declares no checked
 * exception.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import codec.ButtonStyleCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Button
 */
public class InAppButton implements Parcelable {
  // The type of in-app button
  public final int style; // enum: style1, style2, style3
  public String color;
  public final String textColor;

  // The Uri of an image as background
  public final String uri;

  // Whether the button should have gradient background
  public final boolean gradient;

  // Whether the button should have border
  public final boolean border;

  // The button text and its text-property
  public final String text;
  public final int textSize;

  // whether the text should be bold, italic or underline
  public final boolean bold;
  public final boolean italic;
  public final boolean underline;

  // an action-uri for Button
  public final String androidAction;

  /**
   * A missing or null uri selects the styled branch. An image button gets style 0, a null color,
   * and false for gradient and border.
   */
  public InAppButton(JSONObject json) {
    try {
      // button
      if (!json.has("uri") || json.isNull("uri")) {
        uri = null;
        style = parseStyle(json.getString("style"));
        color = json.getString("color");
        gradient = json.getBoolean("gradient");
        border = json.getBoolean("border");
      } else {
        uri = json.getString("uri");
        style = 0;
        color = null;
        gradient = false;
        border = false;
      }

      // button-text
      text = json.getString("text");
      textSize = json.getInt("text_size");
      textColor = json.getString("text_color");
      bold = json.getBoolean("bold");
      italic = json.getBoolean("italic");
      underline = json.getBoolean("underline");

      // action
      if (json.has("action")) {
        JSONObject action = json.getJSONObject("action");
        androidAction = action.getString("android");
      } else {
        androidAction = null;
      }
    } catch (JSONException e) {
      // Writing throw sneakyThrow(e) lets the compiler see that the constructor ends abruptly, so
      // the final fields need no assignment on this path, while the JSONException itself
      // propagates unchanged.
      throw sneakyThrow(e);
    }
  }

  /**
   * The match ignores case, so "Style2" gives 2. Any other value, including style4, throws
   * JSONException unchecked, and a null argument throws NullPointerException.
   */
  public final int parseStyle(String style) {
    try {
      if (style.equalsIgnoreCase("style1")) {
        return 1;
      } else if (style.equalsIgnoreCase("style2")) {
        return 2;
      } else if (style.equalsIgnoreCase("style3")) {
        return 3;
      } else {
        throw new JSONException("'style' having invalid values");
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Reads in writeToParcel's order. style travels as a ButtonStyleCodec name, with a null string
   * standing for 0, so an image button comes back with style 0.
   */
  public InAppButton(Parcel in) {
    // Holds five flags in the fixed order bold, italic, underline, gradient, border;
    // readBooleanArray needs this length to match the written array.
    boolean props[] = new boolean[5];

    textSize = in.readInt();
    text = in.readString();
    color = in.readString();
    uri = in.readString();
    textColor = in.readString();
    androidAction = in.readString();
    String tmpStyle = in.readString();
    style = (tmpStyle != null) ? ButtonStyleCodec.fromName(tmpStyle) : 0;

    in.readBooleanArray(props);
    bold = props[0];
    italic = props[1];
    underline = props[2];
    gradient = props[3];
    border = props[4];
  }

  public static final Parcelable.Creator<InAppButton> CREATOR = new Parcelable.Creator<InAppButton>() {
    public InAppButton createFromParcel(Parcel in) {
      return new InAppButton(in);
    }

    public InAppButton[] newArray(int size) {
      return new InAppButton[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(textSize);
    dest.writeString(text);
    dest.writeString(color);
    dest.writeString(uri);
    dest.writeString(textColor);
    dest.writeString(androidAction);
    dest.writeString((style != 0) ? ButtonStyleCodec.nameOf(style) : null);
    dest.writeBooleanArray(new boolean[] {bold, italic, underline, gradient, border});
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception is thrown as it is and the
    // method never returns normally.
    throw (T) thrown;
  }
}
