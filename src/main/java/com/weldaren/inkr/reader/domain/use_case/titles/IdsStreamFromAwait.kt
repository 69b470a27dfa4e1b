/*
 * Suspends on the Await provider's getIds call and emits the returned id list once into the given
 * collector.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import kotlinx.coroutines.flow.FlowCollector

internal class IdsStreamFromAwait(
    private val iProviderType: TitleIdentifiersProviderType.Await
) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        collector.emit(iProviderType.getIds())
    }
}
