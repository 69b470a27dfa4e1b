/*
 * Value holder naming a chapter and its unlock price in coins.
 */
package com.weldaren.inkr.reader.presenter.viewer

data class UnlockingChapter(
    val chapterId: String,
    val chapterName: String,
    val coinPrice: Int
)
