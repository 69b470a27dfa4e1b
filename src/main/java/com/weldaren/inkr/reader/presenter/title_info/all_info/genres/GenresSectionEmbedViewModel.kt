/*
 * Embedded view model for a title's genres section, exposing its data as a flow of DataResult. For
 * a real payload, it reads the first parameter as AllInfoSectionData.Genres and emits that entry's
 * keyGenres once as a success. For a skeleton payload, it emits loading(null) instead, and the
 * section provider carries 1 as its skeleton data. isExpanded starts false, and only expand()
 * changes it, setting it to true with no way back here.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class GenresSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
) : BasicSectionEmbedViewModel<List<Genre>, Int>(parentScope) {
    var isExpanded = false
        private set

    override fun createSectionProvider(): SectionDataProvider<List<Genre>, Int> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                val dataFlow = if (!sectionPayload.isSkeleton) {
                    val params = sectionPayload.params
                    val payloadParams = PayloadParameters(params.toList())
                    val data =
                        payloadParams.elementAt(0, AllInfoSectionData.Genres::class)
                    flow<DataResult<List<Genre>>> {
                        emit(DataResult.success(data.keyGenres))
                    }
                } else null
                dataFlow ?: flow { emit(DataResult.loading(null)) }
            },
            skeleton = 1,
        )
    }

    fun expand() {
        isExpanded = true
    }

    /**
     * Dagger supplies the remaining dependencies, and callers pass the parent scope and payload at
     * creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload
        ): GenresSectionEmbedViewModel
    }
}
