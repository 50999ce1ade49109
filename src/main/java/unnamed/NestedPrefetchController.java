/*
 * Holds a prefetch owner with a list of states, one request-list slot per state, cursors for the
 * current state and request, and a done flag.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final List states;
    public final List[] requestsByState;
    public int stateIndex;
    public int requestIndex;
    public boolean done;
    public final PrefetchScope owner;

    public NestedPrefetchController(PrefetchScope owner, List states) {
        super();
        this.owner = owner;
        this.states = states;
        // The slots start as null, one per state, and are created before the emptiness check.
        this.requestsByState = new List[states.size()];
        // An empty state list is reported through PreconditionErrors.raise.
        if(states.isEmpty()) {
            PreconditionErrors.raise("NestedPrefetchController shouldn\'t be created with no states");
        }
    }
}
