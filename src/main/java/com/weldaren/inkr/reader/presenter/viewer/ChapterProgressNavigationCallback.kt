/*
 * A listener for chapter progress changes that receives max and current values, plus start and
 * stop signals.
 */
package com.weldaren.inkr.reader.presenter.viewer

interface ChapterProgressNavigationCallback {
    fun onProgressChanged(max: Int, currentValue: Int)

    fun onStartChangedProgress()

    fun onStopChangedProgress()
}
