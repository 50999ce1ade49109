/*
 * Image helpers: rememberImageState caches a state holder in the composer, roundPackedSize rounds
 * a size packed as two floats in one long, and throwUnsupportedType reports a type that cannot be
 * drawn.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageUtils {
    public static final int zero;
    public static final long defaultSize;

    static {
        zero = 0;
        defaultSize = SizeUtils.pack(0, 0, 5);
    }

    public static final ImageStateHolder rememberImageState(ImageState imageState, Composer composer) {
        boolean isDefault = Checks.areEqual(imageState, ImageStateDefaults.DEFAULT);
        // The remembered holder is keyed only on whether the state equals the default, so
        // switching between two non-default states keeps the same holder.
        boolean changed = composer.changedBoolean(isDefault);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerCompanion.Empty) {
            if (isDefault) {
                // Default states share the single EMPTY holder instead of allocating a new one.
                remembered = ImageStateHolder.EMPTY;
            } else {
                DefaultImageStateHolder holder = new DefaultImageStateHolder();
                remembered = holder;
                holder.size = defaultSize;
                holder.items = new ArrayList<>();
            }
            composer.updateRememberedValue(remembered);
        }
        return (ImageStateHolder) remembered;
    }

    // Rounds both packed float halves of the value to ints.
    public static final long roundPackedSize(long packed) {
        int width = FloatRounder.round(Float.intBitsToFloat((int) (packed >> 32)));
        // The low half is masked so a negative rounded value cannot sign-extend over the width: a
        // height that rounds to -1 would otherwise become all ones and wipe the high 32 bits.
        return (FloatRounder.round(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L) | ((long) width << 32);
    }

    public static void throwUnsupportedType(String typeName) {
        // Always throws; the message names the type and points to the foundation Image composable.
        String hint = UtilityFunctions.concatThree("If you wish to display this ", typeName, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException("Unsupported type: " + typeName + ". " + hint);
    }
}
