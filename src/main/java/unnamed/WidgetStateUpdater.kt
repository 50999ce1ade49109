package unnamed

suspend fun updateWidgetState(
    sheetState: BottomSheetDetentController,
    newState: SettingsLoader,
    updateState: MutableStateHolder<SettingsLoader>,
) {
    // The value changes only after the sheet reaches its detent; cancellation skips it.
    sheetState.animateToDetent(SheetDetents.target)
    updateState.value = newState
}
