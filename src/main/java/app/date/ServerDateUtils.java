/*
 * Static helpers that turn server timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss'Z' into Date
 * values and back; DateFormatter.daysBetween calls parseUtcDate and then formatIsoDate.
 */
package app.date;

import ob.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class ServerDateUtils {

    /**
     * When isUTC is false the formatter keeps the JVM default zone, so the output is local
     * wall-clock time that still ends in the literal Z; passing true writes UTC instead.
     */
    public static String formatIsoDate(Date issueDate, boolean isUTC) {
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        if (isUTC) {
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return outputFormat.format(issueDate);
    }

    // Falls back to the current time when the string cannot be parsed.
    public static Date parseUtcDate(String startDate) {
        DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The literal Z in the pattern carries no zone information, so UTC has to be set here for
        // the fields to be read as UTC.
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date issueDate = new Date();
        try {
            issueDate = serverFormat.parse(startDate);
        } catch (ParseException e) {
            Timber.b("Parse Exception: %s", e.getMessage());
        }
        return issueDate;
    }

}
