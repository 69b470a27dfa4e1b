/*
 * Supplies the popular-titles section for a browse-by item and reloads whenever the item id is
 * set. createProvider builds a ListProvider in viewModelScope whose flow first emits three
 * skeleton items and then the use case result for the current itemId, all on Dispatchers.IO.
 * createEmbedViewModel turns recommendation, condition, editorial and skeleton items into embed
 * view models from the Hilt entry point factory and returns null for every other type. isEnabled
 * reports the private enabled flag.
 */
package com.weldaren.inkr.reader.presenter.browse_by.popular_titles

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.utils.DomainResult
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import o.GetBrowseByItemPopularListSectionUseCase
import com.weldaren.inkr.reader.utils.HiltGlobal
import o.ListProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.SectionEntryPoint
import o.SectionItemModel
import o.SectionModel
import o.SectionViewModel
import o.toDataResult

@HiltViewModel
class PopularTitlesViewModel @Inject constructor(
    private val getBrowseByItemPopularListSectionUseCase: GetBrowseByItemPopularListSectionUseCase,
    private val contentSectionRepository: ContentSectionRepository
) : SectionViewModel() {
    override fun setItemId(itemId: String) {
        // The super call must run first so itemId already holds the new value when refresh
        // rebuilds the list.
        super.setItemId(itemId)
        refresh(null)
    }

    /**
     * enabled starts true and is never reassigned inside this class, so this returns true.
     */
    override fun isEnabled(): Boolean = enabled

    override fun createProvider(): ListProvider<List<SectionItemModel>, List<SectionItemModel>> {
        // The provider is bound to viewModelScope, so its collection ends when this view model is
        // cleared.
        return ListProvider(viewModelScope) {
            flow {
                // Skeleton placeholders shown until the popular list loads
                emit(
                    DomainResult.success(
                        listOf(
                            SectionItem.create(
                                type = SectionItemType.Skeleton.TitleCard1Strip,
                                contentSectionRepository = contentSectionRepository
                            ),
                            SectionItem.create(
                                type = SectionItemType.Skeleton.TitleGrid,
                                contentSectionRepository = contentSectionRepository
                            ),
                            SectionItem.create(
                                type = SectionItemType.Skeleton.TitleCard4Strip,
                                contentSectionRepository = contentSectionRepository
                            ),
                        )
                    ).toDataResult()
                )
                // itemId is read when the flow is collected, not when the provider is built, so a
                // refresh picks up the id that setItemId stored last; this emission always comes
                // after the skeleton list.
                emit(getBrowseByItemPopularListSectionUseCase(itemId).toDataResult())
            }.flowOn(Dispatchers.IO)
        }
    }

    private var enabled: Boolean = true
    override fun createEmbedViewModel(model: SectionModel<*>): SectionEmbedViewModel<*, *>? {
        // This is an unchecked cast, so a model that is not a SectionItemModel throws
        // ClassCastException before any type check.
        val item = model as SectionItemModel
        // Only these four item types get an embed view model; any other type falls to null.
        return when (item.type) {
            is SectionItemType.Recommendation,
            is SectionItemType.Condition,
            is SectionItemType.Editorial,
            is SectionItemType.Skeleton -> {
                // The factory is looked up from the application entry point on each call. Each
                // embed is created in viewModelScope with the fixed string prefix passed
                // unchanged.
                EntryPoints.get(HiltGlobal.application, SectionEntryPoint::class.java)
                    .sectionEmbedFactory()
                    .create(viewModelScope, item, "browse_by_genre_popular_")
            }
            else -> null
        }
    }
}
