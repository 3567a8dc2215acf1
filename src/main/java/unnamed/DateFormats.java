/*
 * Holds shared date-time formatters; DATE_TIME is 24-hour, to the second, with no zone.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

/** Date formats the app writes (the local server's file listing). */
public final class DateFormats {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
}
