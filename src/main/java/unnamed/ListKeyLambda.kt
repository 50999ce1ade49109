package unnamed

/**
 * The editor's lazy-list keys (a click action's, a layer's, a modifier's id), by kind (22 to 26).
 */
class ListKeyLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      22 -> {
        val action = arg as ClickAction2
        return action.id
      }
      23 -> {
        val item = arg as PreviewItem
        return item.id
      }
      24 -> {
        val item = arg as PreviewItem?
        return item?.id
      }
      25 -> {
        val item = arg as PreviewItem
        // Appends a trailing hyphen, so id "a1" gives "a1-".
        return "${item.id}-"
      }
      26 -> {
        val modifier = arg as WidgetModifier
        return modifier.id
      }
    }
    return null
  }
}
