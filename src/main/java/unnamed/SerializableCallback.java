package unnamed;

/**
 * Combines MutableState and StateRecordOwner and declares nothing of its own.
 */
public interface SerializableCallback extends MutableState, StateRecordOwner {
}
