/*
 * Feeds a title-browser info section with data taken from its section payload, without loading
 * anything. A skeleton payload produces a flow that emits one loading result. Any other payload
 * has its first parameter read as TitleBrowserInfo3, which is emitted once as a success. The
 * parent scope and the payload come in through the assisted factory.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class TitleBrowserInfo3SectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
) : BasicSectionEmbedViewModel<TitleBrowserSectionData.TitleBrowserInfo3, /* skeletonData */ Unit>(
    parentScope = parentScope,
) {

    override fun createSectionProvider(): SectionDataProvider<TitleBrowserSectionData.TitleBrowserInfo3, Unit> {
        // Non-skeleton payloads are read at index 0 as TitleBrowserInfo3, and that value is passed
        // on unchanged.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                sectionPayload.takeIf { !it.isSkeleton }?.let { payload ->
                    PayloadParameters(payload.params.toList()).let { params ->
                        val info3 = params.elementAt(0, TitleBrowserSectionData.TitleBrowserInfo3::class)
                        // The flow is cold, so each collection emits the one success result again,
                        // with info3 already resolved outside it.
                        flow {
                            emit(DataResult.success(info3))
                        }
                    }
                } ?: flow { emit(DataResult.loading(null)) }
            }
        )
    }

    /**
     * Dagger generates this factory, and callers supply the scope and payload when they create the
     * view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
        ): TitleBrowserInfo3SectionEmbedViewModel
    }
}
