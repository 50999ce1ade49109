/*
 * A ScriptContext that forwards every call to the wrapped delegate and returns its result
 * unchanged, letting any IOException pass through. Its only work of its own is null checking: the
 * constructor rejects a null delegate, and format, formatTimestamp and formatInZone check their
 * string parameters before forwarding, so a null fails here with the given parameter name rather
 * than inside the delegate.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class ForwardingScriptContext implements ScriptContext {
    public final ScriptContext delegate;
    public final HashMap cache;

    public ForwardingScriptContext(ScriptContext scriptContext) {
        Intrinsics.checkNotNullParameter(scriptContext, "scriptContext");
        this.delegate = scriptContext;
        this.cache = new HashMap();
    }

    @Override
    public final int getHour() {
        return this.delegate.getHour();
    }

    @Override
    public final String getTimeZoneId() {
        return this.delegate.getTimeZoneId();
    }

    @Override
    public final int getMinute() {
        return this.delegate.getMinute();
    }

    @Override
    public final int getSecond() {
        return this.delegate.getSecond();
    }

    @Override
    public final String formatTimestamp(long timestamp, String format) throws IOException {
        // Only format is checked; timestamp is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(format, "format");
        return this.delegate.formatTimestamp(timestamp, format);
    }

    @Override
    public final String getLocale() {
        return this.delegate.getLocale();
    }

    @Override
    public final String getCountry() {
        return this.delegate.getCountry();
    }

    @Override
    public final String getLanguage() {
        return this.delegate.getLanguage();
    }

    /**
     * The delegate's boxed Long is returned without unboxing, so a null from the delegate reaches
     * the caller as is.
     */
    @Override
    public final Long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public final Object evaluate(String name, String script, ExpressionCallEvaluator evaluator) throws IOException {
        // name, script and evaluator pass through without null checks, so how nulls are handled
        // rests on the delegate.
        return this.delegate.evaluate(name, script, evaluator);
    }

    @Override
    public final Long getEndTime() {
        return this.delegate.getEndTime();
    }

    /**
     * key is forwarded unchecked; a null key reaches the delegate as is.
     */
    @Override
    public final String getProperty(String key) {
        return this.delegate.getProperty(key);
    }

    @Override
    public final String getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final int getDayOfWeek() {
        return this.delegate.getDayOfWeek();
    }

    @Override
    public final String formatInZone(String format, String id) throws IOException {
        Intrinsics.checkNotNullParameter(format, "format");
        // The id parameter is reported as timeZoneId in the failure message.
        Intrinsics.checkNotNullParameter(id, "timeZoneId");
        return this.delegate.formatInZone(format, id);
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final int getDayOfMonth() {
        return this.delegate.getDayOfMonth();
    }

    @Override
    public final long getElapsedMillis() {
        return this.delegate.getElapsedMillis();
    }

    @Override
    public final String getPlatform() {
        return this.delegate.getPlatform();
    }

    @Override
    public final String format(String format) throws IOException {
        Intrinsics.checkNotNullParameter(format, "format");
        return this.delegate.format(format);
    }
}
