package actions;

import android.view.View;

import com.dorderia.inapp.models.InAppMessage;

/**
 * Hands a tap on a part of an in-app message (background, image, text, button, close) to the
 * message's listener together with the part's action.
 */
public final class ActionClickListener implements View.OnClickListener {

  private final String action;
  private final InAppMessage message;
  private final InAppMessageListener listener;

  public ActionClickListener(String action, InAppMessage message, InAppMessageListener listener) {
    this.action = action;
    this.message = message;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // With no listener a tap does nothing. Action and message go to the listener as given,
    // unchecked.
    if (listener != null) {
      listener.onAction(action, message);
    }
  }
}
