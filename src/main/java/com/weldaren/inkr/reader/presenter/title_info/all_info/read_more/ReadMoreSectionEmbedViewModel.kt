/*
 * Gives the read-more section a data provider whose flow emits one successful Unit result and then
 * ends, so the section has no real data and only renders its fixed content. Instances are built
 * through the assisted factory, which takes the parent coroutine scope at creation and passes it
 * on as the provider's scope.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ReadMoreSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<Unit, Unit>(
    parentScope = parentScope
) {

    override fun createSectionProvider(): SectionDataProvider<Unit, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow { emit(DataResult.success(Unit)) }
            },
            skeleton = Unit
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): ReadMoreSectionEmbedViewModel
    }
}
