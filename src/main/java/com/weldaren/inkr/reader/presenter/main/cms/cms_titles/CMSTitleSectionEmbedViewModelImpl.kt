package com.weldaren.inkr.reader.presenter.main.cms.cms_titles

import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.use_case.cms.CMSGetAllTitleUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * parentScope comes from the caller through Factory, and the use case comes from the dependency
 * graph.
 */
class CMSTitleSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val getAllCmsTitleUseCase: CMSGetAllTitleUseCase
) : CMSTitleSectionEmbedViewModel<List<CMSCatalogTitle>, Int>(parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): CMSTitleSectionEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<List<CMSCatalogTitle>, Int> {
        // mapLatest drops a conversion still in progress when a newer title list arrives. flowOn
        // runs the use case and the mapping on IO. skeleton of 10 yields ten placeholder
        // cards.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                getAllCmsTitleUseCase.execute()
                    .mapLatest { it.toPresenter() }
                    .flowOn(Dispatchers.IO)
            },
            skeleton = 10
        )
    }
}
