/*
 * Turns one campaign JSON object into an in-app message and keeps the campaign table in step with
 * it. The JSON constructor keeps the raw JSON, then parses the status and applies it at once:
 * pause flags the stored row, and stop deletes the row and the campaign's cached images. Only
 * active campaigns go on to parse trigger, frequency, times and layout, and the layout type picks
 * which components are built. saveToDatabase stores active messages, cacheAssets hands image uris
 * to ImageCacheLoader, and disable and removeCampaign change or drop the row by display frequency,
 * then refresh Dorderia's in-app list. Parcelling leaves out status, raw JSON and context.
 */
package com.dorderia.inapp.models;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import database.InAppDbHelper;

import layout.LayoutTypeCodec;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import codec.DisplayFrequencyCodec;

import cache.ImageCacheLoader;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-App Message Schema
 */
public final class InAppMessage implements Parcelable {

  // campaign id
  public String campaignId;

  // whether the status is active, pause or stop
  public int status;
  // in-app message version
  public int version;
  // Event that triggers the display
  public String displayTrigger;
  // how often the message is displayed
  public int displayFrequency;
  // Campaign start time in epochs format (milliseconds)
  public String startTime;
  // Campaign end time in epochs format (milliseconds)
  public String endTime;

  // in-app message UI layout type
  public int layoutType; // layout1 ... layout6
  // background of the in-app message
  public InAppBackground background;
  // Image for the in-app message
  public InAppImage image;
  // Close button for the in-app message
  public InAppCloseButton closeButton;
  // Primary Button
  public InAppButton primaryButton;
  // Secondary Button
  public InAppButton secondaryButton;
  // Primary Text
  public InAppText primaryText;
  // Secondary Text
  public InAppText secondaryText;

  // raw campaign json
  public String jsonString;

  // Context
  public Context context;

  /**
   * Used by CREATOR. Every field keeps its Java default until set, so displayFrequency 0 and a
   * null context make saveToDatabase, disable and removeCampaign do nothing.
   */
  public InAppMessage() {
  }

  public InAppMessage(JSONObject json, Context context) throws ParseException, JSONException {
    // Null or empty JSON, or a null context, leaves a blank message rather than throwing.
    if (json == null || (json.length() == 0) || context == null) return;

    // Build fixed items for the InAppMessage object
    this.context = context;
    jsonString = json.toString();
    // context and campaignId must be set before applyStatus runs, because it skips its database
    // work without a context and matches rows by campaignId.
    campaignId = json.getString("cid");
    // pause maps to 1, active to 2 and stop to 3; an unknown status throws JSONException before
    // anything is saved.
    status = parseStatus(json.getString("status"));

    // save to database
    applyStatus(status);

    // add the campaigns which are active only
    if (status == 2) {
      // Build dynamic items for the InAppMessage object
      version = json.getInt("version");
      // Paused and stopped campaigns skip this block, so trigger, times and displayFrequency stay
      // unset and saveToDatabase later refuses them.
      displayTrigger = json.getString("display_trigger");
      displayFrequency = parseDisplayFrequency(json.getString("display_frequency"));

      // start and end time
      final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
      // The pattern treats the trailing Z as a literal, so this GMT zone is what makes the text
      // read as UTC. For example, 1970-01-01T00:00:01Z is stored as "1000". Text that doesn't
      // match the pattern throws ParseException.
      df.setTimeZone(TimeZone.getTimeZone("GMT"));
      startTime = String.valueOf(df.parse(json.getString("start_time")).getTime());
      endTime = String.valueOf(df.parse(json.getString("end_time")).getTime());

      // in-app message layout
      JSONObject layout = json.getJSONObject("layout");
      layoutType = parseLayoutType(layout.getString("type"));

      // apply layout
      applyLayout(layoutType, layout);
    }
  }

