/*
 * View model for the new-titles list. Its provider flow first emits three skeleton placeholders
 * and then the sections loaded for currentId, both on the IO dispatcher. Recommendation,
 * condition, editorial and skeleton items each get a pager view model built by a factory from a
 * Hilt entry point, and other types get none. Loading a section also calls bind(null).
 */
package com.weldaren.inkr.reader.presenter.browse_by.new_titles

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
import o.BrowseByEntryPoint
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import o.GetBrowseByItemNewListSectionUseCase
import com.weldaren.inkr.reader.utils.HiltGlobal
import o.ItemModel
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import o.SectionViewModel
import o.toDataResult

@HiltViewModel
class NewTitlesViewModel @Inject constructor(
    private val getBrowseByItemNewListSectionUseCase: GetBrowseByItemNewListSectionUseCase,
    private val contentSectionRepository: ContentSectionRepository
) : MasterListViewModel<List<SectionItem>>() {
    override val isPendingLoad: Boolean = true

    override fun createSectionViewModel(item: ItemModel): SectionViewModel<*, *>? {
        // Unchecked cast: any item that is not a SectionItem throws ClassCastException here.
        val sectionItem = item as SectionItem
        return when (sectionItem.typeModel) {
            is SectionItemType.Recommendation,
            is SectionItemType.Condition,
            is SectionItemType.Editorial,
            is SectionItemType.Skeleton -> {
                // The factory comes through EntryPoints on the application instead of constructor
                // injection, and it is looked up again for each section created.
                val pagerViewModelFactory =
                    EntryPoints.get(
                        HiltGlobal.application,
                        BrowseByEntryPoint::class.java
                    ).pagerFactory()

                // Pagers run in viewModelScope, so their work is cancelled when this view model is
                // cleared.
                pagerViewModelFactory.create(
                    viewModelScope,
                    sectionItem,
                    "browse_by_genre_new_"
                )
            }
            else -> {
                null
            }
        }
    }

    override fun createProvider(): SectionDataProvider<List<SectionItem>, List<SectionItem>> {
        return SectionDataProvider(viewModelScope) {
            // The placeholders go out first so the list has skeleton rows to show while the use
            // case is still running.
            flow {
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
                            )
                        )
                    ).toDataResult()
                )
                // currentId is read when the flow body runs, not when the provider is created, so
                // each collection uses the id current at that moment.
                emit(getBrowseByItemNewListSectionUseCase(currentId).toDataResult())
            }.flowOn(Dispatchers.IO)
        }
    }

    override fun loadSection(sectionId: String) {
        super.loadSection(sectionId)
        // This runs on every call to loadSection. The base fragment calls loadSection only when
        // the selected id changes.
        bind(null)
    }
}
