/*
 * Gives tile refreshing a coroutine exception handler that passes uncaught errors to the view's
 * listener; without a listener they are dropped.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("NOTHING_TO_INLINE")
internal inline fun TouchImageView.refreshTilesExceptionHandler() = CoroutineExceptionHandler { _, error: Throwable ->
    touchImageViewListener?.onTileLoadError(error)
}
