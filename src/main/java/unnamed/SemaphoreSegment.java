/*
 * One fixed-size node in a chain of segments, keeping its slots in an AtomicReferenceArray whose
 * length, like getSize, comes from SemaphoreConstants.segmentSize.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
  public final AtomicReferenceArray slots;

  public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
    super(id, semaphoreSegment, i);
    this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
  }

  @Override
  public final int getSize() {
    return SemaphoreConstants.segmentSize;
  }

  @Override
  public final void clearSlot(int i, ExecutionContext context) {
    MarkerSymbol marker = SemaphoreConstants.cancelledMarker;
    AtomicReferenceArray atomicReferenceArray = this.slots;
    // The slot is overwritten with the shared cancelled marker first, so it already reads as
    // cancelled when onSlotCleaned runs.
    atomicReferenceArray.set(i, marker);
    onSlotCleaned();
  }

  @Override
  public final String toString() {
    return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
  }
}
