package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetsUiState {
    public final List widgetDataList;

    public WidgetsUiState(final List widgetDataList) {
        Intrinsics.checkNotNullParameter(widgetDataList, "widgetDataList");
        this.widgetDataList = widgetDataList;
    }

    /**
     * Two states are equal when their lists compare equal through Intrinsics.areEqual. hashCode uses the list's
     * own hash, so equals and hashCode must keep using the same list.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetsUiState)) {
            return false;
        } else {
            WidgetsUiState that = (WidgetsUiState) other;
            return Intrinsics.areEqual(widgetDataList, that.widgetDataList);
        }
    }

    public int hashCode() {
        return widgetDataList.hashCode();
    }

    public final String toString() {
        return "WidgetsUIState(widgetDataList=" + widgetDataList + ")";
    }
}
