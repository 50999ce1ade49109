/*
 * A kotlinx.serialization decoder base sits beside a set of top-level helpers used around an
 * Android Compose app. The helpers cover logging with throwable details, settings editors built
 * from dialogs, accessibility text and state queries, sticky item placement for lazy lists, Ktor
 * body reading, image target sizes, lifecycle-aware flow collection, SavedStateHandle plumbing for
 * view models, and paragraph lookup by binary search. Logging shares logLock, and every logging
 * path runs appendThrowable while holding it. The saved-state helpers depend on call order:
 * enableHandles registers the provider under a fixed string key, and createSavedHandle fails with
 * IllegalStateException unless that provider is already there.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.io.Source
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Base decoder in which every primitive read throws SerializationException through
 * throwUntypedValue, so a subclass overrides only the reads its format supports. beginStructure
 * and decodeInline return this, so nested structures and inline values are read from the same
 * instance. Each decodeXxxElement ignores the descriptor and index and forwards to the matching
 * plain decodeXxx call. decodeElementIndex is left to subclasses.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractTypedDecoder : Decoder, CompositeDecoder {
    /**
     * Single throwing point for unsupported reads; the message names the runtime class, so the
     * error shows which concrete decoder was asked for a value.
     */
    open fun throwUntypedValue(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Reports every value as present, so nullable elements are decoded as normal values unless a
     * subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeBoolean(): Boolean = throwUntypedValue()

    override fun decodeByte(): Byte = throwUntypedValue()

    override fun decodeChar(): Char = throwUntypedValue()

    override fun decodeShort(): Short = throwUntypedValue()

    override fun decodeInt(): Int = throwUntypedValue()

    override fun decodeLong(): Long = throwUntypedValue()

    override fun decodeFloat(): Float = throwUntypedValue()

    override fun decodeDouble(): Double = throwUntypedValue()

    override fun decodeString(): String = throwUntypedValue()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedValue()

    /**
     * Inline value classes are read from this same decoder, with no separate child decoder.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    /**
     * No nested decoder is made, so the element order inside a structure comes only from the
     * subclass's decodeElementIndex.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun <T> decodeSerializableValue(deserializer: kotlinx.serialization.DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    /**
     * previousValue is ignored, so a repeated element is decoded again from scratch and not merged
     * into the earlier value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
        deserializer: kotlinx.serialization.DeserializationStrategy<T>,
        previousValue: T?,
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeBooleanElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Boolean {
        return decodeBoolean()
    }

    override fun decodeByteElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Byte {
        return decodeByte()
    }

    override fun decodeCharElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Char {
        return decodeChar()
    }

    override fun decodeDoubleElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Double {
        return decodeDouble()
    }

    override fun decodeFloatElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Float {
        return decodeFloat()
    }

    override fun decodeIntElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Int {
        return decodeInt()
    }

    override fun decodeLongElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Long {
        return decodeLong()
    }

    override fun decodeShortElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Short {
        return decodeShort()
    }

    override fun decodeStringElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): String {
        return decodeString()
    }

    /**
     * Looks up the element's own descriptor by index before delegating, which is the only element
     * method here that uses the descriptor and index.
     */
    override fun decodeInlineElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * With the base decodeNotNullMark always returning true, the null branch below is taken only
     * by a subclass that overrides it and reports an absent value.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
        deserializer: kotlinx.serialization.DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? {
        // The null mark is read only for deserializers that are not nullable themselves; a
        // nullable deserializer handles null on its own inside decodeSerializableValue.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    /**
     * Closing a structure needs no work because beginStructure opened nothing new.
     */
    override fun endStructure(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = Unit
}

var appState: AppState? = null

val defaultEntry = DefaultEntry()

val defaultPolicy = DefaultPolicy()

val rootNode = TreeNode(null, TreeNodeData())

// Guards the log output and the stack trace formatting.
val logLock = Any()

/**
 * These keys are anonymous objects, so CreationExtras matches them by identity; only lookups that
 * use these exact instances find the stored values.
 */
val savedStateRegistryOwnerKey = object : CreationExtras.Key<SavedStateRegistryOwner> {}

val viewModelStoreOwnerKey = object : CreationExtras.Key<ViewModelStoreOwner> {}

val defaultArgsKey = object : CreationExtras.Key<Bundle> {}

val emptyLongTable = LongTable(0, LongArray(0), arrayOf())

/**
 * Builds the full text with appendThrowable under the same lock that guards the write, so the two
 * steps cannot interleave with another logging call.
 */
fun logWarning(tag: String, message: String, exception: Exception?) {
    synchronized(logLock) {
        Log.w(tag, appendThrowable(message, exception))
    }
}

@Composable
fun ActionHost(enabled: Boolean, block: () -> Unit) {
    ActionContent(enabled, block)
}

@Composable
fun SectionHost(state: SectionState, content: @Composable () -> Unit) {
    SectionContent(state, content)
}

@Composable
fun SectionItemHost(item: SectionItem, selected: Boolean, content: @Composable () -> Unit) {
    SectionItemContent(item, selected, content)
}

/**
 * Draws one clickable settings row and a value picker dialog. The row only opens the dialog, and a
 * picked value is passed to onUpdate as a copy of setting with the new value; this composable
 * keeps no value state of its own.
 */
@Composable
fun ValueModifierEditor(onUpdate: (ValueModifier) -> Unit, setting: ValueModifier, enabled: Boolean) {
    val dialogState = rememberPickerDialogState(PickerDialogValue.Closed)
    // Remembered against the dialog state, so recompositions reuse the same click lambda and
    // Modifier.clickable does not get a new callback each time.
    val openDialog = remember(dialogState) { { dialogState.show() } }
    SettingItem(
        modifier = Modifier.clickable(onClick = openDialog),
        title = { SettingTitle(setting) },
        enabled = enabled,
        summary = { SettingSummary(setting) },
        shape = RectangleShape,
    )
    // Keyed on setting and onUpdate, so the callback always copies the latest setting; a stale key
    // would write a value on top of an outdated copy.
    val onValueSelected = remember(setting, onUpdate) { { value: Any? -> onUpdate(setting.copy(value = value)) } }
    ValuePickerDialog(dialogState, onValueSelected, setting.value, null)
}

/**
 * Draws two rows, one for the value and one for the mode, each with its own dialog state so the
 * two pickers open separately. Each choice calls onUpdate with a copy that changes only that
 * field.
 */
@Composable
fun ValueWithModeModifierEditor(onUpdate: (ValueWithModeModifier) -> Unit, setting: ValueWithModeModifier, enabled: Boolean) {
    val valueDialogState = rememberPickerDialogState(PickerDialogValue.Closed)
    val modeDialogState = rememberPickerDialogState(PickerDialogValue.Closed)
    val openValueDialog = remember(valueDialogState) { { valueDialogState.show() } }
    SettingItem(
        modifier = Modifier.clickable(onClick = openValueDialog),
        title = { SettingTitle(setting) },
        enabled = enabled,
        summary = { SettingSummary(setting) },
        shape = RectangleShape,
    )
    val openModeDialog = remember(modeDialogState) { { modeDialogState.show() } }
    SettingItem(
        modifier = Modifier.clickable(onClick = openModeDialog),
        title = { ModeTitle() },
        enabled = enabled,
        summary = { ModeSummary(setting) },
        shape = RectangleShape,
    )
    val onValueSelected = remember(onUpdate, setting) { { value: Any? -> onUpdate(setting.copy(value = value)) } }
    ValuePickerDialog(valueDialogState, onValueSelected, setting.value, null)
    // Mode choices come from DisplayOption.primaryChoices and are labelled by their toString.
    val options = DisplayOption.primaryChoices
    val onModeSelected = remember(onUpdate, setting) { { mode: Any? -> onUpdate(setting.copy(mode = mode)) } }
    OptionPickerDialog(modeDialogState, onModeSelected, optionLabel = { it.toString() }, options = options)
}

/**
 * A node counts as shown unless its merged config carries the invisible key.
 */
fun isShownToAccessibility(node: AccessibilityNode): Boolean {
    return !node.config.props.contains(AccessibilityKeys.invisible)
}

/**
 * Decides whether a reader stops on the node. A node that merges its descendants always qualifies.
 * Otherwise it must be an unmerged leaf carrying some information: a content description, text, a
 * state description, or a toggle or selection state. Because && binds tighter than ||, the hasInfo
 * test applies only to the leaf case.
 */
fun isFocusableForReading(node: AccessibilityNode, resources: Resources): Boolean {
    val description = node.unmergedConfig.props[AccessibilityKeys.contentDescription] as List<*>?
    val hasInfo = !((description?.firstOrNull() as String?) == null &&
        textOf(node) == null &&
        stateDescriptionOf(node, resources) == null &&
        !hasToggleOrSelection(node))
    // Nodes hidden from accessibility are excluded before either condition is checked.
    return !isHiddenFromAccessibility(node) &&
        (node.unmergedConfig.isMergingDescendants || node.isUnmergedLeaf() && hasInfo)
}

/**
 * Appends exception details to message, each detail line indented by two spaces. When any
 * throwable in the cause chain is an UnknownHostException, the details shrink to a single fixed
 * line. Otherwise they are the full stack trace, trimmed, with tabs replaced by four spaces.
 */
fun appendThrowable(message: String, exception: Exception?): String {
    val details: String? = if (exception != null) {
        synchronized(logLock) {
            var cause: Throwable? = exception
            var result: String
            // Walks the cause chain from the top exception. The stack trace is built only once the
            // chain runs out without meeting an UnknownHostException.
            while (true) {
                if (cause == null) {
                    // The trace is taken from the original exception, not from the last cause, so
                    // the whole chain is printed.
                    result = Log.getStackTraceString(exception).trim().replace("\t", "    ")
                    break
                }
                if (cause is UnknownHostException) {
                    result = "UnknownHostException (no network)"
                    break
                }
                cause = cause.cause
            }
            result
        }
    } else {
        null
    }
    // A null or empty details string leaves the message unchanged. Otherwise inner newlines are
    // re-indented, so a two-line trace "A\nB" becomes "message\n  A\n  B\n".
    return if (!TextUtils.isEmpty(details)) message + "\n  " + details!!.replace("\n", "\n  ") + "\n" else message
}

// Places the sticky item that belongs to the first visible position and pushes it up
// when the next sticky item reaches it.
fun positionStickyItems(
    policy: StickyPolicy?,
    firstVisibleIndex: Int,
    lastVisibleIndex: Int,
    visibleItems: ArrayList<PlaceableItem>,
    stickyIndices: IntVector,
    beforeContentPadding: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    getItem: (Int) -> PlaceableItem,
): List<PlaceableItem> {
    // Returns an empty list when there is no policy, nothing is visible, or no index is sticky.
    // Otherwise it places at most one pinned item and returns it.
    if (policy != null && !visibleItems.isEmpty()) {
        val stickyCount = stickyIndices.size
        if (stickyCount != 0) {
            val pinned: IntVector
            // Picks the largest sticky index not after firstVisibleIndex, assuming stickyIndices
            // is ascending. For sticky indices [0, 5, 12] and first visible 7, the loop stops at
            // 12 and keeps 5.
            if (lastVisibleIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                var found = -1
                for (position in 0 until stickyCount) {
                    if (stickyIndices.get(position) > firstVisibleIndex) {
                        break
                    }
                    found = stickyIndices.get(position)
                }
                if (found == -1) {
                    pinned = emptyIntVector
                } else {
                    pinned = IntVector(1)
                    pinned.add(found)
                }
            } else {
                pinned = emptyIntVector
            }
            val result = ArrayList<PlaceableItem>()
            // Collects the visible items whose index is sticky, in visibleItems order. This runs
            // before the pinned item is removed below, which is why the next-sticky search has to
            // skip the pinned index.
            val visibleSticky = ArrayList<PlaceableItem>(visibleItems.size)
            for (item in visibleItems) {
                val index = item.index
                val content = stickyIndices.content
                for (position in 0 until stickyIndices.size) {
                    if (content[position] == index) {
                        visibleSticky.add(item)
                        break
                    }
                }
            }
            val pinnedContent = pinned.content
            for (position in 0 until pinned.size) {
                val pinnedIndex = pinnedContent[position]
                val listPosition = visibleItems.indexOfFirst { it.index == pinnedIndex }
                // A pinned item that is on screen is removed from the caller's visibleItems list.
                // One that is off screen is fetched through getItem and gets the Int.MIN_VALUE
                // sentinel as its current offset.
                val item = if (listPosition == -1) getItem(pinnedIndex) else visibleItems.removeAt(listPosition)
                val mainAxisSize = item.mainAxisSize
                // offsetOf returns a packed Long. The main-axis coordinate is the low 32 bits for
                // vertical items and the high 32 bits otherwise.
                val currentOffset = if (listPosition == -1) {
                    Int.MIN_VALUE
                } else {
                    val offset = item.offsetOf(0)
                    (if (item.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                }
                // The first other visible sticky item is the one that pushes the pinned item off
                // the start edge.
                val next = visibleSticky.firstOrNull { it.index != pinnedIndex }
                val nextOffset = if (next != null) {
                    val offset = next.offsetOf(0)
                    (if (next.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                } else {
                    Int.MIN_VALUE
                }
                // Keeps the item from scrolling above the start of the content padding, and starts
                // an off-screen item exactly there.
                var mainAxisOffset = if (currentOffset == Int.MIN_VALUE) {
                    -beforeContentPadding
                } else {
                    Math.max(-beforeContentPadding, currentOffset)
                }
                // Pushes the pinned item up when the next sticky item reaches it. With padding 0,
                // size 40, current offset -15 and the next sticky at 30, the offset becomes max(0,
                // -15) = 0 and then min(0, 30 - 40) = -10.
                if (nextOffset != Int.MIN_VALUE) {
                    mainAxisOffset = Math.min(mainAxisOffset, nextOffset - mainAxisSize)
                }
                item.markAsSticky()
                item.place(mainAxisOffset, 0, layoutWidth, layoutHeight)
                result.add(item)
            }
            return result
        }
    }
    return emptyList()
}

suspend fun HttpResponse.readBodyChannel(): ByteReadChannel = body()

/**
 * Uses the charset from the response's Content-Type when present, else fallbackCharset, and
 * decodes the whole body read as a Source.
 */
suspend fun HttpResponse.readBodyText(fallbackCharset: Charset): String {
    val decoder = (charset() ?: fallbackCharset).newDecoder()
    val input = body<Source>()
    return decoder.decode(input)
}

/**
 * Reports only an infinite maximum along the scrolling axis. A finite maximum, or an infinite one
 * on the cross axis, passes silently.
 */
fun checkScrollableConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            reportInvalidState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (constraints.maxWidth == Int.MAX_VALUE) {
        reportInvalidState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

/**
 * Collects with the current LocalLifecycleOwner's lifecycle, active from STARTED, on the
 * composition's own context.
 */
@Composable
fun <T> Flow<T>.collectAsStateInLifecycle(initialValue: T): State<T> {
    return collectAsStateInLifecycle(
        initialValue,
        LocalLifecycleOwner.current.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
}

/**
 * The state keeps its last value while the lifecycle is below minActiveState. Collection is
 * cancelled there and starts again from a fresh collect when the lifecycle returns.
 */
@Composable
fun <T> Flow<T>.collectAsStateInLifecycle(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
): State<T> {
    // Every argument is a produceState key, so changing the flow, lifecycle, state or context
    // restarts the producer.
    return produceState(initialValue, this, lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            withContext(context) {
                this@collectAsStateInLifecycle.collect { value = it }
            }
        }
    }
}

// Packs the target width into the high and the height into the low 32 bits.
fun resolvePixelSize(srcWidth: Int, srcHeight: Int, size: TargetSize, scale: ScaleMode, maxSize: TargetSize): Long {
    // Without a fixed size the source dimensions are used. Non-pixel extents turn into
    // Int.MIN_VALUE or Int.MAX_VALUE sentinels, and those skip the clamping below.
    var width = srcWidth
    var height = srcHeight
    if (size != TargetSize.Original) {
        width = extentToPx(size.width, scale)
        height = extentToPx(size.height, scale)
    }
    val maxWidth = maxSize.width
    val maxHeight = maxSize.height
    // Each axis is clamped on its own, so the aspect ratio can change. A 1920x1080 source with a
    // 1000 px maximum width gives 1000x1080.
    if (maxWidth is PixelExtent && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
        val limit = maxWidth.px
        if (width > limit) {
            width = limit
        }
    }
    if (maxHeight is PixelExtent && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
        val limit = maxHeight.px
        if (height > limit) {
            height = limit
        }
    }
    // The mask stops a negative height from sign-extending into the width bits. For 1000x1080 the
    // result is (1000 shl 32) or 1080.
    return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
}

/**
 * For source 200x100 and destination 100x100 the ratios are 0.5 and 1.0, so FILL gives 1.0 and FIT
 * gives 0.5. A zero source side produces infinity or NaN, since the division is done in Double.
 */
fun scaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    return when (scale) {
        ScaleMode.FILL -> Math.max(widthPercent, heightPercent)
        ScaleMode.FIT -> Math.min(widthPercent, heightPercent)
    }
}

/**
 * Copies value by value into a fresh vector from newVector. The loop runs over the new vector's
 * size, so the source is assumed to have at least that many values.
 */
fun copyVector(vector: MotionVector): MotionVector {
    val copy = vector.newVector()
    for (i in 0 until copy.size) {
        copy.setValueAt(i, vector.valueAt(i))
    }
    return copy
}

/**
 * Copies at most limit bytes from the channel into the file and returns the count written. A
 * channel that is already closed returns 0, or rethrows its close cause if it has one.
 */
suspend fun ByteReadChannel.copyToFile(channel: FileChannel, limit: Long): Long {
    // A negative limit fails with IllegalArgumentException before anything is read.
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    if (isClosedForRead) {
        closedCause?.let { throw it }
        return 0L
    }
    var copied = 0L
    // Shrinks a chunk to the bytes still allowed. allowed is smaller than remaining() here, so
    // toInt is exact. With limit 10, 8 copied and 5 remaining, the buffer limit moves to position
    // + 2.
    val writeChunk: (ByteBuffer) -> Unit = { buffer ->
        val allowed = limit - copied
        if (buffer.remaining() > allowed) {
            buffer.limit(buffer.position() + allowed.toInt())
        }
        copied += channel.write(buffer)
    }
    // Loops until the limit is reached or the channel closes. awaitContent(1) suspends until at
    // least one byte is ready or the channel ends.
    while (copied < limit && !isClosedForRead) {
        if (awaitContent(1)) {
            readChunks(readBuffer, writeChunk)
        }
    }
    // A channel that closed with an error rethrows it even after a partial copy, so the returned
    // count only comes back for a normal finish or a reached limit.
    closedCause?.let { throw it }
    return copied
}

/**
 * Returns one SavedStateHandle per view model key, kept in the owner's handles view model. The
 * first request for a key consumes any restored bundle saved under that key. Later requests get
 * the cached handle and ignore defaultArgs.
 */
fun CreationExtras.createSavedHandle(): SavedStateHandle {
    val registryOwner = this[savedStateRegistryOwnerKey]
        ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
    val storeOwner = this[viewModelStoreOwnerKey]
        ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
    val defaultArgs = this[defaultArgsKey]
    val key = this[viewModelKey]
        ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
    // The provider exists only after enableHandles has registered it under the same string key;
    // otherwise this throws IllegalStateException.
    val provider = registryOwner.savedStateRegistry
        .getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") as? HandlesProvider
        ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
    val handles = handlesViewModelOf(storeOwner).handles
    val existing = handles[key]
    // Restoring happens only when no handle exists yet, so a saved bundle feeds exactly one new
    // handle.
    if (existing == null) {
        provider.performRestore()
        var restored: Bundle? = null
        val state = provider.restoredState
        // The key's bundle is removed once used. When it was the last entry, restoredState is
        // cleared, so a later key does not read a stale empty bundle.
        if (state != null && state.containsKey(key)) {
            restored = state.getBundle(key) ?: bundleOf()
            state.remove(key)
            if (state.isEmpty) {
                provider.restoredState = null
            }
        }
        val handle = SavedStateHandle.createHandle(restored, defaultArgs)
        handles[key] = handle
        return handle
    }
    return existing
}

/**
 * Logs at error level with no throwable, so the message passes through appendThrowable unchanged.
 */
fun logError(tag: String, message: String) {
    synchronized(logLock) {
        Log.e(tag, appendThrowable(message, null))
    }
}

/**
 * Registers the provider and its lifecycle observer once per owner; a second call finds the
 * provider and does nothing.
 */
fun <T> enableHandles(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
    val state = owner.lifecycle.currentState
    // Must run before the owner passes CREATED, otherwise require throws IllegalArgumentException.
    require(state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED)
    if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
        val provider = HandlesProvider(owner.savedStateRegistry, owner)
        owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
        owner.lifecycle.addObserver(HandlesAttacher(provider))
    }
}

/**
 * Binary search for the paragraph whose half-open [startIndex, endIndex) span holds index. For
 * spans [0,10) and [10,25), index 10 returns 1. The list must be non-empty and sorted, because
 * last() throws NoSuchElementException on an empty list.
 */
fun findParagraphByIndex(index: Int, paragraphs: List<ParagraphSpan>): Int {
    val lastEnd = paragraphs.last().endIndex
    // An index past the last end is reported before searching. An index equal to the last end
    // passes here but falls in no half-open span, so the search gives a negative insertion point.
    if (index > paragraphs.last().endIndex) {
        reportInvalidArgument("Index $index should be less or equal than last line's end $lastEnd")
    }
    val paragraphIndex = paragraphs.binarySearch { paragraph ->
        when {
            paragraph.startIndex > index -> 1
            paragraph.endIndex <= index -> -1
            else -> 0
        }
    }
    // Kotlin's binarySearch returns -(insertion point + 1) when nothing matches, so a negative
    // result means no span held the index.
    if (paragraphIndex >= 0 && paragraphIndex < paragraphs.size) {
        return paragraphIndex
    }
    reportInvalidArgument(
        "Found paragraph index $paragraphIndex should be in range [0, ${paragraphs.size}).\nDebug info: index=$index, paragraphs=[" +
            paragraphs.joinToString { "[${it.startIndex}, ${it.endIndex})" } + "]"
    )
    return paragraphIndex
}

/**
 * Same half-open search over line ranges. When no paragraph holds lineIndex, the negative
 * insertion result is returned to the caller unchecked.
 */
fun findParagraphByLine(lineIndex: Int, paragraphs: List<ParagraphSpan>): Int {
    return paragraphs.binarySearch { paragraph ->
        when {
            paragraph.startLine > lineIndex -> 1
            paragraph.endLine <= lineIndex -> -1
            else -> 0
        }
    }
}

/**
 * Maps a y coordinate to a paragraph. Positions above the top clamp to the first paragraph and
 * positions at or below the last bottom clamp to the last. A y in a gap between paragraphs gives a
 * negative insertion result.
 */
fun findParagraphByY(paragraphs: ArrayList<ParagraphSpan>, y: Float): Int {
    if (y <= 0.0f) {
        return 0
    }
    if (y >= paragraphs.last().bottom) {
        return paragraphs.lastIndex
    }
    return paragraphs.binarySearch { paragraph ->
        when {
            paragraph.top > y -> 1
            paragraph.bottom <= y -> -1
            else -> 0
        }
    }
}

/**
 * Calls action for each non-empty paragraph overlapping the range, starting from the paragraph
 * that holds the range minimum.
 */
fun forEachParagraphInRange(paragraphs: ArrayList<ParagraphSpan>, range: Long, action: (ParagraphSpan) -> Unit) {
    var index = findParagraphByIndex(textRangeMin(range), paragraphs)
    val size = paragraphs.size
    while (index < size) {
        val paragraph = paragraphs[index]
        // Stops at the first paragraph starting at or after the range maximum, so the maximum is
        // treated as exclusive.
        if (paragraph.startIndex >= textRangeMax(range)) {
            break
        }
        // Zero-length paragraphs are skipped, but the walk carries on past them.
        if (paragraph.startIndex != paragraph.endIndex) {
            action(paragraph)
        }
        index++
    }
}

/**
 * True when a toggle state is set, or when a selected value is set and the role is absent or has a
 * value other than 4.
 */
fun hasToggleOrSelection(node: AccessibilityNode): Boolean {
    val toggle = node.unmergedConfig.props[AccessibilityKeys.toggleState] as ToggleState?
    val props = node.unmergedConfig.props
    val role = props[AccessibilityKeys.role] as NodeRole?
    val hasToggle = toggle != null
    val selected = props[AccessibilityKeys.selected] as Boolean?
    if (selected != null && (role == null || role.value != 4)) {
        // The selection test comes first, but either condition alone gives true.
        return true
    }
    return hasToggle
}

/**
 * Builds a spoken state description. An explicit stateDescription wins over every derived text.
 * Toggle, selection and progress each fill in only while the description is still null, in that
 * order, so the first of them to apply decides the result.
 */
fun stateDescriptionOf(node: AccessibilityNode, resources: Resources): String? {
    val config = node.unmergedConfig
    var description: Any? = config.props[AccessibilityKeys.stateDescription]
    val props = config.props
    val toggle = props[AccessibilityKeys.toggleState] as ToggleState?
    val role = props[AccessibilityKeys.role] as NodeRole?
    if (toggle != null) {
        // On and Off add text only when the role value is 2, while Indeterminate adds text for any
        // role.
        when (toggle) {
            ToggleState.On -> if (role != null && role.value == 2 && description == null) {
                description = resources.getString(2131558546)
            }
            ToggleState.Off -> if (role != null && role.value == 2 && description == null) {
                description = resources.getString(2131558545)
            }
            ToggleState.Indeterminate -> if (description == null) {
                description = resources.getString(2131558462)
            }
        }
    }
    val selected = props[AccessibilityKeys.selected] as Boolean?
    if (selected != null) {
        // Mirrors hasToggleOrSelection: a role with value 4 gets no selection text.
        if ((role == null || role.value != 4) && description == null) {
            description = if (selected) {
                resources.getString(2131558542)
            } else {
                resources.getString(2131558537)
            }
        }
    }
    val progress = props[AccessibilityKeys.progressRange] as ProgressInfo?
    if (progress != null) {
        // A determinate progress becomes a percentage argument, and Indeterminate gets its own
        // fixed string.
        if (progress != ProgressInfo.Indeterminate) {
            if (description == null) {
                val range = progress.range
                val start = range.start
                // An empty range counts as 0 percent, which avoids dividing by zero.
                var fraction = if (range.endInclusive - start == 0.0f) {
                    0.0f
                } else {
                    (progress.current - start) / (range.endInclusive - start)
                }
                // Clamps to [0, 1] so values outside the range read as 0 or 100 percent.
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
                // Only exact ends give 0 or 100; anything between is kept within 1..99. Over
                // 0..1000, a current of 1 gives 0.1, which rounds to 0 and is raised to 1; a
                // current of 999 gives 99.9, which rounds to 100 and is lowered to 99.
                val percent = if (fraction == 0.0f) {
                    0
                } else if (fraction == 1.0f) {
                    100
                } else {
                    Math.round(fraction * 100).coerceIn(1, 99)
                }
                description = resources.getString(2131558550, percent)
            }
        } else if (description == null) {
            description = resources.getString(2131558461)
        }
    }
    // Editable nodes replace every description chosen above. The result is null unless the merged
    // node has no content description, no text and empty editable text, and only then is the
    // empty-field string used.
    if (props.contains(AccessibilityKeys.editableText)) {
        // Builds a merged view of the same node, so descriptions and text from merged descendants
        // count when checking for emptiness.
        val mergedProps = AccessibilityNode(node.outerNode, true, node.layoutNode, config).config.props
        var emptyDescription: String? = null
        val descriptions = mergedProps[AccessibilityKeys.contentDescription] as Collection<*>?
        if (descriptions == null || descriptions.isEmpty()) {
            val texts = mergedProps[AccessibilityKeys.text] as Collection<*>?
            if (texts == null || texts.isEmpty()) {
                val editable = mergedProps[AccessibilityKeys.editableText] as CharSequence?
                if (editable == null || editable.length == 0) {
                    emptyDescription = resources.getString(2131558544)
                }
            }
        }
        description = emptyDescription
    }
    return description as String?
}

/**
 * Editable text is preferred; otherwise the first entry of the text list is used, or null when
 * there is none.
 */
fun textOf(node: AccessibilityNode): AnnotatedText? {
    val editable = node.unmergedConfig.getOrNull(AccessibilityKeys.editableText) as AnnotatedText?
    val texts = node.unmergedConfig.getOrNull(AccessibilityKeys.text) as List<*>?
    val firstText = texts?.firstOrNull() as AnnotatedText?
    if (editable == null) {
        return firstText
    }
    return editable
}

/**
 * Climbs through ancestors that have a lookahead root and returns the lookahead coordinator of the
 * topmost one's outer node; the final !! throws if that coordinator is null.
 */
fun outermostCoordinator(coordinator: LayoutCoordinator): LayoutCoordinator {
    var node = coordinator.owner.node
    // Each step jumps straight to the parent's lookahead root, not just one level up, so the loop
    // ends at the first root whose parent has none.
    while (node.parent()?.lookaheadRoot != null) {
        node = node.parent()!!.lookaheadRoot!!
    }
    return node.nodeChain.outer.lookaheadCoordinator()!!
}

/**
 * Gets the shared handles view model from the owner's store under a fixed key, so every caller
 * with the same owner sees the same handle map.
 */
fun handlesViewModelOf(owner: ViewModelStoreOwner): HandlesViewModel {
    val factory = HandlesViewModelFactory()
    // Owners with a default factory pass their creation extras through; other owners use the empty
    // extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return ViewModelLookup(owner.viewModelStore, factory, extras)
        .getViewModel(HandlesViewModel::class, "androidx.lifecycle.internal.SavedStateHandlesVM")
}

/**
 * Grows a value into a list without allocating for the first entry. null with a gives a; a with b
 * gives a new list [a, b]; [a, b] with c appends in place and returns the same list. Any existing
 * ArrayList is mutated, including one passed in earlier as a single element.
 */
fun appendOrWrap(existing: Any?, element: Any?): Any? {
    if (existing == null) {
        return element
    }
    if (existing is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (existing as ArrayList<Any?>).add(element)
        return existing
    }
    val list = ArrayList<Any?>(4)
    list.add(existing)
    list.add(element)
    return list
}

/**
 * Fixed pixel extents return their size. Other extents return a sentinel chosen by scale mode, and
 * resolvePixelSize skips clamping for those sentinels.
 */
fun extentToPx(extent: Extent, scale: ScaleMode): Int {
    if (extent is PixelExtent) {
        return extent.px
    }
    return when (scale) {
        ScaleMode.FILL -> Int.MIN_VALUE
        ScaleMode.FIT -> Int.MAX_VALUE
    }
}

/**
 * Logs at warning level with no throwable attached.
 */
fun logWarning(tag: String, message: String) {
    synchronized(logLock) {
        Log.w(tag, appendThrowable(message, null))
    }
}
