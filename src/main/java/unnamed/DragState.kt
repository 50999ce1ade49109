package unnamed

/** Written from its one caller, ComposeUtils.resolveDragPosition: the two layouts a drag position is mapped between. */
interface DragState {
    fun startTransform(): Transform?
    fun endTransform(): Transform?
}
