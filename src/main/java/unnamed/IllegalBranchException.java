package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands for kotlin.NoWhenBranchMatchedException: thrown when a switch over an enum meets a
 * constant that none of its cases names. The code always passes 0, which says nothing more.
 */
public final class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException(int unused) {
        super();
    }
}
