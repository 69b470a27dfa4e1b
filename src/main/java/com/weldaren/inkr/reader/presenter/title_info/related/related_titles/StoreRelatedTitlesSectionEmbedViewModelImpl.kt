/*
 * Builds the related-titles section of a title page from a flow of loaded titles. The first title
 * of each successful result supplies related-title ids and relationship names, and the ICD client
 * resolves those ids to full titles. The thumbnail ids and genre ids of those titles are then
 * resolved in two further flows. One shared flow of related titles feeds both of those flows and
 * the section itself, so the title lookup runs once per change of related ids. That shared flow
 * starts on first collection, keeps running in parentScope and replays its latest value to new
 * collectors.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModel
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * Each String argument has its own assisted identifier because Dagger needs distinct identifiers
 * for assisted parameters of the same type, and these identifiers match the ones in
 * Factory.create.
 */
class StoreRelatedTitlesSectionEmbedViewModelImpl @AssistedInject constructor(
    private val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted("sectionTitle")  sectionTitle: String = application.getString(R.string.title_info_header_related_title),
    @Assisted("sectionSubTitleId")  override val sectionSubTitleId: String = "",
    @Assisted("sectionId")  override val sectionId: String= "",
    @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    internal val storeFilterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    internal val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    userRepository: UserRepository,
    internal val appConfigRepository: AppConfigRepository,
    internal val icdClient: ICDClient,
) : StoreTitleListItemSectionEmbedViewModel(parentScope, badgeSystemBadgeDisplayRepository, userRepository) {

    @AssistedFactory
    interface Factory {
        /**
         * Dagger passes every assisted argument to the constructor, so a caller that omits
         * sectionTitle gets "" from this default, which the view model replaces with the string resource.
         */
        fun create(
            parentScope: CoroutineScope,
            @Assisted("sectionTitle") sectionTitle: String = "",
            @Assisted("sectionSubTitleId") sectionSubTitleId: String ="",
            @Assisted("sectionId") sectionId: String ="",
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
        ): StoreRelatedTitlesSectionEmbedViewModelImpl
    }

    /**
     * Set to true by the callback given to the related-title lookup and never reset here, so it
     * stays true once that callback has run. Being internal, it can be read from
     * combineRelatedTitlesSection, which receives this instance.
     */
    internal var didFetchNetwork = false
    /**
     * Only the first title of a Success result is read. For example, related entries A (SEQUEL), B
     * (no relationship) and A again (PREQUEL) give the map {A: PREQUEL}: entries without a
     * relationship are dropped and a repeated id keeps its last relationship. An Error result
     * gives an empty map. Changes are detected by the id set alone, so a new relationship name for
     * the same ids starts no new lookup.
     */
    val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>> = ikTitleFlow
    override val sectionTitle: String = sectionTitle.ifEmpty { application.getString(R.string.title_info_header_related_title) }

    /**
     * Nine relationships, from ORIGINAL_REMAKE to ALTERNATE_STORY; internal and mutable, so code
     * given this instance can read or replace the list.
     */
    internal var titleRelatedSortedOrder = listOf(
        TitleRelationship.ORIGINAL_REMAKE,
        TitleRelationship.ORIGINAL_SPIN_OFF,
        TitleRelationship.MAIN_STORY,
        TitleRelationship.REMAKE,
        TitleRelationship.PREQUEL,
        TitleRelationship.SEQUEL,
        TitleRelationship.SIDE_STORY,
        TitleRelationship.SPIN_OFF,
        TitleRelationship.ALTERNATE_STORY
    )

    // Related titles of the loaded title, each paired with its relationship
    private val ikRelatedTitlesFlow: SharedFlow<ICDResult<List<Pair<IKTitle, String>>, ICDError>> = this.ikTitleFlow
        .mapLatest { result ->
            (result as? ICDResult.Success)?.data?.firstOrNull()?.relatedTitles.orEmpty()
                .mapNotNull { related -> related.relationship?.let { related.oid to it } }.toMap()
        }
        .distinctUntilChangedBy { relatedTitles -> relatedTitles.keys }
        .flatMapLatest { relatedTitles ->
            flowOf(ICDResult.Success(relatedTitles.keys.toList()))
                .transformToIKObjectWithNetworkCall<IKTitle>(icdClient, emptyList(), false) { didFetchNetwork = true }
                .map { result ->
                    when (result) {
                        is ICDResult.Success -> ICDResult.Success(
                            result.data.mapNotNull { title ->
                                relatedTitles[title.oid]?.let { relationship -> title to relationship }
                            }
                        )
                        is ICDResult.Error -> ICDResult.Error(result.exception)
                    }
                }
        }
        .flowOn(
            Dispatchers.IO
        )
        .shareIn(parentScope, SharingStarted.Lazily, 1)

    /**
     * Thumbnail ids follow the order of the shared related titles, and titles without a
     * thumbnailImage are skipped, so three titles with one missing thumbnail give two ids. An
     * Error from the related titles becomes Success(emptyList()), so a failed title lookup shows
     * here as no thumbnails rather than as an error. An emission equal to the previous one is
     * dropped before the lookup.
     */
    private val ikThumbnailImagesFlow: Flow<ICDResult<List<IKImage>, ICDError>> =
        ikRelatedTitlesFlow
        .mapLatest { result ->
            ICDResult.Success((result as? ICDResult.Success)?.data?.mapNotNull { (title, _) -> title.thumbnailImage }.orEmpty())
        }
        .distinctUntilChangedBy { thumbnailIds -> thumbnailIds }
        .transformToIKObjectWithNetworkCall<IKImage>(
            icdClient,
            emptyList(),
            false
        ).flowOn(Dispatchers.IO)

    /**
     * Re-queries only when the collected genre id list changes. The list is compared in order, so
     * the same ids in a different order count as a change. flatMapLatest cancels a running lookup
     * when a newer id list arrives.
     */
    private val ikGenresFlow: Flow<ICDResult<List<IKGenre>, ICDError>> = ikRelatedTitlesFlow
        .distinctUntilChangedBy { result -> genreIds(result) }
        .flatMapLatest { result ->
            flowOf(ICDResult.Success(genreIds(result)))
                .transformToIKObjectWithNetworkCall<IKGenre>(icdClient, emptyList(), false)
        }.flowOn(Dispatchers.IO)

    /**
     * Titles with genres [g1, g2] and [g2, g3] give [g1, g2, g3]. A title whose keyGenreList is
     * null adds nothing, and an Error result gives an empty list.
     */
    private fun genreIds(result: ICDResult<List<Pair<IKTitle, String>>, ICDError>): List<String> =
        (result as? ICDResult.Success)?.data?.flatMap { (title, _) -> title.keyGenreList.orEmpty() }?.distinct().orEmpty()

    /**
     * combine emits only after each of the three flows has produced a value, then again whenever
     * any of them emits. Each time, it passes this instance and the latest three results to
     * combineRelatedTitlesSection.
     */
    override fun createSectionProvider(): SectionDataProvider<List<StoreTitleListItem>, Unit> {
        return SectionDataProvider(parentScope, {
            combine(
                ikRelatedTitlesFlow,
                ikThumbnailImagesFlow,
                ikGenresFlow
            ) { relatedTitlesResult, thumbnailsResult, genresResult ->
                combineRelatedTitlesSection(this@StoreRelatedTitlesSectionEmbedViewModelImpl, relatedTitlesResult, thumbnailsResult, genresResult)
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // Shown while combine is still waiting for a first value from all three flows.
                    emit(DataResult.loading())
                }
        })
    }
}
