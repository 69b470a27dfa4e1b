/*
 * Builds a section view model that loads popular themes (genres) for the sub-store matching a
 * catalog search type. A Dagger assisted factory supplies the parent scope and search type at
 * creation, while the use case is injected. The provider's data flow maps the search type to a
 * sub-store name, then forwards the use case's results as presenter models, running the upstream
 * work on the IO dispatcher.
 */
package com.weldaren.inkr.reader.presenter.sub_store.popular_theme

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PopularThemeSectionViewModel @AssistedInject internal constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val storeCatalogSearchType: StoreCatalogSearchType,
    private val getPopularThemeUseCase: GetPopularThemeUseCase
) : BasicSectionEmbedViewModel<List<Genre>, Unit>(parentScope) {

    /**
     * Callers pass the runtime parent scope and search type; Dagger supplies the use case.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            storeCatalogSearchType: StoreCatalogSearchType
        ): PopularThemeSectionViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<List<Genre>, Unit> {
        // The Unit skeleton matches the second type argument given to the base class.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow<DataResult<List<Genre>>> {
                    val substoreName = SubStoreName.toSubStoreName(storeCatalogSearchType)
                    // A search type with no matching sub-store ends the flow after one error
                    // result carrying an empty list, so the section still receives data to render.
                    if (substoreName == null) {
                        this.emit(
                            DataResult.error(
                                error = Throwable("Can not find substore name that match with store catalog"),
                                data = emptyList()
                            )
                        )
                        return@flow
                    }
                    // Each result from the use case's filtered flow is converted with toPresenter
                    // before being forwarded.
                    val response =
                        getPopularThemeUseCase.execute(substoreName).filterSuccessOrError().map {
                            it.toPresenter()
                        }
                    this.emitAll(response)
                }.flowOn(Dispatchers.IO)
            },
            skeleton = Unit
        )
    }

    /**
     * The label is a fixed string, the same for every search type.
     */
    fun getAllTag(): String {
        return "All Titles"
    }
}
