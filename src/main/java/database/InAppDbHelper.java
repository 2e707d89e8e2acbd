/*
 * Keeps one process-wide SQLite helper for the mkto_inapp table and lets callers open a writable
 * handle into the public database field, use it, and close it again. getInstance builds the helper
 * lazily from the application context, so it does not hold on to an activity. removeCampaign does
 * the whole open, delete and close cycle itself under the instance lock.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The in-app campaigns' store: table mkto_inapp, one row per campaign id.
 */
public final class InAppDbHelper extends SQLiteOpenHelper {

  private static final String DB_NAME = "mkto_inapp.db";
  private static final int DB_VERSION = 1;

  private static InAppDbHelper instance;

  // open between open() and close()
  public SQLiteDatabase database;

  private InAppDbHelper(Context context) {
    super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
  }

  public static synchronized InAppDbHelper getInstance(Context context) {
    if (instance == null) {
      instance = new InAppDbHelper(context);
    }
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE mkto_inapp (campaignId TEXT PRIMARY KEY, inapp_msg TEXT, "
        + "mkto_inapp_start_at TEXT, mkto_inapp_trigger_event TEXT, mkto_is_enable INTEGER, "
        + "mkto_inapp_endtime TEXT, mkto_is_paused INTEGER, mkto_inapp_frequency TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public synchronized void open() {
    database = getWritableDatabase();
  }

  @Override
  public synchronized void close() {
    super.close();
    // Cleared after closing so the field does not keep a closed handle.
    database = null;
  }

  public synchronized void removeCampaign(String campaignId) {
    open();
    // Removes the row whose campaignId equals the argument; an unknown id removes nothing.
    database.delete("mkto_inapp", "campaignId=?", new String[] {campaignId});
    close();
  }
}
