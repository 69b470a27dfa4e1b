/*
 * Serves a fixed list of other-fact items to a section and remembers which fact keys the user has
 * expanded. The items arrive through the assisted factory at creation, and the section provider
 * replays them as one successful result. Expansion is stored as a list of key hash codes that
 * setExpanded appends to and isExpanded searches.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class OtherFactsSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val otherFactsData: AllInfoSectionData.OtherFacts
) : OtherFactsSectionEmbedViewModel(parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope, genresData: AllInfoSectionData.OtherFacts
        ): OtherFactsSectionEmbedViewModelImpl
    }

    /**
     * State
     */

    private val expandedList = arrayListOf<Int>()

    /**
     * Abstract
     */

    override fun createSectionProvider(): SectionDataProvider<List<OtherFactItem>, Unit> {
        return SectionDataProvider(parentScope,
            {
                flow {
                    // The flow emits once, with the items given at construction, so the section
                    // never sees a loading or error result from here.
                    emit(DataResult.success(otherFactsData.items))
                }
            })
    }

    override fun isExpanded(value: OtherFactItem.Key): Boolean {
        return expandedList.contains(value.hashCode())
    }

    override fun setExpanded(value: OtherFactItem.Key) {
        // Nothing removes entries, so a key stays expanded for this object's lifetime; any keys
        // with equal hash codes share that state.
        expandedList.add(value.hashCode())
    }
}
