package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** material3's ListItem with a headline, a supporting text and a trailing part, dimmed while not enabled. */
@Composable
fun listItem(modifier: Modifier, headline: @Composable () -> Unit, enabled: Boolean, supporting: (@Composable () -> Unit)?, trailing: (@Composable () -> Unit)?) =
    ListItem(headline, modifier.alpha(if (enabled) 1f else 0.38f), supportingContent = supporting, trailingContent = trailing)
