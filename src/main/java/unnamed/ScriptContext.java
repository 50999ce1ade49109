/*
 * Describes what a script reads from its host: clock fields, locale parts, formatting in the
 * current or a given time zone, start and end times, named properties and app details, and named
 * script evaluation. The format methods and evaluate may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** What a script reads from where it runs: the time, the locale and the time zone. */
public interface ScriptContext {
    int getHour();

    String getTimeZoneId();

    int getMinute();

    int getSecond();

    String formatTimestamp(long timestamp, String format) throws IOException;

    String getLocale();

    String getCountry();

    String getLanguage();

    Long getStartTime();

    Object evaluate(String name, String script, ExpressionCallEvaluator evaluator) throws IOException;

    Long getEndTime();

    String getProperty(String key);

    String getVersion();

    String getName();

    int getDayOfWeek();

    String formatInZone(String format, String timeZoneId) throws IOException;

    String getAppName();

    int getDayOfMonth();

    long getElapsedMillis();

    String getPlatform();

    String format(String format) throws IOException;
}
