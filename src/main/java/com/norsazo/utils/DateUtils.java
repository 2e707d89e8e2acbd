/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat. Each
 * method builds its own formatter, so no formatter instance is shared between calls or threads.
 * When parsing fails, each method logs the error or swallows it and returns a fallback instead of
 * throwing: an empty string, the input unchanged, the current time, or false.
 */
package com.norsazo.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String TAG = "com.norsazo.utils.m";

    /**
     * Parses strOldDate with origFormat as UTC, then prints it as dd/MM/yyyy. The output formatter
     * sets no zone, so the printed day follows the device's default zone.
     */
    public static String formatDateString(String strOldDate, String origFormat) {
        // This stays empty when parsing fails, so callers get "" rather than an exception.
        String strTimeStamp = "";
        String newFormat = "dd/MM/yyyy";
        DateFormat sdf;
        DateFormat dateFormatGmt;
        Date date;
        try {
            dateFormatGmt = new SimpleDateFormat(origFormat, Locale.US);

            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

            date = dateFormatGmt.parse(strOldDate);
            if (date != null) {
                sdf = new SimpleDateFormat(newFormat);
                strTimeStamp = sdf.format(date.getTime());
            }
        } catch (ParseException ex) {
            AppLog.logError(TAG, "onError getTimeStamp " + ex.getMessage());
        }

        return strTimeStamp;
    }

    /**
     * Despite the variable names, newFormat is the input pattern (ISO with milliseconds) and
     * oldFormat is the output pattern. The parser sets no zone, so the quoted 'Z' is matched as a
     * literal and the time is read in the default zone.
     */
    public static String toDisplayDate(final String date) {
        String newFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String oldFormat = "dd/MM/yyyy";
        DateFormat oldDateFormat = new SimpleDateFormat(newFormat, Locale.US);
        DateFormat newDateFormat = new SimpleDateFormat(oldFormat, Locale.US);
        String result;
        try {
            result = newDateFormat.format(oldDateFormat.parse(date));
        } catch (ParseException e) {
            // Unparseable input is returned as it was given, so callers always get a displayable
            // string.
            result = date;
        }
        return result;
    }

    public static String formatGmt(Date date) {
        // Only the zone is fixed to GMT here; the formatter uses the default locale.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    public static long getCurrentUtcMillis() {
        // Epoch milliseconds do not depend on the calendar's zone, so the UTC calendar only
        // affects field values, not this result.
        Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return calendar1.getTimeInMillis();
    }

    public static long parseToMillis(String dateString, String format) {
        long millis;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(dateString);
            if (date != null) {
                millis = date.getTime();
            } else {
                // A failed or null parse yields the current time, so callers cannot tell a bad
                // input from a date of now.
                millis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            }
        } catch (ParseException ex) {
            AppLog.logError(TAG, "onError getTimeStamp " + ex.getMessage());
            millis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        }
        return millis;
    }

    /**
     * Returns true only when the first timestamp is strictly later than the second. Equal
     * instants, or a parse failure of either string, give false.
     */
    public static boolean isLatestIsoTime(String dateTime, String dateTime1) {
        String oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        DateFormat dateFormatGmt;
        try {
            dateFormatGmt = new SimpleDateFormat(oldFormat, Locale.US);
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateFormatGmt.parse(dateTime);
            Date date1 = dateFormatGmt.parse(dateTime1);
            if (date != null && date.compareTo(date1) > 0) {
                return true;
            }
        } catch (ParseException ex) {
            AppLog.logError(TAG, "onError isLatestTime " + ex.getMessage());
        }
        return false;
    }

    public static boolean isSameIsoTime(String dateTime, String dateTime1) {
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(dateTime);
            Date date1 = sdf.parse(dateTime1);
            // Both strings are read in UTC, so equal text always compares equal, and a failure to
            // parse either one returns false.
            return date != null && date.compareTo(date1) == 0;
        } catch (ParseException ex) {
            AppLog.logError(TAG, "onError isSameTime " + ex.getMessage());
        }
        return false;
    }
}
