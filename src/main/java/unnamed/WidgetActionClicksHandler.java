/*
 * Coroutine body that handles a widget click intent. It reads a string array extra, decodes each
 * entry as JSON into a click action and passes each action, in array order, to the widget
 * provider. A missing extra logs a warning and does nothing. An entry whose decoding or handling
 * throws a serialization or illegal-argument error is logged at debug level and skipped, so the
 * entries after it still run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.quanolix.sukko.core.widget.MainWidgetProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class WidgetActionClicksHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies these three fields into every fresh instance, so each run sees the same
     * intent, provider and context.
     */
    public final Intent intent;
    public final MainWidgetProvider provider;
    public final Context context;

    public WidgetActionClicksHandler(Intent intent, MainWidgetProvider mainWidgetProvider, Context context, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.provider = mainWidgetProvider;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is not used. A fresh copy bound to the given continuation is created
        // and run straight through, so this always returns Unit.
        WidgetActionClicksHandler handler = (WidgetActionClicksHandler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetActionClicksHandler(this.intent, this.provider, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogLevel debug = LogLevel.Debug;
        Unit unit = Unit.INSTANCE;
        // A failed resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        String[] encodedActions = this.intent.getStringArrayExtra("EXTRA_ACTION_CLICKS_ARRAY");
        // null means the intent has no string array under this key; an empty array reaches the
        // loop instead and runs nothing.
        if (encodedActions == null) {
            AppLogger logger = AppLogger.logger;
            logger.getClass();
            LogLevel level = ((LogConfig) logger.values).level;
            LogLevel warn = LogLevel.Warn;
            // Both comparisons are the same Warn-level check, made before the log call.
            if (level.compareTo(warn) <= 0 && ((LogConfig) logger.values).level.compareTo(warn) <= 0) {
                logger.reportLog(warn, "MainWidgetProvider", "EXTRA_ACTION_CLICKS_ARRAY was empty", null);
            }
        } else {
            for (String action : encodedActions) {
                try {
                    Json json = Json.Default;
                    // A null element throws here, outside the two exception types caught below,
                    // and ends the loop.
                    Intrinsics.checkNotNull(action);
                    // The serializer is looked up again for each element from Json.Default's
                    // module, using ClickAction2's type.
                    ClickAction2 decodedClickAction = (ClickAction2) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ClickAction2.class)), action);
                    // Errors of the two caught types that are thrown by performClickAction are
                    // also logged as decode failures.
                    MainWidgetProvider.performClickAction(this.provider, decodedClickAction, this.context);
                } catch (SerializationException e) {
                    AppLogger logger2 = AppLogger.logger;
                    // The message is built only after the Debug-level check passes, so debug
                    // logging that is filtered out costs no string work.
                    if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                        String message = Intrinsics.stringPlus("Failed to decode: ", action);
                        if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                            logger2.reportLog(debug, "MainWidgetProvider", message, e);
                        }
                    }
                } catch (IllegalArgumentException e2) {
                    AppLogger logger2 = AppLogger.logger;
                    if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                        String message = Intrinsics.stringPlus("Failed to decode: ", action);
                        if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                            logger2.reportLog(debug, "MainWidgetProvider", message, e2);
                        }
                    }
                }
            }
        }
        // Unit is returned on every path that does not throw, whatever happened to the individual
        // entries.
        return unit;
    }
}