  public static final Parcelable.Creator<InAppMessage> CREATOR = new Parcelable.Creator<InAppMessage>() {
    public InAppMessage createFromParcel(Parcel in) {
      // Reads in exactly writeToParcel's order. status, jsonString and context are not in the
      // parcel, so the copy cannot be saved or change the database.
      InAppMessage message = new InAppMessage();
      message.version = in.readInt();
      message.campaignId = in.readString();
      message.displayTrigger = in.readString();
      message.displayFrequency = DisplayFrequencyCodec.fromName(in.readString());
      message.endTime = in.readString();
      message.startTime = in.readString();
      message.layoutType = LayoutTypeCodec.fromName(in.readString());
      // Each component was written with writeParcelable, so a null component comes back null; the
      // class loader lets the parcel build the right type.
      message.background = in.readParcelable(InAppBackground.class.getClassLoader());
      message.image = in.readParcelable(InAppImage.class.getClassLoader());
      message.closeButton = in.readParcelable(InAppCloseButton.class.getClassLoader());
      message.primaryButton = in.readParcelable(InAppButton.class.getClassLoader());
      message.secondaryButton = in.readParcelable(InAppButton.class.getClassLoader());
      message.primaryText = in.readParcelable(InAppText.class.getClassLoader());
      message.secondaryText = in.readParcelable(InAppText.class.getClassLoader());
      return message;
    }

    public InAppMessage[] newArray(int size) {
      return new InAppMessage[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Acts on the stored campaign row according to status. Active (2) and any unknown value change
   * nothing; pause (1) sets mkto_is_paused; stop (3) deletes the row and the campaign's cached
   * images. Without a context nothing happens.
   */
  public void applyStatus(int status) {
    switch (status) {
      case 2: // active
        break;
      case 1: // pause
        if (context != null) {
          InAppDbHelper db = InAppDbHelper.getInstance(context);
          // Locking the helper instance keeps this open, update and close sequence from
          // interleaving with other blocks that lock the same helper.
          synchronized (db) {
            db.open();
            ContentValues values = new ContentValues();
            values.put("mkto_is_paused", 1);
            db.database.update("mkto_inapp", values, "campaignId=?", new String[] {String.valueOf(campaignId)});
            db.close();
          }
        }
        break;
      case 3: // stop
        if (context != null) {
          // remove the campaign
          InAppDbHelper inAppDb = InAppDbHelper.getInstance(context);
          synchronized (inAppDb) {
            inAppDb.open();
            inAppDb.database.delete("mkto_inapp", "campaignId=?", new String[] {String.valueOf(campaignId)});
            inAppDb.close();
          }

          // delete the image cache(s), if any
          ImageCacheLoader cacheLoader = ImageCacheLoader.getInstance(context.getPackageName());
          String cacheDirPath;
          synchronized (cacheLoader) {
            cacheDirPath = String.format(ImageCacheLoader.CACHE_DIR_FORMAT, cacheLoader.packageName);
          }
          File cacheDir = new File(cacheDirPath);
          if (cacheDir.exists() && cacheDir.isDirectory()) {
            for (File file : cacheDir.listFiles()) {
              // Files are matched by a name prefix equal to the campaign id.
              if (file.getName().startsWith(String.valueOf(campaignId))) {
                // deleteOnExit only schedules removal for when the virtual machine terminates, so
                // the files stay on disk until then.
                file.deleteOnExit();
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds the components each layout uses: background and close button for all six, image for all
   * but 3, primary button for all but 4, and secondary button only for 3 and 6. Cases 2 and 4 and
   * unknown types return early, so only layouts 1, 3, 5 and 6 get texts. Fields this method
   * doesn't touch keep their previous values.
   */
  public void applyLayout(int layoutType, JSONObject layout) {
    switch (layoutType) {
      case 1:
        background = parseBackground(layout);
        closeButton = parseCloseButton(layout);
        image = parseImage(layout);
        primaryButton = parsePrimaryButton(layout);
        break;
      case 2:
        background = parseBackground(layout);
        image = parseImage(layout);
        closeButton = parseCloseButton(layout);
        primaryButton = parsePrimaryButton(layout);
        return;
      case 3:
        background = parseBackground(layout);
        closeButton = parseCloseButton(layout);
        primaryButton = parsePrimaryButton(layout);
        if (!layout.isNull("secondary_button")) {
          secondaryButton = new InAppButton(layout.optJSONObject("secondary_button"));
        } else {
          secondaryButton = null;
        }
        break;
      case 4:
        background = parseBackground(layout);
        image = parseImage(layout);
        closeButton = parseCloseButton(layout);
        return;
      case 5:
        background = parseBackground(layout);
        image = parseImage(layout);
        closeButton = parseCloseButton(layout);
        primaryButton = parsePrimaryButton(layout);
        break;
      case 6:
        background = parseBackground(layout);
        image = parseImage(layout);
        closeButton = parseCloseButton(layout);
        primaryButton = parsePrimaryButton(layout);
        if (!layout.isNull("secondary_button")) {
          secondaryButton = new InAppButton(layout.optJSONObject("secondary_button"));
        } else {
          secondaryButton = null;
        }
        break;
      default:
        return;
    }

    // texts for the layouts above
    primaryText = parsePrimaryText(layout);
    secondaryText = parseSecondaryText(layout);
  }

  // caching of the different assets i.e. Image(s) and Button(s)
  public void cacheAssets() throws MktoException, IOException, JSONException {
    // Works from the raw JSON rather than the parsed components, so any background, image or
    // button present is offered for caching whatever the layout type; the close button and texts
    // never are.
    JSONObject jsonObject = new JSONObject(jsonString);
    JSONObject layout = jsonObject.getJSONObject("layout");

    // Download images and its caching
    if (!layout.isNull("background")) {
      cacheAsset(layout.getJSONObject("background"));
    }

    if (!layout.isNull("image")) {
      cacheAsset(layout.getJSONObject("image"));
    }

    if (!layout.isNull("primary_button")) {
      cacheAsset(layout.getJSONObject("primary_button"));
    }

    if (!layout.isNull("secondary_button")) {
      cacheAsset(layout.getJSONObject("secondary_button"));
    }
  }

  /**
   * Does nothing for a null object or for a missing or null uri. Otherwise it hands the uri and
   * campaign id to the package's ImageCacheLoader, and any exception from caching propagates to
   * the caller.
   */
  public void cacheAsset(JSONObject jsonObject) throws MktoException, IOException, JSONException {
    if (jsonObject != null) {
      String uri = null;

      // Try to find out uri from JSON object
      if (!jsonObject.isNull("uri")) {
        uri = jsonObject.getString("uri");
      }
      // Cache asset only if uri is found in asset
      if (uri != null) {
        ImageCacheLoader cacheLoader = ImageCacheLoader.getInstance(context.getPackageName());
        cacheLoader.cacheImage(uri, campaignId);
      }
    }
  }

  /**
   * Returns false for an empty or null uri. String.valueOf turns a null campaignId into "null",
   * which is not empty, so only an empty id is rejected. Otherwise the result is whether the
   * loader's cache file exists.
   */
  public boolean isCached(String uri) {
    ImageCacheLoader imageCacheLoader = ImageCacheLoader.getInstance(context.getPackageName());
    boolean cached;
    synchronized (imageCacheLoader) {
      cached = !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(String.valueOf(campaignId))
          && imageCacheLoader.getCacheFile(uri, String.valueOf(campaignId)).exists();
    }
    return cached;
  }

  /**
   * Returns null when background is missing or null. A JSONException from InAppBackground is
   * rethrown unchecked, so applyLayout needs no throws clause.
   */
  public InAppBackground parseBackground(JSONObject layout) {
    InAppBackground background = null;
    try {
      if (!layout.isNull("background")) {
        background = new InAppBackground(layout.getJSONObject("background"));
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
    return background;
  }

  /**
   * Needs no try block, because InAppImage already rethrows its JSONException unchecked.
   */
  public InAppImage parseImage(JSONObject layout) {
    InAppImage image = null;
    if (!layout.isNull("image")) {
      image = new InAppImage(layout.optJSONObject("image"));
    }
    return image;
  }

  /**
   * Follows the same shape as parseBackground: it returns null when close_button is absent, and a
   * JSONException from InAppCloseButton escapes unchecked.
   */
  public InAppCloseButton parseCloseButton(JSONObject layout) {
    InAppCloseButton closeButton = null;
    try {
      if (!layout.isNull("close_button")) {
        closeButton = new InAppCloseButton(layout.getJSONObject("close_button"));
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
    return closeButton;
  }

  public InAppButton parsePrimaryButton(JSONObject layout) {
    InAppButton primaryButton = null;
    if (!layout.isNull("primary_button")) {
      primaryButton = new InAppButton(layout.optJSONObject("primary_button"));
    }
    return primaryButton;
  }

  public InAppText parsePrimaryText(JSONObject layout) {
    InAppText primaryText = null;
    if (!layout.isNull("primary_text")) {
      primaryText = new InAppText(layout.optJSONObject("primary_text"));
    }
    return primaryText;
  }

  public InAppText parseSecondaryText(JSONObject layout) {
    InAppText secondaryText = null;
    if (!layout.isNull("secondary_text")) {
      secondaryText = new InAppText(layout.optJSONObject("secondary_text"));
    }
    return secondaryText;
  }

  /**
   * A missing or empty endTime counts as expired, which holds for any message not built from an
   * active campaign. For example, "1000" is one second after 1970 and so gives false; a
   * non-numeric value throws NumberFormatException.
   */
  public boolean isNotExpired() {
    if (endTime == null) return false;
    if (TextUtils.isEmpty(endTime)) return false;

    // endTime already holds epoch milliseconds
    Date endDate = new Date(Long.parseLong(endTime));
    return (new Date().before(endDate));
  }

  // layout type: layout1 ... layout6
  public int parseLayoutType(String type) throws JSONException {
    // The match ignores case, so "Layout3" gives 3; the numbers 1 to 6 are what applyLayout
    // switches on.
    if (type.equalsIgnoreCase("layout1")) {
      return 1;
    } else if (type.equalsIgnoreCase("layout2")) {
      return 2;
    } else if (type.equalsIgnoreCase("layout3")) {
      return 3;
    } else if (type.equalsIgnoreCase("layout4")) {
      return 4;
    } else if (type.equalsIgnoreCase("layout5")) {
      return 5;
    } else if (type.equalsIgnoreCase("layout6")) {
      return 6;
    } else {
      throw new JSONException("'layout type' having invalid values");
    }
  }

  public int parseDisplayFrequency(String displayFrequency) throws JSONException {
    // Unlike status and layout parsing, this match is case-sensitive. once gives 1, everytime 2,
    // once_per_session 3, everytime_until_cta 4 and once_per_session_until_cta 5; 0 is left for
    // messages that were never parsed.
    if (displayFrequency.equals("once")) {
      return 1;
    } else if (displayFrequency.equals("everytime")) {
      return 2;
    } else if (displayFrequency.equals("once_per_session")) {
      return 3;
    } else if (displayFrequency.equals("everytime_until_cta")) {
      return 4;
    } else if (displayFrequency.equals("once_per_session_until_cta")) {
      return 5;
    } else {
      throw new JSONException("'displayFrequency' having invalid values");
    }
  }

  // status: active, pause, stop
  public int parseStatus(String status) throws JSONException {
    if (status.equalsIgnoreCase("pause")) {
      return 1;
    } else if (status.equalsIgnoreCase("stop")) {
      return 3;
    } else if (status.equalsIgnoreCase("active")) {
      return 2;
    } else {
      throw new JSONException("'status' having invalid values");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order must match CREATOR's reads exactly, since a Parcel carries no field names.
    dest.writeInt(version);
    dest.writeString(campaignId);
    dest.writeString(displayTrigger);
    dest.writeString(DisplayFrequencyCodec.nameOf(displayFrequency));
    dest.writeString(endTime);
    dest.writeString(startTime);
    dest.writeString(LayoutTypeCodec.nameOf(layoutType));
    dest.writeParcelable(background, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(image, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(closeButton, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(primaryButton, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(secondaryButton, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(primaryText, PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(secondaryText, PARCELABLE_WRITE_RETURN_VALUE);
  }

  /**
   * Stores only a fully parsed active message: context, a nonzero frequency, raw JSON, id, trigger
   * and both times must all be present, otherwise nothing is written. The row goes in enabled
   * ("1") and not paused ("0"), with the frequency stored by its codec name.
   */
  public synchronized void saveToDatabase() {
    if (context != null && displayFrequency != 0 &&
        this.jsonString != null &&
        this.campaignId != null &&
            displayTrigger != null &&
            startTime != null &&
            endTime != null) {

      InAppDbHelper inAppDb = InAppDbHelper.getInstance(context);
      String frequency = DisplayFrequencyCodec.nameOf(displayFrequency);

      synchronized (inAppDb) {
        final String insertStatement = "INSERT OR REPLACE INTO mkto_inapp "
                + "(inapp_msg, campaignId, mkto_inapp_start_at, mkto_inapp_trigger_event, mkto_is_enable, "
                + "mkto_inapp_endtime, mkto_is_paused, mkto_inapp_frequency) "
                + "VALUES (?,?,?,?,?,?,?,?);";
        inAppDb.open();
        // The bound values follow the column list one for one: raw JSON, id, start, trigger,
        // enable flag, end, pause flag, frequency.
        inAppDb.database.execSQL(insertStatement, new Object[] {
                jsonString,
                String.valueOf(campaignId),
                startTime,
                displayTrigger,
                "1",
                endTime,
                "0",
                frequency});
        inAppDb.close();
      }
    }
  }

  /**
   * once_per_session (3) and once_per_session_until_cta (5) mark the row disabled, once (1)
   * removes the campaign, and everytime (2) and everytime_until_cta (4) leave it alone. The in-app
   * list is refreshed whenever a context is present.
   */
  public void disable() {
    // db operation
    if (context != null) {
      InAppDbHelper inAppDb = InAppDbHelper.getInstance(context);
      // once_per_session_until_cta, once_per_session
      if (displayFrequency == 5 || displayFrequency == 3) {
        synchronized (inAppDb) {
          inAppDb.open();
          ContentValues values = new ContentValues();
          values.put("mkto_is_enable", 0);
          inAppDb.database.update("mkto_inapp", values, "campaignId=?", new String[] {String.valueOf(campaignId)});
          inAppDb.close();
        }
      }
      // once
      if (displayFrequency == 1) {
        inAppDb.removeCampaign(campaignId);
      }

      // map operation
      Dorderia.updateInAppList(context);
    }
  }

  /**
   * Only everytime_until_cta (4) and once_per_session_until_cta (5) drop the campaign here;
   * frequency 5 is also disabled by disable.
   */
  public void removeCampaign() {
    if (context != null) {
      // once_per_session_until_cta, everytime_until_cta
      if (displayFrequency == 5 ||
          displayFrequency == 4) {

        InAppDbHelper inAppDb = InAppDbHelper.getInstance(context);
        inAppDb.removeCampaign(campaignId);
        Dorderia.updateInAppList(context);
      }
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the original exception is thrown unchanged and the
    // method never returns.
    throw (T) thrown;
  }

}
