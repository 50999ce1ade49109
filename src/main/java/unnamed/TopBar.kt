/*
 * Casts the Java-typed slot functions to composable function types and passes them, with the
 * colours and scroll behaviour, to material3's TopAppBar.
 */
@file:JvmName("TopBar")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Hands BoxContentLambda's slots (plain function types, as Java holds them) on to material3's TopAppBar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(
    title: Function2<Composer, Int, Any?>,
    navigationIcon: Function2<Composer, Int, Any?>,
    actions: Function3<RowScope, Composer, Int, Any?>,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    // At run time a composable lambda is called with a Composer and change flags, which is the
    // shape the Function2 slots have, so these casts match the call. actions also takes its
    // RowScope receiver first and goes through unchecked.
    TopAppBar(
        title = title as (@Composable () -> Unit),
        navigationIcon = navigationIcon as (@Composable () -> Unit),
        actions = unchecked<@Composable RowScope.() -> Unit>(actions),
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
