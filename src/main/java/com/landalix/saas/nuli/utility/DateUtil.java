package com.landalix.saas.nuli.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's date-times ("yyyy-MM-dd HH:mm:ss", e.g. "2026-12-18 14:05:00") for display.
 */
public class DateUtil {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Display pieces of a date-time, by index: 0 "18/12/2026", 1 "18 Dec 2026", 2 "02:05 PM". */
    private static final String[] PIECES = {"dd/MM/yyyy", "dd MMM yyyy", "hh:mm a"};

    /**
     * One display piece of a server date-time (see PIECES). Text that is not a server date-time
     * comes back unchanged, and null as "".
     */
    public static String getSplitDate(String dateTime, int part) {
        Date date = parse(dateTime);
        if (date == null) {
            return dateTime == null ? "" : dateTime;
        }
        return new SimpleDateFormat(PIECES[part], Locale.US).format(date);
    }

    /** The time of a server date-time, e.g. "02:05 PM". */
    public static String getHRMin(String dateTime) {
        return getSplitDate(dateTime, 2);
    }

    private static Date parse(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }
}
