/*
 * Supplies data for the empty-space section. Its provider emits one successful Unit result and
 * uses Unit as the skeleton, so there is never a loading or error state. Instances come from the
 * assisted factory with the caller's coroutine scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class StoreEmptySpaceSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope
) :
    BasicSectionEmbedViewModel<Unit, Unit>(parentScope) {
    override fun createSectionProvider(): SectionDataProvider<Unit, Unit> = SectionDataProvider(
        parentScope,
        { flow { emit(DataResult.success(Unit)) } },
        Unit
    )

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): StoreEmptySpaceSectionEmbedViewModel
    }
}
