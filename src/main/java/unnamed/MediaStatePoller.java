package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The producer ComposeUtils.rememberMediaListenerState hands to produceState: runs pollMediaState
 * on the produced state for the given context. (The second constructor argument is the
 * coroutine completion a suspend lambda carries; it is unused here.)
 */
public final class MediaStatePoller implements Function2<Object, Object, Object> {
    private final Context context;

    public MediaStatePoller(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return MediaStatePollerKt.pollMediaState((MutableState<Boolean>) scope, context, (Continuation) continuation);
    }
}
