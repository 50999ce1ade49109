/*
 * Hides the sheet and waits for that suspend call to finish; only then is newState stored, so
 * cancellation during hide leaves updateState unchanged.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun updateWidgetState(
    sheetState: SheetState,
    newState: Any,
    updateState: MutableState<Any>,
) {
    sheetState.hide()
    updateState.value = newState
}
