/*
 * Mutable state that pairs a Page with a long offset, extending BaseState.
 */
package unnamed;

public final class PageState extends BaseState {
    public Page page;
    public long offset;
}
