/*
 * Formats and compares date strings in the pattern yyyy-MM-dd'T'HH:mm:ss'Z', where Z is a quoted
 * literal, and also formats the current time, all through one shared instance. formatServerDate
 * reads such a string as UTC and writes it out in a chosen pattern, zone and locale.
 * formatCurrentTime formats System.currentTimeMillis() the same way. daysBetween chains
 * ServerDateUtils.parseUtcDate, ServerDateUtils.formatIsoDate and toStartOfDay, then feeds the
 * midnight strings to LocalDateTime.T with isoPatternSeconds. The failures that are caught are
 * handed to Timber and become an empty string.
 */
package app.date;

import B9.Duration;
import B9.LocalDateTime;

import D9.DateTimeFormatter;

import F8.Intrinsics;

import ob.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds no per-call state: each method builds its own SimpleDateFormat instead of keeping one in a
 * field.
 */
public final class DateFormatter {

    /**
     * The only instance, since the constructor is private.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();

    /**
     * Read by daysBetween to turn the start-of-day strings into LocalDateTime values; the Z is a
     * quoted literal, not a zone offset.
     */
    private static final DateTimeFormatter isoPatternSeconds =
            DateTimeFormatter.h("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private static final DateTimeFormatter isoPatternMillis =
            DateTimeFormatter.h("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    // Bits of mask select which arguments fall back to their defaults.
    public static String formatCurrentTimeDefault$default(DateFormatter dateFormatter, String dateTimeFormat, TimeZone timeZone, Locale locale, int mask, Object marker) {
        // Bit 1 stands for dateTimeFormat, bit 2 for timeZone and bit 4 for locale. The
        // one-argument formatCurrentTime passes 6, which is 2 plus 4, so only the zone and the
        // locale are replaced.
        if ((mask & 1) != 0) {
            dateTimeFormat = "yyyy-MM-dd-HH-mm-ss-SSS";
        }
        if ((mask & 2) != 0) {
            // GMT+8 is a fixed eight-hour offset with no daylight rules.
            timeZone = TimeZone.getTimeZone("GMT+8");
            Intrinsics.e(timeZone, "getTimeZone(\"GMT+8\")");
        }
        if ((mask & 4) != 0) {
            locale = new Locale("en", "SG");
        }
        return dateFormatter.formatCurrentTime(dateTimeFormat, timeZone, locale);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public static String formatServerDate$default(DateFormatter dateFormatter, String dateString, String format, TimeZone timeZone, Locale locale, int mask, Object marker) {
        // Bits 1 and 2 would belong to dateString and format, which have no defaults, so only bit
        // 4 (timeZone) and bit 8 (locale) are tested; a mask of 12 defaults both.
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getTimeZone("GMT+8");
            Intrinsics.e(timeZone, "getTimeZone(\"GMT+8\")");
        }
        if ((mask & 8) != 0) {
            locale = new Locale("en", "SG");
        }
        return dateFormatter.formatServerDate(dateString, format, timeZone, locale);
    }

    private DateFormatter() {
    }

    /**
     * The current time in GMT+8 with en-SG, the defaults of the three-argument form.
     */
    public final String formatCurrentTime(String dateTimeFormat) {
        return formatCurrentTimeDefault$default(this, dateTimeFormat, null, null, 6, null);
    }

    /**
     * Builds a fresh SimpleDateFormat from the pattern and locale, sets its zone and formats the
     * current epoch milliseconds. A pattern that the constructor rejects with
     * IllegalArgumentException is handed to Timber and yields an empty string.
     */
    public final String formatCurrentTime(String dateTimeFormat, TimeZone timeZone, Locale locale) {
        Intrinsics.f(dateTimeFormat, "dateTimeFormat");
        Intrinsics.f(timeZone, "timeZone");
        Intrinsics.f(locale, "locale");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormat, locale);
            // Without this line the formatter would use the JVM default zone instead of the
            // requested one.
            simpleDateFormat.setTimeZone(timeZone);
            String format = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()));
            Intrinsics.e(format, "{\n            val format…ntTimeMillis())\n        }");
            return format;
        } catch (IllegalArgumentException e) {
            Timber.Forest.c(e);
            return "";
        }
    }

    /**
     * Both strings are read as UTC, rewritten in the JVM default zone and cut back to midnight of
     * that local day, so the time of day does not affect the result. The value returned is p() of
     * Duration.i(start, end), cast to int. An unparsable input turns into the current time inside
     * parseUtcDate.
     */
    public final int daysBetween(String startDate, String endDate) {
        Intrinsics.f(startDate, "startDate");
        Intrinsics.f(endDate, "endDate");
        Date utcStartDate = ServerDateUtils.parseUtcDate(startDate);
        Date utcEndDate = ServerDateUtils.parseUtcDate(endDate);

        // Passing false leaves the default zone in place, so these strings hold local wall-clock
        // time followed by the literal Z that toStartOfDay and isoPatternSeconds expect.
        String startDateLocalString = ServerDateUtils.formatIsoDate(utcStartDate, false);
        String endDateLocalString = ServerDateUtils.formatIsoDate(utcEndDate, false);

        Intrinsics.e(startDateLocalString, "startDateLocalString");
        LocalDateTime startDateTime = LocalDateTime.T(toStartOfDay(startDateLocalString), isoPatternSeconds);
        Intrinsics.e(endDateLocalString, "endDateLocalString");
        LocalDateTime endDateTime = LocalDateTime.T(toStartOfDay(endDateLocalString), isoPatternSeconds);
        Duration between =
                Duration.i(startDateTime, endDateTime);
        return (int) between.p();
    }

    /**
     * Parses serverDate as UTC with the fixed server pattern and writes the same instant in
     * outputFormat for timeZone. A ParseException is handed to Timber with its message and yields
     * an empty string. An outputFormat that the SimpleDateFormat constructor rejects throws before
     * the try block, so this method does not catch it.
     */
    public final String formatServerDate(String serverDate, String outputFormat, TimeZone timeZone, Locale locale) {
        Intrinsics.f(serverDate, "dateString");
        Intrinsics.f(outputFormat, "format");
        Intrinsics.f(timeZone, "timeZone");
        Intrinsics.f(locale, "locale");

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
        // The trailing Z is only a literal in the pattern, so this line is what makes the input be
        // read as UTC.
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat carDetailsFormat = new SimpleDateFormat(outputFormat, locale);
        carDetailsFormat.setTimeZone(timeZone);

        try {
            Date date = serverFormat.parse(serverDate);
            Intrinsics.e(date, "serverFormat.parse(dateString)");
            String carFormattedDateStr = carDetailsFormat.format(date);
            Intrinsics.e(carFormattedDateStr, "carDetailsFormat.format(date)");
            return carFormattedDateStr;
        } catch (ParseException e) {
            Timber.Forest.b("Parse Exception: %s", e.getMessage());
            return "";
        }
    }

    private static final String timeZoneId = "GMT+08:00";
    private static final String dayPattern = "d MMMM yyyy";
    /**
     * Built once from timeZoneId when the class is initialised; it has the same offset as the
     * GMT+8 default used by the $default methods.
     */
    private static final TimeZone sgTimeZone = TimeZone.getTimeZone(timeZoneId);

    /**
     * Moves an ISO string to 00:00:00.000 of the same calendar day in the JVM default zone and
     * writes it back in the same pattern. Any exception, including a ParseException on bad input,
     * is handed to Timber and yields an empty string.
     */
    public final String toStartOfDay(String value) {
        Intrinsics.f(value, "<this>");

        try {
            // No zone is set, so parse and format both use the default zone, the same zone
            // Calendar.getInstance() uses; mixing zones here would shift the day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(value));
            // HOUR_OF_DAY is used rather than HOUR, so afternoon times also go back to midnight;
            // for example, T18:45:30Z becomes T00:00:00Z on the same date.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            String startOfDayISO = sdf.format(cal.getTime());
            Intrinsics.e(startOfDayISO, "sdf.format(cal.time)");
            return startOfDayISO;
        } catch (Exception e) {
            Timber.Forest.c(e);
            return "";
        }
    }

}
