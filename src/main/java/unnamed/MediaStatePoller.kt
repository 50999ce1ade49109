/*
 * Keeps stateHolder in step with AppUtils.currentMediaState by polling every two seconds until the
 * calling coroutine is cancelled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pollMediaState(stateHolder: MutableState<Boolean>, context: Context) {
    while (true) {
        stateHolder.value = AppUtils.currentMediaState(context)
        delay(2000)
    }
}
