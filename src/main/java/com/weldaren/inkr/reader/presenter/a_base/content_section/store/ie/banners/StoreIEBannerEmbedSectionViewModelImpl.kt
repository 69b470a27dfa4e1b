/*
 * Loads the store banner list for the IE page section. The provider's flow emits a loading result
 * with no data, then runs the use case for the IE page type and emits its converted result. The
 * skeleton is Unit. The scope comes from the assisted factory, and the use case is injected.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StoreIEBannerEmbedSectionViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val getStoreExploreBannerListUseCase: GetStoreExploreBannerListUseCase
) : StoreIEBannerEmbedSectionViewModel<List<StoreExploreMoreBanner>, Unit>(parentScope) {
    override fun createSectionProvider(): SectionDataProvider<List<StoreExploreMoreBanner>, Unit> =
        SectionDataProvider(
            parentScope,
            {
                flow {
                    // Sent first, so collectors see a loading state before the request finishes.
                    emit(DataResult.loading(null))
                    val result = getStoreExploreBannerListUseCase.execute(
                        StoreCatalogSearchType.IePage
                    ).toPresenter()
                    emit(result)
                }.flowOn(Dispatchers.IO)
            },
            Unit
        )

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): StoreIEBannerEmbedSectionViewModelImpl
    }
}
