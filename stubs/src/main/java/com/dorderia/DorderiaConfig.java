// Stand-in for the marketing SDK's configuration: the push notification's small icon.
package com.dorderia;

public class DorderiaConfig {

    public static class Notification {

        private int smallIcon = android.R.drawable.ic_dialog_info;

        public void setNotificationSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
        }

        public int getNotificationSmallIcon() {
            return smallIcon;
        }
    }
}
