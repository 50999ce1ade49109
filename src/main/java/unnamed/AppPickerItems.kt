package unnamed

/** An app that the launch-app action's picker lists: its package name ([identifier]) and label. */
data class AppItem(val identifier: String, val label: String)

/** What the picker hands on when an app is picked: the package name of that app. */
data class CurrentAppChanged(val identifier: String)

/** Moved unchanged out of DispatchRunnable.kt (its kind 7): a click on an app of the picker. */
fun pickApp(app: AppItem?, onCurrentAppChange: (Any?) -> Any?) {
    if (app != null) {
        onCurrentAppChange.invoke(CurrentAppChanged(app.identifier))
    }
}
