/*
 * Describes the image of an in-app message, parsed from JSON or restored from a Parcel. JSON
 * errors are rethrown unchecked through sneakyThrow, so callers such as InAppMessage.parseImage
 * receive them without declaring JSONException. The Parcel constructor reads fields in
 * writeToParcel's order and carries the optional scale type as its enum name or null.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Image
 */
public final class InAppImage  implements Parcelable {

  // how the image is scaled
  public enum ScaleType {
    BOTH, WIDTH, HEIGHT;
  }

  // uri of an image
  public final String uri;
  public final ScaleType scaleType;

  // margin around the image
  public final int margin;

  // corner radius of the border
  public final int radius;
  public final String borderColor;
  public final int borderWidth;

  // an action-uri for the Image
  public final String androidAction;

  /**
   * uri is required: isNull is true both for a missing key and for JSON null, so either case
   * throws. scale_type is optional and stays null when absent. margin, radius, border_color and
   * border_width are required, and an action that is present must contain android.
   */
  public InAppImage(JSONObject json) {
    try {
      // uri is required
      if (!json.isNull("uri")) {
        uri = json.getString("uri");
      } else {
        throw new JSONException("'uri' is null for the image view");
      }

      // scale_type
      if (json.has("scale_type")) {
        scaleType = parseScaleType(json.getString("scale_type"));
      } else {
        scaleType = null;
      }

      // image
      margin = json.getInt("margin");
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

    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The match ignores case, so "Width" gives WIDTH; any other text throws JSONException unchecked.
   */
  public ScaleType parseScaleType(String scaleType) {
    try {
      if (scaleType.equalsIgnoreCase("both")) {
        return ScaleType.BOTH;
      } else if (scaleType.equalsIgnoreCase("height")) {
        return ScaleType.HEIGHT;
      } else if (scaleType.equalsIgnoreCase("width")) {
        return ScaleType.WIDTH;
      } else {
        throw new JSONException("'scale_type' having invalid values");
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  public InAppImage(Parcel in) {
    uri = in.readString();
    String scaleTypeName = in.readString();
    // A null name stands for an absent scale type. Any non-null name was written by name() and so
    // matches a constant.
    scaleType = (scaleTypeName != null) ? ScaleType.valueOf(scaleTypeName) : null;
    borderColor = in.readString();
    androidAction = in.readString();
    // Ints are read as radius, margin, then border width, the same order writeToParcel uses;
    // swapping two of them would silently exchange their values.
    radius = in.readInt();
    margin = in.readInt();
    borderWidth = in.readInt();
  }

  public static final Parcelable.Creator<InAppImage> CREATOR = new Parcelable.Creator<InAppImage>() {
    public InAppImage createFromParcel(Parcel in) {
      return new InAppImage(in);
    }

    public InAppImage[] newArray(int size) {
      return new InAppImage[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uri);
    dest.writeString((scaleType != null) ? scaleType.name() : null);
    dest.writeString(borderColor);
    dest.writeString(androidAction);
    dest.writeInt(radius);
    dest.writeInt(margin);
    dest.writeInt(borderWidth);
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
