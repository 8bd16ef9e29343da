package com.braronia.braronia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the app, all in the device time zone. The REST services carry dates as ISO local
 * date-times without zone, e.g. "2019-05-20T08:30:00"; a topic date is yyyyMMdd; a date shown on
 * its own is dd-MM-yyyy. Month and day names are Indonesian.
 */
public class DateTimeUtil {

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_FORMAT = "dd-MM-yyyy";
    private static final String TOPIC_DATE_FORMAT = "yyyyMMdd";

    /**
     * Longest form first; text after the matched part (fractions, zone) is ignored.
     */
    private static final String[] ISO_PARSE_FORMATS = {ISO_FORMAT, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};

    private static final Locale LOCALE = new Locale("in", "ID");

    private DateTimeUtil() {
    }

    /**
     * Null when the text is null or is not an ISO date.
     */
    public static Date getDateFromISOString(String isoString) {
        if (isoString == null) {
            return null;
        }
        for (String pattern : ISO_PARSE_FORMATS) {
            try {
                return new SimpleDateFormat(pattern, LOCALE).parse(isoString);
            } catch (ParseException e) {
                // try the next, shorter form
            }
        }
        return null;
    }

    public static String getISOStringFromDate(Date date) {
        return getStringFromDate(date, ISO_FORMAT);
    }

    public static String getStringFromDate(Date date) {
        return getStringFromDate(date, DATE_FORMAT);
    }

    public static String getStringFromDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, LOCALE).format(date);
    }

    /**
     * Null when the text does not match fromPattern.
     */
    public static String getStringFromDateString(String dateString, String fromPattern, String toPattern) {
        try {
            return getStringFromDate(new SimpleDateFormat(fromPattern, LOCALE).parse(dateString), toPattern);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringFromISODateString(String isoString) {
        return getStringFromISODateString(isoString, DATE_FORMAT);
    }

    /**
     * Null when the text is not an ISO date.
     */
    public static String getStringFromISODateString(String isoString, String pattern) {
        Date date = getDateFromISOString(isoString);
        return date != null ? getStringFromDate(date, pattern) : null;
    }

    /**
     * The date part of a messaging topic, yyyyMMdd; getStringFromISODateString(iso, "yyyyMMdd")
     * gives the same text for the same day.
     */
    public static String getStringTimeFromDateNoLine(Date date) {
        return getStringFromDate(date, TOPIC_DATE_FORMAT);
    }
}
