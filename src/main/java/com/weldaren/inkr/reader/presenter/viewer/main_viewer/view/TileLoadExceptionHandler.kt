/*
 * Coroutine exception handler that passes any uncaught exception to the view listener's
 * onTileLoadError. When no listener is set, the exception goes nowhere.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class TileLoadExceptionHandler(
    private val view: IsolatedZoomTouchImageView
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        view.touchImageViewListener?.onTileLoadError(exception)
    }
}
