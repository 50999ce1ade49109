@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Moved unchanged out of ComposeUtilsKt.kt (calls mended to the runtime's and the libraries' forms; its restart is ListItemRestartLambda, ComposableCall's case 1). */
fun renderExpandableItem(
    modifier: Modifier,
    headlineText: String,
    supportingText: String?,
    expanded: Boolean,
    onExpandedUpdate: () -> Any?,
    enabled: Boolean,
    padding: PaddingValues,
    trailing: ComposableLambda,
    expandedContent: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1680692968)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(headlineText)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(supportingText)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(expanded)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(onExpandedUpdate)) 16384 else 8192
    }
    // When bit 0x20 of defaults is set, the group at 0x70000 is preset to both bits and the null
    // below is never compared.
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedInstance(null)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composer.changed(enabled)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (composer.changed(padding)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(trailing)) 67108864 else 33554432
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(expandedContent)) 536870912 else 268435456
    }
    if ((0x12492493 and dirty) != 306783378 || !composer.skipping) {
        val root: Modifier = Modifier
        val itemModifier = root.padding(padding).then(modifier)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val hash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(itemModifier)
        val factory = NodeOps.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
        Updater.set(composer, NodeOps.setLocals, locals)
        Updater.setInt(composer, hash, NodeOps.setCompositeHash)
        // (Updaters.reconcile: the served runtime, 1.7.6, has no such step.)
        Updater.set(composer, NodeOps.setModifier, materialized)
        // A null supportingText passes no supporting slot; both branches keep distinct group keys.
        val supportingContent: ComposableLambda?
        if (supportingText == null) {
            composer.startReplaceGroup(-931521605)
            composer.endReplaceGroup()
            supportingContent = null
        } else {
            composer.startReplaceGroup(-931521604)
            supportingContent = ComposableLambdas.rememberLambda(-347518452, SupportingTextLambda(29, supportingText), composer)
            composer.endReplaceGroup()
        }
        val expandChanged = (dirty and 0xe000) == 16384
        var clickValue = composer.rememberedValue()
        if (expandChanged || clickValue === Composer.Empty) {
            clickValue = CallbackLambda(5, onExpandedUpdate)
            composer.updateRememberedValue(clickValue)
        }
        val clickable = root.clickable(onClick = { (clickValue as () -> Any?)() })
        val spec = AnimationSpecs.defaultSpec
        // enabled's group at 0x380000 shifted right by 12 becomes 0x380, and trailing's 0xe000000
        // shifted right by 9 becomes 0x70000. These match their argument positions in this call.
        // 0x30000030 sets both low bits of the headline lambda's slot and the spec slot.
        ListItems.render(
            clickable,
            ComposableLambdas.rememberLambda(-1537057278, HeadlineLambda(0, headlineText), composer),
            enabled,
            supportingContent,
            null,
            trailing,
            null,
            0.0f,
            0.0f,
            spec,
            composer,
            (0xe000 and (dirty shr 3)) or (((dirty shr 12) and 0x380) or 0x30000030) or ((dirty shr 9) and 0x70000),
            448
        )
        AnimatedVisibilities.show(
            expanded, null, null, null, null,
            ComposableLambdas.rememberLambda(-299536038, ExpandedContentLambda(expandedContent, 0), composer),
            composer, 0x180006 or ((dirty shr 6) and 0x70), 30
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ListItemRestartLambda(
            modifier, headlineText, supportingText, expanded, onExpandedUpdate, enabled, padding, trailing, expandedContent,
            changed, defaults
        ))
    }
}


