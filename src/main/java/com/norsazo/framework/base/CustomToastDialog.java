/*
 * Shows a message in a transparent, full-screen, toast-like dialog, with the learn-more link
 * hidden. It closes when tapped or five seconds after construction. It registers with
 * DialogManager on show and unregisters on either close path.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DialogManager;

public class CustomToastDialog extends Dialog {

    public CustomToastDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_custom_toast);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SimpleTextView messageView = findViewById(R.id.dialog_custom_toast_title_text_view);
        messageView.setText(message);
        SimpleTextView learnMoreTextView = findViewById(R.id.dialog_custom_toast_link_text_view);
        learnMoreTextView.setVisibility(View.GONE);
        LinearLayout toastLayout = findViewById(R.id.custom_toast_main_layout);
        toastLayout.setOnClickListener(this::onToastClicked);
        // The 5000 ms countdown starts here in the constructor, not at show. The no-argument
        // Handler binds to the constructing thread's looper, so construction needs a looper thread
        // such as the main thread.
        scheduleAutoDismiss();
    }

    @Override
    public void show() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        DialogManager.getInstance().addDialog(this);
    }

    /**
     * The isShowing check stops an auto-dismiss that fires after a tap from dismissing or
     * unregistering a second time.
     */
    private void hideIfShowing() {
        if (isShowing()) {
            dismiss();
            DialogManager.getInstance().removeDialog(this);
        }
    }

    private void onToastClicked(View view) {
        dismiss();
        DialogManager.getInstance().removeDialog(this);
    }

    public final void scheduleAutoDismiss() {
        new Handler().postDelayed(
                this::hideIfShowing,
                5000
        );
    }
}
