/*
 * Routes an item's scale changes by reader type. In a horizontal reader the new scale is only
 * stored on the item's view model, and in a vertical reader the reader applies the zoom itself.
 * Any other reader type does neither. In every case the optional callback is told after the
 * reader-specific step.
 */
package com.weldaren.inkr.android.core_viewer.interaction

import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.horizontal.HorizontalReader
import com.weldaren.inkr.android.core_viewer.support.vertical.VerticalReader

class ViewerZoomHandler(
    private val reader: BaseReader,
    private val itemView: ItemView<*>,
    private val callback: ViewerZoomHandlerCallback? = null
) {
    fun onScaleChanged(ratioY: Float, tranX: Float, scale: Float) {
        when(reader) {
            is HorizontalReader -> {
                itemView.itemViewModel.currentScale = scale
            }
            is VerticalReader -> {
                reader.normalZoom(ratioY, scale, tranX, itemView)
            }
        }
        callback?.onScaleChanged(ratioY, tranX, scale)
    }

    fun onScaleFinished() {
        callback?.onScaleFinished()
    }
}
