package com.norsazo.service;

import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaConfig;

/**
 * Handles incoming pushes and token refreshes for Dorderia. The override names follow the messaging
 * library's own method names.
 */
public class DorderiaFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        boolean isOneTrustEnabled = new FeatureFlags(getApplicationContext()).isOneTrustEnabled();
        boolean isDorderiaEnabled = new FeatureFlags(getApplicationContext()).isDorderiaEnabled();
        // A push is shown only when both OneTrust and Dorderia are enabled. Otherwise the message
        // is dropped without any notification.
        if(isOneTrustEnabled && isDorderiaEnabled) {
            Dorderia dorderia = Dorderia.getInstance(getApplicationContext());
            DorderiaConfig.Notification notConfig = new DorderiaConfig.Notification();
            // The notification config is rebuilt and applied on every push, so the small icon is
            // always set before showPushNotification runs.
            notConfig.setNotificationSmallIcon(R.drawable.ic_notification);
            dorderia.setNotificationConfig(notConfig);
            dorderia.showPushNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is handed to Dorderia here whether or not the consent flags are set.
        super.onNewToken(token);
        Dorderia.getInstance(getApplicationContext()).setPushNotificationToken(token);
        AppLog.logInfo("DorderiaPushUtil"," Inside onNewToken fcm token is "+token);
        DorderiaManager.getInstance().setToken(token);
    }

}
