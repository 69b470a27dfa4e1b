/*
 * Forwards a safe-area flag only when it differs from the current comic viewer info's setting, or
 * when the viewer info is not a ComicViewerInfo.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import kotlinx.coroutines.flow.FlowCollector

internal class SafeAreaFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: MainViewerViewModel,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val safeAreaEnable = value as Boolean
        (viewModel.viewerInfo as? ComicViewerInfo)?.takeIf { safeAreaEnable == it.safeAreaEnable }
            ?: downstream.emit(value)
    }
}
