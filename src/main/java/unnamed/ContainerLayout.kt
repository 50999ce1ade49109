@file:JvmName("ContainerLayout")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stands for material3's Scaffold, with its parameters in the same order, so Java can call it:
 * colours as packed longs, the FAB position as its index (0 Start, 1 Center, 2 End, 3 EndOverlay),
 * and the slots as the plain function types Java's composable lambdas have (null = empty slot).
 */
@Composable
fun compose(
    modifier: Modifier = Modifier,
    topBar: Function2<Composer, Int, Any?>? = null,
    bottomBar: Function2<Composer, Int, Any?>? = null,
    snackbarHost: Function2<Composer, Int, Any?>? = null,
    floatingActionButton: Function2<Composer, Int, Any?>? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: Function3<PaddingValues, Composer, Int, Any?>,
) {
    fun slot(slotContent: Function2<Composer, Int, Any?>?): @Composable () -> Unit = (slotContent as (@Composable () -> Unit)?) ?: {}
    val position = when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    Scaffold(modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton), position,
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets,
        unchecked<@Composable (PaddingValues) -> Unit>(content))
}

/**
 * value as T without Kotlin's arity check on function types, which takes a composable lambda
 * (a Function2 to Function21 at once) for a Function2.
 */
internal fun <T> unchecked(value: Any?): T = value as T
