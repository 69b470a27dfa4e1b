/*
 * Coroutine exception handler that hands each uncaught exception to the view listener's
 * onTileLoadError. It reports nothing when the view has no listener.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class TileRefreshExceptionHandler(
    private val view: IsolatedZoomTouchImageView
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        view.touchImageViewListener?.onTileLoadError(exception)
    }
}
