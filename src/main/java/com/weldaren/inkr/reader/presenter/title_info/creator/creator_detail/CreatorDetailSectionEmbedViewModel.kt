/*
 * Supplies the creator detail section's data without fetching anything. The payload, passed in
 * through the assisted factory with the parent coroutine scope, already holds the detail. The
 * section provider wraps it in a one-shot flow. `CreatorDetailSectionView` then turns each emitted
 * result into list rows.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.presenter.title_info.creator.CreatorSectionData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CreatorDetailSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
) : BasicSectionEmbedViewModel<CreatorSectionData.Detail, Int>(parentScope) {

    /**
     * Dagger fills in the injected dependencies; callers provide the scope and payload for each
     * section.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
        ): CreatorDetailSectionEmbedViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<CreatorSectionData.Detail, Int> {
        return SectionDataProvider(
            parentScope,
            {
                // Skeleton payloads carry no data yet, so they only report loading
                (if (!sectionPayload.isSkeleton) {
                    // The payload's params are copied into a list so `PayloadParameters` can read
                    // them by position.
                    val params = PayloadParameters(sectionPayload.params.toList())
                    // The detail is expected at index 0 of the params, typed as
                    // `CreatorSectionData.Detail`; the payload must be built in that order.
                    val detail = params.elementAt(0, CreatorSectionData.Detail::class)
                    // Emits one success result and then completes, so the section shows only the
                    // detail that came with the payload and never refreshes it.
                    flow<DataResult<CreatorSectionData.Detail>> { emit(DataResult.success(detail)) }
                } else null) ?: flow<DataResult<CreatorSectionData.Detail>> { emit(DataResult.loading(null)) }
            }
        )
    }
}
