/*
 * Lets the user type a total area directly on the shared keypad and publishes it when calculate is
 * pressed. The constructor binds the layout, shows the product name and unit, and subscribes to
 * the key subject, acting only on events tagged "Total Area". Ordinary keys are appended to the
 * area text within canAppend's limits. Calculate either shows an alert for a missing or
 * non-positive value, or sends the trimmed text on the result subject and clears the field. The
 * backspace view removes the last character.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.AbstractProductNameKeypadBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocaleNumbers;
import com.norsazo.utils.Localizer;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public class TotalAreaViewHolder extends RecyclerView.ViewHolder {

    public AbstractProductNameKeypadBinding binding;

    public TotalAreaViewHolder(View itemView, String title, PublishSubject<KeypadEvent> keySubject, PublishSubject<String> resultSubject) {
        super(itemView);
        binding = (AbstractProductNameKeypadBinding) DataBindingUtil.bind(itemView);
        binding.productNameTextView.setText(title);
        binding.unitTextView.setText(Localizer.getLocalizedString(itemView.getContext(), "paintcalculator_result_paint_unit3"));
        keySubject.subscribe(new DisposableObserver<KeypadEvent>() {
            @Override
            public void onNext(KeypadEvent keypadEvent) {
                if(!keypadEvent.getSection().equalsIgnoreCase("Total Area"))
                    return;
                String currentText = null;
                if (keypadEvent.getKey().equalsIgnoreCase("calculate")) {
                    CharSequence text = binding.areaTextView.getText();
                    // The value must be non-blank and parse to more than zero; blank, zero or
                    // unparseable text triggers the alert and nothing is published.
                    if (text == null || text.toString().trim().isEmpty() || !(LocaleNumbers.parseDoubleOrZero(text.toString().trim(),itemView.getContext()) > 0)) {
                        currentText = Localizer.getLocalizedString(itemView.getContext(), "paintcalculator_tooltip_areadescription");
                        showAlertDialog(currentText, itemView.getContext());
                        return;
                    }
                    // Unlike the Height & Width page, the typed text itself is published, with no
                    // multiplication or truncation, and the field is cleared afterwards.
                    currentText = binding.areaTextView.getText().toString().trim();
                    resultSubject.onNext(currentText);
                    binding.areaTextView.setText("");
                    return;
                } else {
                    currentText = binding.areaTextView.getText().toString().trim();
                    // An empty field or a lone "0" is replaced by the pressed key, so "0" followed
                    // by "5" shows "5"; otherwise canAppend decides, and a refused key leaves the
                    // text unchanged.
                    final boolean isEntry = !currentText.isEmpty() && !currentText.equalsIgnoreCase("0");
                    if (isEntry) {
                        if (canAppend(currentText, keypadEvent.getKey(), itemView.getContext()))
                            currentText += keypadEvent.getKey();
                    } else
                        currentText = keypadEvent.getKey();

                    binding.areaTextView.setText(currentText);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        binding.keypadBackSpace.setOnClickListener(this::onDeleteClicked);
    }

    private void onDeleteClicked(View view) {
        // The text is trimmed before one character is dropped; an empty field stays empty.
        String currentText = binding.areaTextView.getText().toString().trim();
        if (!currentText.isEmpty()) {
            currentText = currentText.substring(0, currentText.length() - 1);
        }
        binding.areaTextView.setText(currentText);
    }

    /**
     * Allows up to four digits before the localized separator, one digit after it and a single
     * separator. For example "1234" plus a digit is refused, but "1234" plus the separator is
     * accepted. After that, one more digit is accepted and every later key is refused. The decimal
     * part is taken one position after the separator, which assumes a one-character separator.
     */
    public final boolean canAppend(String val, String newChar, Context context) {
        boolean res = true;
        int separatorIndex;
        String substring;
        String separator = Localizer.getLocalizedString(context, "paintcalculator_measurementseparator");
        if (val.contains(separator)) {
            separatorIndex = val.lastIndexOf(separator);
            substring = val.substring(separatorIndex + 1);
            if (newChar.equalsIgnoreCase(separator) || substring.length() >= 1) {
                res = false;
            }
        } else {
            if (!newChar.equalsIgnoreCase(separator) && val.length() >= 4) {
                res = false;
            }
        }
        return res;
    }

    /**
     * Shows the message in a non-cancelable single-button dialog from the shared alert layout: the
     * no button is hidden, OK carries the localized label, and both OK and the close icon dismiss
     * it.
     */
    public final void showAlertDialog(String message, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt_dia);
        Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
        View noButton = dialog.findViewById(R.id.btn_no);
        noButton.setVisibility(View.GONE);

        yesButton.setText(Localizer.getLocalizedString(context, "paintcalculator_okbutton"));
        titleText.setText(message);
        close.setOnClickListener((View v) -> {
            dismissDialogClose(dialog, v);
        });
        yesButton.setOnClickListener((View v) -> {
            dismissDialogOk(dialog, v);
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        titleText.setLayoutParams(params);

        RelativeLayout.LayoutParams btNoParam = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
        // Dropping the align-parent-end rule releases the lone OK button from the parent's end
        // edge.
        btNoParam.removeRule(RelativeLayout.ALIGN_PARENT_END);

        yesButton.setLayoutParams(btNoParam);


        dialog.show();
        // Registered with DialogManager after showing; both dismiss helpers unregister it, so
        // every way out of the dialog keeps the manager in step.
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * The view parameter only fits the click-listener shape; the close and OK helpers do identical
     * work.
     */
    public static void dismissDialogClose(Dialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    public static void dismissDialogOk(Dialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }
}
