/*
 * Lets a layout report a zero-size result with nothing to place; each method, including the three
 * private lifecycle hooks, switches on kind and returns at once.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * An empty measure result. Every kind gives the same result: width 0, height 0, the shared
 * empty map of alignment lines (Kotlin's emptyMap()), and placeChildren does nothing. kind changes nothing in this class.
 */
public final class DefaultSettingsProvider implements MeasureResult {
    /**
     * Any int is accepted; values other than 0 and 1 fall to the default branches, which act the
     * same as the others.
     */
    public final int kind;

    public DefaultSettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                return MapsKt.emptyMap();
            default:
                return MapsKt.emptyMap();
        }
    }

    @Override
    public void placeChildren() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * initialize, reset and release are private and return at once for every kind, leaving no
     * state to set up or tear down.
     */
    private void initialize() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    private void reset() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    private void release() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
