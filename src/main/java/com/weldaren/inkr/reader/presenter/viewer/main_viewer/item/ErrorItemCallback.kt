/*
 * Lets an error item ask its owner to reload one chapter by id.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

interface ErrorItemCallback {
    fun reloadChapter(chapterId: String)
}
