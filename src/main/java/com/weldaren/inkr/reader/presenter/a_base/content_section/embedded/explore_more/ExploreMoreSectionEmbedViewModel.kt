/*
 * Supplies an embedded section that has no real data. Its provider's flow emits a single success
 * holding Unit, which gives the section a value to render. Instances come from the assisted
 * factory, which takes the parent coroutine scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ExploreMoreSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<Unit, Unit>(parentScope = parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): ExploreMoreSectionEmbedViewModel
    }

    /**
     * The parent scope goes both to the base class and to this provider. The skeleton is also
     * Unit, so the placeholder and the loaded value carry the same content.
     */
    override fun createSectionProvider(): SectionDataProvider<Unit, Unit> =
        SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow {
                    emit(DataResult.success(Unit))
                }
            },
            skeleton = Unit
        )
}
