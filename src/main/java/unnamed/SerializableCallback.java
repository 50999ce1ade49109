package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.StateObject;

/**
 * Combines MutableState and StateObject and declares nothing of its own.
 */
public interface SerializableCallback extends MutableState, StateObject {
}
