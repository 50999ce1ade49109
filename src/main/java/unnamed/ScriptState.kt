package unnamed

/**
 * The state of a scripted value while it is shown in the editor: an error of the app, an error
 * of the script, the value, or a value that reloads itself.
 */
sealed interface ScriptState

class GenericErrorState(@JvmField val error: Throwable) : ScriptState

class ScriptErrorState(@JvmField val error: Throwable) : ScriptState

class SuccessState(@JvmField val value: Any?) : ScriptState

class ReloadState(@JvmField val value: Any?) : ScriptState
