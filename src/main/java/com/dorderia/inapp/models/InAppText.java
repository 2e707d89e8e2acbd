package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Text
 */
public final class InAppText implements Parcelable {

  // the text and its text-property
  public final String text;
  public final int textSize;
  public final String textColor;

  // start, center or end
  public final String alignment;

  // whether the text should be italic, bold or underline
  public final boolean italic;
  public final boolean bold;
  public final boolean underline;

  // an action-uri for the Text
  public final String androidAction;

  /**
   * text, text_size, text_color, alignment, bold, italic and underline are required; a missing key
   * throws JSONException unchecked, as in InAppButton.
   */
  public InAppText(JSONObject json) {
    try {
      text = json.getString("text");
      textSize = json.getInt("text_size");
      textColor = json.getString("text_color");
      alignment = json.getString("alignment");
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
      throw sneakyThrow(e);
    }
  }

  public InAppText(Parcel in) {
    // Must have three entries: readBooleanArray fails when the parcel's array length differs.
    boolean props[] = new boolean[3];

    // Reads fields in exactly the order writeToParcel writes them; changing one order without the
    // other garbles every later field.
    text = in.readString();
    textSize = in.readInt();
    textColor = in.readString();
    alignment = in.readString();
    // Written after alignment and before the booleans; it may be null.
    androidAction = in.readString();
    in.readBooleanArray(props);
    bold = props[0];
    italic = props[1];
    underline = props[2];
  }

  public static final Parcelable.Creator<InAppText> CREATOR = new Parcelable.Creator<InAppText>() {
    public InAppText createFromParcel(Parcel in) {
      return new InAppText(in);
    }

    public InAppText[] newArray(int size) {
      return new InAppText[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text);
    dest.writeInt(textSize);
    dest.writeString(textColor);
    dest.writeString(alignment);
    dest.writeString(androidAction);
    // The order bold, italic, underline must match the indices read back in the Parcel
    // constructor.
    dest.writeBooleanArray(new boolean[] {bold, italic, underline});
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
