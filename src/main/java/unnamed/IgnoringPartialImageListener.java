/*
 * Makes ImageDecoder keep partially decoded images instead of throwing, since onPartialImage
 * always returns true.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class IgnoringPartialImageListener implements ImageDecoder.OnPartialImageListener {
	@Override
	public final boolean onPartialImage(final ImageDecoder.DecodeException ex) {
		return true;
	}
}
