/*
 * Lets the initial error item ask its host to reload the chapter list.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

internal interface InitialErrorItemCallback {

    fun reloadChapterList()

}
