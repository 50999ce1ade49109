/*
 * Stateless singleton key whose key string is "batteryStatus"; any two BatteryStatus objects are
 * equal and share one fixed hash code.
 */
package unnamed;

public final class BatteryStatus implements DataKey {
    public static final BatteryStatus INSTANCE = new BatteryStatus();

    @Override
    public String getKey() {
        return "batteryStatus";
    }

    public boolean equals(Object other) {
        return this == other || other instanceof BatteryStatus;
    }

    public int hashCode() {
        return -2049112470;
    }

    public String toString() {
        return "BatteryStatus";
    }
}
