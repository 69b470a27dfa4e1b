/*
 * View model for the item shown when the first load fails; it carries the error and an optional
 * callback that is used to retry.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.reader.R

internal class InitialErrorItemEmbedViewModel(
    application: Application,
    viewerInfo: ViewerInfo,
    val error: Throwable,
    private val callback: InitialErrorItemCallback? = null
) : ItemEmbedViewModel(application, viewerInfo) {

    override val persistentSize: Boolean = true

    override fun layoutId(): Int = R.layout.item_main_viewer_initial_error

    /**
     * Does nothing when no callback was given, because callback defaults to null.
     */
    fun reload() {
        callback?.reloadChapterList()
    }

}
