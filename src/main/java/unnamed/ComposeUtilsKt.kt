/*
 * Gathers top-level helpers that share almost no state. There are array copy, fill, search and
 * equality utilities, text and selection geometry, colour-hue rotation, coroutine error reporting,
 * Room-style table observation, and several composable renderers. Only closeIconCache is mutable
 * shared state, filled once by closeIcon. Every composable follows the same protocol:
 * startRestartGroup, build a dirty bitmask from the incoming changed bits plus composer
 * comparisons, run or skip the body, then endRestartGroup and install a restart lambda that
 * re-enters with the original arguments. selectionRange and textOffsetAt go through rangeInRect
 * and hitTestIndex. traceForReader, traceForWriter and findCompositeKeyIndex walk slot-table
 * groups stored as five ints per group.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.window.BackEvent
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.Arrays
import java.util.Locale

/**
 * Lazily filled by closeIcon on its first call and returned unchanged afterwards; nothing else in
 * this code writes it.
 */
var closeIconCache: VectorIcon? = null

/**
 * Each holder below wraps a slot lambda together with false and its own fixed integer key; the
 * lambdas differ only by the index passed to their constructor.
 */
val composableNoop = ComposableLambdaHolder(DefaultSlotLambda(), false, -1571120048)

val composableAccent = ComposableLambdaHolder(SharedSlotLambda(11), false, -1455401925)

val composableSlot1 = ComposableLambdaHolder(IndexedSlotLambda(1), false, -235131754)

val composableSlot2 = ComposableLambdaHolder(IndexedSlotLambda(2), false, 248178563)

val composableSlot3 = ComposableLambdaHolder(IndexedSlotLambda(3), false, 1794391106)

val composableSlot4 = ComposableLambdaHolder(IndexedSlotLambda(4), false, 410163841)

val composableSlot5 = ComposableLambdaHolder(IndexedSlotLambda(5), false, -1885455338)

val composableSlot6 = ComposableLambdaHolder(IndexedSlotLambda(6), false, 1946123234)

val composableSlot7 = ComposableLambdaHolder(IndexedSlotLambda(7), false, -1170249880)

val composablePair16 = ComposableLambdaHolder(PairedSlotLambda(16), false, -353767923)

val composablePair17 = ComposableLambdaHolder(PairedSlotLambda(17), false, -600036266)

val composablePair18 = ComposableLambdaHolder(PairedSlotLambda(18), false, -1075610682)

val mutableFlagState = FlagState(false)

val sharedHelper = SharedHelper()

val zeroIndexSpec = IntValueHolder(0)

val defaultSpec3 = ValueConverter(3)

/**
 * Argument order differs from System.arraycopy: the destination offset comes first and the range
 * is given as start and exclusive end, so the length is endIndex minus startIndex. For example,
 * start 2 and end 5 copy three elements.
 */
