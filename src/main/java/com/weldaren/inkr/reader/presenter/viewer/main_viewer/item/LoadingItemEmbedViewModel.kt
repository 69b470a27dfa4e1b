/*
 * View model for a loading item: it only supplies the loading layout and sets persistentSize to
 * true. The matching view stretches it to the full viewer height.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.reader.R

internal class LoadingItemEmbedViewModel(
    application: Application,
    viewerInfo: ViewerInfo
) : ItemEmbedViewModel(application, viewerInfo) {

    override val persistentSize: Boolean = true

    override fun layoutId(): Int = R.layout.item_main_viewer_loading

}
