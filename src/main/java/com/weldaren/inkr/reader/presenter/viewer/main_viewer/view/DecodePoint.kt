package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.graphics.Point

import java.io.File

internal class DecodePoint(
    private val view: IsolatedZoomTouchImageView,
    private val file: File
) {
    // Creates a fresh region decoder and initialises it with the file
    suspend operator fun invoke(): Point {
        // Replaces any previous decoder; the returned Point comes from the new decoder's init.
        view.decoder = view.regionDecoderFactory.make()
        return view.decoder!!.init(view.context, file)
    }
}
