/*
 * Gives an item a page id and an order for tracking reading progress.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

interface ReadingProgress {
    val pageId: String
    val readingProgressOrder: Int
}
