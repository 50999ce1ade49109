/*
 * Creates one process-wide SharedBuffer(16, false) at class load, attaching a view only when
 * RuntimeFlags.isEnabled() is true.
 */
package unnamed;

public final class DefaultBufferHolder {
	public static final SharedBuffer sharedBuffer;

	static {
		SharedBuffer buffer = new SharedBuffer(16, false);
		buffer.view = RuntimeFlags.isEnabled() ? buffer.createView() : null;
		sharedBuffer = buffer;
	}
}
