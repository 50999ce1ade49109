package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    /**
     * Fills fArr with a matrix from view-local to screen coordinates.
     */
    public void transformToScreen(View view, float[] fArr) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        // The screen position is saved first because getLocationInWindow overwrites the same
        // array; screen (0, 50) and window (0, 0) translate by (0, -50).
        int i = iArr[0];
        int i2 = iArr[1];
        view.getLocationInWindow(iArr);
        // Adjust for the offset between window and screen coordinates
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        MatrixConversions.copyInto(matrix, fArr);
    }
}
