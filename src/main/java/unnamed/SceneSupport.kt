/*
 * Builds the app's top-level scenes from Compose pieces. SceneFrame adapts Kotlin composable
 * lambdas to ComposeUtils.ComposeIconButton's frame and uses a bit mask to mark which optional
 * slots keep their defaults. HomeScene puts a tab row over a horizontal pager inside that frame.
 * The pager's current page is the one record of the selected tab, so swiping and tab clicks stay
 * in step. Each page shows HomeList, for either the widgets or the presets. HomeList shows an
 * empty message or a lazy clickable list whose labels come from the caller.
 */
@file:JvmName("SceneSupport")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.ui.Tab

/**
 * The scenes' frame, ComposeUtils.ComposeIconButton: a top bar with the title, the navigation icon
 * and the actions (empty where not given), the scroll behaviour handed to the top bar, and the
 * content under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SceneFrame(
    title: @Composable () -> Unit,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Defaults: bit 4 the navigation icon, 8 the actions, 0x40 and 0x80 the snackbar host and the
    // floating action button, 0x100 its position.
    val defaults = (if (navigationIcon == null) 4 else 0) or (if (actions == null) 8 else 0) or 0x1c0
    // Each lambda must be a ComposableLambda at run time, or its cast throws ClassCastException.
    // Worked example: with no navigation icon and no actions, defaults is 4 or 8 or 0x1c0, which
    // is 0x1cc.
    ComposeUtils.ComposeIconButton(
        Modifier, title as ComposableLambda, navigationIcon as ComposableLambda?,
        actions as ComposableLambda?, 0L, null, null, null, 0, scrollBehavior,
        content as ComposableLambda, currentComposer, 0, defaults,
    )
}

/** The home scene: a tab for the user's widgets and one for the presets, each a page of a pager; the top bar's settings button leads to the settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScene(widgets: WidgetsUiState, presets: PresetsUIState, onOpenSettings: () -> Unit = {}, onOpenWidget: (Int) -> Unit = {}, onOpenPreset: (PresetData) -> Unit = {}, moreActions: @Composable RowScope.() -> Unit = {}) {
    // The order of Tab.entries sets the page order: page i shows tabs[i], and the entry count is
    // the page count.
    val tabs = Tab.entries
    // The lambda gives the page count.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // The switch action holds the scope and pager state it was built with, and the remember keys
    // rebuild it if either changes.
    val switchToTab = remember(scope, pagerState) { HomeSwitchToTab(scope, pagerState, tabs) }
    SceneFrame(
        title = { Text(stringResource(R.string.app_name)) },
        actions = {
            moreActions()
            IconButton(onClick = onOpenSettings) {
                // The settings button sits after any caller-supplied actions in the same row.
                Icon(Icons.Outlined.Settings, stringResource(R.string.settings_title))
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // The selection follows currentPage, so a swipe in the pager also moves the
            // highlighted tab.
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
                    // HomeList takes List<*>, so items are cast back to WidgetData here. A click
                    // passes the widget's appWidgetId.
                    Tab.Widgets -> HomeList(widgets.widgetDataList, null, stringResource(R.string.home_widgets_empty), { onOpenWidget((it as WidgetData).appWidgetId) }) {
                        val widget = it as WidgetData
                        // A widget without a name shows a placeholder text formatted with its id.
                        widget.name ?: stringResource(R.string.home_widget_unnamed, widget.appWidgetId)
                    }
                    // The empty title and text come from layer default styles resolved through
                    // ComposeResources.get. Presets are labelled by name and passed whole on
                    // click.
                    Tab.Presets -> HomeList(
                        presets.presets,
                        ComposeResources.get(LayerDefaults.presetListPlaceholderTitle.value as LayerStyle, currentComposer),
                        ComposeResources.get(LayerDefaults.presetListPlaceholderText.value as LayerStyle, currentComposer),
                        { onOpenPreset(it as PresetData) },
                    ) { (it as PresetData).name }
                }
            }
        }
    }
}

/**
 * Shared by both pages. With a null emptyTitle, the empty state shows only the text.
 */
@Composable
private fun HomeList(items: List<*>, emptyTitle: String?, emptyText: String, onClick: (Any?) -> Unit = {}, label: @Composable (Any?) -> String) {
    // The early return means an empty list never composes a LazyColumn.
    if (items.isEmpty()) {
        Column(Modifier.padding(16.dp)) {
            emptyTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(emptyText)
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are composed lazily and, with no keys given, identified by position. Each row calls
        // onClick with its own item.
        items(items) { item -> ListItem(headlineContent = { Text(label(item)) }, modifier = Modifier.clickable { onClick(item) }) }
    }
}
