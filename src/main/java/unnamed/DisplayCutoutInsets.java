/*
 * Adds display-cutout support to the legacy insets wrapper, forwarding to the platform
 * WindowInsets and rewrapping the results as compat types.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsets extends InsetsImplLegacy {
    public DisplayCutoutInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // When the platform insets have no cutout, this returns null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        // Consuming the cutout yields new platform insets, which are wrapped with no view.
        return InsetsCompat.toCompat(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashing only platformInsets stays consistent with equals, because equal objects must
        // have equal platform insets.
        return this.platformInsets.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets cutoutCompat = (DisplayCutoutInsets) obj;
        return Objects.equals(this.platformInsets, cutoutCompat.platformInsets) && Objects.equals(null, null) && InsetsImplBase.insetsEqual(this.visibleInsets, cutoutCompat.visibleInsets);
    }
}
