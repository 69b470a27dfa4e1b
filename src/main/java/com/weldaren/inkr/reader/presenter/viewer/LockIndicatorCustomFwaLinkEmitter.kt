/*
 * Emits the custom FWA link config after awaiting a remote-config fetch; if the fetch throws, the
 * exception propagates and nothing is emitted.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.remote.config.CustomFWALinkConfig

import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorCustomFwaLinkEmitter(
    private val model: ComicViewerViewModel,
) {
    suspend fun emit(
        collector: FlowCollector<CustomFWALinkConfig?>,
    ) {
        model.appConfigRepository.fetchRemoteConfig()
        collector.emit(model.appConfigRepository.getCustomFWALink())
    }
}
