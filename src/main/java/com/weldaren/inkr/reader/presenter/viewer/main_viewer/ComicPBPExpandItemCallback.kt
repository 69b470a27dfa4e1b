/*
 * Tells the vertical layout support to treat a row as expandable exactly when its view is an
 * AdItemView; the position is ignored.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.view.View
import com.weldaren.inkr.android.core_viewer.support.vertical.ExpandItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView

class ComicPBPExpandItemCallback : ExpandItemCallback {
    override fun isExpandItem(position: Int, itemView: View): Boolean =
        itemView is AdItemView
}
