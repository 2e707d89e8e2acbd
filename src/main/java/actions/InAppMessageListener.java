package actions;

import com.dorderia.inapp.models.InAppMessage;

/**
 * Receives the taps on the parts of a shown in-app message.
 */
public interface InAppMessageListener {

  /**
   * @param action  the part's android action uri; empty for a close button without action
   * @param message the message whose part was tapped
   */
  void onAction(String action, InAppMessage message);
}
