/*
 * Supplies one fixed entry, WebViewLoginMethodHandler.CustomActionResultReceiver, as a successful
 * DataResult. That entry maps to a model taken from a Hilt entry point and tied to viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.android.masterlist.utils.DataResult
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow
import o.Carousel
import o.WebViewLoginMethodHandler
import javax.inject.Inject
import o.isMeasurementUpToDate
import o.onDrawOver
import o.onFailedToRecycleView
import o.onViewAttachedToWindow

class BrowseBySwitchFragmentViewModel @Inject constructor() : onViewAttachedToWindow() {

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(model: onDrawOver): isMeasurementUpToDate<*, *>? {
        // The cast throws ClassCastException if a model of any other onDrawOver type is passed in.
        val viewModel = model as WebViewLoginMethodHandler
        return when (viewModel) {
            is WebViewLoginMethodHandler.CustomActionResultReceiver -> {
                // The entry point is looked up from the application on each call, not held in a
                // field.
                val entryPoint = EntryPoints.get(HiltGlobal.application, Carousel::class.java)
                entryPoint.`MediaSessionCompat$QueueItem`().read(viewModelScope)
            }
        }
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): onFailedToRecycleView<List<WebViewLoginMethodHandler>, List<WebViewLoginMethodHandler>> {
        return onFailedToRecycleView(viewModelScope) {
            flow {
                // Emits once with status SUCCESS, a one-item list and null as the third argument,
                // and then the flow completes.
                emit(DataResult(DataResult.Status.SUCCESS, listOf(
                    WebViewLoginMethodHandler.CustomActionResultReceiver), null))
            }
        }
    }
}
