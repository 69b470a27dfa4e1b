/*
 * Builds a Runnable that, when run, writes the view model's stored translations into the given
 * TouchImageView's matrix values.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

@Suppress("NOTHING_TO_INLINE")
internal inline operator fun ImageItemEmbedViewModel.invoke(touchImageView: TouchImageView) = Runnable {
    // Each axis is applied on its own, and a null translation leaves that axis unchanged.
    translateX?.let {
        touchImageView.setTranslateX(touchImageView.matrixValues, it)
    }
    translateY?.let {
        touchImageView.setTranslateY(touchImageView.matrixValues, it)
    }
}
