/*
 * Six editor dialog keys, each a LayerStyle with the "string:" prefix and an empty set; nothing is
 * built until a field's Lazy value is first read, and that one instance is returned on every later
 * read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

/** The editor exit and access dialogs' string keys (texts in strings_editor.xml). */
public final class StringKeys {
    public static final Lazy exitDialogTitle = LazyKt.lazy(() -> new LayerStyle("string:editor_exit_title", SetsKt.emptySet()));
    public static final Lazy exitDialogText = LazyKt.lazy(() -> new LayerStyle("string:editor_exit_text", SetsKt.emptySet()));
    public static final Lazy exitDialogConfirm = LazyKt.lazy(() -> new LayerStyle("string:editor_exit_confirm", SetsKt.emptySet()));
    public static final Lazy accessDialogTitle = LazyKt.lazy(() -> new LayerStyle("string:editor_access_title", SetsKt.emptySet()));
    public static final Lazy accessDialogText = LazyKt.lazy(() -> new LayerStyle("string:editor_access_text", SetsKt.emptySet()));
    /**
     * The fields are independent of each other, so declaring the exit dialog's dismiss key after
     * the access keys changes nothing.
     */
    public static final Lazy exitDialogDismiss = LazyKt.lazy(() -> new LayerStyle("string:editor_exit_dismiss", SetsKt.emptySet()));
}
