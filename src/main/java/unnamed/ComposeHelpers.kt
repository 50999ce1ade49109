/*
 * A grab bag of helpers with no state of their own: a restartable picker-dialog composable,
 * pointer velocity sampling, scroll animations that hand back a float, parenthesis matching,
 * least-squares polynomial fitting, SQL execution and error raising, serializer lookup, span-aware
 * text measurement, bit packing, punctuation tests, read-only file mapping and rectangle
 * conversions. Most functions stand alone. fitPolynomial builds on dotProduct. The two pack
 * properties delegate to packFloats. The serializer helpers route missing registrations to
 * SerializationErrors.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Runs the composer's restart protocol: it folds per-argument change checks into a dirty mask,
 * resolves default labels, remembers the page state and its callbacks, then hands the dialog body
 * to an expandable selector as a remembered block. It also registers a restart lambda that replays
 * the call with the same arguments.
 */
fun ValuePickerDialog(
    onDismissRequest: Callback,
    onValueSelected: ValueCallback,
    value: SettingValue,
    range: ValueRange,
    globals: List<*>,
    confirmText: String?,
    dismissText: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-54607208)
    // Each argument owns a pair of bits in the mask; the higher bit means changed and the lower
    // means unchanged. When the caller's changed flags already describe an argument, it is not
    // rechecked.
    val dirty0: Int = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2)
    } else {
        changed
    }
    val dirty1 = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onValueSelected)) 32 else 16) else dirty0) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changed(range)) 2048 else 1024) or
        (if (composer.changedInstance(globals)) 16384 else 8192)
    var confirm: String? = confirmText
    // If defaults bit 0x20 is set, the caller passed no confirm text, so only the unchanged bit is
    // recorded and the label is resolved later; bit 0x40 does the same for dismiss.
    val confirmBits: Int = if ((defaults and 0x20) == 0) {
        if (composer.changed(confirmText)) 131072 else 65536
    } else {
        65536
    }
    var dismiss: String? = dismissText
    val dismissBits: Int = if ((defaults and 0x40) == 0) {
        if (composer.changed(dismissText)) 1048576 else 524288
    } else {
        524288
    }
    val dirty = dirty1 or confirmBits or dismissBits
    // The body runs only if the composer decides the dirty bits require it; otherwise the group is
    // skipped.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.startDefaults()
        // When the changed flags report a forced recomposition of valid defaults, the earlier
        // default values stand and resolution is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if ((defaults and 0x20) != 0) {
                confirm = StringResources.stringOf(StringKeys.confirmLabel(), composer)
            }
            if ((defaults and 0x40) != 0) {
                dismiss = StringResources.stringOf(StringKeys.dismissLabel(), composer)
            }
        }
        composer.endDefaults()
        val inputs = arrayOfNulls<Any>(0)
        val valueChanged: Boolean = composer.changedInstance(value)
        var factory: Any? = composer.rememberedValue()
        val empty = Composers.EMPTY
        // The page factory is rebuilt whenever the value instance changes, so the saveable page
        // state restarts from the new value rather than from the old one.
        if (valueChanged || factory === empty) {
            factory = InitialPageFactory(28, value)
            composer.updateRememberedValue(factory)
        }
        val holder: MutableHolder =
            Saveables.rememberSaveable(inputs, factory as Callback, composer, 0) as MutableHolder
        val page: PickerPage = holder.value as PickerPage
        var transition: Any? = composer.rememberedValue()
        // The transition is a constant, so it is stored once on first composition and reused
        // afterward.
        if (transition === empty) {
            transition = PickerPage.PAGE_TRANSITION
            composer.updateRememberedValue(transition)
        }
        val pageTransition: PageTransition = transition as PageTransition
        val holderChanged: Boolean = composer.changed(holder)
        var onPageChange: Any? = composer.rememberedValue()
        // The page setter closes over the saveable holder, so it must be replaced whenever the
        // holder changes identity.
        if (holderChanged || onPageChange === empty) {
            onPageChange = PageSetter(22, holder)
            composer.updateRememberedValue(onPageChange)
        }
        Selectors.expandableSelector(
            page,
            pageTransition,
            onPageChange as ValueCallback,
            ComposableBlocks.rememberBlock(
                -2048379175,
                ValuePickerDialogContent(
                    onDismissRequest,
                    onValueSelected,
                    value,
                    range,
                    confirm,
                    dismiss,
                    globals
                ),
                composer
            ),
            composer,
            3072
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing can restart this group, so no replay lambda is stored. The lambda
    // carries the resolved labels together with the original flags.
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ValuePickerDialogRestart(
            onDismissRequest,
            onValueSelected,
            value,
            range,
            globals,
            confirm,
            dismiss,
            changed,
            defaults
        )
    }
}

