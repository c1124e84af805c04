package com.mivorio.dev451650.app422768;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as RssEntry keeps them: "yyyy-MM-dd HH:mm:ss" in UTC, so that text order is time order.
 */
final class DateUtil {
    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * RSS (RFC 822, with or without the day name, zone as offset or name) and Atom (ISO 8601, with
     * or without fractions of a second).
     */
    private static final String[] FEED_FORMATS = {
            "EEE, d MMM yyyy HH:mm:ss Z",
            "EEE, d MMM yyyy HH:mm:ss z",
            "d MMM yyyy HH:mm:ss Z",
            "d MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    };

    static String currentDate() {
        return format(new Date());
    }

    /**
     * A text that no feed format reads is given back unchanged.
     */
    static String formatDate(String text) {
        for (String pattern : FEED_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.US);
                parser.setLenient(false);
                return format(parser.parse(text.trim()));
            } catch (ParseException ignored) {
            }
        }
        return text;
    }

    private static String format(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(STORED_FORMAT, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }
}
