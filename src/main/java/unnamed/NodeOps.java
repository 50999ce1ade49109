package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Thin class: Compose UI's ComposeUiNode factory and setters (public to Java only) under the names the code reads. */
public final class NodeOps {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
