package com.weldaren.inkr.android.core_viewer.support.vertical

import android.view.View

/**
 * Finds children by how their start and end compare with the parent's start and end. A flag set
 * holds, for each of the four comparisons, the outcomes it allows; a comparison with no allowed
 * outcome is not checked.
 */
class ViewBoundsCheck(private val callback: Callback) {

    interface Callback {
        fun getChildAt(index: Int): View
        fun getParentStart(): Int
        fun getParentEnd(): Int
        fun getChildStart(view: View?): Int
        fun getChildEnd(view: View?): Int
    }

    /**
     * Walks the children from fromIndex towards toIndex (exclusive) and returns the first one
     * whose bounds match preferredBoundFlags, else the last one that matched acceptableBoundFlags.
     */
    fun findOneViewWithinBoundFlags(
        fromIndex: Int,
        toIndex: Int,
        preferredBoundFlags: Int,
        acceptableBoundFlags: Int
    ): View? {
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.getChildAt(index)
            val flags = boundFlags(
                callback.getChildStart(child),
                callback.getChildEnd(child),
                parentStart,
                parentEnd
            )
            if (preferredBoundFlags != 0 && matches(flags, preferredBoundFlags)) {
                return child
            }
            if (acceptableBoundFlags != 0 && matches(flags, acceptableBoundFlags)) {
                acceptable = child
            }
            index += step
        }
        return acceptable
    }

    private fun boundFlags(childStart: Int, childEnd: Int, parentStart: Int, parentEnd: Int): Int {
        return (compare(childStart, parentStart) shl CVS_PVS_SHIFT) or
                (compare(childStart, parentEnd) shl CVS_PVE_SHIFT) or
                (compare(childEnd, parentStart) shl CVE_PVS_SHIFT) or
                (compare(childEnd, parentEnd) shl CVE_PVE_SHIFT)
    }

    private fun matches(flags: Int, allowed: Int): Boolean {
        for (shift in SHIFTS) {
            val mask = COMPARE_MASK shl shift
            if (allowed and mask != 0 && flags and allowed and mask == 0) {
                return false
            }
        }
        return true
    }

    private fun compare(a: Int, b: Int): Int = when {
        a > b -> GT
        a == b -> EQ
        else -> LT
    }

    companion object {
        private const val GT = 1
        private const val EQ = 2
        private const val LT = 4
        private const val COMPARE_MASK = GT or EQ or LT

        // Child start / end against parent start / end, four bits apart.
        private const val CVS_PVS_SHIFT = 0
        private const val CVS_PVE_SHIFT = 4
        private const val CVE_PVS_SHIFT = 8
        private const val CVE_PVE_SHIFT = 12
        private val SHIFTS = intArrayOf(CVS_PVS_SHIFT, CVS_PVE_SHIFT, CVE_PVS_SHIFT, CVE_PVE_SHIFT)
    }
}
