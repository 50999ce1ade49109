package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    /**
     * Fills values with a matrix from view-local to screen coordinates.
     */
    public void transformToScreen(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // The screen position is saved first because getLocationInWindow overwrites the same
        // array; screen (0, 50) and window (0, 0) translate by (0, -50).
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Adjust for the offset between window and screen coordinates
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        MatrixConversions.copyInto(matrix, values);
    }
}
