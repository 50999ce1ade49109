/*
 * The top-level functions here join the multi-file Java class ComposeCacheUtils, so Java calls
 * GlobalsPanel there as a static method. GlobalsPanel reads seven label lists from the session and
 * shows each one under its title in a single scrolling column.
 */
@file:JvmName("ComposeCacheUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The editor pager's globals page (PagerContent's last): each kind's title and its globals' names. */
@Composable
fun GlobalsPanel(modifier: Modifier, padding: PaddingValues, onEvent: (Any?) -> Any?, session: Session) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it.
    Column(modifier.verticalScroll(rememberScrollState()).padding(padding)) {
        // The order of the pairs is the order on the page, and a kind with no globals still shows
        // its title.
        listOf(
            Preferences.colorsStyle to session.colors.map { it.label }, Preferences.stringsStyle to session.strings.map { it.label },
            Preferences.booleansStyle to session.booleans.map { it.label }, Preferences.doublesStyle to session.doubles.map { it.label },
            Preferences.dpsStyle to session.dps.map { it.label }, Preferences.spsStyle to session.sps.map { it.label },
            Preferences.textStylesStyle to session.textStyles.map { it.label },
        ).forEach { (style, labels) ->
            Text(ComposeResources.get(style.value, currentComposer), Modifier.padding(16.dp))
            labels.forEach { ListItem(headlineContent = { Text(it) }) }
        }
    }
}
