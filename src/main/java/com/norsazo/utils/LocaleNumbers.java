/*
 * Translates numeric text between locale separators and the dot form that Java parsing needs. Each
 * separator is looked up through Localizer under a fixed key, one for currency amounts and one for
 * paint-calculator measurements. Every conversion replaces all occurrences and then trims.
 */
package com.norsazo.utils;

import android.content.Context;

public class LocaleNumbers {

    public static String toDotDecimal(String text, Context context) {
        String localDecimalSeparator = Localizer.getLocalizedString(context, "ecommerce_currencyseparator");
        text = text.replace(localDecimalSeparator, ".");
        text = text.trim();
        return text;
    }

    public static String fromDotDecimal(String text, Context context) {
        String localDecimalSeparator = Localizer.getLocalizedString(context, "ecommerce_currencyseparator");
        // With ',' as the separator, '12.50' becomes '12,50'.
        text = text.replace(".", localDecimalSeparator);
        text = text.trim();
        return text;
    }

    public static String toDotMeasurement(String text, Context context) {
        String localMeasurementSeparator = Localizer.getLocalizedString(context, "paintcalculator_measurementseparator");
        text = text.replace(localMeasurementSeparator, ".");
        text = text.trim();
        return text;
    }

    public static String formatMeasurement(String text, Context context) {
        String localMeasurementSeparator = Localizer.getLocalizedString(context, "paintcalculator_measurementseparator");
        text = text.replace(".", localMeasurementSeparator);
        text = text.trim();
        return text;
    }

    /**
     * Returns 0.0 only when the text has no digit. Otherwise it swaps the measurement separator,
     * and Double.valueOf throws on anything left over: with ',' as separator, '1,2,3' becomes
     * '1.2.3'.
     */
    public static Double parseDoubleOrZero(String text, Context context) {
        Double parsedNumber = 0.0;
        boolean containsDigits = text.matches(".*\\d.*");
        if(containsDigits) {
            text = toDotMeasurement(text, context);
            text = text.trim();
            parsedNumber = Double.valueOf(text);
        }
        return parsedNumber;
    }

    public static String truncateDecimals(Double number, int maxDecimalPlaces) {
        String textNumber = number.toString();
        String truncatedNumber = textNumber;

        int decimalPointPosition = textNumber.indexOf(".");
        if(decimalPointPosition != -1) {
            // The count includes the point itself, so it is one more than the digits after it:
            // '3.14159' gives 6 and is cut at max 2 to '3.14'. Digits are dropped, not rounded, so
            // 2.999 gives '2.99'.
            int currentDecimalPlaces = Math.abs(textNumber.length() - decimalPointPosition);
            if(currentDecimalPlaces > maxDecimalPlaces) {
                truncatedNumber = textNumber.substring(0, decimalPointPosition + maxDecimalPlaces + 1);
            }
        }
        return truncatedNumber;
    }

}
