/*
 * Collects unrelated static helpers in the companion of one abstract class: argument and null
 * checks that throw with trimmed stack traces, comparison and equality helpers, cached vector
 * icons, focus-tree and accessibility-collection queries, coroutine continuation reuse,
 * photo-picker setup, JSON serializer guards and several composable functions. Each composable
 * opens a restart group on the passed ComposerState, runs or skips its body, and registers a block
 * on the returned restart scope; most first build a dirty bit mask from which parameters changed.
 * Shared state lives in the companion: icon cache slots filled on first request, constant infinity
 * vectors and indication specs, and defaultDispatcher, which buildCompositionValueList uses to
 * save payloads. The throwing null checks call trimStackTraceAbove so traces begin below this
 * class's frames, and applyCollectionInfo and applyCollectionItemInfo both use
 * hasSpreadAboveThreshold to choose between a row and a column layout.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class ObfuscatedToolkit : ToolkitContract {
    companion object {
        /**
         * Cache for getEmojiPeopleIcon; null until the first call builds the icon, then returned
         * on every later call.
         */
        @JvmField
        var emojiPeopleIcon: VectorIcon? = null

        @JvmField
        var sharedIcon: VectorIcon? = null

        /**
         * Cache for getLineEndIcon, filled the same way on its first call.
         */
        @JvmField
        var lineEndIcon: VectorIcon? = null

        /**
         * Constant vectors of one to four components with every component at positive infinity;
         * the negative set below mirrors them, so callers can share these instances instead of
         * allocating.
         */
        @JvmField
        val positiveInfinityRadius: Vector1 = Vector1(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinitySize: Vector2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinityBox: Vector3 =
            Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinityQuad: Vector4 = Vector4(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
        )

        @JvmField
        val negativeInfinityRadius: Vector1 =
            Vector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinitySize: Vector2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityBox: Vector3 =
            Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityQuad: Vector4 = Vector4(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
        )

        /**
         * Four prebuilt composable bodies, each wrapping a lambda with false and a fixed int;
         * built once in the companion so every use shares the same instance.
         */
        @JvmField
        val defaultIndicationSpec: ComposableBody =
            ComposableBody(ContentLambda(21, 0.toByte()), false, -709251717)

        @JvmField
        val pressedIndicationSpec: ComposableBody =
            ComposableBody(ContentLambda(22, 0.toByte()), false, -161431121)

        @JvmField
        val hoveredIndicationSpec: ComposableBody = ComposableBody(SlotLambda(17), false, -1479518132)

        @JvmField
        val focusedIndicationSpec: ComposableBody = ComposableBody(SlotLambda(26), false, -1548712596)

        /**
         * Shared zero-length arrays, so code that needs an empty value does not allocate one.
         */
        @JvmField
        val emptyFloatArray: FloatArray = FloatArray(0)

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> =
            emptyArray()

        @JvmField
        val defaultPool: IntValueHolder = IntValueHolder(4)

        /**
         * Used by buildCompositionValueList to save each entry's payload.
         */
        @JvmField
        val defaultDispatcher: StateSnapshots = StateSnapshots(21)

        /**
         * Throws IllegalArgumentException when value is false; a null message still yields an
         * exception, because toString() on null gives the text "null".
         */
        @JvmStatic
        fun requireArgumentWithMessage(
            message: String?,
            value: Boolean,
        ) {
            if (!value) {
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Ensures that [value] is `true`. Throws an [IllegalArgumentException] otherwise.
         */
        @JvmStatic
        fun requireArgument(value: Boolean) {
            if (!value) throw IllegalArgumentException()
        }

        /**
         * Throws a message-less NullPointerException for null after trimStackTraceAbove removes
         * the frames up to this class, so the trace begins at the caller.
         */
        @JvmStatic
        fun throwIfNull(value: Any?) {
            if (value == null) {
                val e = NullPointerException()
                trimStackTraceAbove(e, ObfuscatedToolkit::class.java.name)
                throw e
            }
        }

        /**
         * Same as throwIfNull, but the exception carries the given message, which may itself be
         * null.
         */
        @JvmStatic
        fun throwIfNullWithMessage(
            value: Any?,
            message: String?,
        ) {
            if (value == null) {
                val e = NullPointerException(message)
                trimStackTraceAbove(e, ObfuscatedToolkit::class.java.name)
                throw e
            }
        }

        /**
         * Unlike the other null checks, leaves the stack trace untouched, so the frames of this
         * class stay in it.
         */
        @JvmStatic
        fun throwNullPointerWithMessage(
            value: Any?,
            message: String?,
        ) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Builds the message from the type text, e.g. "Config" gives "Config must not be null",
         * then trims the trace like the other checks.
         */
        @JvmStatic
        fun throwIfNullNamed(
            value: Any?,
            type: String,
        ) {
            if (value == null) {
                val e = NullPointerException(type + " must not be null")
                trimStackTraceAbove(e, ObfuscatedToolkit::class.java.name)
                throw e
            }
        }

        /**
         * For null, walks the current thread's stack to the first frame past this class and names
         * that frame's method in the message, e.g. "Parameter specified as non-null is null:
         * method a.B.run, parameter x". A non-null value returns at once.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, name: String?) {
            if (value == null) {
                val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
                val callerClassName = ObfuscatedToolkit::class.java.name
                var i = 0
                // Skip to the first frame of this class, then past all of its frames to the caller.
                while (stackTrace[i].className != callerClassName) {
                    i++
                }
                // Stops at the first frame belonging to another class, which is the method that
                // passed the null.
                while (stackTrace[i].className == callerClassName) {
                    i++
                }
                val caller = stackTrace[i]
                val parameterWasNullExceptionMessage =
                    "Parameter specified as non-null is null: method " + caller.className + "." +
                        caller.methodName + ", parameter " + name
                val e = NullPointerException(parameterWasNullExceptionMessage)
                trimStackTraceAbove(e, ObfuscatedToolkit::class.java.name)
                throw e
            }
        }

        /**
         * Throws an [IllegalStateException] if the [value] is `false`.
         */
        @JvmStatic
        fun checkState(value: Boolean) {
            if (!value) throw IllegalStateException()
        }

        /**
         * Throws an [IllegalStateException] if the [value] is `null`.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) throw IllegalStateException()
        }

        /**
         * Compares two `Int` values, returning -1, 0 or 1.
         */
        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            // For example, compareInts(3, 5) returns -1 and compareInts(5, 5) returns 0.
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        /**
         * Compares two `Long` values, returning -1, 0 or 1.
         */
        @JvmStatic
        fun compareLongs(first: Long, second: Long): Int {
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        /**
         * Null and any source other than a PathTextSource both yield CursorPaths.empty.
         */
        @JvmStatic
        fun getCursorPathOrEmpty(
            txtData: TextSource?,
        ): CursorPath {
            return if (txtData is PathTextSource) {
                txtData.cursorPath()
            } else {
                CursorPaths.empty
            }
        }

        /**
         * Goes from the node to its owner, reads that owner's focus controller and returns the
         * active target only while it is attached. An owner or focus owner of another type fails
         * the casts with ClassCastException.
         */
        @JvmStatic
        fun findFocusedNode(focusedNode: FocusTarget): FocusTarget? {
            val active =
                ((NodeUtils.requireOwner(focusedNode) as OwnerView).focusOwner as FocusController).activeFocusTarget()
            if (active != null && active.isAttached) {
                return active
            }
            return null
        }

        /**
         * Raises the tone to 70 for colors whose rounded hue is in 90..111, rounded chroma above
         * 16 and rounded tone below 65; hue and chroma pass through unrounded, and other colors
         * come back unchanged. Math.rint rounds halves to even, so hue 89.5 counts as 90 and is
         * clamped, while 111.5 rounds to 112 and is not.
         */
        @JvmStatic
        fun clampHctTone(hct: HctColor): HctColor {
            val hue = Math.rint(hct.hue)
            val hueInRange: Boolean = 90.0 <= hue && hue <= 111.0
            val chromaHigh: Boolean = Math.rint(hct.chroma) > 16.0
            val toneLow: Boolean = Math.rint(hct.tone) < 65.0
            return if (hueInRange && chromaHigh && toneLow) {
                ComposeFunctions.hctOf(hct.hue, hct.chroma, 70.0)
            } else {
                hct
            }
        }

        /**
         * Returns Bounds.empty unless the target is attached and its coordinator yields
         * coordinates that are themselves attached; only then does the target compute bounds from
         * those coordinates.
         */
        @JvmStatic
        fun getPointerInputBounds(delegate: FocusTarget): Bounds {
            if (!delegate.isAttached) {
                return Bounds.empty
            }
            val coordinates: Coordinates? =
                delegate.coordinator?.let { ComposeRuntime.coordinatesOf(it) }?.takeIf { it.isAttached() }
            if (coordinates == null) {
                return Bounds.empty
            }
            return delegate.boundsOf(coordinates)
        }

        /**
         * Depth-first search below node for the first attached FocusTarget whose focus state
         * ordinal is 0, 1 or 2; returns null when the node is unattached or nothing qualifies.
         */
        @JvmStatic
        fun findFirstFocusableChild(node: FocusTarget): FocusTarget? {
            val attached = node.node.isAttached
            if (attached) {
                if (!attached) {
                    Preconditions.fail("visitChildren called on an unattached node")
                }
                // Nodes still to visit, initial capacity 16; taking from the end makes the search
                // depth-first.
                val branches = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                val root = node.node
                val firstChild = root.child
                // With no child chain, the root's children are queued directly; otherwise the
                // search starts at the chain head.
                if (firstChild == null) {
                    NodeUtils.addChildren(branches, root)
                } else {
                    branches.add(firstChild)
                }
                while (true) {
                    var index = branches.size
                    if (index == 0) {
                        return null
                    }
                    index--
                    var current: ModifierNode? = branches.removeAt(index) as ModifierNode
                    // When bit 0x400 is clear in aggregateChildKindSet, this chain is not scanned;
                    // its children are queued instead.
                    if ((current!!.aggregateChildKindSet and 0x400) == 0) {
                        NodeUtils.addChildren(branches, current)
                        continue
                    }
                    // Follows child links to the first node with bit 0x400 in kindSet; once it is
                    // handled, the break below ends this chain, so nothing deeper in it is queued.
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is FocusTarget) {
                                    if (current.node.isAttached) {
                                        val ordinal = current.focusState().ordinal
                                        // Ordinals 0, 1 and 2 end the search with this target;
                                        // ordinal 3 is passed over, and any other ordinal throws
                                        // KotlinException.
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return current
                                        }
                                        if (ordinal != 3) {
                                            throw KotlinException(0)
                                        }
                                    }
                                } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                    // Scans the delegate list for bit 0x400. A single match
                                    // replaces current and is examined on the next pass; with two
                                    // or more, the first match and every later one go onto a local
                                    // stack to be popped in turn.
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Moves to the next pending delegate, or ends the loop when the
                                // local stack is null or empty.
                                current = NodeUtils.popOrNull(stack)
                            }
                            break
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Builds the icon once and stores it in emojiPeopleIcon, so later calls return the same
         * instance. Paths use a 960 by 960 viewport drawn at 24 by 24 and are filled with the
         * default icon color.
         */
        @JvmStatic
        fun getEmojiPeopleIcon(): VectorIcon {
            val cached = emojiPeopleIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val info = VectorIconBuilder("EmojiPeople", size, size, 960.0f, 960.0f, 0L, 0, false, 224)
            val color = SolidFill(ColorValue.defaultIconColor)
            val fillType = VectorDefaults.fillType
            val pathBuilder = PathCommands(3, 0.toByte())
            // First closed subpath, starting and ending at (360, 840), made of quadratic curves
            // and straight runs.
            pathBuilder.moveTo(360.0f, 840.0f)
            pathBuilder.verticalLineToRelative(-489.0f)
            pathBuilder.quadToRelative(-83.0f, -22.0f, -135.5f, -88.0f)
            pathBuilder.reflectiveQuadTo(162.0f, 113.0f)
            pathBuilder.quadToRelative(-2.0f, -14.0f, 10.0f, -23.5f)
            pathBuilder.reflectiveQuadToRelative(28.0f, -9.5f)
            pathBuilder.quadToRelative(16.0f, 0.0f, 28.0f, 8.5f)
            pathBuilder.reflectiveQuadToRelative(14.0f, 23.5f)
            pathBuilder.quadToRelative(11.0f, 72.0f, 62.0f, 120.0f)
            pathBuilder.reflectiveQuadToRelative(126.0f, 48.0f)
            pathBuilder.horizontalLineToRelative(100.0f)
            pathBuilder.quadToRelative(30.0f, 0.0f, 56.0f, 11.0f)
            pathBuilder.reflectiveQuadToRelative(47.0f, 32.0f)
            pathBuilder.lineToRelative(153.0f, 153.0f)
            pathBuilder.quadToRelative(11.0f, 11.0f, 11.0f, 28.0f)
            pathBuilder.reflectiveQuadToRelative(-11.0f, 28.0f)
            pathBuilder.quadToRelative(-11.0f, 11.0f, -28.0f, 11.0f)
            pathBuilder.reflectiveQuadToRelative(-28.0f, -11.0f)
            pathBuilder.lineTo(600.0f, 402.0f)
            pathBuilder.verticalLineToRelative(438.0f)
            pathBuilder.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f)
            pathBuilder.reflectiveQuadTo(560.0f, 880.0f)
            pathBuilder.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
            pathBuilder.reflectiveQuadTo(520.0f, 840.0f)
            pathBuilder.verticalLineToRelative(-200.0f)
            pathBuilder.horizontalLineToRelative(-80.0f)
            pathBuilder.verticalLineToRelative(200.0f)
            pathBuilder.quadToRelative(0.0f, 17.0f, -11.5f, 28.5f)
            pathBuilder.reflectiveQuadTo(400.0f, 880.0f)
            pathBuilder.quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
            pathBuilder.reflectiveQuadTo(360.0f, 840.0f)
            pathBuilder.close()
            // Second subpath passes through (400, 160), (480, 80), (560, 160) and back to (480,
            // 240): a round shape of radius 80 centred on (480, 160).
            pathBuilder.moveTo(480.0f, 240.0f)
            pathBuilder.quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
            pathBuilder.reflectiveQuadTo(400.0f, 160.0f)
            pathBuilder.quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
            pathBuilder.reflectiveQuadTo(480.0f, 80.0f)
            pathBuilder.quadToRelative(33.0f, 0.0f, 56.5f, 23.5f)
            pathBuilder.reflectiveQuadTo(560.0f, 160.0f)
            pathBuilder.quadToRelative(0.0f, 33.0f, -23.5f, 56.5f)
            pathBuilder.reflectiveQuadTo(480.0f, 240.0f)
            pathBuilder.close()
            // Both subpaths are added as one path before build().
            VectorIconBuilder.addPath(info, pathBuilder.nodes, color, 0.0f, 0, 4.0f)
            val icon = info.build()
            emojiPeopleIcon = icon
            return icon
        }

        /**
         * Same lazy caching as getEmojiPeopleIcon, but the result goes into lineEndIcon and the
         * fill is a fixed color from ColorFactory.fromLong, not the default icon color.
         */
        @JvmStatic
        fun getLineEndIcon(): VectorIcon {
            val cached = lineEndIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val info = VectorIconBuilder("LineEnd", size, size, 960.0f, 960.0f, 0L, 0, false, 224)
            val color = SolidFill(ColorFactory.fromLong(4293125091L))
            val fillType = VectorDefaults.fillType
            val pathBuilder = PathCommands(3, 0.toByte())
            // Traced out, the single subpath is a bar from x 80 to 688 between y 440 and 520,
            // joined to a round end of radius 100 centred on (780, 480).
            pathBuilder.moveTo(780.0f, 580.0f)
            pathBuilder.quadToRelative(-31.0f, 0.0f, -56.0f, -17.0f)
            pathBuilder.reflectiveQuadToRelative(-36.0f, -43.0f)
            pathBuilder.lineTo(80.0f, 520.0f)
            pathBuilder.verticalLineToRelative(-80.0f)
            pathBuilder.horizontalLineToRelative(608.0f)
            pathBuilder.quadToRelative(11.0f, -26.0f, 36.0f, -43.0f)
            pathBuilder.reflectiveQuadToRelative(56.0f, -17.0f)
            pathBuilder.quadToRelative(42.0f, 0.0f, 71.0f, 29.0f)
            pathBuilder.reflectiveQuadToRelative(29.0f, 71.0f)
            pathBuilder.quadToRelative(0.0f, 42.0f, -29.0f, 71.0f)
            pathBuilder.reflectiveQuadToRelative(-71.0f, 29.0f)
            pathBuilder.close()
            VectorIconBuilder.addPath(info, pathBuilder.nodes, color, 0.0f, 0, 4.0f)
            val icon = info.build()
            lineEndIcon = icon
            return icon
        }

        /**
         * Returns a CancellableTask for the continuation, reusing the task parked in a
         * DispatchingContinuation when it can be reclaimed; any other continuation, null included,
         * gets a new CancellableTask(1, continuation).
         */
        @JvmStatic
        fun claimReusableContinuation(continuation: TaskContinuation?): CancellableTask {
            if (continuation !is DispatchingContinuation) {
                return CancellableTask(1, continuation)
            }
            val updater = DispatchingContinuation.stateUpdater
            var claimed: CancellableTask? = null
            var reusable: CancellableTask? = null
            // Loops on the continuation's state. Null is replaced by the claimed marker, with
            // nothing to reuse; a parked CancellableTask is swapped for the marker by
            // compareAndSet; the marker itself or a Throwable leads to another read; any other
            // value throws IllegalStateException.
            outer@ while (true) {
                val state = updater.get(continuation)
                claimed = null
                val marker = ContinuationMarkers.reusableClaimed
                if (state == null) {
                    updater.set(continuation, marker)
                    reusable = null
                    break
                }
                if (state is CancellableTask) {
                    // A failed compareAndSet is retried while the state still holds the same task;
                    // once the state has changed, the outer loop reads it again.
                    do {
                        if (updater.compareAndSet(continuation, state, marker)) {
                            reusable = state
                            break@outer
                        }
                    } while (updater.get(continuation) === state)
                    continue
                }
                if (state !== marker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (reusable != null) {
                val taskState = CancellableTask.stateUpdater
                val current = taskState.get(reusable)
                // A task already completed with a resume token is detached instead of reused, and
                // a fresh task is created below.
                if (current is CompletedState && current.resumeToken != null) {
                    reusable.detachChild()
                } else {
                    // Otherwise the task is reset, decision to 536870911 and state to active,
                    // before being handed back to the caller.
                    CancellableTask.decisionUpdater.set(reusable, 536870911)
                    taskState.set(reusable, ContinuationStates.active)
                    claimed = reusable
                }
                if (claimed != null) {
                    return claimed
                }
            }
            // Reached when nothing was parked or the parked task was detached; the first argument
            // is 2 here against 1 for non-dispatching continuations.
            return CancellableTask(2, continuation)
        }

        /**
         * Asks the package manager for an activity that handles the PICK_IMAGES action with the
         * given flags; the result is null when no activity matches.
         */
        @JvmStatic
        fun resolvePhotoPickerActivity(context: Context): ResolveInfo? {
            return context.packageManager
                .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
        }

        @JvmStatic
        fun getVisualMimeType(type: VisualMediaType?): String? {
            if (type is ImageOnly) {
                return "image/*"
            }
            if (type is VideoOnly) {
                return "video/*"
            }
            if (type !is ImageAndVideo) {
                throw KotlinException(0)
            }
            return null
        }

        /**
         * True only when the coordinator exists and its layoutState is both attached and has
         * pending focus; a missing coordinator or layoutState at either read gives false.
         */
        @JvmStatic
        fun isAttachedWithPendingFocus(delegate: FocusTarget): Boolean {
            val coordinator = delegate.coordinator
            if (coordinator != null) {
                val focusState = coordinator.layoutState
                if (focusState != null && focusState.isAttached()) {
                    val coordinator2 = delegate.coordinator
                    if (coordinator2 != null) {
                        val focusState2 = coordinator2.layoutState
                        if (focusState2 != null && focusState2.hasPendingFocus()) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Creates a PickerLauncher once per composition position and remembers it, together with a
         * composition scope for its work.
         */
        @JvmStatic
        fun rememberPickerLauncher(
            imageContract: PickContract?,
            videoContract: PickMode?,
            mixedContract: PickerOptions?,
            onResult: Action1,
            xq: ComposerState,
            i1: Int,
            i2: Int,
        ): PickerLauncher {
            // Bit 0x10 of i2 marks mixedContract as not supplied, so PickerOptions(3) is used;
            // rememberDefaultPickerLauncher passes 0, so its options go through unchanged.
            val options = if ((i2 and 0x10) != 0) PickerOptions(3) else mixedContract
            ComposeSupport.enterScope(0, xq)
            var scopeValue = xq.rememberedValue()
            val empty = ComposerMarkers.empty
            // The composition scope is made only while the slot holds the empty marker, which
            // happens on first composition, and is reused after that.
            if (scopeValue === empty) {
                scopeValue = SharedComposables.createCompositionScope(xq)
                xq.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CompositionScope
            // Each rememberLatest state keeps the newest argument, so a launcher built once still
            // reads the current contracts and onResult; the mixed contract and override states
            // hold null.
            val updatedImageContract = StateFactory.rememberLatest(imageContract, xq)
            val updatedVideoContract = StateFactory.rememberLatest(videoContract, xq)
            val updatedMixedContract = StateFactory.rememberLatest(null, xq)
            val pickerLauncherOverride = StateFactory.rememberLatest(null, xq)
            val updatedOnResult = StateFactory.rememberLatest(onResult, xq)
            var launcher = xq.rememberedValue()
            // Built only on first composition. options and videoContract are passed as plain
            // values, so later changes reach the launcher only through updatedVideoContract, and
            // changes to options not at all.
            if (launcher === empty) {
                launcher = PickerLauncher(
                    PickerLauncherState(
                        coroutineScope,
                        options,
                        videoContract,
                        updatedImageContract,
                        updatedVideoContract,
                        updatedMixedContract,
                        pickerLauncherOverride,
                        updatedOnResult,
                    )
                )
                xq.updateRememberedValue(launcher)
            }
            return launcher as PickerLauncher
        }

        /**
         * Bit 1 of i marks imageContract as not supplied and substitutes SinglePickContract(null);
         * the pick mode and options are fixed to DefaultPickMode.instance and PickerOptions(3).
         */
        @JvmStatic
        fun rememberDefaultPickerLauncher(
            imageContract: PickContract?,
            onResult: Action1,
            xq: ComposerState,
            i: Int,
        ): PickerLauncher {
            val contract = if ((i and 1) != 0) SinglePickContract(null) else imageContract
            val options = PickerOptions(3)
            return rememberPickerLauncher(contract, DefaultPickMode.instance, options, onResult, xq, 0, 0)
        }

        /**
         * Cuts the exception's stack trace so it starts right after the last frame whose class
         * name equals firstEntryToRemoveClassName. For [X.a, T.b, T.c, Y.d] with T as the name,
         * the last match is index 2, so the trace becomes [Y.d]. With no match, startIndex goes
         * from -1 to 0 and the whole trace is kept.
         */
        @JvmStatic
        fun trimStackTraceAbove(e: RuntimeException, firstEntryToRemoveClassName: String) {
            val originalElements = e.stackTrace
            val originalSize = originalElements.size

            // Find the index of the last element to remove
            var startIndex = -1
            for (i in 0 until originalSize) {
                if (firstEntryToRemoveClassName == originalElements[i].className) {
                    startIndex = i
                }
            }

            startIndex += 1

            e.stackTrace = Arrays.copyOfRange(originalElements, startIndex, originalSize)
        }

        /**
         * Produces a two-element list for saving: the entry's fields flattened into eight values,
         * or null when the state holds no entry, followed by the payload saved through
         * defaultDispatcher.
         */
        @JvmStatic
        fun buildCompositionValueList(
            context: SaverScope,
            reference: SaveableEntry,
        ): List<*> {
            val compositionValue = (reference.state as ObservableState).value as SavedEntry?
            val args: List<*>?
            if (compositionValue != null) {
                val values = arrayOfNulls<Any>(8)
                values[0] = compositionValue.label
                values[1] = compositionValue.description
                values[2] = compositionValue.source
                val position = compositionValue.position
                val packingMarker = PackedOffsets.zero
                // position packs two Ints into one Long, x in the high 32 bits and y in the low
                // 32; (5L shl 32) or 7 yields 5 and 7. size is split the same way into width and
                // height.
                val topLeftX: Int = (position shr 32).toInt()
                val topLeftY: Int = (position and 0xffffffffL).toInt()
                val size = compositionValue.size
                val sizeWidth: Int = (size shr 32).toInt()
                val sizeHeight: Int = (0xffffffffL and size).toInt()
                val createdAt: Long? = compositionValue.createdAt
                values[3] = topLeftX
                values[4] = topLeftY
                values[5] = sizeWidth
                values[6] = sizeHeight
                // createdAt may be null and is stored as is in the last slot.
                values[7] = createdAt
                args = ListFactory.listOfValues(values)
            } else {
                args = null
            }
            val result = arrayOfNulls<Any>(2)
            result[0] = args
            val payload = reference.payload as Payload
            result[1] = defaultDispatcher.save(context, payload)
            return ListFactory.listOfValues(result)
        }

        @JvmStatic
        fun createSliderStep(stops: Float): AnimatableValue =
            AnimatableValue(stops, Converters.floatConverter, 0.01f, 8)

        /**
         * Fills the node's CollectionInfo from semantics. An explicit collectionInfo spec wins and
         * is copied as rows and columns, not hierarchical, selection mode 0. Otherwise, inside a
         * selectableGroup, children that carry selected are counted and laid out as rows or
         * columns; with no such children the info is left unset.
         */
        @JvmStatic
        fun applyCollectionInfo(info: NodeInfoCompat, scope: SemanticsEntry) {
            val nodeInfo = info.unwrapped
            val spec = scope.config().props.getOrNull(SemanticsKeys.collectionInfo) as CollectionSpec?
            if (spec != null) {
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(spec.rowCount, spec.columnCount, false, 0)
                )
                return
            }
            val rowSpans = ArrayList<Any?>()
            if (scope.config().props.getOrNull(SemanticsKeys.selectableGroup) != null) {
                val children = SemanticsEntry.childrenOf(4, scope)
                val size = children.size
                for (i in 0 until size) {
                    val item = children[i] as SemanticsEntry
                    if (item.config().props.contains(SemanticsKeys.selected)) {
                        rowSpans.add(item)
                    }
                }
            }
            if (!rowSpans.isEmpty()) {
                // Three selected children for which hasSpreadAboveThreshold returns true give one
                // row of three columns; false gives three rows of one column.
                val hasSpreadElements: Boolean = hasSpreadAboveThreshold(rowSpans)
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (hasSpreadElements) 1 else rowSpans.size,
                        if (hasSpreadElements) rowSpans.size else 1,
                        false,
                        0
                    )
                )
            }
        }

        /**
         * Sets CollectionItemInfo for a selected child of a selectableGroup parent, giving its
         * index among the selected siblings. Nothing is set when there is no parent, the parent is
         * not a selectable group, the parent's spec has a negative row or column count, or this
         * node lacks selected.
         */
        @JvmStatic
        fun applyCollectionItemInfo(info: NodeInfoCompat, scope: SemanticsEntry) {
            if (scope.config().props.getOrNull(SemanticsKeys.collectionItemInfo) != null) {
                throw ClassCastException()
            }
            val parent = scope.parent()
            if (parent != null) {
                if (parent.config().props.getOrNull(SemanticsKeys.selectableGroup) != null) {
                    val spec = parent.config().props.getOrNull(SemanticsKeys.collectionInfo) as CollectionSpec?
                    if (spec == null || spec.rowCount >= 0 && spec.columnCount >= 0) {
                        if (scope.config().props.contains(SemanticsKeys.selected)) {
                            val selectedItems = ArrayList<Any?>()
                            val children = SemanticsEntry.childrenOf(4, parent)
                            val size = children.size
                            // before counts selected siblings with a smaller placementOrder; the
                            // node itself is never counted, because its order is not less than its
                            // own.
                            var before = 0
                            for (index in 0 until size) {
                                val child = children[index] as SemanticsEntry
                                if (child.config().props.contains(SemanticsKeys.selected)) {
                                    selectedItems.add(child)
                                    if (child.layoutNode.placementOrder() < scope.layoutNode.placementOrder()) {
                                        before++
                                    }
                                }
                            }
                            if (!selectedItems.isEmpty()) {
                                val hasSpread = hasSpreadAboveThreshold(selectedItems)
                                // Matches applyCollectionInfo: a spread list is one row, so the
                                // index moves to the column. before = 2 gives row 0, column 2 when
                                // spread, else row 2, column 0; both spans are 1 and heading is
                                // false.
                                val rowIndex = if (hasSpread) 0 else before
                                val columnIndex = if (hasSpread) before else 0
                                val selected = scope.config().props.getOrNull(SemanticsKeys.selected)
                                val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex,
                                    1,
                                    columnIndex,
                                    1,
                                    false,
                                    (selected ?: false) as Boolean
                                )
                                info.unwrapped.setCollectionItemInfo(itemInfo)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds the message around name and throws KotlinException with its trace trimmed like
         * the null checks.
         */
        @JvmStatic
        fun throwLateinitNotInitialized(name: String?) {
            val message = Strings.concat("lateinit property ", name, " has not been initialized")
            val e = KotlinException(message)
            trimStackTraceAbove(e, ObfuscatedToolkit::class.java.name)
            throw e
        }

        /**
         * Horizontal lines report the indexed item's mainAxisSize and others its crossAxisSize;
         * index must lie within line.items.
         */
        @JvmStatic
        fun getItemSize(
            isHorizontal: Boolean,
            line: LineInfo,
            index: Int,
        ): Int {
            if (isHorizontal) {
                return ((line.items as List<*>)[index] as LineItem).mainAxisSize
            }
            return ((line.items as List<*>)[index] as LineItem).crossAxisSize
        }

        /**
         * Provides one composition local to content: works out the locals map content should see,
         * records it on a provider group, runs content inside that group and then restores the
         * composer's provider flags and cache.
         */
        @JvmStatic
        fun ProvideLocal(value: ProvidedLocal, content: Action2, xq: ComposerState, i: Int) {
            xq.startRestartGroup(-149765515)
            val invalidStack = xq.providersInvalidStack
            var scope: LocalsMap = xq.currentLocalsScope()
            xq.startGroup(201, ComposerKeys.providerKey)
            val remembered = xq.rememberedValue()
            // The holder remembered on the previous pass, or null on first composition; the slot
            // is rewritten only when updatedHolder returns a different holder.
            val holder: LocalValueHolder? = if (areEqual(remembered, ComposerMarkers.empty)) {
                null
            } else {
                remembered as LocalValueHolder
            }
            val local = value.local as CompositionLocalKey
            val newHolder = local.updatedHolder(value, holder)
            val unchanged = newHolder == holder
            if (!unchanged) {
                xq.updateRememberedValue(newHolder)
            }
            val inserting = xq.inserting
            val alwaysTrue = true
            val invalid: Boolean
            // While inserting, the value is put into the map unless it is already present and
            // canOverride is false; nothing old exists to compare against, so invalid is false.
            if (inserting) {
                if (value.canOverride || !(scope as PersistentLocalsMap).containsKey(local)) {
                    scope = (scope as PersistentLocalsMap).putValue(local, newHolder)
                }
                xq.writerHasProvider = true
                invalid = false
            } else {
                val reader = xq.reader
                val parent = reader.parent
                // The locals map recorded on the previous pass, read from the parent group's aux
                // slot.
                val oldScope = reader.auxAt(reader.groups, parent) as LocalsMap
                // The old map is kept only when the composer is skipping with an unchanged holder,
                // or a non-overridable value is already present, and the inner test, which reduces
                // to providersInvalid being false, holds; otherwise the value is put into a new
                // map.
                if (xq.isSkipping() && unchanged || !value.canOverride && (scope as PersistentLocalsMap).containsKey(local)) {
                    if (unchanged && !xq.providersInvalid || !xq.providersInvalid) {
                        scope = oldScope
                    }
                } else {
                    scope = (scope as PersistentLocalsMap).putValue(local, newHolder)
                }
                // True when reusing, or when the chosen map is a different instance from last
                // pass, meaning readers of this local must update.
                invalid = xq.reusing || oldScope !== scope
            }
            if (invalid && !xq.inserting) {
                xq.recordProviderUpdate(scope)
            }
            // Saves the outer providersInvalid on the stack before overriding it, so content sees
            // this level's flag and the outer value comes back once content has run.
            invalidStack.push(if (xq.providersInvalid) 1 else 0)
            xq.providersInvalid = invalid
            xq.providerCache = scope
            xq.start(202, 0, ComposerKeys.providerMapsKey, scope)
            // i shr 3 and 0xe moves the caller's bits into the slot for content's first parameter;
            // e.g. i = 0x30 gives 6.
            content.invoke(xq, i shr 3 and 0xe)
            // Two endGroup calls close the 202 and 201 groups in reverse order of opening.
            xq.endGroup(false)
            xq.endGroup(false)
            xq.providersInvalid = if (invalidStack.pop() == 0) false else alwaysTrue
            xq.providerCache = null
            val restartScope = xq.endRestartGroup()
            if (restartScope != null) {
                // Registers ProviderRecompose with i, the value and content so this scope can be
                // run again.
                restartScope.updateBlock = ProviderRecompose(i, 1, value, content)
            }
        }

        /**
         * Multi-value form of ProvideLocal: the array is merged into a map of provided values, and
         * the provider group keeps the resulting scope in slot 0 and the provided values in slot 1
         * for comparison on the next pass.
         */
        @JvmStatic
        fun ProvideLocals(values: Array<ProvidedLocal>, content: Action2, xq: ComposerState, i: Int) {
            xq.startRestartGroup(415205898)
            val invalidStack = xq.providersInvalidStack
            val parentScope: LocalsMap = xq.currentLocalsScope()
            xq.startGroup(201, ComposerKeys.providerKey)
            val inserting = xq.inserting
            val alwaysTrue = true
            val scope: LocalsMap
            val invalid: Boolean
            if (inserting) {
                scope = xq.updateProviderMap(
                    parentScope,
                    ComposeSupport.updateLocalsMap(values, parentScope, PersistentLocalsMap.empty)
                )
                xq.writerHasProvider = true
                invalid = false
            } else {
                val reader = xq.reader
                val oldScope = reader.groupGet(reader.parent, 0) as LocalsMap
                val reader2 = xq.reader
                val oldValues = reader2.groupGet(reader2.parent, 1) as LocalsMap
                val newValues = ComposeSupport.updateLocalsMap(values, parentScope, oldValues)
                // When skipping, not reusing and the provided values equal last pass, the group is
                // skipped: its node count is added, and the old scope is reused without
                // invalidation.
                if (xq.isSkipping() && !xq.reusing && oldValues.equals(newValues)) {
                    val count = xq.groupNodeCount
                    xq.groupNodeCount = xq.reader.skipGroup() + count
                    scope = oldScope
                    invalid = false
                } else {
                    // Otherwise a fresh provider map is built; it counts as invalid when reusing
                    // or when it is not equal to the old scope.
                    scope = xq.updateProviderMap(parentScope, newValues)
                    invalid = xq.reusing || !areEqual(scope, oldScope)
                }
            }
            if (invalid && !xq.inserting) {
                xq.recordProviderUpdate(scope)
            }
            invalidStack.push(if (xq.providersInvalid) 1 else 0)
            xq.providersInvalid = invalid
            xq.providerCache = scope
            xq.start(202, 0, ComposerKeys.providerMapsKey, scope)
            content.invoke(xq, i shr 3 and 0xe)
            xq.endGroup(false)
            xq.endGroup(false)
            xq.providersInvalid = if (invalidStack.pop() == 0) false else alwaysTrue
            xq.providerCache = null
            val restartScope = xq.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProviderRecompose(i, 2, values, content)
            }
        }

        @JvmStatic
        fun LayerStack(
            modifier: UiModifier,
            layers: List<*>,
            background: Long,
            graphicsLayer: GraphicsLayerRef,
            xq: ComposerState,
            i: Int,
        ) {
            xq.startRestartGroup(-1343860049)
            // Dirty bits come in pairs per parameter, the higher bit meaning changed: layers 32 or
            // 16, background 256 or 128, graphicsLayer 2048 or 1024, with 0x6000 forced on and the
            // modifier's bits taken from i.
            val dirty: Int = (if (xq.changedInstance(layers)) 32 else 16) or i or
                (if (xq.changedLong(background)) 256 else 128) or
                (if (xq.changedInstance(graphicsLayer)) 2048 else 1024) or 0x6000
            // (dirty and 0x2493) equals 9362 only when bit 0 is clear and each slot holds its
            // unchanged bit, 2 + 16 + 128 + 1024 + 8192; then the second argument is false and the
            // else branch skips to the group end.
            if (xq.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Centers a box on modifier whose content lambda is remembered under a fixed key
                // and captures background, graphicsLayer and layers.
                LayoutSupport.box(
                    modifier,
                    Alignments.centerAlignment,
                    ComposeRuntime.rememberLambda(1604974361, LayerStackContent(background, graphicsLayer, layers), xq),
                    xq,
                    3126,
                    4
                )
            } else {
                xq.skipToGroupEnd()
            }
            val scope = xq.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LayerStackRecompose(modifier, layers, background, graphicsLayer, i)
            }
        }

        @JvmStatic
        fun EditableWidget(
            widgetScope: WidgetScope,
            widgetModifier: WidgetModifier,
            onUpdateModifier: Action1,
            spec: WidgetSpec,
            xq: ComposerState,
            i: Int,
        ) {
            xq.startRestartGroup(-2097800663)
            // A parameter's bits are computed only when the caller left its slot in i at 0;
            // otherwise the caller's bits are kept. widgetScope gets 4 for changed and 2 for same.
            var dirty: Int = if ((i and 6) == 0) {
                (if (xq.changed(widgetScope)) 4 else 2) or i
            } else {
                i
            }
            // The modifier slot is tested against EmptyModifier.instance, which the body uses in
            // place of a caller modifier.
            val modifierFlags = i and 0x30
            val emptyModifier = EmptyModifier.instance
            if (modifierFlags == 0) {
                dirty = dirty or (if (xq.changed(emptyModifier)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                // With bit 0x200 set, widgetModifier is compared by instance instead of by
                // equality.
                val changed =
                    if ((i and 0x200) == 0) xq.changed(widgetModifier) else xq.changedInstance(widgetModifier)
                dirty = dirty or (if (changed) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (xq.changedInstance(onUpdateModifier)) 2048 else 1024)
            }
            val dirty2: Int = if ((i and 0x6000) == 0) dirty or (if (xq.changed(spec)) 16384 else 8192) else dirty
            // Same skip test as LayerStack: 9362 means every slot reports unchanged and bit 0 is
            // clear.
            if (xq.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                // Popup state is remembered; the click action that shows it is rebuilt only on
                // first composition or when the state instance changes.
                val popupState = PopupStates.remember(PopupModes.initial, xq)
                val popupChanged = xq.changedInstance(popupState)
                var onClick = xq.rememberedValue()
                val empty = ComposerMarkers.empty
                if (popupChanged || onClick === empty) {
                    onClick = ShowPopupAction(popupState, 23)
                    xq.updateRememberedValue(onClick)
                }
                // 0xe00e and dirty2 keeps only the widgetScope and spec slots for widgetHost.
                ComposeFunctions.widgetHost(
                    widgetScope,
                    androidx.compose.foundation.a.d(emptyModifier, false, null, null, onClick as Action0, 15),
                    Paddings.resolve(widgetModifier.padding, xq),
                    (xq.consume(StyleLocals.resolver) as StyleResolver).resolve(widgetModifier.style, xq, 64),
                    spec,
                    xq,
                    0xe00e and dirty2
                )
                val style = widgetModifier.style
                val defaults = WidgetModifier.defaultStyle.value as StyleDefaults
                val options = spec.definition.options
                // The update action is rebuilt when onUpdateModifier's slot reads 2048, when
                // widgetModifier's slot reads 256, or when bit 0x200 is set and widgetModifier is
                // a new instance.
                val updateChanged: Int = (if ((dirty2 and 0x1c00) == 2048) 1 else 0) or
                    (if ((dirty2 and 0x380) != 256 && ((dirty2 and 0x200) == 0 || !xq.changedInstance(widgetModifier))) 0 else 1)
                var onUpdate = xq.rememberedValue()
                if (updateChanged != 0 || onUpdate === empty) {
                    onUpdate = UpdateWidgetModifier(26, onUpdateModifier, widgetModifier)
                    xq.updateRememberedValue(onUpdate)
                }
                // Opens the editor on the same popup state that the click action shows, with the
                // current style, options and defaults.
                WidgetEditor.show(popupState, onUpdate as Action1, style, options, defaults, xq, 8, 0)
            } else {
                xq.skipToGroupEnd()
            }
            val scope = xq.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeCallback(widgetScope, widgetModifier, onUpdateModifier, spec, i)
            }
        }

        @JvmStatic
        fun OptionTabs(
            modifier: UiModifier,
            background: FillBrush,
            options: List<*>,
            selectedIndex: Int,
            content: Action2,
            onSelect: Action1,
            controller: ScreenController,
            globals: AppGlobals,
            xq: ComposerState,
            i1: Int,
        ) {
            xq.startRestartGroup(-1046322204)
            // Each parameter after modifier has a changed-or-same bit pair, from 32 or 16 for
            // background up to 8388608 or 4194304 for globals; modifier's bits come only from i1.
            val dirty: Int = i1 or
                (if (xq.changed(background)) 32 else 16) or
                (if (xq.changedInstance(options)) 256 else 128) or
                (if (xq.changedInt(selectedIndex)) 2048 else 1024) or
                (if (xq.changedInstance(content)) 16384 else 8192) or
                (if (xq.changedInstance(onSelect)) 131072 else 65536) or
                (if (xq.changedInstance(controller)) 1048576 else 524288) or
                (if (xq.changedInstance(globals)) 8388608 else 4194304)
            // 4793490 is the sum of every same bit plus 2 from i1, so only a pass where nothing
            // changed and bit 0 is clear skips the body.
            if (xq.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // Half of padding, 8f, goes to the outer padding call, while the full 16f is
                // handed to the tab row content.
                val padding: Float = 16f
                val shapes = ShapeLocals.localShapes
                // The modifier is clipped to the theme's corner shape, given the background,
                // passed with 56f to a layout call, bordered 1f wide in the outline color with the
                // same shape, then padded.
                LayoutSupport.box(
                    androidx.compose.foundation.layout.a.n(
                        SharedComposables.border(
                            androidx.compose.foundation.layout.d.f(
                                androidx.compose.foundation.a.a(
                                    ClipModifiers.clip(modifier, (xq.consume(shapes) as Shapes).cornerShape),
                                    background,
                                    null,
                                    6
                                ),
                                56f
                            ),
                            1f,
                            (xq.consume(ThemeLocals.colors) as ThemeColors).outline,
                            (xq.consume(shapes) as Shapes).cornerShape
                        ),
                        padding / 2,
                        0.0f,
                        2
                    ),
                    null,
                    ComposeRuntime.rememberLambda(
                        1152275662,
                        TabRowContent(options, selectedIndex, padding, onSelect, content, controller, globals),
                        xq
                    ),
                    xq,
                    3072,
                    6
                )
            } else {
                xq.skipToGroupEnd()
            }
            val scope = xq.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TabRowRecompose(
                    modifier,
                    background,
                    options,
                    selectedIndex,
                    content,
                    onSelect,
                    controller,
                    globals,
                    i1
                )
            }
        }

        @JvmStatic
        fun ScreenWithBack(onNavigateUp: Action0, xq: ComposerState, i: Int) {
            xq.startRestartGroup(1977220719)
            val dirty: Int = (if (xq.changedInstance(onNavigateUp)) 4 else 2) or i
            // (dirty and 3) is 2 only when onNavigateUp is unchanged and bit 0 is clear, which
            // lets the body be skipped.
            if (xq.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Reads the Android Context from the composition locals; the action built on it is
                // remembered and rebuilt only when the context instance changes.
                val context = xq.consume(AndroidCompositionLocals_androidKt.b) as Context
                // enabled is read from the remembered toggle on each run of the body.
                val enabled = Screens.rememberToggle(xq).value as Boolean
                val contextChanged = xq.changedInstance(context)
                var action = xq.rememberedValue()
                if (contextChanged || action === ComposerMarkers.empty) {
                    action = ContextAction(context, 3)
                    xq.updateRememberedValue(action)
                }
                // dirty and 0xe passes on only onNavigateUp's bits.
                ScreenWithBackContent(onNavigateUp, enabled, action as Action0, xq, dirty and 0xe)
            } else {
                xq.skipToGroupEnd()
            }
            val scope = xq.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NavigationLambda(onNavigateUp, i, 12)
            }
        }

        @JvmStatic
        fun InfoDialog(onDismiss: Action0, xq: ComposerState, i: Int) {
            xq.startRestartGroup(1908565891)
            val dirty: Int = (if (xq.changedInstance(onDismiss)) 4 else 2) or i
            if (xq.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // The confirm action does nothing and is created once, on first composition.
                var onConfirm = xq.rememberedValue()
                if (onConfirm === ComposerMarkers.empty) {
                    onConfirm = NoOpAction(13)
                    xq.updateRememberedValue(onConfirm)
                }
                // The flags combine onDismiss's bits with a fixed 0x30030.
                Overlays.dialog(
                    onDismiss,
                    onConfirm as Action0,
                    null,
                    null,
                    false,
                    SharedComposables.dialogContent,
                    xq,
                    dirty and 0xe or 0x30030,
                    28
                )
            } else {
                xq.skipToGroupEnd()
            }
            val scope = xq.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NavigationLambda(onDismiss, i, 0)
            }
        }

        /**
         * Returns false only when metadata and its details are present and the details' kind code
         * is 1; missing metadata or details count as true.
         */
        @JvmStatic
        fun isNotSpecialKind(item: MediaItemState): Boolean {
            val metadata = item.metadata
            val details: ItemDetails?
            val kind: KindValue?
            if (metadata != null) {
                details = metadata.details
                kind = if (details != null) KindValue(details.kind) else null
            } else {
                kind = null
            }
            return !(kind != null && kind.code == 1)
        }

        /**
         * Throws IllegalStateException naming the encoder's Kotlin class unless it is a
         * JsonValueEncoder; otherwise returns with no effect.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: ValueEncoder) {
            if ((if (encoder is JsonValueEncoder) encoder else null) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                        ClassNames.kotlinClassOf(encoder.javaClass)
                )
            }
        }

        /**
         * False for a null other. Both operands are typed as Float, so == follows IEEE rules: NaN
         * never equals NaN, while 0.0f equals -0.0f.
         */
        @JvmStatic
        fun floatEquals(value: Float, other: Float?): Boolean {
            return other != null && value == other
        }

        /**
         * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
         * first.equals(second) decides.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

        /**
         * Same check as requireJsonEncoder, but for decoders, and it returns the decoder cast to
         * JsonValueDecoder.
         */
        @JvmStatic
        fun asJsonDecoder(decoder: ValueDecoder): JsonValueDecoder {
            val jsonDecoder: JsonValueDecoder? = if (decoder is JsonValueDecoder) {
                decoder
            } else {
                null
            }
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                        ClassNames.kotlinClassOf(decoder.javaClass)
                )
            }
            return jsonDecoder
        }

        /**
         * Bitmap sources are wrapped and passed on with i. Resource sources are loaded as
         * drawables, and mutate() gives the result its own state, so later changes do not reach
         * other users of that resource. Anything else, null included, is wrapped in
         * IconImageSource.
         */
        @JvmStatic
        fun toImageSource(source: IconSource?, context: Context, i: Int): ImageSource {
            if (source is BitmapIconSource) {
                val bitmap = source.bitmap
                return ImageSources.fromBitmap(BitmapImage(bitmap), i)
            }
            if (source is ResourceIconSource) {
                return DrawableSource(Converters.loadDrawable(source, context.resources).mutate())
            }
            return IconImageSource(source)
        }

        /**
         * Returns `true` when the summed vertical distance between consecutive items
         * exceeds the summed horizontal distance, or when there are fewer than two items.
         */
        @JvmStatic
        fun hasSpreadAboveThreshold(list: ArrayList<*>): Boolean {
            if (list.size >= 2) {
                val deltas: List<*>
                if (list.size <= 1) {
                    deltas = EmptyLists.instance
                } else {
                    // Builds one PackedOffset per neighbouring pair, holding |dx| in the high 32
                    // bits and |dy| in the low 32 bits as raw float bits.
                    val result = ArrayList<Any?>()
                    var previous = list[0]
                    val last = ComposeSupport.lastIndex(list)
                    var index = 0
                    while (index < last) {
                        index++
                        val next = list[index]
                        val current = next as SemanticsEntry
                        val prior = previous as SemanticsEntry
                        // packedCenter keeps the center's x as float bits in the high half and y
                        // in the low half.
                        val dx = Math.abs(
                            java.lang.Float.intBitsToFloat((prior.bounds().packedCenter() shr 32).toInt()) -
                                java.lang.Float.intBitsToFloat((current.bounds().packedCenter() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            java.lang.Float.intBitsToFloat((prior.bounds().packedCenter() and 0xffffffffL).toInt()) -
                                java.lang.Float.intBitsToFloat((current.bounds().packedCenter() and 0xffffffffL).toInt())
                        )
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        result.add(PackedOffset(packed))
                        previous = next
                    }
                    deltas = result
                }
                val total: Long
                // A single delta is the total as is; longer lists are folded left to right with
                // PackedOffset.plus.
                if (deltas.size == 1) {
                    total = (CollectionsSupport.firstOf(deltas) as PackedOffset).packed
                } else {
                    if (deltas.isEmpty()) {
                        Failures.unsupported("Empty collection can't be reduced.")
                    }
                    var accumulated = CollectionsSupport.firstOf(deltas)
                    val lastIndex = ComposeSupport.lastIndex(deltas)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val delta = (deltas[index] as PackedOffset).packed
                            val sum = PackedOffset.plus((accumulated as PackedOffset).packed, delta)
                            accumulated = PackedOffset(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as PackedOffset).packed
                }
                val horizontal = java.lang.Float.intBitsToFloat((total shr 32).toInt())
                // Returns false unless the folded low half is below the high half: a total of x 20
                // and y 3 stays true, while x 3 and y 20 returns false. Lists of fewer than two
                // items skip all of this and return true.
                if (!(java.lang.Float.intBitsToFloat((0xffffffffL and total).toInt()) < horizontal)) {
                    return false
                }
            }
            return true
        }
    }
}
