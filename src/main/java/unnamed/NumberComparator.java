package unnamed;

/**
 * A comparison whose result is a Number (SortComparator's kind 1 reads its intValue).
 */
public interface NumberComparator {
    Object compare(Object a, Object b);
}
