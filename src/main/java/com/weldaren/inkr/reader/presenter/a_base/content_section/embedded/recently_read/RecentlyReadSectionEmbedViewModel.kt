/*
 * Builds the data flow for an embedded recently read section. Synced recently read records from
 * the library repository drive lookups through the ICD client: first for their titles, then for
 * their chapters and thumbnail images. The results are merged into TitleWithSavingInfo items,
 * newest read first. Each new set of records cancels the lookups still running for the previous
 * set. A skeleton payload skips all of this and only reports loading; login state is mirrored
 * separately from construction on.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Section view model created through the assisted factory below. It takes the parent scope and
 * section payload at runtime and gets repositories, the saving calculator and the ICD client by
 * injection.
 */
class RecentlyReadSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    @QualifierRecentlyReadTitlesRepository
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : BasicSectionEmbedViewModel<List<TitleWithSavingInfo<RecentlyReadTitle>>, Int>(parentScope) {
    /**
     * Holds the latest value emitted by the user repository's login flow. It stays false until the
     * first emission arrives.
     */
    var isUserLoggedIn: Boolean = false
    init {
        // Collection is launched in the parent scope, so it keeps updating the flag for as long as
        // that scope is active. flowOn moves only the upstream repository work onto the IO
        // dispatcher.
        userRepository.isUserLoggedIn()
            .onEach {
                this.isUserLoggedIn = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(parentScope)
    }

    /**
     * Wraps the data flow in a SectionDataProvider tied to the parent scope. The trailing 1 is
     * passed through to the provider unchanged.
     */
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<RecentlyReadTitle>>,Int> {
        return SectionDataProvider(
            parentScope,
            {
                // The payload parameters are ignored; the result depends only on the repository
                // records and the lookups below. distinctUntilChangedBy on data means a new
                // emission that only changes the result status, with equal data, starts no new
                // lookup.
                val fetchTitles: (PayloadParameters) -> Flow<DataResult<List<TitleWithSavingInfo<RecentlyReadTitle>>>> = { _ ->
                    libraryTitlesRepository
                        .titles(6)
                        .distinctUntilChangedBy { it.data }
                        .flatMapLatest { domainResult ->
                            domainResult.data?.let { syncedTitles ->
                                val titleIds = syncedTitles.map { it.oid }.distinct()
                                // Title ids are deduplicated before the lookup, so two records
                                // with the same title ask for it once. The lambda accepts a list
                                // only when it has exactly one entry per id and every entry
                                // carries the fields checked below.
                                icdClient.getPreferredLocalIKObjects(
                                    titleIds,
                                    LibraryDataModel.requestFields
                                ) { localData: List<IKTitle> ->
                                    localData.size == titleIds.size && localData.all {
                                        // These are the title fields the mapping step below needs
                                        // or reads. An entry missing any one of them fails the
                                        // check for the whole list.
                                        !it.name.isNullOrEmpty() &&
                                                it.isExplicit != null &&
                                                it.isRemovedFromSale != null &&
                                                it.totalPublishedChapters != null &&
                                                !it.releaseStatus.isNullOrEmpty() &&
                                                it.totalCoinOnlyChapters != null &&
                                                it.totalSubscriptionChapters != null &&
                                                it.coinOnlyListedCoinPrice != null &&
                                                it.listedCoinPrice != null &&
                                                !it.monetizationType.isNullOrEmpty()
                                    }
                                }.map { Pair(syncedTitles, it) }
                            } ?: flow<Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>> {
                                // With no record data, an empty record list is paired with an
                                // error. The next stage therefore emits DataResult.error instead
                                // of an empty success.
                                emit(Pair(emptyList(), ICDResult.Error(ICDError.SomeThingWentWrong)))
                            }
                        }
                        .flatMapLatest { (syncedModels, ikTitlesResult) ->
                            when (ikTitlesResult) {
                                is ICDResult.Success -> {
                                    // Records are keyed by title id. If two records share an id,
                                    // associateBy keeps the last one, so only that record's
                                    // chapter and progress are shown for the title.
                                    val syncedModelMap = syncedModels.associateBy { it.oid }
                                    // Only the first config value is read, once per title result.
                                    // An absent or disabled config counts as not in review mode.
                                    val isInReview = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
                                    // A failed or empty payment lookup counts as a non-subscriber.
                                    // This flag is copied into every item built below.
                                    val isSubscriber = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser ?: false
                                    // In review mode, explicit and mature titles are hidden
                                    val validTitles = ikTitlesResult.data.filter { title ->
                                        if (isInReview) {
                                            // Example: in review mode, a title with isExplicit
                                            // true, or with ageRating equal to the mature value,
                                            // is dropped. With review mode off, every title
                                            // passes.
                                            !(
                                                    title.isExplicit == true ||
                                                            title.ageRating == AgeRating.MATURE.value
                                                    )
                                        } else {
                                            true
                                        }
                                    }
                                    // Thumbnails are looked up only for titles that survived the
                                    // filter. Titles with no thumbnail id add nothing, and shared
                                    // images are fetched once.
                                    val thumbnailImageIds = validTitles.mapNotNull { it.thumbnailImage }.distinct()
                                    // Chapter ids come from every synced record, including records
                                    // whose title was filtered out, deduplicated.
                                    val chapterIds = syncedModels.map { it.chapterId }.distinct()
                                    // A chapter list is accepted only with one entry per id, each
                                    // having a name and an order. The order is needed for the item
                                    // built below.
                                    val ikChaptersFlow = icdClient.getPreferredLocalIKObjects(
                                        chapterIds,
                                        ChapterRequestField.allFields
                                    ) { localData: List<IKChapter> ->
                                        localData.size == chapterIds.size && localData.all {
                                            !it.name.isNullOrEmpty() && it.order != null
                                        }
                                    }
                                    // Images are requested with an empty field list. A local list
                                    // is accepted only when every image has a url.
                                    val ikThumbnailImagesFlow = icdClient.getPreferredLocalIKObjects(
                                        thumbnailImageIds,
                                        emptyList()
                                    ) { localData: List<IKImage> ->
                                        localData.size == thumbnailImageIds.size && localData.all {
                                            !it.url.isNullOrEmpty()
                                        }
                                    }
                                    // combine waits until both lookups have emitted at least once.
                                    // After that it rebuilds the whole list whenever either of
                                    // them emits again.
                                    combine(
                                        ikThumbnailImagesFlow,
                                        ikChaptersFlow
                                    ) { thumbnailImagesResult, chaptersResult ->
                                        if (chaptersResult is ICDResult.Error) return@combine DataResult.error(chaptersResult.exception)
                                        // A chapter error fails the section. Any other non-success
                                        // leaves the chapter list empty, which drops every title
                                        // below, so the section gets an empty success list.
                                        val chapters = if (chaptersResult is ICDResult.Success) chaptersResult.data else emptyList()
                                        // Failed or pending image results only remove the images.
                                        // Titles are kept with a null thumbnail.
                                        val thumbnailImages = if (thumbnailImagesResult is ICDResult.Success) thumbnailImagesResult.data else emptyList()
                                        DataResult.success(
                                            validTitles.mapNotNull { book ->
                                                val source = syncedModelMap[book.oid] ?: return@mapNotNull null
                                                val chapter = chapters.firstOrNull { it.oid == source.chapterId }
                                                    ?: return@mapNotNull null
                                                // A title whose thumbnail id matches no returned
                                                // image gets a null ImageAsset.
                                                val thumbnailImage = thumbnailImages.firstOrNull { it.oid == book.thumbnailImage }
                                                // Missing counts and prices are passed as 0 to the
                                                // saving calculation. Only the resulting rate is
                                                // kept.
                                                val rate = calculateIESavingUseCase.execute(
                                                    book.totalCoinOnlyChapters ?: 0,
                                                    book.totalSubscriptionChapters ?: 0,
                                                    book.coinOnlyListedCoinPrice ?: 0,
                                                    book.listedCoinPrice ?: 0,
                                                ).rate
                                                // Titles or chapters missing any of these values are
                                                // dropped. The non-null assertions in the
                                                // constructor call below rely on this check.
                                                if (book.name != null &&
                                                    book.totalPublishedChapters != null &&
                                                    book.releaseStatus != null &&
                                                    chapter.order != null
                                                ) {
                                                    // Argument order must match the RecentlyReadTitle
                                                    // constructor, since the arguments are positional. A
                                                    // missing updatedAt falls back to the time of
                                                    // mapping.
                                                    TitleWithSavingInfo(
                                                        RecentlyReadTitle(
                                                            book.oid,
                                                            book.name!!,
                                                            thumbnailImage?.let { ImageAsset.fromIKImage(it) },
                                                            TitleStatus.fromValue(
                                                                book.releaseStatus!!
                                                            ),
                                                            book.totalPublishedChapters!!,
                                                            book.updatedAt
                                                                ?: Date(),
                                                            book.latestChapterFirstPublishedDate,
                                                            chapter.name,
                                                            chapter.order!!,
                                                            source.lastReadDate,
                                                            source.chapterId,
                                                            source.progress,
                                                            source.chapterProgresses,
                                                            null,
                                                            book.isRemovedFromSale,
                                                            book.totalCoinOnlyChapters
                                                                ?: 0,
                                                            book.totalSubscriptionChapters
                                                                ?: 0,
                                                            book.subscriberBundleEnabled,
                                                            book.subscriberAccessTimeInSecs,
                                                            book.titleScheduledMonetizationConfig?.let {
                                                                // The raw scheduled monetization config is wrapped
                                                                // only when present; otherwise null is passed.
                                                                TitleScheduledMonetizationConfig(
                                                                    it
                                                                )
                                                            },
                                                            book.monetizationType?.let { type ->
                                                                MonetizationType.fromString(
                                                                    type
                                                                )
                                                            },
                                                            book.chapterScheduledMonetizationConfig?.let {
                                                                // Chapter level schedule config follows the same
                                                                // rule: wrapped when present, null otherwise.
                                                                ChapterScheduledMonetizationConfig(
                                                                    it
                                                                )
                                                            },
                                                            book.coinOnlyListedCoinPrice,
                                                            book.listedCoinPrice,
                                                            book.isExplicit,
                                                            book.ageRating?.let { AgeRating.fromValue(it) },
                                                        ),
                                                        rate,
                                                        isSubscriber
                                                    )
                                                } else {
                                                    // Dropping here removes the item instead of emitting
                                                    // a partial one. The rest of the list is then sorted
                                                    // by lastReadDate, latest first.
                                                    null
                                                }
                                            }.sortedByDescending { it.title.lastReadDate }
                                        )
                                    }
                                }
                                is ICDResult.Error -> {
                                    // A failed title lookup becomes a single error emission for
                                    // the section, carrying the ICD exception.
                                    flow<DataResult<List<TitleWithSavingInfo<RecentlyReadTitle>>>> {
                                        emit(DataResult.error(ikTitlesResult.exception))
                                    }
                                }
                            }
                        }
                        .flowOn(Dispatchers.IO)
                }
                (if (!sectionPayload.isSkeleton) {
                    // For a real section, the payload's params are copied into a fresh list inside
                    // PayloadParameters before the fetch starts.
                    fetchTitles(PayloadParameters(sectionPayload.params.toList()))
                } else null)
                    ?: flow<DataResult<List<TitleWithSavingInfo<RecentlyReadTitle>>>> {
                        // A skeleton payload emits loading with no data once and then completes,
                        // so it never shows titles.
                        emit(DataResult.loading(null))
                    }
            },
            1
        )
    }

    /**
     * Dagger generates this factory. Callers pass the parent scope and payload, and injection
     * supplies the rest of the constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload
        ): RecentlyReadSectionEmbedViewModel
    }
}
