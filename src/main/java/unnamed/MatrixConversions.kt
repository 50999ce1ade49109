package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Stands for Compose ui-graphics' Matrix.setFrom(android.graphics.Matrix), which Java can't call by name. */
object MatrixConversions {
    /** Writes [matrix] into [dest] as a Compose 4x4 matrix. */
    @JvmStatic
    fun copyInto(matrix: android.graphics.Matrix, dest: FloatArray) = Matrix(dest).setFrom(matrix)
}
