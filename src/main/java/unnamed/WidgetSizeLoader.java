package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.BaseBundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetSizeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetController this$0;
    public final int $appWidgetId;

    /**
     * Captures the widget and its id so create can make a fresh copy for each run.
     */
    public WidgetSizeLoader(WidgetController widget, int appWidgetId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = widget;
        this.$appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        CoroutineScope scope = (CoroutineScope) state;
        // Each invocation builds a new instance through create and runs it with a unit result.
        return ((WidgetSizeLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WidgetSizeLoader(this.this$0, this.$appWidgetId, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This must run first so a failed earlier step is rethrown before any widget options are
        // read.
        ResultKt.throwOnFailure($result);
        WidgetController widget = this.this$0;
        AppWidgetManager manager = widget.appWidgetManager;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Any other value takes the landscape
        // branch.
        int orientation = this.this$0.context.getResources().getConfiguration().orientation;
        // Options are read fresh on each run, so a resize shows up the next time this runs. Values
        // are in dp.
        BaseBundle options = manager.getAppWidgetOptions(this.$appWidgetId);
        // Portrait uses min width and max height, landscape max width and min height; a missing value gives zero size.
        return (orientation == 1 ?
                options.getInt("appWidgetMinWidth", 0) != 0 && options.getInt("appWidgetMaxHeight", 0) != 0 ?
                        SizeUtils.packSize((float) options.getInt("appWidgetMinWidth", 0), (float) options.getInt("appWidgetMaxHeight", 0)) :
                        SizeUtils.packSize(0f, 0f) :
                options.getInt("appWidgetMaxWidth", 0) != 0 && options.getInt("appWidgetMinHeight", 0) != 0 ?
                        SizeUtils.packSize((float) options.getInt("appWidgetMaxWidth", 0), (float) options.getInt("appWidgetMinHeight", 0)) :
                        SizeUtils.packSize(0f, 0f));
    }
}
