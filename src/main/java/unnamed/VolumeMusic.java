/*
 * Singleton data key named volumeMusic; every VolumeMusic instance is equal to every other and
 * hashes to the same constant.
 */
package unnamed;

public final class VolumeMusic implements DataKey {
    public static final VolumeMusic INSTANCE = new VolumeMusic();

    @Override
    public final String getKey() {
        return "volumeMusic";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof VolumeMusic;
        }
        return true;
    }

    public final int hashCode() {
        return -1705601034;
    }

    public final String toString() {
        return "VolumeMusic";
    }
}
