/*
 * Collects a height and a width from the shared on-screen keypad, multiplies them and publishes
 * the area. The constructor binds the layout, highlights the height group and subscribes to the
 * key subject, acting only on events tagged "Height & Width". Ordinary keys go through appendDigit
 * into whichever field selectedField names. The calculate key runs computeResult, which validates
 * both fields, shows an alert for the first invalid one and returns the truncated product. Tapping
 * rootLayout selects height, tapping infoLayout selects width, and the thumbnail image deletes
 * from the selected field.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ConstraintDetailBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocaleNumbers;
import com.norsazo.utils.Localizer;

import io.reactivex.subjects.PublishSubject;

public class HeightWidthViewHolder extends RecyclerView.ViewHolder {

    /**
     * Either "height" or "width", compared case-insensitively; it decides which TextView keypad
     * digits and backspace edit, and which field computeResult checks first.
     */
    public String selectedField = "height";
    public final ConstraintDetailBinding binding;

    public HeightWidthViewHolder(View itemView, String title, PublishSubject<KeypadEvent> keySubject, PublishSubject<String> resultSubject) {
        super(itemView);

        binding = (ConstraintDetailBinding) DataBindingUtil.bind(itemView);

        binding.priceText.setText(title);
        int highlightColor = ContextCompat.getColor(itemView.getContext(), R.color.black_color);
        int defaultColor = ContextCompat.getColor(itemView.getContext(), R.color.grey_color_opacity_20);
        // The first color goes to the height group and the second to the width group, so height
        // starts highlighted to match selectedField.
        applyColors(highlightColor, defaultColor);

        setUnitLabels(itemView.getContext());

        keySubject.subscribe(new io.reactivex.observers.DisposableObserver<KeypadEvent>() {
            @Override
            public void onNext(KeypadEvent keypadEvent) {
                // Both view holders listen to the same subject, so this filter keeps Total Area
                // keystrokes out of these fields.
                if (!keypadEvent.getSection().equalsIgnoreCase("Height & Width")) {
                    return;
                }

                // The calculate cell sends the fixed word "calculate" rather than its localized
                // label, which is why the match is on this word.
                if (keypadEvent.getKey().equalsIgnoreCase("calculate")) {
                    String totalArea = computeResult(itemView.getContext());
                    // An empty result means validation failed and an alert is already showing, so
                    // the fields are kept for correction; on success they are cleared before the
                    // area is published.
                    if (!totalArea.trim().isEmpty()) {
                        binding.subtitleText.setText("");
                        binding.sizeText.setText("");
                        resultSubject.onNext(totalArea);
                    }
                    return;
                }

                TextView target = selectedField.equalsIgnoreCase("height")
                        ? binding.subtitleText : binding.sizeText;
                appendDigit(target, keypadEvent.getKey());
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });

        binding.thumbnailImage.setOnClickListener(this::onBackspaceClicked);
        // selectHeight and selectWidth pass the two colors in opposite order, which swaps which
        // group is drawn in black.
        binding.rootLayout.setOnClickListener(v -> selectHeight(highlightColor, defaultColor, v));
        binding.infoLayout.setOnClickListener(v -> selectWidth(defaultColor, highlightColor, v));
    }

    private void onBackspaceClicked(View view) {
        TextView target = selectedField.equalsIgnoreCase("height")
                ? binding.subtitleText : binding.sizeText;
        deleteLastChar(target);
    }

    private void selectHeight(int highlightColor, int defaultColor, View view) {
        selectedField = "height";
        applyColors(highlightColor, defaultColor);
    }

    private void selectWidth(int defaultColor, int highlightColor, View view) {
        selectedField = "width";
        applyColors(defaultColor, highlightColor);
    }

    /**
     * Reads height from subtitleText and width from sizeText. The selected field is validated
     * first so the single alert names the value being edited. The product is computed only when
     * both values parse above zero; for example 1.5 × 2.5 gives 3.75, truncated rather than
     * rounded to two decimals. Returns "" whenever either value is blank, zero or unparseable.
     */
    public final String computeResult(Context context) {
        CharSequence heightText = binding.subtitleText.getText();
        CharSequence widthText = binding.sizeText.getText();

        String widthMessage = Localizer.getLocalizedString(context, "paintcalculator_tooltip_widthdescription");
        String heightMessage = Localizer.getLocalizedString(context, "paintcalculator_tooltip_heightdescription");

        if (selectedField.equalsIgnoreCase("height")) {
            if (!isPositiveValue(heightText)) {
                showAlert(heightMessage, context);
            } else if (!isPositiveValue(widthText)) {
                showAlert(widthMessage, context);
            }
        } else if (!isPositiveValue(widthText)) {
            showAlert(widthMessage, context);
        } else if (!isPositiveValue(heightText)) {
            showAlert(heightMessage, context);
        }

        if (isPositiveValue(heightText) && isPositiveValue(widthText)) {
            double width = LocaleNumbers.parseDoubleOrZero(widthText.toString().trim(), context);
            double height = LocaleNumbers.parseDoubleOrZero(heightText.toString().trim(), context);
            double result = width * height;
            if (result > 0) {
                return LocaleNumbers.truncateDecimals(result, 2);
            }
        }
        return "";
    }

    /**
     * True only for non-blank text that LocaleNumbers parses to more than zero; unparseable text
     * counts as zero and fails.
     */
    public final boolean isPositiveValue(CharSequence input) {
        return input != null && !input.toString().trim().isEmpty() &&
                LocaleNumbers.parseDoubleOrZero(input.toString().trim(), itemView.getContext()) > 0;
    }

    public final void deleteLastChar(TextView view) {
        CharSequence value = view.getText();
        // Blank or whitespace-only text becomes empty; otherwise exactly one trailing character is
        // dropped.
        CharSequence updated = (value == null || value.toString().trim().isEmpty())
                ? ""
                : new StringBuilder(value).subSequence(0, value.length() - 1);
        view.setText(updated);
    }

    public final void appendDigit(TextView view, String digit) {
        CharSequence existing = view.getText();
        CharSequence newValue = digit;

        // An empty field or a lone "0" is replaced by the key instead of appended to, so "0" then
        // "7" gives "7".
        if (existing != null && !existing.toString().trim().isEmpty() &&
                !existing.toString().equalsIgnoreCase("0")) {
            if (canAppend(existing.toString(), digit, itemView.getContext())) {
                StringBuilder updated = new StringBuilder(existing);
                updated.append(digit);
                newValue = updated;
            } else {
                // A refused key leaves the text as it was.
                newValue = existing;
            }
        }

        view.setText(newValue);
    }

    /**
     * textColor applies to titleText, subtitleText and detailText, and hintColor to nameText,
     * sizeText and quantityText.
     */
    public final void applyColors(int textColor, int hintColor) {
        binding.titleText.setTextColor(textColor);
        binding.subtitleText.setTextColor(textColor);
        binding.detailText.setTextColor(textColor);
        binding.nameText.setTextColor(hintColor);
        binding.sizeText.setTextColor(hintColor);
        binding.quantityText.setTextColor(hintColor);
    }

    public final void setUnitLabels(Context context) {
        binding.detailText.setText(Localizer.getLocalizedString(context, "paintcalculator_result_paint_unit2"));
        binding.quantityText.setText(Localizer.getLocalizedString(context, "paintcalculator_result_paint_unit2"));
    }

    /**
     * Allows two digits before the localized separator, one digit after it and a single separator.
     * For example "12" plus a digit is refused, while "12" plus the separator is accepted. Once
     * one decimal digit follows the separator, every key is refused. The decimal part starts one
     * position after the separator, which assumes a one-character separator.
     */
    public final boolean canAppend(String fieldValue, String newChar, Context context) {
        String separator = Localizer.getLocalizedString(context, "paintcalculator_measurementseparator");
        boolean appendable = true;
        if (fieldValue.contains(separator)) {
            int separatorIndex = fieldValue.lastIndexOf(separator);
            String decimalPart = fieldValue.substring(separatorIndex + 1);
            if (newChar.equalsIgnoreCase(separator) || decimalPart.length() >= 1) {
                appendable = false;
            }
        } else {
            if (!newChar.equalsIgnoreCase(separator) && fieldValue.length() >= 2) {
                appendable = false;
            }
        }
        return appendable;
    }

    /**
     * Builds a non-cancelable dialog from the shared alert layout with the no button hidden, so
     * only the OK button and the close icon can dismiss it.
     */
    public final void showAlert(String message, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView closeIcon = dialog.findViewById(R.id.close);
        TextView dialogText = dialog.findViewById(R.id.txt_dia);
        Button yesButton = dialog.findViewById(R.id.btn_yes);

        dialog.findViewById(R.id.btn_no).setVisibility(View.GONE);

        yesButton.setText(Localizer.getLocalizedString(context, "paintcalculator_okbutton"));
        dialogText.setText(message);

        closeIcon.setOnClickListener(v -> dismissDialogClose(dialog, v));
        yesButton.setOnClickListener(v -> dismissDialogOk(dialog, v));

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(10, 20, 10, 0);
        dialogText.setLayoutParams(textParams);

        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
        buttonParams.removeRule(21);
        yesButton.setLayoutParams(buttonParams);

        dialog.show();
        // Registered with DialogManager after showing; each dismiss helper below unregisters it,
        // so the two steps must stay paired.
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * The view argument only fits the click-listener shape; both dismiss helpers do the same work.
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
