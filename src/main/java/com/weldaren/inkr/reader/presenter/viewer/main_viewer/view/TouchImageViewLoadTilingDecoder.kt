/*
 * Creates a region decoder from the view's factory, stores it on the view, and initialises it with
 * the view model's file, returning the Point that init gives.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Point

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder.ImageRegionDecoder
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

internal fun TouchImageView.loadTilingDecoder(viewModel: ImageItemEmbedViewModel): Point {
    // The cast throws if the factory makes some other type, before the decoder field is changed.
    decoder = regionDecoderFactory.make() as ImageRegionDecoder
    return decoder!!.init(context, viewModel.uriFile)
}