/** Moved unchanged out of ComposeUtilsKt.kt (calls mended to the runtime's forms). */
fun renderCollapsibleItem(
    modifier: Modifier,
    headlineText: String,
    supportingText: String?,
    enabled: Boolean,
    padding: PaddingValues,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-685282577)
    // 0xc00 below presets the fourth group, so it is not asked of the composer. enabled is read
    // from the fifth group at 0x6000.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(headlineText)) 32 else 16
    }
    var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(supportingText)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or if (composer.changed(enabled)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.changed(padding)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.changedInstance(content)) 1048576 else 524288
    }
    val usedModifier: Modifier
    // Same test over seven groups, including the preset fourth group, which always reads
    // unchanged.
    if ((0x92493 and dirtyAll) != 599186 || !composer.skipping) {
        val keys = arrayOfNulls<Any>(0)
        var expandedInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (expandedInit === empty) {
            expandedInit = FlagInitLambda(28)
            composer.updateRememberedValue(expandedInit)
        }
        val expandedState = SaveableState.rememberSaveable(keys, expandedInit as () -> Any?, composer, 48) as MutableState<Any?>
        val expanded = expandedState.value as Boolean
        val stateChanged = composer.changed(expandedState)
        var toggleValue = composer.rememberedValue()
        if (stateChanged || toggleValue === empty) {
            toggleValue = DialogFlagLambda(1, expandedState)
            composer.updateRememberedValue(toggleValue)
        }
        val onToggle = toggleValue as () -> Any?
        val trailing = ComposableLambdas.rememberLambda(-850500683, TrailingIconLambda(6, expandedState), composer)
        val shifted = dirtyAll shl 6
        val root = modifier
        // Bits are regrouped into renderExpandableItem's slots. padding's 0x70000 shifted left by
        // 6 lands at 0x1c00000, and content's 0x380000 shifted left by 9 lands at 0x70000000. The
        // slots for expanded and onToggle stay 0, so the callee compares those two itself.
        // 0x6000000 sets both low bits of trailing's slot.
        renderExpandableItem(
            root, headlineText, supportingText, expanded, onToggle, enabled, padding, trailing, content, composer,
            (dirtyAll and 0xe) or 0x6000000 or (dirtyAll and 0x70) or (dirtyAll and 0x380) or (0x70000 and shifted) or
                (0x380000 and shifted) or (shifted and 0x1c00000) or ((dirtyAll shl 9) and 0x70000000),
            0
        )
        usedModifier = root
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ExpandableItemRestartLambda(usedModifier, headlineText, supportingText, enabled, padding, content, changed, 2))
    }
}

/** The item's headline, supporting text, trailing arrow and expanded content, and its restarts, written plainly from their calls. */
fun HeadlineLambda(id: Int, text: String): Any = Slot0 { Text(text) }

fun SupportingTextLambda(id: Int, text: String): Any = Slot0 { Text(text) }

fun TrailingIconLambda(id: Int, expandedState: MutableState<Any?>): Any = Slot0 {
    Icon(if (expandedState.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
}

fun ExpandedContentLambda(content: ComposableLambda, id: Int): Any = Slot1<Any?> { content.invoke(currentComposer, 0) }

object AnimationSpecs {
    /** Handed on by renderExpandableItem to its list item, which (material3's ListItem) takes no animation. */
    val defaultSpec: Any? = null
}

class ListItemRestartLambda(
    private val modifier: Modifier, private val headlineText: String, private val supportingText: String?, private val expanded: Boolean,
    private val onExpandedUpdate: () -> Any?, private val enabled: Boolean, private val padding: PaddingValues,
    private val trailing: ComposableLambda, private val expandedContent: ComposableLambda, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = renderExpandableItem(
        modifier, headlineText, supportingText, expanded, onExpandedUpdate, enabled, padding, trailing, expandedContent, composer, changed or 1, defaults,
    )
}

class ExpandableItemRestartLambda(
    private val modifier: Modifier, private val headlineText: String, private val supportingText: String?, private val enabled: Boolean,
    private val padding: PaddingValues, private val content: ComposableLambda, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        renderCollapsibleItem(modifier, headlineText, supportingText, enabled, padding, content, composer, changed or 1)
}
