@file:JvmName("AbstractEncoder")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled block of text, such as an error with its message. */
@Composable
fun SectionTitle(title: String, body: String) {
    Column(Modifier.padding(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.error)
        Text(body, style = MaterialTheme.typography.bodySmall)
    }
}

/** The last value of a script that reloads itself, with a mark that it is reloading. */
@Composable
fun AutoReloadRow(value: Any?) {
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        Text(value.toString(), Modifier.padding(start = 8.dp))
    }
}
