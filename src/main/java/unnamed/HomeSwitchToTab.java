package unnamed;

import java.util.List;

/**
 * Adapts the switchToTab reference to a one-argument callback that takes a Tab. Each call launches
 * its own coroutine in $scope and returns immediately.
 */
public final class HomeSwitchToTab extends FunctionRefBase implements SingleArgFunction {
    public final MutableState $scope;
    public final PagerStateBase $pagerState;
    public final List<Tab> $tabs;

    public HomeSwitchToTab(MutableState scope, PagerStateImpl pagerState, List<Tab> tabs) {
        super(1, SceneSupport.class, "switchToTab", "HomeScene$lambda$0$0$switchToTab(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/pager/PagerState;Ljava/util/List;Lio/github/quanolix/sukko/core/ui/Tab;)Lkotlinx/coroutines/Job;", 8);
        $scope = scope;
        $pagerState = pagerState;
        $tabs = tabs;
    }

    @Override
    public final Object invoke(Object obj) {
        Tab tab = (Tab) obj;
        ObfuscatedToolkit.checkParameterNotNull(tab, "p0");
        CoroutineLauncher.launch($scope, null, null, new IndexedDispatchCoroutine(null, $pagerState, tab, $tabs), 3);
        return Unit.INSTANCE;
    }
}
