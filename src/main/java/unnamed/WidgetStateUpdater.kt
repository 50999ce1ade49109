@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as BottomSheetDetentController
import androidx.compose.runtime.MutableState as MutableStateHolder
import kotlin.Any as SettingsLoader

suspend fun updateWidgetState(
    sheetState: BottomSheetDetentController,
    newState: SettingsLoader,
    updateState: MutableStateHolder<SettingsLoader>,
) {
    // The value changes only after the sheet reaches its detent; cancellation skips it.
    sheetState.hide()
    updateState.value = newState
}
