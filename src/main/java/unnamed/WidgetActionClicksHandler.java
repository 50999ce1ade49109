package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.quanolix.sukko.core.widget.MainWidgetProvider;

/**
 * Coroutine body that decodes each serialized click action carried in the intent and performs it
 * on the widget provider.
 */
public final class WidgetActionClicksHandler extends SuspendLambdaBase implements SuspendFunction {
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
        MutableState mutableState = (MutableState) obj;
        // The state argument is not used. A fresh copy bound to the given continuation is created
        // and run straight through, so this always returns Unit.
        WidgetActionClicksHandler handler = (WidgetActionClicksHandler) create((Continuation) obj2, mutableState);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MainWidgetProvider provider = this.provider;
        Context context = this.context;
        return new WidgetActionClicksHandler(this.intent, provider, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogLevel debug = LogLevel.Debug;
        Unit unit = Unit.INSTANCE;
        WidgetUtilsKt.throwOnFailure(obj);
        String[] stringArrayExtra = this.intent.getStringArrayExtra("EXTRA_ACTION_CLICKS_ARRAY");
        // A missing extra is logged at warn level and nothing is performed.
        if (stringArrayExtra == null) {
            AppLogger logger = AppLogger.logger;
            logger.getClass();
            LogLevel level = ((LogConfig) logger.values).level;
            LogLevel warn = LogLevel.Warn;
            if (level.compareTo(warn) <= 0 && ((LogConfig) logger.values).level.compareTo(warn) <= 0) {
                logger.reportLog(warn, "MainWidgetProvider", "EXTRA_ACTION_CLICKS_ARRAY was empty", null);
            }
        } else {
            // Actions run in array order. One that fails is logged at debug level and skipped, so
            // the remaining actions still run.
            for (String action : stringArrayExtra) {
                try {
                    ClickActionSerializer clickActionSerializer = ClickActionSerializer.DEFAULT;
                    Intrinsics.throwIfNull(action);
                    ClickAction2 decodedClickAction = (ClickAction2) clickActionSerializer.decode((ChildSerializer) FlagUtils.findSerializer(clickActionSerializer.module, ClassRefs.classOf(ClickAction2.class)), action);
                    MainWidgetProvider.performClickAction(this.provider, decodedClickAction, this.context);
                } catch (DecodeException e) {
                    AppLogger logger2 = AppLogger.logger;
                    if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                        String message = UtilityFunctions.concatTwo("Failed to decode: ", action);
                        if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                            logger2.reportLog(debug, "MainWidgetProvider", message, e);
                        }
                    }
                } catch (IllegalArgumentException e2) {
                    AppLogger logger2 = AppLogger.logger;
                    if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                        String message = UtilityFunctions.concatTwo("Failed to decode: ", action);
                        if (((LogConfig) logger2.values).level.compareTo(debug) <= 0) {
                            logger2.reportLog(debug, "MainWidgetProvider", message, e2);
                        }
                    }
                }
            }
        }
        return unit;
    }
}
