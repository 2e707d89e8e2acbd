package com.norsazo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ExceptionFilterHandler;

/**
 * Application: keeps the application context for the classes that read it statically, creates the
 * push notification channel and starts Firebase and the Facebook SDK before the first activity.
 */
public class MainApplication extends Application {

    public static Context appContext;

    public static final String NOTIFICATION_CHANNEL_ID = "norsazo_notifications";

    public static String getNotificationChannelId() {
        return NOTIFICATION_CHANNEL_ID;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so everything started below can already read appContext.
        appContext = getApplicationContext();
        // ExceptionFilterHandler receives the handler installed so far, which this call then
        // replaces.
        Thread.setDefaultUncaughtExceptionHandler(
                new ExceptionFilterHandler(Thread.getDefaultUncaughtExceptionHandler()));
        // Firebase is started explicitly, before the Facebook SDK and the channel below.
        FirebaseApp.initializeApp(this);
        // The full start and auto logging wait (manifest) until FacebookAnalytics.configureAutoLogging
        // has the user's consent.
        FacebookSdk.sdkInitialize(this);
        createNotificationChannel();
    }

    public final void createNotificationChannel() {
        // Notification channels exist only from Android O on; earlier versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // getSystemService may return null, in which case no channel is created.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }
}
