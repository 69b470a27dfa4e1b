/*
 * Emits the Plain provider's ids property once into the given collector, with no suspension beyond
 * the emit itself.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import kotlinx.coroutines.flow.FlowCollector

internal class IdsStreamPlain(
    private val iProviderType: TitleIdentifiersProviderType.Plain
) {

    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        collector.emit(iProviderType.ids)
    }
}
