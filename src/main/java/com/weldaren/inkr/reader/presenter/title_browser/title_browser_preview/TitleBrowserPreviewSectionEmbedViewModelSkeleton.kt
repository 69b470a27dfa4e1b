/*
 * Placeholder preview section whose data provider emits a single successful result with no
 * payload. It implements EpoxySkeleton with Unit data and Int skeleton types. Dagger builds it
 * only through the assisted factory, which supplies the parent scope at creation.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class TitleBrowserPreviewSectionEmbedViewModelSkeleton @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
) : TitleBrowserPreviewSectionEmbedViewModel<Unit, Int>(parentScope), EpoxySkeleton {

    /**
     * The provider runs on parentScope, and its loader lambda returns a flow that completes after
     * one emission.
     */
    override fun createSectionProvider(): SectionDataProvider<Unit, Int> {
        return SectionDataProvider(
            parentScope,
            {
                flow {
                    // The success result carries null rather than data, because DataType is Unit
                    // and there is nothing to fetch.
                    emit(DataResult.success(null))
                }
            },
            1
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): TitleBrowserPreviewSectionEmbedViewModelSkeleton
    }
}
