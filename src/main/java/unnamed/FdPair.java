/*
 * Immutable pair of two file descriptor handles, set once in the constructor and exposed as public
 * fields.
 */
package unnamed;

public final class FdPair {
    public final FileDescriptorHandle first;

    public final FileDescriptorHandle second;

    public FdPair(FileDescriptorHandle first, FileDescriptorHandle second) {
        this.first = first;
        this.second = second;
    }
}