/**
 * Feeds one pointer change into the two axis trackers. Both axes are cleared on a down event;
 * historical and current positions are added unless the change is an up; stale samples are dropped
 * on up; and the last event time advances on every call.
 */
fun updateVelocityTracker(tracking: DragTracking, mostRecentMeasurement: PointerChange, velocityRange: Long) {
    val tracker: PlaneVelocityTracker = tracking.tracker as PlaneVelocityTracker
    val yTracker: AxisVelocityTracker = tracker.yTracker as AxisVelocityTracker
    val xTracker: AxisVelocityTracker = tracker.xTracker as AxisVelocityTracker
    val eMeasurement: Boolean = PointerChanges.changedToDown(mostRecentMeasurement)
    val activePointerId: Long = mostRecentMeasurement.uptime
    // A new press starts a fresh gesture: every stored sample slot on both axes is nulled, and
    // both write indices restart at 0.
    if (eMeasurement) {
        ArrayUtils.fillWith(xTracker.samples, null)
        xTracker.index = 0
        ArrayUtils.fillWith(yTracker.samples, null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
    }
    // Historical points are added before the current position so samples stay in time order. A
    // null history counts as empty.
    if (!PointerChanges.changedToUp(mostRecentMeasurement)) {
        var list: List<*>? = mostRecentMeasurement.historical
        if (list == null) {
            list = EmptyItems.INSTANCE
        }
        val size: Int = list.size
        for (i in 0 until size) {
            val point: HistoricalPoint = list[i] as HistoricalPoint
            tracker.addPosition(
                point.uptime,
                Offsets.plus(point.position, velocityRange)
            )
        }
        tracker.addPosition(activePointerId, Offsets.plus(mostRecentMeasurement.position, velocityRange))
    }
    // Samples older than 40 ms before a pointer up are discarded.
    val gMeasurement: Boolean = PointerChanges.changedToUp(mostRecentMeasurement)
    // This compares against the previous call's lastEventTime, so it must come before the update
    // below. Example: previous event at 100 and up at 150 give a gap of 50, which is over 40, so
    // both axes are cleared.
    if (gMeasurement && activePointerId - tracker.lastEventTime > 40L) {
        ArrayUtils.fillWith(xTracker.samples, null)
        xTracker.index = 0
        ArrayUtils.fillWith(yTracker.samples, null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
    }
    // Updating last keeps the gap check above seeing the time of the prior event.
    tracker.lastEventTime = activePointerId
}

/**
 * The scroll block writes its outcome into the holder while the scroll runs. That value is read
 * only after scroll returns.
 */
suspend fun ScrollController.animateToFloat(f: Float, spec: MotionSpec): Float {
    val result = FloatHolder()
    scroll(MutationPriority.Default, AnimateScrollBlock(f, spec, result, null))
    return result.value
}

/**
 * Whether this string equals [toMatch], or is a single pair of enclosing parentheses
 * whose trimmed content equals [toMatch].
 */
fun String.matchesParenthesizedValue(toMatch: String?): Boolean {
    val s: String = this
    if (s == toMatch) {
        return true
    }
    if (s.length == 0) {
        return false
    }
    // The loop counts nesting depth. The string must open with '(', and its depth may return to
    // zero only at the final character.
    var i = 0
    var numPHeses = 0
    while (i < s.length) {
        val charAt: Char = s[i]
        val next: Int = i + 1
        if (i == 0 && charAt != '(') {
            return false
        }
        if (charAt == '(') {
            numPHeses++
        } else if (charAt == ')') {
            // Example: "(a)(b)" closes to depth 0 at index 2, which is not the last index, so it
            // fails; "( a )" reaches zero only at the end.
            if (--numPHeses == 0 && i != s.length - 1) {
                return false
            }
        }
        i = next
    }
    // Unbalanced input such as "(a" ends with depth 1 and fails. For "( a )", the inner " a "
    // trims to "a" and is compared with toMatch.
    if (numPHeses == 0) {
        val substring: String = s.substring(1, s.length - 1)
        return substring.trim() == toMatch
    }
    return false
}

/**
 * Calculates the dot product of vectors specified in two arrays.
 * @param vector1 the coordinates of the first vector, must have same dimentions as `vector2`.
 * @param vector2 the coordinates of the second vector, must have same dimentions as `vector1`.
 * @return the dot product of the two vectors.
 */
fun dotProduct(
    vector1: FloatArray,
    vector2: FloatArray
): Float {
    var result: Float
    result = 0.0f
    // The loop runs over vector1's length. A shorter vector2 throws an index exception, and extra
    // entries in a longer vector2 are ignored.
    val dimensions: Int = vector1.size
    for (i in 0 until dimensions) {
        result += vector1[i] * vector2[i]
    }
    return result
}

/**
 * The statement is closed by use even if execute throws.
 */
fun SqlConnection.execSQL(sql: String) {
    this.prepare(sql).use { statement: SqlStatement ->
        statement.execute()
    }
}

/**
 * A missing deserializer for className goes to SerializationErrors with the base class, so a found
 * serializer is the only normal result.
 */
fun PolymorphicBase.requireSerializer(decoder: CompositeReader, className: String?): Serializer {
    val serializer = findDeserializer(decoder, className)
    return serializer
        ?: SerializationErrors.subtypeNotRegistered(className, baseClass())
}

/**
 * The error name prefers the class's display name and falls back to its toString when that is
 * null.
 */
fun PolymorphicBase.requirePolymorphicSerializer(encoder: ValueWriter, value: Any): Serializer {
    val serializerOrNull = findSerializer(encoder, value)
    if (serializerOrNull == null) {
        val classRef: ClassRef = ClassRefs.of(value.javaClass)
        val base: TypeClass = baseClass()
        val name = classRef.displayName()
        SerializationErrors.subtypeNotRegistered(name ?: classRef.toString(), base)
    }
    return serializerOrNull
}

/**
 * A non-empty collection becomes one entry per line, each joined by ",\n" and wrapped in leading
 * and trailing newlines. The text is indented and closed with "},".
 */
fun Collection<*>.formatCollection(): String {
    val str3: String
    if (!this.isEmpty()) {
        val joinedEntries = joinToString(
            ",\n",
            "\n",
            "\n"
        )
        val str2 = "},"
        str3 = StringFormatting.indent(joinedEntries) + str2
    } else {
        // An empty collection yields only " }", with no line breaks.
        str3 = " }"
    }
    return str3
}

/**
 * Measure text bounds including bounds affected by MetricAffectingSpan.
 */
fun measureTextBounds(textPaint: TextPaint, charSequence: CharSequence, i: Int, i2: Int): Rect {
    val bounds: Rect
    var nextSpanTransition: Int
    val spanned3 = charSequence
    // The span path is taken only when a metric-affecting span transition falls before i2, checked
    // from i - 1 so spans starting exactly at i count; otherwise one plain measurement covers the
    // range.
    if (spanned3 is Spanned && (spanned3.nextSpanTransition(
            i - 1,
            i2,
            MetricAffectingSpan::class.java
        ) != i2)
    ) {
        bounds = Rect()
        val rect2 = Rect()
        val textPaintAffectedByMetricSpan = TextPaint()
        // The text is walked run by run, where each run has a constant set of metric-affecting
        // spans. Each run is measured with a paint copy reset from textPaint, so span effects
        // never leak between runs.
        var i5 = i
        while (i5 < i2) {
            nextSpanTransition = spanned3.nextSpanTransition(
                i5, i2,
                MetricAffectingSpan::class.java
            )
            val spans = spanned3.getSpans(
                i5,
                nextSpanTransition,
                MetricAffectingSpan::class.java
            )
            textPaintAffectedByMetricSpan.set(textPaint)
            // Zero-length spans are skipped because they cover no characters in the run.
            for (metricAffectingSpan in spans) {
                if (spanned3.getSpanStart(metricAffectingSpan)
                    != spanned3.getSpanEnd(metricAffectingSpan)
                ) {
                    metricAffectingSpan.updateMeasureState(textPaintAffectedByMetricSpan)
                }
            }
            textPaintAffectedByMetricSpan
                .getTextBounds(spanned3, i5, nextSpanTransition, rect2)
            // Widths add up from a left edge of 0, while top and bottom take the extremes across
            // runs. The result therefore has the total width and the union of vertical extents,
            // not real positions.
            bounds.right += rect2.width()
            bounds.top = min(bounds.top, rect2.top)
            bounds.bottom = max(bounds.bottom, rect2.bottom)
            i5 = nextSpanTransition
        }
    } else {
        bounds = Rect()
        textPaint.getTextBounds(spanned3, i, i2, bounds)
    }
    return bounds
}

/**
 * The high word is 1 shl 32, so the result is bit 32 set plus the value's float bits in the low 32
 * bits.
 */
val Double.pack: Long
    get() {
        return packFloats(toFloat(), 4294967296L)
    }

val Int.pack: Long
    get() {
        return packFloats(toFloat(), 4294967296L)
    }

/**
 * Checks the code point's Character general category against seven punctuation categories from the
 * standard library: connector, dash, end, final quote, initial quote, other, and start.
 */
fun Int.isPunctuation(): Boolean {
    val punctuation: Boolean
    val type: Int = Character.getType(this)
    if (type != 23) {
        if (type != 20) {
            if (type != 22) {
                if (type != 30) {
                    if (type != 29) {
                        if (type != 24) {
                            punctuation = type == 21
                        } else {
                            punctuation = true
                        }
                    } else {
                        punctuation = true
                    }
                } else {
                    punctuation = true
                }
            } else {
                punctuation = true
            }
        } else {
            punctuation = true
        }
    } else {
        punctuation = true
    }
    return punctuation
}

/**
 * Returns null when the resolver yields no descriptor or when an IOException is thrown.
 */
fun Context.mapFileReadOnly(uri: Uri): MappedByteBuffer? {
    return try {
        val descriptor: ParcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)
            ?: return null
        // Closing the descriptor and stream after mapping is allowed, because a FileChannel
        // mapping stays valid after its channel closes.
        descriptor.use {
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0L,
                    size
                )
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Stores the raw bits of [value] in the low 32 bits of [typeBits].
 */
fun packFloats(value: Float, typeBits: Long): Long {
    // Masking to 0xffffffff stops sign extension of negative raw bits from overwriting the high
    // word.
    return typeBits or (value.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Least-squares fit of a polynomial of degree at most 2 through the first [count] points,
 * solved by QR decomposition. The coefficients are written to [preds], lowest degree first.
 */
fun fitPolynomial(xArr: FloatArray, yArr: FloatArray, count: Int, preds: FloatArray) {
    if (count == 0) {
        Checks.requirementFailed("At least one point must be provided")
    }
    // The degree is capped at count - 1 so the system is never underdetermined. Example: count 2
    // gives degree 1, a line; count 5 gives degree 2.
    val degree = if (2 >= count) count - 1 else 2
    val terms = degree + 1
    val powers = Array(terms) { FloatArray(count) }
    for (point in 0 until count) {
        powers[0][point] = 1.0f
        for (power in 1 until terms) {
            powers[power][point] = powers[power - 1][point] * xArr[point]
        }
    }
    // Gram-Schmidt orthonormalizes the power columns into orthonormal and records the projections
    // in upper. This gives the factorization powers = orthonormal times upper, where upper is
    // upper triangular.
    val orthonormal = Array(terms) { FloatArray(count) }
    val upper = Array(terms) { FloatArray(terms) }
    for (row in 0 until terms) {
        val mathsVector = orthonormal[row]
        System.arraycopy(powers[row], 0, mathsVector, 0, count)
        for (previous in 0 until row) {
            val mathsVector2 = orthonormal[previous]
            val projection = dotProduct(mathsVector, mathsVector2)
            for (k in 0 until count) {
                mathsVector[k] -= mathsVector2[k] * projection
            }
        }
        // Clamping the norm avoids division by zero when a column is nearly dependent, as happens
        // with repeated x values.
        var norm = sqrt(dotProduct(mathsVector, mathsVector).toDouble()).toFloat()
        if (norm < 1.0E-6f) {
            norm = 1.0E-6f
        }
        val inverse = 1.0f / norm
        for (k in 0 until count) {
            mathsVector[k] *= inverse
        }
        val upperRow = upper[row]
        for (column in 0 until terms) {
            // Entries below the diagonal are zero by construction, so they are set directly
            // instead of computed.
            upperRow[column] = if (column < row) 0.0f else dotProduct(mathsVector, powers[column])
        }
    }
    // Back substitution through the upper triangular factor.
    for (row in degree downTo 0) {
        // Solving from the highest degree down means every preds entry above row is already final
        // when it is subtracted.
        var scalarProduct = dotProduct(orthonormal[row], yArr)
        val cVector = upper[row]
        val next = row + 1
        if (next <= degree) {
            // The loop runs column from degree down to row + 1, removing the known higher-order
            // terms before dividing by the diagonal.
            var column = degree
            while (true) {
                scalarProduct -= cVector[column] * preds[column]
                if (column == next) {
                    break
                }
                column--
            }
        }
        // preds must hold at least degree + 1 entries; entries beyond that are left untouched.
        preds[row] = scalarProduct / cVector[row]
    }
}

/**
 * Same pattern as animateToFloat: the holder is filled by the scroll block and read after scroll
 * completes.
 */
suspend fun ScrollController.animateFloatTo(f: Float): Float {
    val result = FloatHolder()
    scroll(MutationPriority.Default, ScrollBlock(result, f, null))
    return result.value
}

/**
 * Looks in the caches first, then builds a serializer from built-ins, contextual registrations or
 * a polymorphic interface fallback. Nullable types get a nullable wrapper around the built
 * serializer.
 */
fun SerializerRegistry.lookupSerializer(type: TypeRef, failOnMissing: Boolean): Serializer? {
    val clazz: TypeClass = TypeClasses.classOf(type)
    val nullable: Boolean = type.isNullable()
    // Star projections have a null type and are rejected, so every argument passed on is concrete.
    val arguments = type.arguments().map { argument: TypeArgument ->
        val argumentType = argument.type
        if (argumentType == null) {
            throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + argumentType)
        }
        argumentType
    }
    val noArguments = EmptyItems.INSTANCE
    val cached: Serializer?
    if (arguments.isEmpty()) {
        if (!ClassKinds.isPolymorphic(clazz) || contextual(clazz, noArguments) == null) {
            cached = if (nullable) {
                SerializerCaches.nullable.get(clazz)
            } else {
                SerializerCaches.plain.get(clazz)
            }
        } else {
            cached = null
        }
    } else if (!bypassCache) {
        val result: Any? = if (!nullable) {
            SerializerCaches.parametrized.get(clazz, arguments)
        } else {
            SerializerCaches.nullableParametrized.get(clazz, arguments)
        }
        // A cached failure result counts as a miss, so building is tried again below.
        cached = (if (result is FailureResult) null else result) as Serializer?
    } else {
        cached = null
    }
    if (cached != null) {
        return cached
    }
    val serializer: Serializer?
    if (arguments.isEmpty()) {
        serializer = BuiltinSerializers.forClass(clazz)
            ?: contextual(clazz, noArguments)
            ?: if (ClassKinds.isPolymorphic(clazz)) InterfaceSerializer(clazz) else null
    } else {
        // If any argument serializer cannot be resolved, the whole lookup returns null.
        val argumentSerializers = BuiltinSerializers.forTypeArguments(this, arguments, failOnMissing)
            ?: return null
        serializer = BuiltinSerializers.forParametrized(clazz, argumentSerializers, TypeArgumentSupplier(0, arguments))
            ?: contextual(clazz, argumentSerializers)
            ?: if (ClassKinds.isPolymorphic(clazz)) InterfaceSerializer(clazz) else null
    }
    if (serializer != null) {
        // This wrapping applies only to freshly built serializers; cache hits were taken from the
        // cache matching the nullability.
        if (nullable) {
            return SerializerWrappers.nullable(serializer)
        }
        return serializer
    }
    return null
}

/**
 * Always throws. Example: code 5 with message "busy" gives "Error code: 5, message: busy". A null
 * message leaves only the code.
 */
fun throwSqlError(i: Int, str: String?) {
    val sb: StringBuilder = StringBuilder()
    sb.append("Error code: ")
    sb.append(i)
    if (str != null) {
        sb.append(", message: ".plus(str))
    }
    throw SQLException(sb.toString())
}

/**
 * Copies the four integer edges unchanged into a new platform Rect.
 */
fun IntBounds.toAndroidRect(): Rect {
    return Rect(
        left,
        top,
        right,
        bottom
    )
}

/**
 * Each integer edge is widened to float, so no rounding occurs.
 */
fun Rect.fromAndroidRect(): FloatBounds {
    return FloatBounds(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat()
    )
}

fun RectF.fromAndroidRectF(): FloatBounds {
    return FloatBounds(left, top, right, bottom)
}
