package inapp.layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import actions.InAppMessageListener;

/**
 * Implementation of the view inflation for the In App message Layout 4.
 */
public final class LayoutFourRenderer extends InAppLayout {

    /**
     * Create layout.
     *
     * @param context  the context which will be used inflate the views
     * @param listener The listener to interact with the app
     * @param message  the model to inflate
     */
    public LayoutFourRenderer(Context context, InAppMessageListener listener, InAppMessage message) {
        super(context, listener, message);
    }

    /**
     * Layout 4 is an image message: background, image and close button, no texts or buttons.
     */
    public final View inflateLayout(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on layout4's root view are ignored.
        final View view = inflater.inflate(R.layout.layout4, null);
        // Each part is bound only when the message supplies it. A missing part keeps the look it
        // has in the inflated layout.
        if (this.message.background != null) {
            bindBackground(view);
        }

        if (this.message.image != null) {
            bindImage(view);
        }

        if (this.message.closeButton != null) {
            bindCloseButton(view);
        }
        return view;
    }
}
