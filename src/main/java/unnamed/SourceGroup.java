package unnamed;

import java.util.ArrayList;

/**
 * A group of Compose source information, as ValuesBuilder.appendMatchingSource walks it: children
 * holds SourceAnchors and nested SourceGroups, or is null for a group without children.
 */
public final class SourceGroup {
    public ArrayList children;
}
