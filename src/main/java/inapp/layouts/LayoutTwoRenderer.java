package inapp.layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import actions.InAppMessageListener;

/**
 * Implementation of the view inflation for the In App message Layout 2.
 */
public final class LayoutTwoRenderer extends InAppLayout {

    /**
     * Create layout.
     *
     * @param context  the context which will be used inflate the views
     * @param listener The listener to interact with the app
     * @param message  the model to inflate
     */
    public LayoutTwoRenderer(Context context, InAppMessageListener listener, InAppMessage message) {
        // All binding happens in inflateLayout; the constructor only stores its arguments.
        super(context, listener, message);
    }

    /**
     * Layout 2 binds only the background, image, close button and primary button; texts are never
     * bound.
     */
    public final View inflateLayout(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.layout2, null);
        if (this.message.background != null) {
            bindBackground(view);
        }

        if (this.message.image != null) {
            bindImage(view);
        }

        if (this.message.closeButton != null) {
            bindCloseButton(view);
        }

        if (this.message.primaryButton != null) {
            Button button = view.findViewById(R.id.layout_primary_button);
            bindButton(this.message.primaryButton, button);
        }
        return view;
    }
}
