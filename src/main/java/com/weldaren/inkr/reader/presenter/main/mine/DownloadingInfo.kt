/*
 * Holds download counts by title, chapter, failure and pause; only the paused count is read-only.
 */
package com.weldaren.inkr.reader.presenter.main.mine

data class DownloadingInfo(
    var numberOfTitle: Int,
    var numberOfChapter: Int,
    var numberOfFailed: Int,
    val numberOfPaused: Int,
)
