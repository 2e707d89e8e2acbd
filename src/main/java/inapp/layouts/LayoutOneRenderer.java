package inapp.layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import actions.InAppMessageListener;

/**
 * Implementation of the view inflation for the In App message Layout 1.
 */
public final class LayoutOneRenderer extends InAppLayout {

    /**
     * Create layout.
     *
     * @param context  the context which will be used inflate the views
     * @param listener The listener to interact with the app
     * @param message  the model to inflate
     */
    public LayoutOneRenderer(Context context, InAppMessageListener listener, InAppMessage message) {
        // All binding happens in inflateLayout; the constructor only stores its arguments.
        super(context, listener, message);
    }

    /**
     * Each part is bound only when it is present in the message; a missing part leaves the XML
     * defaults.
     */
    public final View inflateLayout(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.layout1, null);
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

        if (this.message.primaryText != null) {
            TextView textView = view.findViewById(R.id.layout_primary_text);
            bindText(this.message.primaryText, textView);
        }

        if (this.message.secondaryText != null) {
            TextView textView = view.findViewById(R.id.layout_secondary_text);
            bindText(this.message.secondaryText, textView);
        }
        return view;
    }
}
