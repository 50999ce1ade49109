/*
 * Serializable contract for a preview layer: it reads children, items, styles, icon and enabled
 * state, offers with-methods that each return a PreviewItem for a new value, and renders into a
 * Flow given a request and session.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.Serializable;

@Serializable
public interface PreviewItem extends UpdatedLayer {
    PreviewItemCompanion Companion = PreviewItemCompanion.INSTANCE;

    List getChildren();

    EnabledState isEnabled();

    List getItems();

    LayerStyle getStyle();

    LayerStyle getTextStyle();

    PreviewItem withChildren(List children);

    PreviewItem withEnabledState(EnabledState state);

    PreviewItem withIndex(int index);

    PreviewItem withName(String name);

    PreviewItem withSubItems(List subItems);

    LayerIcon getIcon();

    Flow render(Request request, Session session);
}
