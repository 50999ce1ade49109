/*
 * Frame object for dg.c that keeps working state in public fields; v stores the incoming value in
 * result, sets mask's sign bit, and calls dg.c again with null arguments and this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OwnerContinuation extends xt {

    public final dg owner;

    public List mutableCount;
    public Object result;
    public int mask;
    public Collection obtain;
    public o10 session;
    public ic item;
    public ic nextItem;
    public int yUnit;
    public int yField;
    public uP request;
    public Iterator iterator;
    public Collection contexts;


    public OwnerContinuation(dg owner, xt completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(final Object consumed) {
        this.result = consumed;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. mask 3
        // becomes 0x80000003.
        this.mask |= Integer.MIN_VALUE;
        return this.owner.c(null, null, this);
    }
}
