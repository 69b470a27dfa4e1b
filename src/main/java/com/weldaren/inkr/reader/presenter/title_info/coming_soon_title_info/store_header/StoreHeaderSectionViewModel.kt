/*
 * Supplies the coming-soon store header to its section view as a flow of DataResult. A
 * non-skeleton payload yields a single success holding the StoreHeader taken from the payload's
 * first parameter. A skeleton payload yields a single loading result with null data, so the view
 * keeps showing its skeleton. The scope and payload come in through the assisted Factory at
 * creation time.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData.StoreHeader
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class StoreHeaderSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload
) : BasicSectionEmbedViewModel<StoreHeader, Unit>(parentScope) {

    /**
     * Dagger generates this factory, which passes in the runtime parentScope and sectionPayload
     * that cannot come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload
        ): StoreHeaderSectionViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<StoreHeader, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                sectionPayload.takeIf { !it.isSkeleton }
                    ?.let { payload ->
                        val parameters = PayloadParameters(payload.params.toList())
                        // The header is read from position 0 of the payload parameters, so whoever
                        // builds the payload must put the StoreHeader first.
                        val header = parameters.elementAt(0, StoreHeader::class)
                        flow {
                            emit(DataResult.success(header))
                        }
                    } ?: flow {
                    // This branch runs only for skeleton payloads and emits no data.
                    emit(DataResult.loading(null))
                }
            },
            skeleton = Unit
        )
    }
}
