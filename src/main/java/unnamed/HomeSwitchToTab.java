/*
 * A function-reference object that switches the home pager to a tab. Calling it with a Tab
 * launches a coroutine on the captured scope, which moves pagerState using the tab list. invoke
 * returns without waiting for that move.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import io.github.quanolix.sukko.core.ui.Tab;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HomeSwitchToTab extends FunctionReferenceImpl implements Function1 {
    public final CoroutineScope $scope;
    public final PagerState $pagerState;
    public final List<Tab> $tabs;

    public HomeSwitchToTab(CoroutineScope scope, PagerState pagerState, List<Tab> tabs) {
        // The arity, owner class, name and signature describe the referenced function to the
        // reflection support in FunctionReferenceImpl.
        super(1, SceneSupport.class, "switchToTab", "HomeScene$lambda$0$0$switchToTab(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/pager/PagerState;Ljava/util/List;Lio/github/quanolix/sukko/core/ui/Tab;)Lkotlinx/coroutines/Job;", 8);
        $scope = scope;
        $pagerState = pagerState;
        $tabs = tabs;
    }

    @Override
    public final Object invoke(Object obj) {
        Tab tab = (Tab) obj;
        Intrinsics.checkNotNullParameter(tab, "p0");
        // The Job returned by launch is dropped, so invoke returns at once and the pager change
        // happens later in the coroutine.
        BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new IndexedDispatchCoroutine($pagerState, tab, $tabs));
        return Unit.INSTANCE;
    }
}
