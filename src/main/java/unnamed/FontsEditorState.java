/*
 * Immutable value holding a list of font files, a shared flow carrying errors and an importing
 * flag; equality, hash code and text form all cover the three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class FontsEditorState {

    public final List fontFiles;
    public final SharedFlow errorFlow;
    public final boolean isImporting;

    public FontsEditorState(List fontFilesCustom, MutableSharedFlow errorFlow, boolean isImporting) {
        // A null list or flow throws before any field is set.
        Intrinsics.checkNotNullParameter(fontFilesCustom, "fontFilesCustom");
        Intrinsics.checkNotNullParameter(errorFlow, "errorFlow");
        this.fontFiles = fontFilesCustom;
        // Stored as a read-only SharedFlow, so holders of this state can collect errors but cannot
        // emit them through this field.
        this.errorFlow = errorFlow;
        this.isImporting = isImporting;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontsEditorState)) {
            return false;
        } else {
            FontsEditorState state = (FontsEditorState)other;
            if (!Intrinsics.areEqual(this.fontFiles, state.fontFiles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorFlow, state.errorFlow)) {
                return false;
            } else {
                return this.isImporting == state.isImporting;
            }
        }
    }

    public int hashCode() {
        int result = this.fontFiles.hashCode();
        result = result * 31 + this.errorFlow.hashCode();
        // Combining with 31 in field order keeps equal states at equal hash codes.
        result = result * 31 + Boolean.hashCode(this.isImporting);
        return result;
    }

    public String toString() {
        // The text uses the label FontsEditorUIState and the name fontFilesCustom rather than the
        // class and field names.
        return "FontsEditorUIState(fontFilesCustom=" + this.fontFiles + ", errorFlow=" + this.errorFlow + ", isImporting=" + this.isImporting + ")";
    }

}
