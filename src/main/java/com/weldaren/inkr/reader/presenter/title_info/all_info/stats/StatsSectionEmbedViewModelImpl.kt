/*
 * Stats section view model that serves stats data it already holds instead of loading it. Dagger
 * assisted injection builds it through Factory, which passes in the parent coroutine scope and the
 * stats object. The section provider then wraps that object in a flow that emits one value.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.stats

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class StatsSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val statsData: AllInfoSectionData.Stats
) : StatsSectionEmbedViewModel<AllInfoSectionData.Stats, Int>(parentScope) {

    override fun createSectionProvider() =
        SectionDataProvider<AllInfoSectionData.Stats, Int>(parentScope, {
            // The flow emits one success result and then completes, so this provider produces no
            // loading or error result.
            flow { emit(DataResult.success(statsData)) }
        })

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            statsData: AllInfoSectionData.Stats
        ): StatsSectionEmbedViewModelImpl
    }
}
