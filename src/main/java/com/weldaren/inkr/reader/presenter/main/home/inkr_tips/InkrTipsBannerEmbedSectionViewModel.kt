/*
 * Supplies the INKR tips banner section to the store explore list. createSectionProvider builds a
 * SectionDataProvider whose data flow emits a loading result, fetches the tips config for the
 * location matching the search type, drops unusable tips and emits success. Parent scope, type and
 * location are supplied per instance through the assisted Factory. The tips use case is injected.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.LocationForTips
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.use_case.contentful.GetINKRTipsListUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InkrTipsBannerEmbedSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted override val type: StoreCatalogSearchType,
    @Assisted val location: String = "section_",
    private val getINKRTipsListUseCase: GetINKRTipsListUseCase,
) : StoreExploreBannerEmbedSectionViewModel<InkrTipsConfig, Unit>(parentScope) {

    /**
     * If createSectionId returns null, the id falls back to an empty string.
     */
    override val sectionId: String = SectionItem.createSectionId(SectionItemType.StoreCommon.INKRTips(type)) ?: ""

    override fun createSectionProvider(): SectionDataProvider<InkrTipsConfig, Unit> {
        return SectionDataProvider<InkrTipsConfig, Unit>(
            coroutineScope = parentScope,
            dataFlow = {
                flow {
                    // Loading is emitted with null data before the fetch. Because of the flowOn
                    // below, the fetch runs on Dispatchers.IO.
                    emit(DataResult.loading(null))
                    // Only Home and Me map to a tips location. Any other type yields null, which
                    // is still emitted as a success with null data.
                    val inkrTips = when (type) {
                        is StoreCatalogSearchType.Home -> {
                            // Only the first config is used, and null or empty data gives null.
                            getINKRTipsListUseCase.execute(LocationForTips.HOME).data?.firstOrNull()
                        }
                        is StoreCatalogSearchType.Me -> {
                            getINKRTipsListUseCase.execute(LocationForTips.ME).data?.firstOrNull()
                        }
                        else -> null
                    }?.let { inkrTipsConfig ->
                        val tips = inkrTipsConfig.tips?.filter { inkrTipConfig -> !inkrTipConfig.tipId.isNullOrEmpty() && !inkrTipConfig.thumbnailUrl.isNullOrEmpty() } ?: emptyList()
                        // Tips [a(id, url), b(id, no url), c(no id)] become [a]. A null tips list
                        // becomes empty.
                        inkrTipsConfig.copy(tips = tips)
                    }
                    emit(DataResult.success(inkrTips))
                }
                    .flowOn(Dispatchers.IO)
            },
            skeleton = Unit
        )
    }

    /**
     * The Factory's default location of "section_" matches the constructor's default.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            type: StoreCatalogSearchType,
            location: String = "section_",
        ): InkrTipsBannerEmbedSectionViewModel
    }
}
