/*
 * Holds a min, max and center position, all starting at -1 so isValid fails until they are set.
 * isChanged and update default each argument to the stored value, so callers pass only the
 * positions they change.
 */
package com.weldaren.inkr.android.core_viewer.utils

class ReaderIndex {
    var min: Int = -1
    var max: Int = -1

    var center: Int = -1

    fun isValid(boundary: Int): Boolean {
        return min in 0 until boundary &&
                max in 0 until boundary &&
                center in 0 until boundary
    }

    fun isChanged(
        minPos: Int = this.min,
        maxPos: Int = this.max,
        centerPos: Int = this.center
    ): Boolean {
        return this.min != minPos
                || this.max != maxPos
                || this.center != centerPos
    }

    fun update(
        minPos: Int = this.min,
        maxPos: Int = this.max,
        centerPos: Int = this.center
    ) {
        this.min = minPos
        this.max = maxPos
        this.center = centerPos
    }

    /**
     * Zeroes every position, which isValid accepts for any boundary above 0.
     */
    fun reset() {
        min = 0
        max = 0
        center = 0
    }

    fun isValid(boundary: Int, minPos: Int, maxPos: Int, centerPos: Int): Boolean {
        return minPos in 0 until boundary &&
                maxPos in 0 until boundary &&
                centerPos in 0 until boundary
    }
}
