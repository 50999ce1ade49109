@file:JvmName("SceneSupport")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.ui.Tab

/** The home scene: a tab for the user's widgets and one for the presets, each a page of a pager; the top bar's settings button leads to the settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScene(widgets: WidgetsUiState, presets: PresetsUIState, onOpenSettings: () -> Unit = {}) {
    val tabs = Tab.entries
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    val switchToTab = remember(scope, pagerState) { HomeSwitchToTab(scope, pagerState, tabs) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = onOpenSettings) {
                        Icon(Icons.Outlined.Settings, stringResource(R.string.settings_title))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { switchToTab.invoke(tab) },
                        text = { Text(stringResource(tab.title)) },
                    )
                }
            }
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                when (tabs[page]) {
                    Tab.Widgets -> HomeList(widgets.widgetDataList, null, stringResource(R.string.home_widgets_empty)) {
                        val widget = it as WidgetData
                        widget.name ?: stringResource(R.string.home_widget_unnamed, widget.appWidgetId)
                    }
                    Tab.Presets -> HomeList(
                        presets.presets,
                        ComposeResources.get(LayerDefaults.presetListPlaceholderTitle.value as LayerStyle, currentComposer),
                        ComposeResources.get(LayerDefaults.presetListPlaceholderText.value as LayerStyle, currentComposer),
                    ) { (it as PresetData).name }
                }
            }
        }
    }
}

@Composable
private fun HomeList(items: List<*>, emptyTitle: String?, emptyText: String, label: @Composable (Any?) -> String) {
    if (items.isEmpty()) {
        Column(Modifier.padding(16.dp)) {
            emptyTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(emptyText)
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { item -> ListItem(headlineContent = { Text(label(item)) }) }
    }
}
