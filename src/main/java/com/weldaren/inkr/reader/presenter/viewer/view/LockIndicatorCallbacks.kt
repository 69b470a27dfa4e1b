package com.weldaren.inkr.reader.presenter.viewer.view

/**
 * What the lock-indicator fragment drives on its indicator view.
 */
interface LockIndicatorCallbacks {
    val isShowed: Boolean
    val isExpanded: Boolean

    /**
     * Room the indicator needs below its anchor, in pixels.
     */
    val bottomMargin: Float

    fun show()
    fun hide()
    fun reset()
    fun expand(progress: Int, maxProgress: Int)
    fun slideDown()
    fun slideUp()
    fun move(dy: Int)
    fun setProgress(progress: Int, maxProgress: Int)
    fun currentProgress(): Int
    fun maxProgress(): Int
}
