/*
 * Gathers unrelated helpers in one singleton: interpolation and checks for cyclic float progress
 * lists, updates to a snapshot list record, closing of slot-writer groups, an ancestor search that
 * can grow a beyond-bounds item interval, animation specs whose mask bits pick defaults, a
 * horizontal pager composable, sorted-array searches, HTTP header and buffered byte search
 * helpers, and two vector icons built on first use. The icon cache fields and lock are the only
 * state shared between calls. mutateStateList reads a list record under lock and runs the caller's
 * block on a builder outside any lock. It then writes through compareAndSetRecord under
 * SnapshotOps.lock, and loops when another writer bumped the modification count first. The pager
 * keeps each derived object in composer slots and rebuilds it only when the changed bits of its
 * inputs call for it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.DragEvent
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.math.max
import kotlin.math.min

object ComposeUtils2 {
    /**
     * Null until errorIcon first builds its icon; each later read of errorIcon returns this
     * instance.
     */
    var errorIconCache: VectorIcon? = null
    var spareIconCache: VectorIcon? = null
    /**
     * Plays the same role for moreVertIcon.
     */
    var moreVertIconCache: VectorIcon? = null

    val emptyHolder = EmptyHolder(null)

    val accentComposable = ComposableLambdaHolder(IndexedLambda(9), false, 350596969)

    val secondComposable = ComposableLambdaHolder(IndexedLambda(10), false, -2102478062)

    val thirdComposable = ComposableLambdaHolder(IndexedLambdaGroup(19), false, -362648520)

    /**
     * Shared zero-length arrays; having no elements, one instance can be handed to every caller
     * that needs an empty array.
     */
    val EMPTY_INT_ARRAY: IntArray = intArrayOf()
    val EMPTY_LONG_ARRAY: LongArray = longArrayOf()
    val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOf()
    val EMPTY_SLOT_ARRAY: Array<SlotHolder?> = arrayOf()

    val pairHolder = PairHolder(2)
    /**
     * Guards the modification count and list of ListStateRecord in mutateStateList and
     * compareAndSetRecord; compareAndSetRecord is entered while SnapshotOps.lock is held, so the
     * order taken there is SnapshotOps.lock first, then this lock.
     */
    val lock = Any()

    /**
     * Treats xValues as points on a circle of length 1 and looks for the segment from xValues[i]
     * to the next point that contains progress; the last segment wraps to the first. It then
     * interpolates yValues over that segment. With xValues [0.2, 0.6], progress 0.4 lands in
     * segment 0 because 0.2 <= 0.4 <= 0.6. Progress 0.9 lands in segment 1, because that segment's
     * end 0.2 is below its start 0.6 and 0.9 >= 0.6. yValues needs an entry for every index of
     * xValues.
     */
    fun cyclicProgressValue(xValues: FloatValueList, yValues: FloatValueList, progress: Float): Float {
        // Progress outside [0, 1] fails with IllegalArgumentException before any search.
        require(0.0f <= progress && progress <= 1.0f) { "Invalid progress: $progress" }

        for (index in 0 until xValues.size) {
            val x1 = xValues[index]
            val nextIndex = index + 1
            // The modulo pairs the last point with the first, which closes the circle.
            val x2 = xValues[nextIndex % xValues.size]

            // The segment may wrap around the end of the progress range.
            val contains = if (x2 >= x1) {
                x1 <= progress && progress <= x2
            } else {
                progress >= x1 || progress <= x2
            }

            if (contains) {
                val next = nextIndex % xValues.size
                val len = ProgressMath.wrap(xValues[next] - xValues[index])
                // A segment shorter than 0.001 would mean dividing by a near-zero length, so the
                // fraction 0.5, its midpoint, is used instead.
                val frac = if (len < 0.001f) 0.5f else ProgressMath.wrap(progress - xValues[index]) / len

                return ProgressMath.wrap(
                    ProgressMath.wrap(yValues[next] - yValues[index]) * frac + yValues[index]
                )
            }
        }

        // Reached when xValues is empty, or when no segment, checked in index order, contains
        // progress.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    // Applies the block to a builder of the current list and retries until the result is stored.
    fun mutateStateList(
        h: SnapshotStateListHolder,
        block: (FrozenListBuilder) -> Boolean
    ): Boolean {
        // compareAndSetRecord later compares against the modification count read here. The builder
        // and block run outside every lock, so another write can land in between; the whole pass,
        // block included, then runs again on the newer list. block can therefore be called several
        // times for one call.
        while (true) {
            val modification: Int
            val currentList: FrozenList?
            synchronized(lock) {
                val current = SnapshotOps.current(h.firstRecord as ListStateRecord) as ListStateRecord
                modification = current.modification
                currentList = current.list
            }
            // Throws NullPointerException when the current record holds no list.
            val builder = currentList!!.builder()
            val result = block(builder)
            val newList = builder.build()
            // When the built list equals the one read, nothing is written and no write is
            // notified; the block's result is returned at once.
            if (newList != currentList) {
                val snapshot: SnapshotHandle
                val updated: Boolean
                // The writable record for the current snapshot is fetched and compare-and-set
                // inside one SnapshotOps.lock section.
                synchronized(SnapshotOps.lock) {
                    snapshot = SnapshotOps.currentSnapshot()
                    updated = compareAndSetRecord(
                        SnapshotOps.writableRecord(h.firstRecord as ListStateRecord, h, snapshot) as ListStateRecord,
                        modification,
                        newList,
                        true
                    )
                }
                // The write is notified outside the lock and before the outcome is checked, so a
                // failed attempt is notified as well.
                SnapshotOps.notifyWrite(snapshot, h)
                if (!updated) {
                    continue
                }
            }
            // The result is the one from the block run whose list was stored or left unchanged.
            return result
        }
    }

    /**
     * Closes groups in the writer until group lies strictly inside the current group's range, or
     * both are the root 0. After each skipGroup, applier.up() runs before endGroup if the writer's
     * current group is a node. Example: with current 5, end 12 and group 8 it returns at once;
     * with current 9 it skips and closes a group, then checks again.
     */
    fun runCloseLoop(g: GroupWriter, applier: NodeApplier, group: Int) {
        while (true) {
            val current = g.currentGroup
            if (group > current && group < g.currentGroupEnd || current == 0 && group == 0) {
                return
            }

            g.skipGroup()

            if (g.isNode(g.currentGroup)) {
                applier.up()
            }

            g.endGroup()
        }
    }

    /**
     * Shortest distance between two positions on a circle of length 1: for 0.95 and 0.05, abs
     * gives 0.9 and the other way round is 0.1, so 0.1 is returned.
     */
    fun circularDistance(a: Float, b: Float) = kotlin.math.abs(a - b).let { min(it, 1f - it) }

    /**
     * Searches upward from target for the nearest LayoutNodeHolder that carries the 0x400 kind
     * bit, looking through delegating links too. If no such ancestor exists, or it sits under a
     * different beyondBoundsParent than target's, and target has one, the search grows that
     * parent's interval one item at a time and offers each step to block. Returns the first
     * non-null block result, or block's result on the empty scope. It returns null when no
     * beyond-bounds step applies.
     */
    fun visitAncestors(target: LayoutNodeHolder, direction: Int, block: (Any) -> Any?): Any? {
        if (!target.node.isAttached) {
            Errors.illegalState("visitAncestors called on an unattached node")
        }

        var current: NodeLink? = target.node.parent
        var layoutNode: LayoutTreeNode? = NodeUtils.nodeOf(target)
        var ancestor: NodeLink? = null

        // Look for the nearest ancestor of the same kind, following delegates as well.
        search@ while (layoutNode != null) {
            // When the head's aggregateChildKindSet lacks the 0x400 bit, this layout node's chain
            // is not walked and the search moves to its parent layout node.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var candidate: NodeLink? = current
                        var stack: NodeVector? = null
                        // Delegates are walked depth first. A delegating link with exactly one
                        // matching delegate continues straight into it; two or more matches push
                        // the pending candidate and every match onto stack, which popOrNull then
                        // drains. The stack is created only on the first branch, with room for 16.
                        while (candidate != null) {
                            if (candidate is LayoutNodeHolder) {
                                ancestor = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNodeLink) {
                                var delegate: NodeLink? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(0, arrayOfNulls<NodeLink>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With a single match, candidate already points at it, so the loop
                                // goes on without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // The next layout node up is searched from the tail of its chain.
            layoutNode = layoutNode.parentNode()
            current = layoutNode?.nodes?.tail
        }

        val focusAncestor = ancestor as LayoutNodeHolder?
        if (focusAncestor == null || focusAncestor.beyondBoundsParent() != target.beyondBoundsParent()) {
            val beyondBounds = target.beyondBoundsParent()
            if (beyondBounds != null) {
                // Directions 1 and 2 are swapped and 3 to 6 pass through; any other value throws
                // IllegalStateException.
                val layoutDirection = when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
                }
                // With no items, no visible items or a detached parent, block instead runs once on
                // BeyondBoundsNode.EMPTY_SCOPE.
                if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                    // Growth starts from a one-item interval, at the last placed index when moving
                    // forward and at the first placed index otherwise.
                    val startOffset = if (beyondBounds.isForward(layoutDirection)) {
                        beyondBounds.state.lastPlacedIndex()
                    } else {
                        beyondBounds.state.firstPlacedIndex()
                    }
                    val intervalRef = ObjectHolder()
                    val initial = IndexInterval(startOffset, startOffset)
                    beyondBounds.intervals.entries.add(initial)
                    intervalRef.value = initial

                    // Steps are capped at twice the viewport's item count, but never more than the
                    // item count: 5 visible items out of 8 give min(10, 8) = 8.
                    var limit = beyondBounds.state.viewportItemCount() * 2
                    val itemCount = beyondBounds.state.itemCount()
                    if (limit > itemCount) {
                        limit = itemCount
                    }

                    var found: Any? = null
                    var visitedCount = 0
                    // Grow the interval one item at a time until the block finds something.
                    while (found == null &&
                        beyondBounds.hasMoreContent(intervalRef.value as IndexInterval, layoutDirection) &&
                        visitedCount < limit
                    ) {
                        val interval = intervalRef.value as IndexInterval
                        var start = interval.start
                        var end = interval.end
                        // Forward growth raises end by one; backward growth lowers start by one.
                        if (beyondBounds.isForward(layoutDirection)) {
                            end++
                        } else {
                            start--
                        }
                        val next = IndexInterval(start, end)
                        // The new interval is added before the old one is removed, so entries
                        // holds an interval for this search throughout the swap.
                        beyondBounds.intervals.entries.add(next)
                        beyondBounds.intervals.entries.remove(intervalRef.value as IndexInterval)
                        intervalRef.value = next
                        visitedCount++
                        NodeUtils.nodeOf(beyondBounds).forceRemeasure()
                        found = block(BeyondBoundsScopeImpl(beyondBounds, intervalRef, layoutDirection))
                    }
                    // The last interval is removed and one more remeasure is forced, whether or
                    // not block found anything.
                    beyondBounds.intervals.entries.remove(intervalRef.value as IndexInterval)
                    NodeUtils.nodeOf(beyondBounds).forceRemeasure()
                    return found
                }
                return block(BeyondBoundsNode.EMPTY_SCOPE)
            }
        }
        return null
    }

    // Bits of mask mark the arguments that take their default value.
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpecification {
        // Example: mask 3 sets bits 1 and 2, so the result uses damping 1.0 and stiffness 1500
        // with the given threshold; mask 4 keeps both numbers and sets the threshold to null.
        val ratio = if ((mask and 1) != 0) 1.0f else dampingRatio
        val stiff = if ((mask and 2) != 0) 1500.0f else stiffness
        val threshold = if ((mask and 4) != 0) null else visibilityThreshold
        return SpringSpecification(ratio, stiff, threshold)
    }

    fun throwUnknownField(index: Int) {
        // Always throws, so no value is ever returned.
        throw UnknownFieldError("An unknown field for index $index")
    }

    /**
     * Copies the characters one by one into a new array of the same length; an empty string gives
     * a zero-length array.
     */
    fun toCharArrayCopy(s: String): CharArray {
        val length = s.length
        val chars = CharArray(length)
        for (i in 0 until length) {
            chars[i] = s[i]
        }
        return chars
    }

    // Opaque colors leave out the alpha part.
    // Bits of mask mark the arguments that take their default value.
    fun tweenSpec(durationMillis: Int, mask: Int, easing: EasingCurve): TweenSpecification {
        // Example: mask 5 gives duration 300, delay 90 and Easings.defaultEasing; mask 2 keeps
        // durationMillis and easing with delay 0. The delay never comes from an argument.
        val duration = if ((mask and 1) != 0) 300 else durationMillis
        val delay = if ((mask and 2) != 0) 0 else 90
        val curve = if ((mask and 4) != 0) Easings.defaultEasing else easing
        return TweenSpecification(duration, delay, curve)
    }

    /**
     * Accepts a list only when three things hold: every value is in [0, 1), no two neighbours are
     * within 0.0001 around the circle (the last and first count as neighbours), and the values
     * descend at most once. Because last starts as the final element, the first check compares the
     * pair that closes the circle. An empty list is reported through throwNoSuchElement.
     */
    fun validateFloatMapping(p: FloatValueList) {
        val size = p.size
        if (size == 0) {
            CollectionErrors.throwNoSuchElement("FloatList is empty.")
        }
        var last = p.content[size - 1]
        var wrappingCount = 0
        for (index in 0 until size) {
            val v = p[index]
            require(v >= 0.0f && v < 1.0f) {
                "FloatMapping - Progress outside of range: ${p.toStringWithLimit()}"
            }
            require(circularDistance(v, last) > 0.0001f) {
                "FloatMapping - Progress repeats a value: ${p.toStringWithLimit()}"
            }
            // Example: [0.1, 0.4, 0.7] starts with last 0.7, so the step to 0.1 is its one allowed
            // descent and the rest rise. [0.5, 0.1, 0.6, 0.2] descends at 0.1 and again at 0.2, so
            // it throws.
            if (v < last && ++wrappingCount > 1) {
                throw IllegalArgumentException("FloatMapping - Progress wraps more than once: ${p.toStringWithLimit()}")
            }
            last = v
        }
    }

    /**
     * Lays out pages horizontally through lazyLayout. The changed and changed1 words carry three
     * bits per argument. Where a caller left a slot at zero, the composer is asked and the slot is
     * marked changed or unchanged. Each remembered object below is rebuilt only when its inputs'
     * slots report a change or its slot holds ComposerDefaults.EMPTY. The restart block captures
     * every argument together with changed and changed1.
     */
    fun horizontalPagerLayout(
        pageSpacing: Float,
        changed: Int,
        changed1: Int,
        overscroll: OverscrollHandle,
        pageSize: PageSizing,
        pageContent: ComposableLambdaHolder,
        composer: ComposerHandle,
        verticalAlignment: GlobalRegistry,
        modifier: UiModifier,
        nestedScrollConnection: NestedScrollHandler,
        contentPadding: PaddingSpec,
        state: PagerStateHandle,
        pageKey: PageKeyFunction,
        flingBehavior: FlingHandler,
        userScrollEnabled: Boolean,
    ) {
        val snapPosition = SnapPositions.defaultPosition
        composer.startRestartGroup(-572816025)
        // Slot i uses mask 6 shl 3i, where 4 shl 3i marks changed and 2 shl 3i unchanged; for
        // state in slot 1 the mask is 0x30 and the values are 32 or 16. dirty holds, in slots 0 to
        // 9: modifier, state, contentPadding, false, 1, flingBehavior, userScrollEnabled,
        // overscroll, 0 and pageSpacing.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInt(1)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInt(0)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedFloat(pageSpacing)) 536870912 else 268435456)
        }
        // dirty1 uses the same three-bit layout and holds, in slots 0 to 6: verticalAlignment,
        // nestedScrollConnection, null, snapPosition, pageSize, pageKey and pageContent.
        var dirty1 = if ((changed1 and 6) == 0) {
            (if (composer.changed(verticalAlignment)) 4 else 2) or changed1
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(nestedScrollConnection)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.changed(snapPosition)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(pageSize)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(pageKey)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(pageContent)) 1048576 else 524288)
        }
        // Under these masks, 0x12492492 and 0x92492 are the 2 bit of all ten and all seven slots,
        // with bit 0 clear. The second argument is false only when both words match them exactly,
        // which any slot marked changed (4) breaks. Bit 0 of dirty goes in as the first argument.
        if (composer.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186
            )
        ) {
            val stateBits = dirty and 0x70
            // stateChanged is true only when the state slot reads 32, the changed value for slot
            // 1.
            val stateChanged = stateBits == 32
            var itemCountValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // Each remember step below has this shape: rebuild when an input changed or the slot
            // still holds ComposerDefaults.EMPTY, store the new object, and otherwise reuse what
            // was read.
            if (stateChanged || itemCountValue === empty) {
                itemCountValue = PagerStateLambda(state, 0)
                composer.updateRememberedValue(itemCountValue)
            }
            val itemCountLambda = itemCountValue as () -> Any?
            val shifted = dirty shr 3
            val stateParam = shifted and 0xe
            val shifted1 = dirty1 shr 15
            val contentState = StateHelpers.rememberUpdated(pageContent, composer)
            val keyBits = stateParam or (shifted1 and 0x70) or (dirty1 and 0x380)
            val nullState = StateHelpers.rememberUpdated(null, composer)
            // In this slot test, (bits and 0xe) xor 6 > 4 means the slot is unsettled and the
            // composer is asked; (bits and 6) == 4 means it is already known changed. A slot value
            // of 4 gives 2 and true, 2 gives 4 and false, and 0 gives 6 and asks
            // composer.changed(state).
            val providerChanged =
                ((((keyBits and 0xe) xor 6) > 4 && composer.changed(state)) || (keyBits and 6) == 4) or
                        composer.changed(contentState) or composer.changed(nullState) or composer.changed(itemCountLambda)
            var providerValue = composer.rememberedValue()
            if (providerChanged || providerValue === empty) {
                val stateClass = ValueState::class.java
                val policy = GlobalRegistry.structuralPolicy
                // Two derived states are chained under the structural policy. contentProvider
                // reads the latest pageContent, the null state and the item count lambda;
                // itemProvider derives from contentProvider and state. BoundPropertyRef exposes
                // itemProvider's value as the getter passed to the measure policy and lazyLayout.
                val contentProvider = StateHelpers.derived(
                    ContentProviderLambda(contentState, nullState, itemCountLambda, 11),
                    policy
                )
                val itemProvider = StateHelpers.derived(ItemProviderLambda(7, contentProvider, state), policy)
                providerValue = BoundPropertyRef(0, 1, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;")
                composer.updateRememberedValue(providerValue)
            }
            val itemProviderRef = providerValue as PropertyGetter
            var scopeValue = composer.rememberedValue()
            // The coroutine scope is created only while the slot is empty; no argument change here
            // rebuilds it.
            if (scopeValue === empty) {
                scopeValue = CoroutineScopes.createCompositionScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as ScopeHandle
            var pageCountValue = composer.rememberedValue()
            if (stateChanged || pageCountValue === empty) {
                pageCountValue = PagerStateLambda(state, 1)
                composer.updateRememberedValue(pageCountValue)
            }
            val pageCountLambda = pageCountValue as () -> Any?
            val shifted9 = dirty shr 9
            val shiftedLeft1 = dirty1 shl 15
            // Packs slots from both words into one int in the order the policy checks use. For
            // instance, pageSpacing sits in dirty bits 27 to 29; shr 9 moves it to bits 18 to 20,
            // where 0x380000 keeps it and it is tested against 0x180000 with changed value
            // 1048576.
            val policyBits = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or (shiftedLeft1 and 0xe000000) or (shiftedLeft1 and 0x70000000)
            val stateKeyChanged =
                (((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32
            // Every input of PagerMeasurePolicy is checked, plus pageCountLambda and
            // coroutineScope, so a new count lambda or scope also forces a new policy.
            val policyChanged =
                ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                        stateKeyChanged or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (policyBits and 0xc00) == 2048) or
                        ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changedInt(1)) || (policyBits and 0x6000) == 16384) or
                        ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(snapPosition)) || (policyBits and 0x6000000) == 67108864) or
                        ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(pageSize)) || (policyBits and 0x30000000) == 536870912) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changedFloat(pageSpacing)) || (policyBits and 0x180000) == 1048576) or
                        ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(verticalAlignment)) || (policyBits and 0xc00000) == 8388608) or
                        ((((shifted1 and 0xe) xor 6) > 4 && composer.changed(pageKey)) || (shifted1 and 6) == 4) or
                        composer.changed(pageCountLambda) or
                        ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.changedInt(0)) || (policyBits and 0x30000) == 131072) or
                        composer.changed(coroutineScope)
            var policyValue = composer.rememberedValue()
            if (policyChanged || policyValue === empty) {
                policyValue = PagerMeasurePolicy(
                    state,
                    contentPadding,
                    pageSpacing,
                    verticalAlignment,
                    itemProviderRef,
                    pageCountLambda,
                    pageSize,
                    pageKey,
                    coroutineScope
                )
                composer.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as MeasurePolicyHandle
            // The semantic state is rebuilt when the state slot reports a change or
            // changedBoolean(false) returns true.
            val semanticsChanged =
                (((stateParam xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4) or composer.changedBoolean(false)
            var semanticValue = composer.rememberedValue()
            if (semanticsChanged || semanticValue === empty) {
                semanticValue = PagerSemanticState(state, false, 0)
                composer.updateRememberedValue(semanticValue)
            }
            val semanticState = semanticValue as SemanticStateHandle
            // The fling wrapper is rebuilt when state changed, or when the flingBehavior slot
            // masked with 0x70000 equals 131072, its changed value.
            val flingChanged = stateChanged or ((dirty and 0x70000) == 131072)
            var flingValue = composer.rememberedValue()
            if (flingChanged || flingValue === empty) {
                flingValue = PagerFlingWrapper(flingBehavior, state)
                composer.updateRememberedValue(flingValue)
            }
            val pagerFling = flingValue as PagerFlingWrapper
            // The scroll spec comes from a composition local; a new spec, like a state change,
            // rebuilds the bring-into-view helper.
            val scrollSpec = composer.consume(ScrollLocals.localSpec) as ScrollSpecHandle
            val bringChanged = stateChanged or composer.changed(scrollSpec)
            var bringValue = composer.rememberedValue()
            if (bringChanged || bringValue === empty) {
                bringValue = PagerBringIntoView(state, scrollSpec)
                composer.updateRememberedValue(bringValue)
            }
            val bringIntoView = bringValue as PagerBringIntoView
            val baseModifier = BaseModifier
            val orientation = LayoutOrientation.Horizontal
            val beyondBoundsModifier: UiModifier
            // Each branch opens and closes its own replace group with a distinct key, so start and
            // end stay paired whichever branch runs. Without user scroll no beyond-bounds state is
            // kept and BaseModifier stands in its place.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-853761213)
                // beyondBits puts state in slot 0 and the constant 0 argument, taken as dirty shr
                // 21 masked with 0x70, in slot 1. The negated second term below is the same slot
                // test written inverted.
                val beyondBits = stateParam or ((dirty shr 21) and 0x70)
                val beyondChanged =
                    ((((beyondBits and 0xe) xor 6) > 4 && composer.changed(state)) || (beyondBits and 6) == 4) or
                            !((((beyondBits and 0x70) xor 0x30) <= 32 || !composer.changedInt(0)) && (beyondBits and 0x30) != 32)
                var beyondValue = composer.rememberedValue()
                if (beyondChanged || beyondValue === empty) {
                    beyondValue = PagerBeyondBoundsState(state)
                    composer.updateRememberedValue(beyondValue)
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a.a(
                    beyondValue as PagerBeyondBoundsState,
                    state.beyondBoundsInfo,
                    orientation
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-853331429)
                composer.endGroup(false)
                beyondBoundsModifier = baseModifier
            }
            val layoutModifier = androidx.compose.foundation.lazy.layout.a.b(
                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                itemProviderRef,
                semanticState,
                orientation,
                userScrollEnabled
            )
            // lazyLayout receives the item provider getter, the modifier chain assembled in its
            // second argument, the prefetch state and the remembered measure policy.
            UtilityFunctions.lazyLayout(
                itemProviderRef,
                androidx.compose.ui.input.nestedscroll.a.a(
                    androidx.compose.foundation.a.k(
                        (if (userScrollEnabled) {
                            // The pager semantics block is attached only when userScrollEnabled is
                            // true.
                            layoutModifier.then(
                                SemanticsBuilder.semantics(
                                    baseModifier,
                                    false,
                                    PagerSemanticsLambda(0, state, coroutineScope, false)
                                )
                            )
                        } else {
                            layoutModifier.then(baseModifier)
                        }).then(beyondBoundsModifier),
                        state,
                        orientation,
                        overscroll,
                        userScrollEnabled,
                        pagerFling,
                        state.interactionSource,
                        bringIntoView
                    ).then(PointerInputs.pointerInput(baseModifier, state, StateLambda(2, state))),
                    nestedScrollConnection
                ),
                state.prefetchState,
                measurePolicy,
                composer,
                0
            )
        } else {
            // When shouldExecute declines, the whole body is skipped and the remembered objects
            // stay as they were.
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        // When a restart scope comes back, it receives PagerRestart holding every argument plus
        // the original changed and changed1 words, not the dirty ones.
        if (restartScope != null) {
            restartScope.updateBlock = PagerRestart(
                modifier,
                state,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                overscroll,
                pageSpacing,
                verticalAlignment,
                nestedScrollConnection,
                pageSize,
                pageKey,
                pageContent,
                changed,
                changed1
            )
        }
    }

    /**
     * Valid indices run from 0 to size - 1: index 3 with size 3 throws, and size 0 rejects every
     * index.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }

    fun addSetProgressAction(info: NodeInfoCompat, node: SemanticsNodeRef) {
        // An action is added only for an enabled node whose config holds a setProgress entry; it
        // uses Android's accessibilityActionSetProgress id and that entry's label.
        if (SemanticsChecks.isEnabled(node)) {
            val config = node.config
            val key = SemanticsActions.setProgress
            val action = config.props.get(key) as ActionInfo?
            if (action != null) {
                info.addAction(ActionCompat(null, android.R.id.accessibilityActionSetProgress, action.label, null))
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun compareAndSetRecord(
        record: ListStateRecord,
        expectedModification: Int,
        newList: FrozenList?,
        structural: Boolean
    ): Boolean {
        val result: Boolean
        // Example: two writers both read modification 4. The first finds 4, stores its list and
        // raises the count to 5; the second then sees 5, stores nothing and returns false.
        // structuralChange grows only on structural writes.
        synchronized(lock) {
            val modification = record.modification
            if (modification == expectedModification) {
                record.list = newList
                result = true
                if (structural) {
                    record.structuralChange++
                }
                record.modification = modification + 1
            } else {
                result = false
            }
        }
        return result
    }

    // Returns the index, or the inverted insertion point when the value is missing.
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        // Searches the first size entries, which must be sorted ascending; ushr keeps the midpoint
        // correct even when low + high overflows Int. Example: [1, 3, 5] with value 4 ends with
        // low 2 and returns -3, and -(-3) - 1 gives insertion point 2. With duplicates, any
        // matching index may be returned.
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            // Neither below nor above the value means equal.
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        return low.inv()
    }

    // Returns the index, or the inverted insertion point when the value is missing.
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        // Same search over a LongArray: searching 0 in [2, 4] ends with low 0 and returns -1, so
        // the insertion point is 0.
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        return low.inv()
    }

    fun HttpMessageRef.cacheControl(): List<Any?> {
        val headers = headers()
        // An absent header, or a value for which parseHeaderValue returns null, gives an empty
        // list.
        val value = headers.get("Cache-Control")
        if (value != null) {
            val list = UtilityFunctions.parseHeaderValue(value)
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    fun ByteChannelRef.cancelChannel() {
        cancel(IOException("Channel was cancelled"))
    }

    fun HttpResponseRef.responseCharset(): Charset? {
        val headers = headers()
        val value = headers.get("Content-Type")
        // Null is returned when the header is absent or does not parse; otherwise charsetOf
        // decides the result.
        val contentType = if (value != null) CommonFunctions.parseContentType(value) else null
        if (contentType != null) {
            return CharsetSupport.charsetOf(contentType)
        }
        return null
    }

    // Reads more data into the buffer until the bytes are found before toIndex or the source ends.
    fun indexOfBytes(source: BufferedSourceImpl, bytes: ByteSequence, bytesCount: Int, toIndex: Long): Long {
        val buffer = source.buffer
        val byteCount = bytes.size()
        val count = bytesCount.toLong()
        // bytesCount is checked against the length of bytes before the source is touched, and a
        // closed source throws IllegalStateException.
        Checks.checkOffsetAndCount(byteCount, 0, count)
        if (source.closed) {
            throw IllegalStateException("closed")
        }
        var fromIndex = 0L
        while (true) {
            val result = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, bytesCount)
            if (result != -1L) {
                return result
            }
            val size = buffer.size
            // Starts from size - count + 1 onward could not be fully checked, because a match
            // there would need bytes not yet read. Once that position reaches toIndex, no start
            // before toIndex remains. Example: count 4 and size 10 give 7.
            val nextFrom = size - count + 1L
            if (nextFrom >= toIndex) {
                return -1L
            }
            // Once the buffer reaches toIndex, reading more helps only if some tail of the buffer
            // could begin a match, so tail lengths from high down to low are compared with the
            // start of bytes. Example: toIndex 8, size 10, count 4 and fromIndex 0 give low max(1,
            // 3) = 3 and high min(4, 11) - 1 = 3. Only the last 3 bytes are compared, and a
            // mismatch returns -1.
            if (size >= toIndex) {
                val low = max(1L, size - toIndex + 1L).toInt()
                var high = min(count, buffer.size - fromIndex + 1L).toInt() - 1
                if (low > high) {
                    return -1L
                }
                while (!buffer.rangeEquals(buffer.size - high, bytes, high)) {
                    if (high == low) {
                        return -1L
                    }
                    high--
                }
            }
            // Reads up to 8192 more bytes; an exhausted source ends the search with -1.
            if (source.source.readInto(8192L, buffer) == -1L) {
                break
            }
            // The next search skips starts that were already ruled out.
            fromIndex = max(fromIndex, nextFrom)
        }
        return -1L
    }

    fun HttpRequestRef.contentType(): ContentTypeValue? {
        // Null when there is no Content-Type header; otherwise whatever parseContentType yields.
        val value = headers.get("Content-Type")
        if (value != null) {
            return CommonFunctions.parseContentType(value)
        }
        return null
    }

    /**
     * Built on first read and stored in errorIconCache, so later reads return the same instance.
     */
    val errorIcon: VectorIcon
        get() {
            val cached = errorIconCache
            if (cached != null) {
                return cached
            }
            // The icon is 24 by 24 over a 960 by 960 viewport, and the path coordinates below are
            // in viewport units.
            val builder = VectorBuilder("Error", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224)
            val fill = SolidFill(ColorValues.black)
            val path = PathCommands(3, 0.toByte())
            path.moveTo(480f, 680f)
            path.quadToRelative(17f, 0f, 28.5f, -11.5f)
            path.reflectiveQuadTo(520f, 640f)
            path.quadToRelative(0f, -17f, -11.5f, -28.5f)
            path.reflectiveQuadTo(480f, 600f)
            path.quadToRelative(-17f, 0f, -28.5f, 11.5f)
            path.reflectiveQuadTo(440f, 640f)
            path.quadToRelative(0f, 17f, 11.5f, 28.5f)
            path.reflectiveQuadTo(480f, 680f)
            path.close()
            path.moveTo(480f, 520f)
            path.quadToRelative(17f, 0f, 28.5f, -11.5f)
            path.reflectiveQuadTo(520f, 480f)
            path.verticalLineToRelative(-160f)
            path.quadToRelative(0f, -17f, -11.5f, -28.5f)
            path.reflectiveQuadTo(480f, 280f)
            path.quadToRelative(-17f, 0f, -28.5f, 11.5f)
            path.reflectiveQuadTo(440f, 320f)
            path.verticalLineToRelative(160f)
            path.quadToRelative(0f, 17f, 11.5f, 28.5f)
            path.reflectiveQuadTo(480f, 520f)
            path.close()
            // This closed outline spans 80 to 880 on both axes, and the next one spans 160 to 800.
            path.moveTo(480f, 880f)
            path.quadToRelative(-83f, 0f, -156f, -31.5f)
            path.reflectiveQuadTo(197f, 763f)
            path.quadToRelative(-54f, -54f, -85.5f, -127f)
            path.reflectiveQuadTo(80f, 480f)
            path.quadToRelative(0f, -83f, 31.5f, -156f)
            path.reflectiveQuadTo(197f, 197f)
            path.quadToRelative(54f, -54f, 127f, -85.5f)
            path.reflectiveQuadTo(480f, 80f)
            path.quadToRelative(83f, 0f, 156f, 31.5f)
            path.reflectiveQuadTo(763f, 197f)
            path.quadToRelative(54f, 54f, 85.5f, 127f)
            path.reflectiveQuadTo(880f, 480f)
            path.quadToRelative(0f, 83f, -31.5f, 156f)
            path.reflectiveQuadTo(763f, 763f)
            path.quadToRelative(-54f, 54f, -127f, 85.5f)
            path.reflectiveQuadTo(480f, 880f)
            path.close()
            path.moveTo(480f, 800f)
            path.quadToRelative(134f, 0f, 227f, -93f)
            path.reflectiveQuadToRelative(93f, -227f)
            path.quadToRelative(0f, -134f, -93f, -227f)
            path.reflectiveQuadToRelative(-227f, -93f)
            path.quadToRelative(-134f, 0f, -227f, 93f)
            path.reflectiveQuadToRelative(-93f, 227f)
            path.quadToRelative(0f, 134f, 93f, 227f)
            path.reflectiveQuadToRelative(227f, 93f)
            path.close()
            // A move followed at once by close adds an empty subpath at the centre.
            path.moveTo(480f, 480f)
            path.close()
            // The collected path nodes are added with a solid black fill.
            VectorBuilder.addPath(builder, path.nodes, fill, 0.0f, 0, 4.0f)
            val icon = builder.build()
            errorIconCache = icon
            return icon
        }

    fun Context.filesDirPath(): FilePath {
        // Takes the absolute path of the files directory that Context reports.
        val absolutePath = filesDir.absolutePath
        return PathFactory.fromString(absolutePath)
    }

    fun requireKoin(): KoinAppHandle {
        // Throws IllegalStateException while GlobalRegistry.koinApplication is still null.
        return GlobalRegistry.koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
    }

    /**
     * Cached in moreVertIconCache the same way errorIcon is cached.
     */
    val moreVertIcon: VectorIcon
        get() {
            val cached = moreVertIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("MoreVert", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224)
            val fill = SolidFill(ColorValues.black)
            val path = PathCommands(3, 0.toByte())
            // Three closed dots, each of radius 80 in viewport units, centred at x 480 and y 720,
            // 480 and 240.
            path.moveTo(480f, 800f)
            path.quadToRelative(-33f, 0f, -56.5f, -23.5f)
            path.reflectiveQuadTo(400f, 720f)
            path.quadToRelative(0f, -33f, 23.5f, -56.5f)
            path.reflectiveQuadTo(480f, 640f)
            path.quadToRelative(33f, 0f, 56.5f, 23.5f)
            path.reflectiveQuadTo(560f, 720f)
            path.quadToRelative(0f, 33f, -23.5f, 56.5f)
            path.reflectiveQuadTo(480f, 800f)
            path.close()
            path.moveTo(480f, 560f)
            path.quadToRelative(-33f, 0f, -56.5f, -23.5f)
            path.reflectiveQuadTo(400f, 480f)
            path.quadToRelative(0f, -33f, 23.5f, -56.5f)
            path.reflectiveQuadTo(480f, 400f)
            path.quadToRelative(33f, 0f, 56.5f, 23.5f)
            path.reflectiveQuadTo(560f, 480f)
            path.quadToRelative(0f, 33f, -23.5f, 56.5f)
            path.reflectiveQuadTo(480f, 560f)
            path.close()
            path.moveTo(480f, 320f)
            path.quadToRelative(-33f, 0f, -56.5f, -23.5f)
            path.reflectiveQuadTo(400f, 240f)
            path.quadToRelative(0f, -33f, 23.5f, -56.5f)
            path.reflectiveQuadTo(480f, 160f)
            path.quadToRelative(33f, 0f, 56.5f, 23.5f)
            path.reflectiveQuadTo(560f, 240f)
            path.quadToRelative(0f, 33f, -23.5f, 56.5f)
            path.reflectiveQuadTo(480f, 320f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill, 0.0f, 0, 4.0f)
            val icon = builder.build()
            moreVertIconCache = icon
            return icon
        }

    // Packs the x and y position of the drag into one long.
    fun dragPosition(event: DragEventWrapper): Long {
        val dragEvent: DragEvent = event.dragEvent
        val x = dragEvent.x
        val y = dragEvent.y
        // toLong sign-extends, so a negative y would fill the high half with ones; masking keeps x
        // intact. Example: -1f has raw bits 0xBF800000, which becomes 0xFFFFFFFFBF800000 as a Long
        // and 0xBF800000 after the mask.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun readableRecord(h: SnapshotStateListHolder): ListStateRecord {
        return SnapshotOps.readable(h.firstRecord as ListStateRecord, h) as ListStateRecord
    }

    /**
     * compareAndSetRecord increments structuralChange on structural writes; this count is read
     * from SnapshotOps.current, not through SnapshotOps.readable as readableRecord does.
     */
    fun structuralChangeCount(h: SnapshotStateListHolder): Int {
        return (SnapshotOps.current(h.firstRecord as ListStateRecord) as ListStateRecord).structuralChange
    }

    // Reuses the cached wrapper while it still wraps the same database.
    fun getWrappedDatabase(refHolder: RefHolder, database: SQLiteDatabase): DatabaseWrapper {
        // The comparison uses equals on SQLiteDatabase, so a different database replaces the
        // stored wrapper, and a later call with the old database builds yet another wrapper.
        val existing = refHolder.value as DatabaseWrapper?
        if (existing != null && existing.database == database) {
            return existing
        }
        val wrapper = DatabaseWrapper(database)
        refHolder.value = wrapper
        return wrapper
    }

    fun repeatRestart(animation: DurationAnimation, mask: Int): RepeatableSpec {
        return RepeatableSpec(animation, RepeatBehavior.Restart, 0)
    }

    fun JobHandle.isJobActive(): Boolean {
        return isActive()
    }
}
