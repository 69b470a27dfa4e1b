/*
 * Builds the data flow for a similar-titles section shown in a reading break, on top of the shared
 * store content section view model. For list, logotype and trip variants, it observes title
 * objects by id and filters them through the viewing-restriction use case. It then observes every
 * image those titles reference and combines titles and images into section titles. A titles
 * variant emits its ready-made titles once. Both paths pass through buildBadgeData, and any other
 * item type falls back to the parent's flow.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Scope, item and location come from the assisted Factory, and the rest are injected. Only the
 * filter use case and icdClient are also kept as properties here; every other dependency goes
 * straight to the parent.
 */
class StoreSimilarContentSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted item: PresenterSectionItem,
    application: Application,
    userRepository: UserRepository,
    buildICQWithRecentDataUseCase: BuildICQWithRecentDataUseCase,
    titlesRepository: TitlesRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getPopularThemeUseCase: GetPopularThemeUseCase,
    @Assisted location: String = "reading_break_",
    filterForLatestChaptersUseCase: FilterForLatestChaptersUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : StoreContentSectionViewModel(
    parentScope = parentScope,
    item = item,
    location = location,
    userRepository = userRepository,
    titlesRepository = titlesRepository,
    getPopularThemeUseCase = getPopularThemeUseCase,
    getSectionBadgeUseCase = getSectionBadgeUseCase,
    filterForLatestChaptersUseCase = filterForLatestChaptersUseCase,
    buildICQWithRecentDataUseCase = buildICQWithRecentDataUseCase,
    appConfigRepository = appConfigRepository,
    application = application,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase,
    icdClient = icdClient,
) {

    override fun createDataFlow(): Flow<DataResult<ContentSectionData<ContentSectionItem>>> {
        // The safe cast returns the parent's flow for any item type that is not ViewerSimilar, so
        // this override only changes similar sections.
        val ivd = (item.type as? SectionItemType.ViewerSimilar)
            ?: return super.createDataFlow()
        return when (ivd) {
            is SectionItemType.ViewerSimilar.ListSection,
            is SectionItemType.ViewerSimilar.LogotypeSection,
            is SectionItemType.ViewerSimilar.TripSection -> {
                // Null ids become an empty list, and repeats are dropped, so [5, 5, 7] becomes [5,
                // 7] and the local check below expects exactly 2 objects.
                val ids = ivd.titleIds?.distinct() ?: emptyList()
                // Local titles are treated as valid only when there is one per distinct id and
                // each has the fields the section renders.
                icdClient.observePreferredLocalIKObjects<IKTitle>(
                    ids = ids,
                    requestFields = TitleRequestFieldUtils.requestFields(ivd),
                    onValidateLocalObject = { localData ->
                        localData.size == ids.size &&
                            localData.all {
                                // All three image ids, the chapter count and the release status
                                // must be present; one missing field marks the whole local set as
                                // not valid.
                                !it.logotypeCharacterImage.isNullOrEmpty() &&
                                    !it.logotypeLogotypeImage.isNullOrEmpty() &&
                                    !it.thumbnailImage.isNullOrEmpty() &&
                                    it.totalPublishedChapters != null &&
                                    !it.releaseStatus.isNullOrEmpty()
                            }
                    }
                ).map { it.successData().orEmpty() }
                    .transformLatest { titles ->
                        filterViewingRestrictionTitleUseCase.executeNew(titles).map {
                            // A missing filter result becomes an empty list, so later steps see no
                            // titles rather than an error.
                            it.data.orEmpty()
                        }.let { filteredTitleFlow ->
                            emitAll(filteredTitleFlow)
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .transformLatest { filteredTitles ->
                        val newFlow = if (filteredTitles.isEmpty()) {
                            // With no titles left after filtering, the image lookup is skipped and
                            // an empty success is emitted.
                            flowOf(DomainResult.success(listOf()))
                        } else {
                            // This gathers each title's thumbnail and both logotype image ids. The
                            // set removes repeats, such as the thumbnail listed twice or an image
                            // shared by two titles, and filterNotNull removes absent ids.
                            filteredTitles.flatMap {
                                listOf(
                                    it.thumbnailImage,
                                    it.logotypeCharacterImage,
                                    it.logotypeLogotypeImage,
                                    it.thumbnailImage
                                )
                            }
                                .toSet()
                                .filterNotNull()
                                .distinct()
                                .let {
                                    // If no title has any image id, an empty success is emitted
                                    // even though filtered titles exist.
                                    if (it.isEmpty()) {
                                        flowOf(DomainResult.success(listOf()))
                                    } else {
                                        // Local images count as valid only when there is one per
                                        // requested id and each has a non-empty url.
                                        icdClient.observePreferredLocalIKObjects<IKImage>(
                                            it.toList(),
                                            requestFields = listOf(),
                                            onValidateLocalObject = { localData ->
                                                localData.size == it.size &&
                                                    localData.all {
                                                        !it.url.isNullOrEmpty()
                                                    }
                                            }
                                        ).map { result ->
                                            val images = result.successData().orEmpty()
                                            // Every title receives the whole image list and an
                                            // empty genre list.
                                            val sectionTitles = filteredTitles.map {
                                                SectionTitle.fromIKDataToSectionTitle(
                                                    title = it,
                                                    images = images,
                                                    genres = listOf()
                                                )
                                            }
                                            DomainResult.success(sectionTitles)
                                        }.catch {
                                            // Failures while observing images become an error
                                            // result instead of ending the flow. This catch covers
                                            // only the image stream, not the title stream above
                                            // it.
                                            emit(DomainResult.error(it))
                                        }
                                    }
                                }
                        }
                        // Because this runs inside transformLatest, a new filtered title list
                        // cancels the image observation started for the previous list.
                        emitAll(newFlow)
                    }
            }

            is SectionItemType.ViewerSimilar.TitlesSection -> {
                flow {
                    // The titles already carried by the item are emitted once, with no lookup or
                    // restriction filtering.
                    emit(DomainResult.success(ivd.titles))
                }
            }
        }.mapLatest {
            // mapLatest drops badge building still in progress when a newer result arrives. The
            // data of an error result is passed on as it is, and the output is always wrapped as a
            // success.
            val badgeData = buildBadgeData(it.data)
            DataResult.success(ContentSectionData(badgeData))
        }
    }

    /**
     * The factory's location default matches the constructor's default, so callers can omit it.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            item: PresenterSectionItem,
            location: String = "reading_break_",
        ): StoreSimilarContentSectionViewModel
    }
}
