package unnamed

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.view.accessibility.AccessibilityManager
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs one of several small actions, selected by [kind], on the two captured values.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Casts throw ClassCastException when first or second does not match the branch for kind;
     * every kind above 27 falls into the HTTP/2 stream branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val accessibilityListener = first as AccessibilityStateObserver
                val accessibilityManager = second as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener)
                val touchListener = accessibilityListener.touchExplorationListener
                // A null touch-exploration listener is skipped, and the state-change listener
                // above is removed either way.
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services-state listener is removed only on API 33 and above; on older
                // releases it is left alone.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = accessibilityListener.servicesStateListener
                    if (servicesListener != null) {
                        Api33AccessibilityCalls.removeServicesStateListener(
                            accessibilityManager,
                            Api33Casts.toServicesStateListener(servicesListener)
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val populateBlock = first as Ref.ObjectRef<Any?>
                val nodeId = second as () -> Any?
                populateBlock.element = nodeId.invoke()
                return Unit
            }

            2 -> {
                val node = first as ValueSink
                node.accept(second)
                return Unit
            }

            3 -> {
                val node = first as ValueSink
                val newBehavior = second as PendingValue
                node.accept(newBehavior)
                return Unit
            }

            4 -> {
                val updateEffect = first as SelectionState
                val traverseGroupById = second as (Any?, Any?) -> Any?
                if (updateEffect.selectedKey != null) {
                    val stateObjects = updateEffect.entries
                    val match = if (stateObjects != null) {
                        stateObjects.firstOrNull {
                            val p = it as KeyedEntry
                            p.key == updateEffect.selectedKey
                        } as KeyedEntry?
                    } else {
                        null
                    }
                    if (match != null) {
                        traverseGroupById.invoke(match.value, match.key)
                    }
                }
                return Unit
            }

            5 -> {
                val measureBlock = first as OutlineNode
                val composeView = second as HostView
                measureBlock.outline = measureBlock.shape.createOutline(
                    composeView.root.size(),
                    composeView.layoutDirection,
                    composeView
                )
                return Unit
            }

            6 -> return predictDischarge(first as Context, second as BatteryStatusHolder)

            7 -> return pickApp(first as AppItem?, second as (Any?) -> Any?)

            8 -> {
                val category = first as Category
                val user = second as UserInfo
                return Builders.build(CategoryLoader(category, user))
            }

            9 -> {
                val remoteAppManager = first as CompositionState
                val request = second as PendingChange
                remoteAppManager.applyChange(
                    request.target,
                    request.state,
                    request.value,
                    true
                )
                return Unit
            }

            10 -> {
                val layoutNodeWrapper = first as CompositionLookup
                val targetLayoutNode = second
                val composition = layoutNodeWrapper.composition
                val slotTable = composition.slotTable
                val cursorIterator = slotTable.openReader()
                var location: SlotLocation? = null
                // Finds the first group whose node, or one of whose slots, holds the target directly or wrapped.
                try {
                    // The first match wins; a group's node is checked before its slots, so a node
                    // match records a null slot index.
                    search@ for (i in 0 until slotTable.groupCount) {
                        if (cursorIterator.isNode(i)) {
                            val currentNodeValue = cursorIterator.nodeAt(i)
                            val draggableNodeElement = currentNodeValue as? NodeWrapper
                            if (currentNodeValue === targetLayoutNode || draggableNodeElement?.wrapped === targetLayoutNode) {
                                location = SlotLocation(i, null)
                                break@search
                            }
                        }
                        val modifierNode = cursorIterator.groups
                        val offset = SlotMath.slotStart(modifierNode, i)
                        val nextIndex = i + 1
                        // The slot range ends at the value in field 4 of the next group's five-int
                        // record, or at slotCount for the last group; e.g. a start of 10 and an
                        // end of 14 scans 4 slots.
                        val range = (if (nextIndex < cursorIterator.groupCount) modifierNode[((i + 1) * 5) + 4] else cursorIterator.slotCount) - offset
                        for (j in 0 until range) {
                            val n = cursorIterator.slotAt(i, j)
                            val node = n as? NodeWrapper
                            if (n === targetLayoutNode || node?.wrapped === targetLayoutNode) {
                                location = SlotLocation(i, j)
                                break@search
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when the search breaks early or throws.
                    cursorIterator.close()
                }
                val list = if (location != null) {
                    val groupIndex = location.group
                    val childIndex = location.index
                    // A second reader collects the path and is likewise closed in finally.
                    val cursor = slotTable.openReader()
                    val nodes = try {
                        SlotTraversal.collectPath(
                            cursor,
                            groupIndex,
                            childIndex
                        )
                    } finally {
                        cursor.close()
                    }
                    // The path from the found group is followed by the composition's root path; an
                    // unfound target yields an empty list.
                    CollectionUtils.plus(nodes, composition.rootPath())
                } else {
                    emptyList<Any?>()
                }
                return PathResult(list)
            }

            11 -> {
                val mapped = (first as PositionMapper).map((second as () -> Any?).invoke() as Position)
                return PackedPosition(UiUtils.packValue(mapped))
            }

            12 -> {
                val orientationHolder = first as OrientationHolder
                val orientation = second as ScreenOrientation
                (orientationHolder as OrientationHolderImpl).onOrientationChanged.invoke(orientation)
                return Unit
            }

            13 -> {
                val stringsHolder = first as (Any?) -> Any?
                val nodeId = second as NodeText
                stringsHolder.invoke(nodeId.value)
                return Unit
            }

            14 -> {
                val onAutofillText = first as (Any?) -> Any?
                val autofillableLocation = second as AutofillableLocation
                onAutofillText.invoke(autofillableLocation.text)
                return Unit
            }

            15 -> {
                val sharedContent = first as SharedContent?
                val onSharedContentChanged = second as (Any?) -> Any?
                if (sharedContent != null) {
                    onSharedContentChanged.invoke(SharedContentChanged(sharedContent.source))
                }
                return Unit
            }

            16 -> {
                val jobToCancel = first as FeedbackPerformer
                val callback = second as () -> Any?
                jobToCancel.perform(13)
                callback.invoke()
                return Unit
            }

            17 -> {
                val spans = first as (Any?) -> Any?
                val link = CollectionUtils.firstOrNull(second as List<*>) as LinkItem?
                spans.invoke(link?.key())
                return Unit
            }

            18 -> {
                (first as (Any?) -> Any?).invoke((second as LinkItem).id)
                return Unit
            }

            19 -> {
                val onSelect = first as (Any?) -> Any?
                val clickListener = second as SelectionModel
                onSelect.invoke(SelectionChanged(clickListener.selectedItems.invoke() as List<*>))
                return Unit
            }

            20 -> {
                val clickableNode = first as (Any?) -> Any?
                val targetNode = second as ActionTarget
                clickableNode.invoke(ItemClicked((targetNode as ActionTargetImpl).view.id))
                return Unit
            }

            21 -> {
                val clickListener = first as WidgetModifier
                val index = second as MutableStateHolder
                val currentValue = index.value as Int?
                val id = clickListener.id
                // This toggles: the same id clears the selection, while null or a different id
                // selects this id.
                if (currentValue == null || currentValue != id) {
                    index.value = clickListener.id
                } else {
                    index.value = null
                }
                return Unit
            }

            22 -> {
                val request = first as RenameRequest
                val state = second as MutableStateHolder
                // The mode is set before onStart runs, so onStart already sees RENAME.
                state.value = EditMode.RENAME
                request.onStart.invoke()
                return Unit
            }

            23 -> {
                val enumMap = first as EnumCodec
                val serialName = second as String
                val existing = enumMap.overriddenDescriptor as EnumTypeDescriptor?
                if (existing != null) {
                    return existing
                }
                val values = enumMap.values as Array<Enum<*>>
                val descriptor = EnumTypeDescriptor(values.size, serialName)
                for (e in values) {
                    // Adds one element per enum constant in declaration order, named by Enum.name
                    // and flagged false.
                    descriptor.addElement(e.name, false)
                }
                return descriptor
            }

            24 -> {
                val populateBlock = first as Ref.ObjectRef<Any?>
                val nodeId = second as NodeKey
                populateBlock.element = Lookups.resolve(nodeId, RootScope.DEFAULT)
                return Unit
            }

            25 -> {
                val pageHolder = first as PageHolder
                val pageListener = second as (Any?) -> Any?
                pageHolder.request
                    ?.let { pageRequestWrapper ->
                        pageListener.invoke(pageRequestWrapper)
                    }
                return Unit
            }

            26 -> {
                (first as (Any?) -> Any?).invoke(((second as ResultState) as SuccessState).value)
                return Unit
            }

            27 -> {
                val http2Reader = first as Http2Connection
                val settings = second as Ref.ObjectRef<*>
                http2Reader.listener.onSettings(http2Reader, settings.element as Settings)
                return Unit
            }

            else -> {
                val http2Reader = first as Http2Connection
                val http2Stream = second as Http2Stream
                // An IOException from the listener is logged at level 4 and the stream is closed
                // with PROTOCOL_ERROR; a second IOException on close is dropped, and other
                // exceptions propagate.
                try {
                    http2Reader.listener.onStream(http2Stream)
                } catch (e: IOException) {
                    Platform.current.log(4, "Http2Connection.Listener failure for " + http2Reader.connectionName, e)
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignore: IOException) {
                    }
                }
                return Unit
            }
        }
    }
}
