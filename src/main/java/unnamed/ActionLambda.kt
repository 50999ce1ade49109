package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The settings body's click actions on a captured value; kind 4 opens the system's display settings, where its dark theme is set. */
class ActionLambda(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> (captured as Context).startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
