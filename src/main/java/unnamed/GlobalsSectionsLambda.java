/*
 * Fills the globals editor's LazyColumn. When invoked with the LazyListScope, it adds a header
 * section for each kind of global in a fixed order: colors, strings, booleans, doubles, dps, sps
 * and text styles. Each section takes the matching Session list and Preferences style, and all
 * sections share the one change callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The globals editor's list: a section a kind of global, in a LazyColumn. first is the widget's
 * globals, second the callback their changes go to.
 */
public final class GlobalsSectionsLambda implements Function1 {
    /**
     * first must be the Session and second the Function1 that receives changes; both are cast on
     * every invoke, so a wrong type throws ClassCastException there.
     */
    public final Object first;
    public final Object second;

    public GlobalsSectionsLambda(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
                Session session = (Session) this.first;
                Function1 groupCallback = (Function1) this.second;
                LazyListScope groupScope = (LazyListScope) arg;
                // The receiver scope is checked for null before any section is added.
                Intrinsics.checkNotNullParameter(groupScope, "$this$LazyColumn");
                // Each Preferences style is lazy, so getValue builds it on its first call and
                // reuses it afterwards.
                ComposeCacheUtils.addHeaderSection(groupScope, session.getColors(), "colors", Preferences.colorsStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getStrings(), "strings", Preferences.stringsStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getBooleans(), "booleans", Preferences.booleansStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getDoubles(), "doubles", Preferences.doublesStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getDps(), "dps", Preferences.dpsStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getSps(), "sps", Preferences.spsStyle.getValue(), groupCallback, session);
                ComposeCacheUtils.addHeaderSection(groupScope, session.getTextStyles(), "textStyles", Preferences.textStylesStyle.getValue(), groupCallback, session);
                return Unit.INSTANCE;
    }
}
