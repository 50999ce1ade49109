package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object AppUtils {
    /** True once the user has granted this app's notification listener access (needed to read media sessions). */
    @JvmStatic
    fun currentMediaState(context: Context): Boolean =
        context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)
}
