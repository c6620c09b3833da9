package matrix

import android.graphics.Matrix

/**
 * A view whose image matrix an animator moves from [startValues] to [endValues]
 * (MultiAnimatorUpdateListener's matrix branch): each frame writes the blend into [currentValues],
 * sets it on [matrix], copies that into [imageMatrix] and calls [updateMatrix].
 */
interface MatrixTarget {
    val startValues: FloatArray
    val endValues: FloatArray
    val currentValues: FloatArray
    val matrix: Matrix
    val imageMatrix: Matrix

    fun updateMatrix()
}
