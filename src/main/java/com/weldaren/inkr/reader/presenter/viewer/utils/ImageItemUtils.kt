package com.weldaren.inkr.reader.presenter.viewer.utils

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicViewerInfo
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

object ImageItemUtils {
    /**
     * In landscape the focus areas are scaled to the viewer width less the cutout and the smart
     * zoom controls; this turns the zoom of an image view of the given width into that scale.
     */
    fun calculateSpotlightZoom(
        currentZoom: Float,
        imageViewWidth: Int,
        itemViewModel: ImageItemEmbedViewModel
    ): Float {
        val viewerInfo = itemViewModel.viewerInfo
        val cutoutValue = (viewerInfo as? ComicViewerInfo)?.cutoutValue ?: 0
        val spotlightWidth = (viewerInfo.viewerWidth - cutoutValue - itemViewModel.smartZoomControlSize).toInt()
        if (spotlightWidth <= 0) return currentZoom
        return currentZoom * imageViewWidth / spotlightWidth
    }
}
