/*
 * Abstract holder of a non-null cubic list, whose subclasses return transformed containers.
 */
package unnamed;

import java.util.List;

public abstract class CubicContainer {
    public final List cubics;

    public CubicContainer(List list) {
        IntrinsicsCheck.checkParameterNotNull(list, "cubics");
        this.cubics = list;
    }

    public abstract CubicContainer transform(Transform transform);
}
