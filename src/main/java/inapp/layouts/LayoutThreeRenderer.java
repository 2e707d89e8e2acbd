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
 * Implementation of the view inflation for the In App message Layout 3.
 */
public final class LayoutThreeRenderer extends InAppLayout {

    /**
     * Create layout.
     *
     * @param context  the context which will be used inflate the views
     * @param listener The listener to interact with the app
     * @param message  the model to inflate
     */
    public LayoutThreeRenderer(Context context, InAppMessageListener listener, InAppMessage message) {
        // All binding happens in inflateLayout; the constructor only stores its arguments.
        super(context, listener, message);
    }

    /**
     * Layout 3 has no image, but it can show two buttons and two texts.
     */
    public final View inflateLayout(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.layout3, null);
        if (this.message.background != null) {
            bindBackground(view);
        }

        if (this.message.closeButton != null) {
            bindCloseButton(view);
        }

        if (this.message.primaryButton != null) {
            final Button button = view.findViewById(R.id.layout_primary_button);
            bindButton(this.message.primaryButton, button);
        }

        // The secondary button uses the same binding as the primary one, so it styles the same
        // way.
        if (this.message.secondaryButton != null) {
            final Button button = view.findViewById(R.id.layout_secondary_button);
            bindButton(this.message.secondaryButton, button);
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
