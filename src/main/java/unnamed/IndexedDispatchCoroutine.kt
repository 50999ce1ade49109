package unnamed

suspend fun IndexedDispatchCoroutine(owner: SelectionController, items: List<*>, item: SelectableItem) {
    // indexOf gives -1 when the item is absent, and that value is passed on unchanged.
    val index = items.indexOf(item)
    SelectionController.selectIndex(owner, index)
}
