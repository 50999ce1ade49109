/*
 * IOException whose message is built from a source file, an optional target and an optional
 * reason; the source file is also kept as a field.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
	public final File source;

	public FileOperationException(File source, File target, String message) {
		super(buildMessage(source, target, message));

		this.source = source;
	}

	private static String buildMessage(File source, File target, String message) {
		// For source a, target b and message m the text is "a -> b: m"; a null target or a null
		// message drops that part.
		StringBuilder fullMessage = new StringBuilder(source.toString());

		if (target != null) {
			fullMessage.append(" -> " + target);
		}

		if (message != null) {
			fullMessage.append(": " + message);
		}

		return fullMessage.toString();
	}
}
