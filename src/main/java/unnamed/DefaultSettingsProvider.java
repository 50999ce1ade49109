package unnamed;

import java.util.Map;

/**
 * Every kind gives the same result: minimum 0, priority 0, the shared EmptyMapHolder map, and
 * apply does nothing. kind changes nothing in this class.
 */
public final class DefaultSettingsProvider implements SettingsProvider {
    public final int kind;

    public DefaultSettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getMinimum() {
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
    public int getPriority() {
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
    public Map getDefaults() {
        switch (this.kind) {
            case 0:
                // The same instance comes back on every call and for every kind.
                return EmptyMapHolder.INSTANCE;
            case 1:
                return EmptyMapHolder.INSTANCE;
            default:
                return EmptyMapHolder.INSTANCE;
        }
    }

    @Override
    public void apply() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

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
