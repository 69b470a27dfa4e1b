package com.briravia.ui.kit.pager

/**
 * Turns a pager's (position, offset) scroll reports into the pair of pages being scrolled between
 * and the direction, and resets pages the scroll has left. With loop the pager holds one extra
 * page at each end, so raw position 1 is page 0.
 */
abstract class PageChangeListener(private val loop: Boolean) {
    private var lastLeftPosition: Int = -1
    private var lastRightPosition: Int = -1
    private var lastOffset: Float = -1f

    abstract val pageCount: Int

    /**
     * isRightToLeft is true while the scroll moves towards later pages.
     */
    abstract fun onPageScrolled(
        isRightToLeft: Boolean,
        previousPosition: Int,
        newPosition: Int,
        positionOffset: Float
    )

    abstract fun resetPosition(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float) {
        val count = pageCount
        if (count <= 0) return
        val page = if (loop) position - 1 else position

        var offset = page + positionOffset
        val lastPageIndex = (count - 1).toFloat()
        // The last page has no right neighbor, so it is treated as just before it.
        if (offset == lastPageIndex) {
            offset = lastPageIndex - DotsIndicator.DELTA_OFFSET
        }
        val leftPosition = offset.toInt()
        val rightPosition = leftPosition + 1
        if (rightPosition > lastPageIndex || offset < 0f) return

        val isRightToLeft = lastOffset < 0f || offset >= lastOffset
        lastOffset = offset

        onPageScrolled(isRightToLeft, leftPosition, rightPosition, offset % 1)

        if (lastLeftPosition != -1) {
            if (leftPosition > lastLeftPosition) {
                for (i in lastLeftPosition until leftPosition) resetPosition(i)
            }
            if (rightPosition < lastRightPosition) {
                for (i in rightPosition + 1..lastRightPosition) resetPosition(i)
            }
        }
        lastLeftPosition = leftPosition
        lastRightPosition = rightPosition
    }
}
