package unnamed

/** Names of the app's model kinds in the editor. */
object AppLocals {
    /** The circle shape's name. */
    @JvmField
    val descriptorLocal = lazy { LayerStyle("string:core_model_shape_circle", emptySet<Any>()) }
}
