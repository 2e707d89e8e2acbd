// Stand-in for the marketing SDK's core (leads, actions, push, in-app list); the real SDK and its
// server are not available. It keeps what the app hands it on this device, shows pushes locally,
// and shows a stored in-app campaign whose display trigger is a reported action, over the activity
// in front, through the renderer of its layout.
package com.dorderia;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.app.NotificationCompat;

import com.dorderia.inapp.models.InAppMessage;
import com.google.firebase.messaging.RemoteMessage;

import database.InAppDbHelper;
import inapp.layouts.InAppLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Dorderia {

    private static Dorderia instance;

    // actions reported so far: name -> metadata
    private static final List<Map.Entry<String, DorderiaActionMetaData>> reportedActions = new ArrayList<>();
    // enabled, unpaused in-app campaigns as stored
    private static final List<InAppMessage> inAppList = new ArrayList<>();

    // the activity in front, where in-app messages show
    private static Activity resumed;

    private final Context context;
    private String munchkinId;
    private final Map<String, String> leadFields = new HashMap<>();
    private String pushToken;
    private String senderId;
    private String channelId;
    private DorderiaConfig.Notification notificationConfig = new DorderiaConfig.Notification();

    private Dorderia(Context context) {
        this.context = context.getApplicationContext();
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) { resumed = activity; }
                public void onActivityPaused(Activity activity) { if (resumed == activity) resumed = null; }
                public void onActivityCreated(Activity activity, Bundle state) { }
                public void onActivityStarted(Activity activity) { }
                public void onActivityStopped(Activity activity) { }
                public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                public void onActivityDestroyed(Activity activity) { }
            });
        }
    }

    public static synchronized Dorderia getInstance(Context context) {
        if (instance == null) {
            instance = new Dorderia(context);
        }
        return instance;
    }

    public void initializeSDK(String type, String munchkinId, String secretKey) {
        this.munchkinId = munchkinId;
        updateInAppList(context);
    }


    /** The lead's custom fields are merged into the device's lead. */
    public void associateLead(DorderiaLead lead) {
        leadFields.putAll(lead.getCustomFields());
    }


    public void setPushNotificationToken(String token) {
        pushToken = token;
    }


    public void initializeDorderiaPush(String senderId, String channelId) {
        this.senderId = senderId;
        this.channelId = channelId;
    }

    public void uninitializeDorderiaPush() {
        senderId = null;
        pushToken = null;
    }


    public static synchronized void reportAction(String action, DorderiaActionMetaData metaData) {
        reportedActions.add(new HashMap.SimpleEntry<>(action, metaData));
        for (InAppMessage message : inAppList) {
            if (action.equalsIgnoreCase(message.displayTrigger) && message.isNotExpired() && resumed != null) {
                show(resumed, message);
            }
        }
    }

    /** The message in a dialog; a tap on any of its parts closes it. */
    private static void show(Activity activity, InAppMessage message) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(InAppLayout.forMessage(activity, (action, shown) -> dialog.dismiss(), message)
                .inflateLayout(LayoutInflater.from(activity)));
        dialog.show();
    }


    public void setNotificationConfig(DorderiaConfig.Notification config) {
        notificationConfig = config;
    }

    /** Shows the push's title and text as a notification on the push channel. */
    public void showPushNotification(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String text = remoteMessage.getData().get("message");
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getTitle() != null) title = remoteMessage.getNotification().getTitle();
            if (remoteMessage.getNotification().getBody() != null) text = remoteMessage.getNotification().getBody();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId == null ? "" : channelId)
                .setSmallIcon(notificationConfig.getNotificationSmallIcon())
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(remoteMessage.getMessageId() == null ? 0 : remoteMessage.getMessageId().hashCode(), builder.build());
    }

    /** Reloads the enabled, unpaused in-app campaigns from the in-app store. */
    public static synchronized void updateInAppList(Context context) {
        inAppList.clear();
        InAppDbHelper db = InAppDbHelper.getInstance(context);
        synchronized (db) {
            db.open();
            try (Cursor c = db.database.query("mkto_inapp", new String[] {"inapp_msg"},
                    "mkto_is_enable=1 AND mkto_is_paused=0", null, null, null, null)) {
                while (c.moveToNext()) {
                    try {
                        inAppList.add(new InAppMessage(new JSONObject(c.getString(0)), context));
                    } catch (Exception e) {
                        // a stored campaign that no longer parses is left out
                    }
                }
            }
            db.close();
        }
    }

}