fun copyBytesInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: ByteArray, destination: ByteArray) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyIntsInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun copyObjectsInto(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun CharArray.copyCharsInto(
    destination: CharArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun LongArray.copyLongsInto(
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
}

// The mask marks which arguments fall back to their defaults.
fun copyIntRangeWithDefaults(
    destinationOffset: Int,
    endIndex: Int,
    mask: Int,
    source: IntArray,
    destination: IntArray
) {
    // Bit 2 of the mask resets the destination offset to 0 and bit 8 stretches the end to the
    // whole source; the source start is always 0. For example, mask 10 with a five-element source
    // copies all five elements to index 0 of the destination.
    copyIntsInto(
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex,
        source,
        destination
    )
}

fun copyObjectRangeWithDefaults(
    startIndex: Int,
    endIndex: Int,
    mask: Int,
    source: Array<Any?>,
    destination: Array<Any?>
) {
    // The destination offset is always 0; bit 4 of the mask forces the source start to 0 and bit 8
    // forces the end to source.size. With mask 0 the given start and end are used as they are.
    copyObjectsInto(
        0,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex,
        source,
        destination
    )
}

fun FloatArray.copyFloatsInto(
    destination: FloatArray,
    mask: Int
) {
    // Without bit 8 in the mask exactly six floats are copied, so both arrays must hold at least
    // six; with bit 8 the whole receiver is copied.
    val endIndex = if ((mask and 8) != 0) size else 6
    System.arraycopy(this, 0, destination, 0, endIndex)
}

fun ByteArray.copyOfRangeBytes(fromIndex: Int, toIndex: Int): ByteArray {
    // Arrays.copyOfRange accepts toIndex beyond the size and pads with zeros, so the explicit
    // check turns that case into an IndexOutOfBoundsException instead.
    checkToIndex(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

fun Array<Any?>.copyOfRangeObjects(fromIndex: Int, toIndex: Int): Array<Any?> {
    checkToIndex(toIndex, size)
    return Arrays.copyOfRange(this, fromIndex, toIndex)
}

fun checkToIndex(toIndex: Int, collectionSize: Int) {
    if (toIndex > collectionSize) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($collectionSize).")
}

fun DatabaseHandle.resolveTableIds(
    tables: Array<String>,
    onChange: OneArgFunction
): TableQueryResult {
    // Expands view names into their member tables, resolves every name to a numeric id and then
    // wraps an observation flow of those ids in a TableQueryResult. Any unknown name fails the
    // whole call before a flow is built.
    val handle = invalidationHandle()
    val tableNames = Arrays.copyOf(tables, tables.size)
    val registry = handle.observerRegistry
    val resolved = StringSetBuilder()

    // Names with registered expansions are replaced by their member tables.
    for (name in tableNames) {
        // Lookup is case-insensitive because keys are lowercased with Locale.ROOT, which avoids
        // locale-specific case rules such as the Turkish dotless i.
        val expansion = registry.viewTables[name.lowercase(Locale.ROOT)]
        if (expansion != null) {
            resolved.addAll(expansion)
        } else {
            resolved.add(name)
        }
    }

    // The set builder removes duplicates, so two views sharing a table, or a table named twice,
    // yield a single id. The array order follows the builder, not the input.
    val resolvedNames = SetHelpers.build(resolved).toTypedArray()
    val ids = IntArray(resolvedNames.size)
    for (index in resolvedNames.indices) {
        val name = resolvedNames[index]
        // A name missing from tableIdLookup throws IllegalArgumentException, including a member
        // table produced by a view expansion.
        val id = registry.tableIdLookup[name.lowercase(Locale.ROOT)]
            ?: throw IllegalArgumentException("There is no table with name $name")
        ids[index] = id
    }
    val tableIds = ResolvedTables(resolvedNames, ids)
    val names = tableIds.names
    val idArray = tableIds.ids
    val changes = TableChangeFlowBlock(
        registry,
        idArray,
        names,
        null
    )
    // -1 is passed as the buffer argument to SharedOps.bufferFlow; the callback source emits
    // through TableChangeFlowBlock, which holds the registry, ids and names.
    val flow = SharedOps.bufferFlow(CallbackFlowSource(changes), -1)
    return TableQueryResult(flow, this, onChange)
}

// Distance from the point to the nearest corner of the bounds, or 0 when inside.
fun distanceToRectEdge(packedXY: Long, bounds: LayerBounds): Float {
    val bottom = bounds.bottom
    val right = bounds.right
    // A point inside or on the bounds counts as distance 0 and skips the corner checks.
    if (RectChecks.contains(packedXY, bounds)) return 0f
    var result = PackedOffset.distance(PackedOffset.minus(bounds.topLeft(), packedXY))
    // The negated comparison also catches NaN and infinity, so the running minimum always starts
    // from a finite value.
    if (!(result < Float.MAX_VALUE)) result = Float.MAX_VALUE
    val top = bounds.top
    // Corners are packed like the offsets: x raw float bits in the high 32 bits, y raw bits in the
    // low 32. The mask on y stops sign extension from overwriting x.
    val topRight = PackedOffset.distance(
        PackedOffset.minus((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), packedXY)
    )
    if (topRight < result) result = topRight
    val bottomLeft = PackedOffset.distance(
        PackedOffset.minus((bounds.left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), packedXY)
    )
    if (bottomLeft < result) result = bottomLeft
    val rightBits = right.toRawBits().toLong()
    val bottomRight = PackedOffset.distance(
        PackedOffset.minus((bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32), packedXY)
    )
    if (bottomRight < result) return bottomRight
    return result
}

fun fillObjects(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
    Arrays.fill(array, fromIndex, toIndex, element)
}

fun LongArray.fillLongs(value: Long) {
    Arrays.fill(this, 0, size, value)
}

fun Array<Any?>.fillAll(value: FillValue) {
    fillObjects(0, size, value, this)
}

fun Array<out Any?>.filterNonNull(): ArrayList<Any> {
    val out = ArrayList<Any>()
    for (i in this) if (i != null) out.add(i)
    return out
}

fun toLineHeightPacked(
    style: Long, minimum: Boolean, context: Int, density: Float
): Long {
    // The width cap stays Int.MAX_VALUE unless the style is bounded and either minimum is set or
    // context is 2, 4 or 5; in that case the cap is the style's max width.
    val lineHeightStyleAlignment = if (!minimum && context != 2 && context != 4 && context != 5 || !PackedSpan.isBounded(style)) {
        Int.MAX_VALUE
    } else {
        PackedSpan.maxWidth(style)
    }

    // When min and cap differ, ceil(density) is clamped into [min, cap]. For example, min 10, cap
    // 100 and density 42.3 give 43. Equal min and cap return the cap directly.
    return LazyFactory.create(
        0,
        if (PackedSpan.minWidth(style) != lineHeightStyleAlignment)
            ArrangementUtils.coerceIn(CommonUtils.ceilToInt(density), PackedSpan.minWidth(style), lineHeightStyleAlignment)
        else lineHeightStyleAlignment,
        0,
        PackedSpan.maxHeight(style)
    )
}

fun GroupReader.findCompositeKeyIndex(key: ContextReference, from: Int, to: Int): Int? {
    val groupData = groups
    var index = from
    while (true) {
        var holderNode: ContextHolderNode? = null
        if (index >= to) return null
        // Each group takes five ints, and slot 3 holds the group's size in groups. Adding it to
        // index jumps past the group and all of its descendants to the next sibling.
        val nextIndex = groupData[index * 5 + 3] + index

        // Only groups with a data key, group key 206 and the reference object key are considered.
        // Their first slot must hold an ObserverHolder whose observer is a ContextHolderNode with
        // the requested reference.
        if (hasDataKey(index) && groupKey(index) == 206 && objectKey(groupData, index) == ReferenceKeys.referenceKey) {
            val slot = groupGet(index, 0)
            val observerHolder = if (slot is ObserverHolder) slot else null
            val observer = observerHolder?.observer
            if (observer is ContextHolderNode) holderNode = observer
            if (holderNode != null && holderNode.reference == key) {
                return index
            }
        }
        // The search descends only into groups flagged by containsMark; unmarked subtrees are
        // skipped in one step via nextIndex.
        if (containsMark(index)) {
            // Search the nested groups of this group
            val compositeKeyIndex = findCompositeKeyIndex(key, index + 1, nextIndex)
            if (compositeKeyIndex != null) return compositeKeyIndex
        }

        index = nextIndex
    }
}

fun FloatArray.firstFloatOrNull(): Float? {
    return if (isEmpty()) null else this[0]
}

fun closeIcon(): VectorIcon {
    // Later calls return the same VectorIcon instance without rebuilding the path.
    val cached = closeIconCache
    if (cached != null) return cached
    val size = 24.0f
    // The icon is 24 by 24 units with a 960 by 960 viewport, so path coordinates are scaled by
    // 24/960.
    val builder = VectorBuilder("Close", size, size, 960.0f, 960.0f, 0L, 0, false, 224)
    val fill = SolidFill(ColorValues.defaultFill)
    @Suppress("UNUSED_VARIABLE")
    val fillType = FillTypes.defaultType
    // The commands outline two crossed diagonal bars with rounded ends, centred near (480, 480).
    // Each relative quad pair rounds one bar end, and the 196-unit diagonal lines run between the
    // ends and the centre.
    val path = PathCommands(3, 0.toByte())
    path.moveTo(480.0f, 536.0f)
    path.lineTo(284.0f, 732.0f)
    path.quadToRelative(-11.0f, 11.0f, -28.0f, 11.0f)
    path.reflectiveQuadToRelative(-28.0f, -11.0f)
    path.quadToRelative(-11.0f, -11.0f, -11.0f, -28.0f)
    path.reflectiveQuadToRelative(11.0f, -28.0f)
    path.lineToRelative(196.0f, -196.0f)
    path.lineToRelative(-196.0f, -196.0f)
    path.quadToRelative(-11.0f, -11.0f, -11.0f, -28.0f)
    path.reflectiveQuadToRelative(11.0f, -28.0f)
    path.quadToRelative(11.0f, -11.0f, 28.0f, -11.0f)
    path.reflectiveQuadToRelative(28.0f, 11.0f)
    path.lineToRelative(196.0f, 196.0f)
    path.lineToRelative(196.0f, -196.0f)
    path.quadToRelative(11.0f, -11.0f, 28.0f, -11.0f)
    path.reflectiveQuadToRelative(28.0f, 11.0f)
    path.quadToRelative(11.0f, 11.0f, 11.0f, 28.0f)
    path.reflectiveQuadToRelative(-11.0f, 28.0f)
    path.lineTo(536.0f, 480.0f)
    path.lineToRelative(196.0f, 196.0f)
    path.quadToRelative(11.0f, 11.0f, 11.0f, 28.0f)
    path.reflectiveQuadToRelative(-11.0f, 28.0f)
    path.quadToRelative(-11.0f, 11.0f, -28.0f, 11.0f)
    path.reflectiveQuadToRelative(-28.0f, -11.0f)
    path.lineTo(480.0f, 536.0f)
    path.close()
    // The path is added with the solid fill, 0 stroke width and 4.0 as the final argument, before
    // the builder is sealed and cached.
    VectorBuilder.addPath(builder, path.nodes, fill, 0.0f, 0, 4.0f)
    val built = builder.build()
    closeIconCache = built
    return built
}

/**
 * An empty array gives the range 0..-1, which iterates zero times.
 */
val IntArray.indexRange: IntStepRange
    get() = IntStepRange(0, size - 1, 1)

fun ComponentCallbacks.getKoinScope(): KoinScope {
    // Components that implement KoinAware use their own Koin instance; all others fall back to the
    // globally started application. Without one, an IllegalStateException is thrown.
    if (this is KoinAware) {
        return (koinInstance().scopeRegistry as ScopeRegistry).rootScope as KoinScope
    }
    val application = KoinGlobalContext.application
        ?: throw IllegalStateException("KoinApplication has not been started")
    return (application.scopeRegistry as ScopeRegistry).rootScope as KoinScope
}

val LongArray.lastIndex: Int
    get() = size - 1

fun LineMetrics.hitTestIndex(packedXY: Long, layout: FloatSource?): Int {
    // A null layout means zero slop, so hits must fall exactly within a line's vertical bounds and
    // the 0..width span.
    val slop = layout?.value() ?: 0f
    // The packed offset holds y's float bits in the low 32 bits and x's in the high 32, matching
    // toPackedOffset.
    val y = (packedXY and 0xffffffffL).toInt()
    val line = lineForY(java.lang.Float.intBitsToFloat(y))
    // The line is found from y first, then the point is rejected if it lies more than slop above
    // or below that line or outside the horizontal extent widened by slop. The result is -1 when
    // rejected.
    if (!(java.lang.Float.intBitsToFloat(y) < lineTop(line) - slop) && !(java.lang.Float.intBitsToFloat(y) > lineBottom(line) + slop)) {
        val x = (packedXY shr 32).toInt()
        if (!(java.lang.Float.intBitsToFloat(x) < -slop) && !(java.lang.Float.intBitsToFloat(x) > this.width + slop)) {
            return line
        }
    }
    return -1
}

fun getOrNull(index: Int, array: Array<Any?>): Any? {
    // Negative or past-the-end indices return null instead of throwing, so a null result does not
    // tell a stored null from an out-of-range index.
    return if (index >= 0 && index < array.size) array[index] else null
}

fun renderStateBox(
    state: ExpandableListState,
    modifier: UiModifier,
    enabled: Boolean,
    shape: ShapeSpec,
    containerColor: Long,
    contentColor: Long,
    alignment: AlignmentSpec,
    content: ComposableLambdaHolder,
    composer: ComposerHandle,
    changed: Int
) {
    // The changed parameter carries three bits per argument starting at bit 1. An argument is
    // compared by the composer only when its field is still zero. The results are 4 (changed) or 2
    // (unchanged) shifted into that field, and bit 0 forces execution.
    composer.startRestartGroup(-1411456030)
    // Each argument gets a bit pair: 01 unchanged, 10 changed, 00 unknown.
    var dirty: Int
    // For example, if the caller passes changed 0 and state is a new instance, dirty becomes 4. If
    // the caller already set bits 1 to 2, the composer check is skipped.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedBoolean(enabled)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(shape)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedLong(containerColor)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedLong(contentColor)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changed(alignment)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        // The eighth field always compares the constant false, so after the first composition it
        // normally reports unchanged.
        dirty = dirty or if (composer.changedBoolean(false)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 67108864 else 33554432
    }
    // The mask keeps bit 0 and the low bit of every field; 38347922 is exactly the value where
    // every field reads unchanged and bit 0 is clear. The body is skipped only in that case.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        composer.startDefaults()
        // Bit 0 of changed with still-valid defaults means the defaults group was already applied,
        // so it is skipped; there are no default expressions to evaluate here.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        var holderValue = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (holderValue === empty) {
            // The holder is created only on first composition with the initial state and enabled
            // flag. Later recompositions reuse it and refresh only enabledState.
            holderValue = ExpandableHolder(state, enabled)
            composer.updateRememberedValue(holderValue)
        }
        val holder = holderValue as ExpandableHolder
        holder.enabledState.value = enabled
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = EffectUtils.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScopeHandle
        val fillModifier = androidx.compose.foundation.layout.d.d(EmptyModifier.instance, 1.0f)
        // The measure lambda is rebuilt whenever the state instance changes, so the layout lambda
        // never keeps a stale state.
        val stateChanged = composer.changedInstance(state)
        var measureValue = composer.rememberedValue()
        if (stateChanged || measureValue === empty) {
            measureValue = ListStateLambda(state, 0)
            composer.updateRememberedValue(measureValue)
        }
        // The content lambda is remembered under a fixed key and captures the holder, scope and
        // all styling arguments. 3120 and 4 are passed as the changed and default bits for
        // StateBoxes.render.
        StateBoxes.render(
            androidx.compose.ui.layout.a.e(fillModifier, measureValue as OneArgFunction),
            Alignments.stateBoxAlignment,
            ComposableLambdas.rememberLambda(
                716712632,
                StateBoxContentLambda(state, holder, modifier, shape, containerColor, alignment, scope, contentColor, content),
                composer
            ),
            composer,
            3120,
            4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda replays the original changed value rather than dirty, so the next
        // recomposition recomputes the comparisons itself.
        restartScope.block = StateBoxRestartLambda(state, modifier, enabled, shape, containerColor, contentColor, alignment, content, changed, 0)
    }
}

fun rangeInRect(layout: SelectionLayout, rect: LayerBounds, granularity: Int): Long {
    val adjustment = SelectionModes.defaultMode
    val result = layout.layoutResult()
    val metrics = result?.metrics
    val coordinates = layout.coordinates()
    // Both layout result and coordinates must exist. The rectangle is shifted into local space by
    // the local offset of the origin before querying the metrics; otherwise the zero range is
    // returned.
    if (metrics != null && coordinates != null) {
        return metrics.rangeInRect(rect.translate(coordinates.toLocal(0L)), granularity, adjustment)
    }
    return TextRanges.zero
}

fun unitScale(): ScalePair {
    return ScalePair(1.0f, 1.0f)
}

fun getRotatedHue(sourceColorHct: HctColor, hues: DoubleArray, rotations: DoubleArray): Double {
    // Segments are bounded by the shorter of hues.size-1 and rotations.size. The first segment
    // with hues[i] <= hue < hues[i+1] supplies the rotation, and a hue matching no segment gets
    // rotation 0.
    val segments = Math.min(hues.size - 1, rotations.size)
    val sourceHue = sourceColorHct.hue
    var index = 0
    var rotation: Double
    while (true) {
        if (index >= segments) {
            rotation = 0.0
            break
        }
        if (!(sourceHue >= hues[index]) || !(sourceHue < hues[index + 1])) {
            index++
            continue
        }
        // Kotlin's % keeps the sign of the dividend, so negative rotations are shifted into [0,
        // 360). For example, -20 becomes 340.
        rotation = rotations[index] % 360.0
        if (rotation < 0.0) {
            rotation += 360.0
        }
        break
    }
    // Worked example: hues [0, 60, 360], rotations [10, -20] and hue 100 select segment 1 with
    // rotation 340. 100 + 340 = 440 wraps to 80. With no segments the hue only gets normalised.
    val rotated = (sourceHue + (if (Math.min(hues.size - 1, rotations.size) <= 0) 0.0 else rotation)) % 360.0
    return if (rotated < 0.0) rotated + 360.0 else rotated
}

fun renderExpandableList(
    expandableHolder: ExpandableHolder,
    contentAlignment: UiModifier,
    modifier: IndicationSpec,
    composer: ComposerHandle,
    composableLambdaHolder: Int
) {
    composer.startRestartGroup(-1052109290)
    // The constant 0xc80 sets the 128 bit, so the third argument always counts as unchanged
    // without a composer check, and it also fills bits of the following field.
    val dirty = composableLambdaHolder or (if (composer.changedInstance(expandableHolder)) 4 else 2) or
        (if (composer.changed(contentAlignment)) 32 else 16) or 0xc80
    val effectiveModifier: IndicationSpec
    // The body is skipped only when the masked value equals 1170, meaning the first three fields
    // all read unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        // When the defaults group can be skipped, the modifier argument is kept. Otherwise it is
        // replaced by the composition-local value read through a.c, so the passed modifier is
        // ignored on that path.
        if ((composableLambdaHolder and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            effectiveModifier = modifier
        } else {
            effectiveModifier = composer.consume(androidx.compose.foundation.c.a) as IndicationSpec
        }
        composer.endDefaults()
        val keys = arrayOfNulls<Any>(0)
        var pressedInit = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (pressedInit === empty) {
            // The two saveable states get distinct remembered initialisers (13 and 14) and no
            // keys, so each is restored across configuration changes independently.
            pressedInit = SaveableInitLambda(13)
            composer.updateRememberedValue(pressedInit)
        }
        val pressedKeys = SaveableState.rememberSaveable(keys, pressedInit as NoArgFunction, composer, 48) as MutableValue
        val keys1 = arrayOfNulls<Any>(0)
        var focusedInit = composer.rememberedValue()
        if (focusedInit === empty) {
            focusedInit = SaveableInitLambda(14)
            composer.updateRememberedValue(focusedInit)
        }
        val focusedKeys = SaveableState.rememberSaveable(keys1, focusedInit as NoArgFunction, composer, 48) as MutableValue
        // The click action is rebuilt when either saveable state or the holder instance changes,
        // keeping it bound to the current objects.
        val clickChanged = composer.changed(pressedKeys) or composer.changedInstance(expandableHolder) or composer.changed(focusedKeys)
        var clickValue = composer.rememberedValue()
        if (clickChanged || clickValue === empty) {
            clickValue = StateActionLambda(expandableHolder, pressedKeys, focusedKeys, 3)
            composer.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as NoArgFunction

        // The flag passed to the modifier factory is true only while the holder is enabled and the
        // list has more than one item.
        val canCollapse = (expandableHolder.enabledState.value as Boolean) && expandableHolder.listState.items.size > 1

        ContentLayouts.render(
            androidx.compose.foundation.a.c(contentAlignment, null, effectiveModifier, canCollapse, RoleValue(0), onClick, 8),
            composer,
            0
        )
    } else {
        composer.skipToGroupEnd()
        effectiveModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda receives the effective modifier, so a re-entry after skipping keeps
        // whichever value was last used.
        restartScope.block = TripleLambda(expandableHolder, contentAlignment, effectiveModifier, composableLambdaHolder, 2)
    }
}

fun handleCoroutineException(context: CoroutineContextHandle, exception: Throwable) {
    // Every registered callback runs. A throwing callback does not stop the loop; its failure goes
    // to the current thread's uncaught-exception handler.
    for (callback in ExceptionCallbacks.registered as List<CoroutineExceptionCallback>) {
        try {
            callback.handleException(context, exception)
        } catch (handlerError: Throwable) {
            val reported: Throwable
            // A callback that rethrows the same exception is reported as is. Any other failure is
            // wrapped, and the original is attached as suppressed so both remain visible.
            if (exception === handlerError) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                PlatformUtils.addSuppressed(reported, exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        // The context description is added as a suppressed exception on a best-effort basis; any
        // failure while adding it is swallowed so the original still gets delivered.
        PlatformUtils.addSuppressed(exception, ContextExceptionInfo(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    // The original exception always ends at the thread's handler, even after callbacks ran without
    // error.
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

fun renderWidgetContainer(
    widgetContainer: WidgetContainer,
    widgetModifier: WidgetModifierSpec,
    onUpdateModifier: OneArgFunction,
    shouldShowDropdown: WidgetData,
    composer: ComposerHandle,
    composableLambdaHolder: Int
) {
    composer.startRestartGroup(1033955072)
    var changed: Int
    // The same three-bit-per-argument scheme is used; the second field compares the fixed root
    // modifier, not a parameter.
    if ((composableLambdaHolder and 6) == 0) {
        changed = (if (composer.changed(widgetContainer)) 4 else 2) or composableLambdaHolder
    } else {
        changed = composableLambdaHolder
    }
    val modifierMask = composableLambdaHolder and 0x30
    val root = EmptyModifier.instance
    if (modifierMask == 0) {
        changed = changed or if (composer.changed(root)) 32 else 16
    }
    if ((composableLambdaHolder and 0x180) == 0) {
        // Bit 0x200 of the incoming value selects instance comparison instead of equality
        // comparison for widgetModifier.
        val modifierChanged = if ((composableLambdaHolder and 0x200) == 0) composer.changed(widgetModifier) else composer.changedInstance(widgetModifier)
        changed = changed or if (modifierChanged) 256 else 128
    }
    if ((composableLambdaHolder and 0xc00) == 0) {
        changed = changed or if (composer.changedInstance(onUpdateModifier)) 2048 else 1024
    }
    // The fifth field checks shouldShowDropdown by equality unless the caller already filled it.
    val dirty = if ((composableLambdaHolder and 0x6000) == 0) changed or (if (composer.changed(shouldShowDropdown)) 16384 else 8192) else changed
    // The body is skipped only when the masked value equals 9362, meaning all five fields read
    // unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The menu state and its toggle lambda are remembered so the toggle stays bound to the
        // same state object between recompositions.
        val menuState = MenuStates.remember(DropdownDefaults.initial, composer)
        val menuChanged = composer.changedInstance(menuState)
        var toggleValue = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (menuChanged || toggleValue === empty) {
            toggleValue = DropdownToggleLambda(menuState, 19)
            composer.updateRememberedValue(toggleValue)
        }
        // 0xe00e forwards only the first field (bits 1 to 3) and the fifth field (bits 13 to 15)
        // of dirty, matching the container and dropdown data passed through.
        LayoutSupport.renderWidget(
            widgetContainer,
            androidx.compose.foundation.a.d(root, false, null, null, toggleValue as NoArgFunction, 15),
            StringResolver.resolveString(widgetModifier.titleKey, composer),
            (composer.consume(StyleLocals.current) as StyleResolver).resolve(widgetModifier.style, composer, 64),
            shouldShowDropdown,
            composer,
            0xe00e and dirty
        )
        val style = widgetModifier.style
        val colors = WidgetModifierSpec.defaultColors.value
        val entries = shouldShowDropdown.details.items
        // The update lambda is rebuilt if onUpdateModifier's field reads changed (2048). It is
        // also rebuilt if widgetModifier's field reads changed (256), or if the
        // instance-comparison flag 0x200 is set and the instance now differs.
        val updateChanged = ((dirty and 0x1c00) == 2048) ||
            !((dirty and 0x380) != 256 && ((dirty and 0x200) == 0 || !composer.changedInstance(widgetModifier)))
        var updateValue = composer.rememberedValue()
        if (updateChanged || updateValue === empty) {
            updateValue = PairLambda(24, onUpdateModifier, widgetModifier)
            composer.updateRememberedValue(updateValue)
        }
        // The menu gets the remembered update lambda together with the style, entries and default
        // colours; 24584 and 0 are passed as its changed and default bits.
        Dialogs.widgetMenu(menuState, updateValue as OneArgFunction, style, entries, colors, composer, 24584, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = WidgetRestartLambda(widgetContainer, widgetModifier, onUpdateModifier, shouldShowDropdown, composableLambdaHolder)
    }
}

fun Array<Any?>.indexOf(element: Any?): Int {
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}

// Hop-by-hop headers are not forwarded.
fun isEndToEndHeader(name: String?): Boolean {
    // A null name matches none of the hop-by-hop names, so the function returns true for null.
    return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) &&
        !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
        !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
}

fun renderEditorSection(
    modifier: UiModifier,
    expanded: Boolean,
    state: EditorState,
    onFirstAction: OneArgFunction,
    onSecondAction: OneArgFunction,
    actionsEnabled: Boolean,
    sheet: SheetHandle,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(-1702844928)
    // All seven arguments are compared unconditionally, each shifted into its own three-bit field,
    // and then OR-ed with the caller's bits.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedBoolean(expanded)) 32 else 16) or
        (if (composer.changedInstance(state)) 256 else 128) or (if (composer.changedInstance(onFirstAction)) 2048 else 1024) or
        (if (composer.changedInstance(onSecondAction)) 16384 else 8192) or (if (composer.changedBoolean(actionsEnabled)) 131072 else 65536) or
        (if (composer.changedInstance(sheet)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // Only the modifier and expanded fields are forwarded. 0xd80 marks the two slot-lambda
        // fields as unchanged, so renderAdaptivePair's skip test does not depend on them.
        renderAdaptivePair(
            modifier,
            expanded,
            ComposableLambdas.rememberLambda(1143799591, HeaderLambda(26, state, sheet), composer),
            ComposableLambdas.rememberLambda(-1439889338, MultiArgLambda(onFirstAction, onSecondAction, actionsEnabled, state, 2), composer),
            composer,
            (dirty and 0xe) or 0xd80 or (dirty and 0x70)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = SectionRestartLambda(modifier, expanded, state, onFirstAction, onSecondAction, actionsEnabled, sheet, changed)
    }
}

fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    // The numbers are Java Character type constants: connector (23), dash (20), start (21), end
    // (22) and other (24) punctuation, plus initial (29) and final (30) quote punctuation.
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

// Shows both slots side by side on wide windows, stacked otherwise.
fun renderAdaptivePair(
    modifier: UiModifier,
    enabled: Boolean,
    first: ComposableLambdaHolder,
    second: ComposableLambdaHolder,
    composer: ComposerHandle,
    changed: Int
) {
    // Each slot is rendered with changed 6 and contentAlignment fixed to cellAlignment; only
    // modifier and enabled take part in the skip test.
    val slotChanged: Int = 6
    val alignment = Alignments.cellAlignment
    composer.startRestartGroup(2018914314)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedBoolean(enabled)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The animated fraction moves between 1.0 when enabled and 0.65 when disabled; only the
        // stacked layout reads it.
        val fraction = Animations.animateFloat(if (enabled) 1.0f else 0.65f, AnimationSpecs.tween(0, 3, Easings.standard), composer)
        val widthClass = (composer.consume(WindowLocals.sizeClass) as WindowSizeInfo).widthClass
        @Suppress("UNUSED_VARIABLE")
        val sizeClasses = WindowSizeClasses.all
        // A width class ranked above class 0 selects the row layout; class 0 or lower stacks the
        // slots in a column.
        val comparison = Comparisons.compare(SizeClassOrder.rank(widthClass), SizeClassOrder.rank(0))
        val root = EmptyModifier.instance
        if (comparison > 0) {
            // The two branches use different replace-group keys, so switching layouts discards the
            // old subtree rather than reusing its nodes.
            composer.startReplaceGroup(-1245273655)
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, Alignments.rowAlignment, composer, 0)
            val rowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocals()
            val rowModifier = composer.materialize(modifier)
            val factory = NodeOps.nodeFactory
            // Each layout node follows the same steps: start the node, create it when inserting or
            // reuse it otherwise, then apply measure policy, locals, compound hash and modifier.
            // The order of these updates is the same for the container and both cells.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            Updaters.update(composer, setPolicy, rowPolicy)
            val setLocals = NodeOps.setLocals
            Updaters.update(composer, setLocals, rowLocals)
            val boxedHash: Int = rowHash
            val setHash = NodeOps.setCompositeHash
            Updaters.updateHash(composer, boxedHash, setHash)
            val applyHash = NodeOps.applyCompositeHash
            Updaters.reconcile(composer, applyHash)
            val setModifier = NodeOps.setModifier
            Updaters.update(composer, setModifier, rowModifier)
            // Both cells get weighted modifiers from the root and a box policy with cellAlignment.
            val firstCell = RowCells.weighted(root)
            val firstPolicy = ContentLayouts.boxPolicy(alignment, false)
            val firstHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val firstLocals = composer.currentLocals()
            val firstModifier = composer.materialize(firstCell)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, setPolicy, firstPolicy)
            Updaters.update(composer, setLocals, firstLocals)
            Updaters.updateHash(composer, firstHash, setHash)
            Updaters.reconcile(composer, applyHash)
            Updaters.update(composer, setModifier, firstModifier)
            // A slot renders inside its cell node before endGroup(true) closes that node, so its
            // content becomes the cell's children.
            first.render(composer, slotChanged)
            composer.endGroup(true)
            val secondCell = RowCells.weighted(root)
            val secondPolicy = ContentLayouts.boxPolicy(alignment, false)
            val secondHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val secondLocals = composer.currentLocals()
            val secondModifier = composer.materialize(secondCell)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, setPolicy, secondPolicy)
            Updaters.update(composer, setLocals, secondLocals)
            Updaters.updateHash(composer, secondHash, setHash)
            Updaters.reconcile(composer, applyHash)
            Updaters.update(composer, setModifier, secondModifier)
            second.render(composer, slotChanged)
            composer.endGroup(true)
            // The first endGroup(true) closes the row node and endGroup(false) closes the replace
            // group started for this branch.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1245124917)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.columnAlignment, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val columnLocals = composer.currentLocals()
            val columnModifier = composer.materialize(modifier)
            val factory = NodeOps.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            Updaters.update(composer, setPolicy, columnPolicy)
            val setLocals = NodeOps.setLocals
            Updaters.update(composer, setLocals, columnLocals)
            val boxedHash: Int = columnHash
            val setHash = NodeOps.setCompositeHash
            Updaters.updateHash(composer, boxedHash, setHash)
            val applyHash = NodeOps.applyCompositeHash
            Updaters.reconcile(composer, applyHash)
            val setModifier = NodeOps.setModifier
            Updaters.update(composer, setModifier, columnModifier)
            if (!(1.0f > 0.0f)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // The first stacked cell takes weight 1.0 with fill enabled, so it absorbs the
            // remaining column height.
            val element = LayoutWeightElement(1.0f, true)
            val firstPolicy = ContentLayouts.boxPolicy(alignment, false)
            val firstHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val firstLocals = composer.currentLocals()
            val firstModifier = composer.materialize(element)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, setPolicy, firstPolicy)
            Updaters.update(composer, setLocals, firstLocals)
            Updaters.updateHash(composer, firstHash, setHash)
            Updaters.reconcile(composer, applyHash)
            Updaters.update(composer, setModifier, firstModifier)
            first.render(composer, slotChanged)
            composer.endGroup(true)
            // The second stacked cell's modifier is built from the animated fraction, so enabling
            // or disabling animates it.
            val secondCell = androidx.compose.foundation.layout.d.c(root, (fraction.value as Number).toFloat())
            val secondPolicy = ContentLayouts.boxPolicy(alignment, false)
            val secondHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val secondLocals = composer.currentLocals()
            val secondModifier = composer.materialize(secondCell)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, setPolicy, secondPolicy)
            Updaters.update(composer, setLocals, secondLocals)
            Updaters.updateHash(composer, secondHash, setHash)
            Updaters.reconcile(composer, applyHash)
            Updaters.update(composer, setModifier, secondModifier)
            second.render(composer, slotChanged)
            composer.endGroup(true)
            composer.endGroup(true)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MultiArgLambda(modifier, enabled, first, second, changed, 3)
    }
}

fun isWhitespaceChar(codePoint: Int): Boolean {
    // 160 is the no-break space, which Character.isWhitespace excludes; here it counts as
    // whitespace.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

// Whitespace that does not break the line.
fun isSpaceWithinLine(codePoint: Int): Boolean {
    if (isWhitespaceChar(codePoint)) {
        val type = Character.getType(codePoint)
        // Line separators (type 13), paragraph separators (type 14) and the line feed are
        // excluded, so only breaks-free whitespace passes.
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

fun joinToInnermostString(mask: Int, items: Array<Any?>): String {
    var suffix = ""
    // Bit 2 of the mask drops the "innermostOf(" prefix and bit 4 drops the closing parenthesis.
    // Mask 0 with items a and b yields innermostOf(a, b).
    val prefix = if ((mask and 2) != 0) "" else "innermostOf("
    if ((mask and 4) == 0) {
        suffix = ")"
    }
    val builder = StringBuilder()
    builder.append(prefix)
    var count = 0
    for (item in items) {
        // The separator goes before every item except the first; an empty array yields only the
        // prefix and suffix.
        if (++count > 1) {
            builder.append(", ")
        }
        Appendables.appendElement(builder, item, null)
    }
    builder.append(suffix)
    return builder.toString()
}

fun FloatArray.lastFloatOrNull(): Float? {
    return if (isEmpty()) null else this[size - 1]
}

// Reads two characters as one 14-bit value.
fun readPair(index: Int, text: String): Int {
    // The first character supplies the high seven bits. Codes 1 and 2 give (1 shl 7) + 2 = 130.
    // index + 1 must lie within the text.
    return (text[index].code shl 7) + text[index + 1].code
}

fun rememberAccessibilityState(initial: Boolean, composer: ComposerHandle): AccessibilityState {
    // The manager is obtained from the composition's Context through the accessibility system
    // service.
    val manager = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getSystemService("accessibility") as AccessibilityManager
    var stateValue = composer.rememberedValue()
    val empty = ComposerConstants.empty
    // The state is created once with the initial flag; later changes to initial have no effect.
    if (stateValue === empty) {
        stateValue = AccessibilityState(initial)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as AccessibilityState
    val lifecycle = composer.consume(LifecycleLocals.current) as LifecycleSource
    // Both the attach and detach lambdas are rebuilt whenever the state or manager instance
    // changes, so they always reference the same pair.
    val attachChanged = composer.changed(state) or composer.changedInstance(manager)
    var attachValue = composer.rememberedValue()
    if (attachChanged || attachValue === empty) {
        attachValue = PairLambda(1, state, manager)
        composer.updateRememberedValue(attachValue)
    }
    val onEvent = attachValue as OneArgFunction
    val detachChanged = composer.changed(state) or composer.changedInstance(manager)
    var detachValue = composer.rememberedValue()
    if (detachChanged || detachValue === empty) {
        detachValue = ManagerLambda(0, state, manager)
        composer.updateRememberedValue(detachValue)
    }
    // observeLifecycle runs the attach lambda on lifecycle events and the detach lambda on
    // disposal; the state object itself is returned unchanged.
    observeLifecycle(lifecycle, onEvent, detachValue as NoArgFunction, composer, 0)
    return state
}

fun BackEvent.toBackGesture(): BackGesture {
    val touchX = touchX
    val touchY = touchY
    val progress = progress
    val swipeEdge = swipeEdge
    // frameTimeMillis exists only from API 36; on earlier versions the gesture carries 0.
    val frameTime = if (Build.VERSION.SDK_INT >= 36) frameTimeMillis else 0L
    return BackGesture(swipeEdge, progress, touchX, touchY, frameTime)
}

fun CharArray.singleChar(): Char {
    val length = size
    if (length == 0) {
        throw NoSuchElementException("Array is empty.")
    }
    if (length != 1) {
        throw IllegalArgumentException("Array has more than one element.")
    }
    return this[0]
}

fun observeLifecycle(
    lifecycle: LifecycleSource,
    onEvent: OneArgFunction,
    onDispose: NoArgFunction,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(-1868327245)
    val dirty = (if (composer.changedInstance(lifecycle)) 4 else 2) or changed or (if (composer.changedInstance(onEvent)) 32 else 16) or
        (if (composer.changedInstance(onDispose)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The effect lambda is rebuilt when onEvent's field reads changed (32), when onDispose's
        // field reads changed (256), or when lifecycle is a new instance.
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(lifecycle) or ((dirty and 0x380) == 256)
        var effectValue = composer.rememberedValue()
        if (invalid || effectValue === ComposerConstants.empty) {
            effectValue = ObserverEffectLambda(lifecycle, onEvent, onDispose, 0)
            composer.updateRememberedValue(effectValue)
        }
        // The effect is keyed on lifecycle, so a new lifecycle disposes the old registration
        // before starting a new one.
        EffectUtils.disposableEffect(lifecycle, effectValue as OneArgFunction, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // TripleLambda tag 0 is used here for re-entering observeLifecycle; renderExpandableList
        // uses tag 2.
        restartScope.block = TripleLambda(lifecycle, onEvent, onDispose, changed, 0)
    }
}

fun Array<Any?>.sortRange(comparator: Comparator<in Any?>, fromIndex: Int, toIndex: Int) {
    // Arrays.sort on objects is a stable merge sort, so equal elements keep their relative order
    // within [fromIndex, toIndex).
    Arrays.sort(this, fromIndex, toIndex, comparator)
}

// Index of the last entry whose key does not exceed the given key.
fun findEntryIndex(key: Int, entries: EntryList): Int {
    // With zero entries high is -1, the loop does not run, and 0 is returned without reading
    // values.
    var high = entries.count - 1
    var low = 0
    while (low < high) {
        val mid = (high - low) / 2 + low
        val values = entries.values
        val midKey = (values[mid] as KeyedEntry).key
        if (midKey == key) {
            return mid
        }
        // A larger or equal middle key discards the upper half including mid, since an exact match
        // has already returned.
        if (midKey >= key) {
            high = mid - 1
            continue
        }
        low = mid + 1
        // After moving low past mid, a next key above the target means mid is the answer. For keys
        // 10, 20, 30 and target 25, mid 1 (20) is returned.
        if (key < (values[low] as KeyedEntry).key) {
            return mid
        }
    }
    // Reached when the range collapses to a single index; that index is returned without comparing
    // its key.
    return low
}

fun hexString(value: Int): String {
    // Zero is special-cased because the leading-zero strip below would otherwise leave an empty
    // string.
    if (value == 0) {
        return "0"
    }
    val digits = EffectUtils.hexDigits
    // Each nibble is masked after shifting, so negative values produce all eight digits instead of
    // sign-extended garbage.
    val c1 = digits[(value shr 28) and 0xf]
    val c2 = digits[(value shr 24) and 0xf]
    val c3 = digits[(value shr 20) and 0xf]
    val c4 = digits[(value shr 16) and 0xf]
    val c5 = digits[(value shr 12) and 0xf]
    val c6 = digits[(value shr 8) and 0xf]
    val c7 = digits[(value shr 4) and 0xf]
    val c8 = digits[value and 0xf]
    val chars = CharArray(8)
    var start = 0
    chars[0] = c1
    chars[1] = c2
    chars[2] = c3
    chars[3] = c4
    chars[4] = c5
    chars[5] = c6
    chars[6] = c7
    chars[7] = c8
    // Leading zero digits are skipped. For 0x1F the first six nibbles are zero, so only the two
    // digits for 1 and F remain.
    while (start < 8 && chars[start] == '0') {
        start++
    }
    return CharStrings.fromRange(chars, start, 8)
}

fun textOffsetAt(layout: SelectionLayout, position: Long, touchArea: FloatSource?): Int {
    val result = layout.layoutResult()
    if (result != null) {
        val metrics = result.metrics
        val coordinates = layout.coordinates()
        if (coordinates != null) {
            // The window position is converted to local coordinates first, since hitTestIndex
            // works in layout space.
            val local = coordinates.toLocal(position)
            val line = metrics.hitTestIndex(local, touchArea)
            if (line != -1) {
                val top = metrics.lineTop(line)
                // The offset is taken at the vertical middle of the hit line. With top 10 and
                // bottom 30 the query y is 20, so it stays within that line.
                return metrics.offsetForPosition(PackedOffset.copyWithY(local, (metrics.lineBottom(line) + top) / 2.0f, 1))
            }
        }
    }
    return -1
}

fun Array<Any?>.toListCopy(): List<Any?> {
    val length = size
    // No elements return the shared empty list and one element returns a single-element list.
    // Larger arrays are copied into a new ArrayList, so later array writes do not show through.
    if (length != 0) {
        if (length != 1) {
            return ArrayList(ArrayAsCollection(this, false))
        }
        return ListFactory.listOfSingle(this[0])
    }
    return EmptyListHolder.instance
}

fun selectionRange(layout: SelectionLayout, start: LayerBounds, end: LayerBounds, granularity: Int): Long {
    // Both rectangles must hit text; if either range is empty the zero range is returned
    // immediately.
    val startRange = rangeInRect(layout, start, granularity)
    if (TextRanges.isEmptyRange(startRange)) {
        return TextRanges.zero
    }
    val endRange = rangeInRect(layout, end, granularity)
    if (TextRanges.isEmptyRange(endRange)) {
        return TextRanges.zero
    }
    // The start comes from the high 32 bits of the start range and the end from the low 32 bits of
    // the end range, and the two are combined by RangeFactory.create.
    val startIndex = (startRange shr 32).toInt()
    val min = Math.min(startIndex, startIndex)
    val endIndex = (endRange and 0xffffffffL).toInt()
    return RangeFactory.create(min, Math.max(endIndex, endIndex))
}

fun Array<Any?>.toSetCopy(): Set<Any?> {
    val length = size
    if (length != 0) {
        var index = 0
        if (length != 1) {
            // The capacity is sized for the element count. LinkedHashSet keeps first-seen order
            // and collapses duplicates, so the result can be smaller than the array.
            val set = LinkedHashSet<Any?>(MapCapacity.forSize(size))
            val total = size
            while (index < total) {
                set.add(this[index])
                index++
            }
            return set
        }
        return SetHelpers.singleton(this[0])
    }
    return EmptySetHolder.instance
}

fun PointF.toPackedOffset(): Long {
    val x = x
    val y = y
    // Uses the same packing as the offsets read elsewhere here: x float bits high and y float bits
    // low, with y masked to avoid sign extension.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun traceForReader(reader: GroupReader, group: Int, slotIndex: Int?): ArrayList<*> {
    // The first frame's data key is the given slot index; each parent frame gets the anchor of the
    // child it was reached from.
    var dataKey: Any? = slotIndex
    val collector: TraceCollector = SourceTraceCollector(reader)
    var current = group
    var parent = reader.parentOf(current)
    var anchor = reader.anchorAt(current)
    while (current >= 0) {
        val objectKey = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else ComposerConstants.empty
        // Groups without an object key report the composer's empty marker instead of null.
        collector.addFrame(reader.groupKey(current), objectKey, reader.table.sourceInformationOf(current), dataKey)
        if (parent >= 0) {
            val parentAnchor = reader.anchorAt(parent)
            val nextParent = reader.parentOf(parent)
            val previousAnchor = anchor
            anchor = parentAnchor
            current = parent
            parent = nextParent
            // The anchor of the group just recorded becomes the data key of its parent's frame,
            // and parent pointers advance one level.
            dataKey = previousAnchor
            continue
        }
        // At the root, parent is negative, so current becomes negative and the loop ends after
        // this frame.
        current = parent
        dataKey = anchor
    }
    return collector.frames as ArrayList<*>
}

fun rangeEquals(offsetA: Int, offsetB: Int, count: Int, a: ByteArray, b: ByteArray): Boolean {
    // Offsets are not checked up front; an out-of-range offset throws
    // ArrayIndexOutOfBoundsException from the array access itself, unless a mismatch returns false
    // first.
    for (index in 0 until count) {
        if (a[index + offsetA] != b[index + offsetB]) {
            return false
        }
    }
    return true
}

fun Array<Any?>.asJavaList(): List<Any?> {
    return asList()
}

fun attachHandleIfNeeded(viewModel: ViewModelHolder, registry: SavedStateRegistryHandle, lifecycle: LifecycleHandle) {
    // The controller is found by a fixed tag string on the view model; if there is none or it is
    // already attached, nothing happens.
    val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
    if (controller != null && !controller.attached) {
        controller.attachTo(registry, lifecycle)
        val state = lifecycle.currentState()
        // States other than INITIALIZED that sit below STARTED defer the recreation hook to an
        // observer. Any other state runs it immediately.
        if (state != LifecycleStage.INITIALIZED && state.compareTo(LifecycleStage.STARTED) < 0) {
            lifecycle.addObserver(RecreationObserver(registry, lifecycle))
            return
        }
        registry.runOnNextRecreation()
    }
}

fun traceForWriter(writer: GroupWriter, slotIndex: Int?, group: Int, parent: Int?): List<*> {
    var dataKey: Any? = slotIndex
    // A closed writer or one with no slots yields an empty trace.
    if (!writer.closed && writer.slotsSize() != 0) {
        val collector: TraceCollector = SourceTraceCollector(writer)
        var parentGroup: Int
        if (parent != null) {
            parentGroup = parent
        } else {
            parentGroup = writer.currentParent
            if (parentGroup < 0) {
                parentGroup = writer.parentAt(writer.groups, group)
            }
        }
        if (slotIndex == null) {
            // Without a slot index, the data key is the writer's current slot minus the group's
            // first data index, plus any pending count recorded for that group.
            val base = writer.currentSlot - writer.dataIndexAt(writer.groups, writer.address(group))
            val offsets = writer.pendingSlots
            var extra = 0
            if (offsets != null) {
                val offset = offsets.valueAt(group) as SlotOffset?
                if (offset != null) {
                    extra = offset.count
                }
            }
            dataKey = base + extra
        }
        var current = group
        val address = writer.address(current) * 5
        val groups = writer.groups
        var key: Int
        // If the group's address lies beyond the groups array, tracing starts from the parent
        // instead and the parent pointer moves up one level.
        if (address < groups.size) {
            key = writer.groupKeyAt(current)
        } else {
            val grandParent = if (parentGroup >= 0) writer.parentAt(groups, parentGroup) else parentGroup
            key = writer.groupKeyAt(parentGroup)
            current = parentGroup
            parentGroup = grandParent
        }
        while (current >= 0) {
            val currentAddress = writer.address(current)
            // A flag bit in the group's second int decides whether the object key is read or the
            // empty marker is used.
            collector.addFrame(
                key,
                if ((writer.groups[currentAddress * 5 + 1] and 0x20000000) != 0) writer.objectKeyAt(current) else ComposerConstants.empty,
                writer.sourceInfoAt(current),
                dataKey
            )
            dataKey = writer.anchorAt(current)
            if (parentGroup >= 0) {
                val grandParent = writer.parentAt(writer.groups, parentGroup)
                key = writer.groupKeyAt(parentGroup)
                current = parentGroup
                parentGroup = grandParent
                continue
            }
            current = parentGroup
        }
        return collector.frames as ArrayList<*>
    }
    return EmptyListHolder.instance
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // OR-ing offset and count is negative if either is negative. Comparing size minus offset
    // avoids overflow in offset plus count. For size 10, offset 4 and count 7, 6 < 7 throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * A linear scan; index is set to -1 when the loop runs off the end, so the final comparison
 * reports whether a match stopped it.
 */
fun IntArray.containsValue(element: Int): Boolean {
    val length = size
    var index = 0
    while (true) {
        if (index >= length) {
            index = -1
            break
        }
        if (element == this[index]) {
            break
        }
        index++
    }
    return index >= 0
}

fun Array<Any?>.containsElement(element: Any?): Boolean {
    return indexOf(element) >= 0
}

fun deepEqualsArrays(first: Array<Any?>, second: Array<Any?>): Boolean {
    // Identical references, including the same array passed twice, are equal without checking any
    // element.
    if (first !== second) {
        if (first.size == second.size) {
            val length = first.size
            for (index in 0 until length) {
                val left = first[index]
                val right = second[index]
                if (left !== right && (left == null || right == null || when {
                        // Nested object arrays are compared recursively, and primitive arrays by
                        // content with Arrays.equals.
                        left is Array<*> && right is Array<*> -> !deepEqualsArrays(left as Array<Any?>, right as Array<Any?>)
                        left is ByteArray && right is ByteArray -> !Arrays.equals(left, right)
                        left is ShortArray && right is ShortArray -> !Arrays.equals(left, right)
                        left is IntArray && right is IntArray -> !Arrays.equals(left, right)
                        left is LongArray && right is LongArray -> !Arrays.equals(left, right)
                        left is FloatArray && right is FloatArray -> !Arrays.equals(left, right)
                        left is DoubleArray && right is DoubleArray -> !Arrays.equals(left, right)
                        left is CharArray && right is CharArray -> !Arrays.equals(left, right)
                        left is BooleanArray && right is BooleanArray -> !Arrays.equals(left, right)
                        // Unsigned arrays are compared through their underlying signed storage
                        // arrays, which have the same bit patterns.
                        left is UnsignedByteArray && right is UnsignedByteArray -> !Arrays.equals(left.storage, right.storage)
                        left is UnsignedShortArray && right is UnsignedShortArray -> !Arrays.equals(left.storage, right.storage)
                        left is UnsignedIntArray && right is UnsignedIntArray -> !Arrays.equals(left.storage, right.storage)
                        left is UnsignedLongArray && right is UnsignedLongArray -> !Arrays.equals(left.storage, right.storage)
                        else -> left != right
                    })
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }
    return true
}
