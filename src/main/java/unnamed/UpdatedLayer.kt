package unnamed

/** Where a layer stands in its widget: its id, the id of the layer it sits in (at the root when null), and its name. */
interface UpdatedLayer {
    val id: Int

    val parentId: Int?

    val name: String?
}
