/*
 * Holds one vector group's name, rotation, pivot, scale, translation and clip path, together with
 * a fresh list of children. The constructor takes a defaults mask, so callers can mark which
 * arguments should be replaced by their defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class VectorGroupData {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroupData(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        // Each set bit replaces its argument: 1 the name, 2 to 8 rotation and the pivots with 0,
        // 16 and 32 the scales with 1, 64 and 128 the translations with 0, and 256 the clip path
        // with an empty list. Mask 48 sets both scales to 1 whatever was passed.
        if ((defaultsMask & 1) != 0) {
            name = "";
        }
        if ((defaultsMask & 2) != 0) {
            rotate = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((defaultsMask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultsMask & 64) != 0) {
            translationX = 0.0f;
        }
        if ((defaultsMask & 128) != 0) {
            translationY = 0.0f;
        }
        if ((defaultsMask & 256) != 0) {
            clipPathData = EmptyList.INSTANCE;
        }
        // children starts as a new empty list for each group, so no two groups share one.
        ArrayList children = new ArrayList();
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
