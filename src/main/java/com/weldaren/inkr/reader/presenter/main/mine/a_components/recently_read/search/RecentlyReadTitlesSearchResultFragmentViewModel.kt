/*
 * Builds the recently-read search results as LiveData. Each new search string restarts a chain of
 * flows: it watches whether title access is enabled, then the synced recently-read list, then
 * loads the matching title objects through icdClient. It filters those titles for review mode and
 * the search key, then observes their chapters and thumbnail images and combines them into
 * RecentlyReadTitle rows sorted by last read date. Because every stage uses transformLatest or
 * switchMap, a newer upstream value cancels the work still running for an older one. As a side
 * effect, each synced-list emission refreshes the subscriber flag on the view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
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
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Passes every dependency to LibrarySearchResultViewModel and keeps calculateIESavingUseCase as
 * its own private property as well, defaulting it to null when injection supplies none.
 */
class RecentlyReadTitlesSearchResultFragmentViewModel @Inject constructor(
    @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : LibrarySearchResultViewModel<LibrarySyncedRecentlyReadTitle, RecentlyReadTitle>(
    libraryTitlesRepository = libraryTitlesRepository,
    userRepository = userRepository,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase = calculateIESavingUseCase,
    savedStateHandle = savedStateHandle,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient
) {

    /**
     * Driven by _searchString through switchMap, so changing the search key drops the previous
     * LiveData together with its whole flow chain.
     */
    override val data: LiveData<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> =
        _searchString.switchMap { searchKey ->
            val data = badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                .transformLatest { enable ->
                    val models = libraryTitlesRepository.titles()
                        .transformLatest { dbResult ->
                            val oids = dbResult.data?.map { it.oid }?.distinct()
                            // A null synced list yields no ids, so an empty list paired with an
                            // error is sent downstream, where the next stage turns it into
                            // DataResult.error without loading anything.
                            if (oids == null) {
                                emit(
                                    emptyList<LibrarySyncedRecentlyReadTitle>() to ICDResult.Error(
                                        ICDError.SomeThingWentWrong
                                    )
                                )
                                // Ends handling of this emission only; the next database emission
                                // runs the block again.
                                return@transformLatest
                            }

                            // Stays false when getUserPaymentInfo returns null or its first
                            // success-or-error result carries no data.
                            var isSubscriber = false
                            userRepository.getUserPaymentInfo()?.let { flow ->
                                flow.firstSuccessOrError()?.data?.let {
                                    isSubscriber = it.isInkrExtraUser
                                }
                            }
                            // Written on every synced-list emission, before title objects are
                            // requested, so the view model's flag follows the latest payment
                            // lookup.
                            this@RecentlyReadTitlesSearchResultFragmentViewModel.isSubscriber = isSubscriber

                            // The validation lambda accepts local titles only when their count
                            // equals the distinct id count and each has a name and thumbnail; with
                            // 3 ids and 2 local titles, the local set fails.
                            val ikModels =
                                icdClient.getPreferredLocalIKObjects(
                                    ids = oids,
                                    requestFields = LibraryDataModel.requestFields,
                                    onValidateLocalObject = { localData: List<IKTitle> ->
                                        localData.size == oids.size && localData.all { !it.name.isNullOrEmpty() && !it.thumbnailImage.isNullOrEmpty() }
                                    }
                                )
                            // Pairs each title result with the synced list from the same emission
                            // so that the next stage can join them by oid.
                            emitAll(ikModels.map { dbResult.data to it })
                        }
                        .transformLatest { (librarySyncedData, ikResult) ->
                            if (ikResult is ICDResult.Error) {
                                // Failures while loading titles end in an error result, and
                                // nothing is built for this emission.
                                emit(DataResult.error(ikResult.exception))
                                return@transformLatest
                            }

                            // From here the result is cast to Success; any other ICDResult type
                            // would throw ClassCastException at this line.
                            ikResult as ICDResult.Success<List<IKTitle>>

                            // associateBy keeps the last synced entry when two share an oid.
                            val librarySyncedMap = librarySyncedData.associateBy { it.oid }

                            // Only the first config value is read; a missing config or one with
                            // enable not true leaves review-mode filtering off.
                            val appReviewModeConfig =
                                appConfigRepository.getAppReviewModeConfig().firstOrNull()
                            val shouldVerifyContent = appReviewModeConfig?.enable == true

                            val chapterBadgeStatuses: HashMap<String, Int> = hashMapOf()

                            // Explicit and mature titles are hidden while app review mode is on
                            val filteredModels = ikResult.data
                                .filter {
                                    // With review mode on, a title whose ageRating equals
                                    // AgeRating.MATURE.value, or which has isExplicit true, is
                                    // removed; with review mode off, both are kept.
                                    !(shouldVerifyContent && (it.isExplicit == true || it.ageRating == AgeRating.MATURE.value))
                                }
                                .filter { model ->
                                    !searchKey.isNullOrEmpty() &&
                                            model.name?.contains(searchKey, true) == true
                                }

                            // Image ids come only from titles that survived both filters, without
                            // duplicates.
                            val thumbnailImageId = filteredModels
                                .mapNotNull { it.thumbnailImage }
                                .distinct()

                            // Chapter ids are taken from synced entries whose title survived
                            // filtering, so each id is the chapter the user last read in that
                            // title.
                            val ikChapterIds = librarySyncedData.filter { localTitle ->
                                filteredModels.any { it.oid == localTitle.oid }
                            }.map { it.chapterId }
                                .distinct()

                            // Unlike the one-shot title load, chapters are observed, so later
                            // chapter updates re-run the combine below; local chapters count as
                            // valid only if every one has a name and an order.
                            val chapterResult =
                                icdClient.observePreferredLocalIKObjects(
                                    ids = ikChapterIds,
                                    requestFields = ChapterRequestField.allFields,
                                    onValidateLocalObject = { localData: List<IKChapter> ->
                                        localData.size == ikChapterIds.size && localData.all { !it.name.isNullOrEmpty() && it.order != null }
                                    }
                                )

                            // No request fields are sent for images; local images count as valid
                            // only when all ids are present and each has a non-empty url.
                            val thumbnailImageResult = icdClient.observePreferredLocalIKObjects(
                                ids = thumbnailImageId,
                                requestFields = emptyList(),
                                onValidateLocalObject = { localData: List<IKImage> ->
                                    localData.size == thumbnailImageId.size && localData.all { !it.url.isNullOrEmpty() }
                                }
                            )

                            // combine emits again whenever either the image flow or the chapter
                            // flow emits, using the latest value of each.
                            emitAll(
                                thumbnailImageResult.combine(chapterResult) { iResult, cResult ->
                                    val chapters =
                                        (cResult as? ICDResult.Success)?.data ?: listOf()
                                    // A failed image or chapter result becomes an empty list
                                    // rather than an error: rows then lose their thumbnail or,
                                    // without a chapter, are dropped.
                                    val images = (iResult as? ICDResult.Success)?.data ?: listOf()
                                    // A row is skipped when any required value is missing: the
                                    // synced entry, the last-read chapter, name, releaseStatus,
                                    // totalPublishedChapters or chapter order. A missing updatedAt
                                    // becomes the current time, and missing chapter counts become
                                    // 0.
                                    val data = filteredModels.mapNotNull {
                                        val sync = librarySyncedMap[it.oid]
                                            ?: return@mapNotNull null
                                        val chapter =
                                            chapters.find { ft -> ft.oid == sync.chapterId }
                                                ?: return@mapNotNull null
                                        val image =
                                            images.find { ft -> ft.oid == it.thumbnailImage }
                                        RecentlyReadTitle(
                                            id = it.oid,
                                            name = it.name ?: return@mapNotNull null,
                                            thumbnailImage = image?.let { image ->
                                                ImageAsset.fromIKImage(
                                                    image
                                                )
                                            },
                                            status = TitleStatus.fromValue(
                                                it.releaseStatus
                                                    ?: return@mapNotNull null
                                            ),
                                            numOfChapters = it.totalPublishedChapters
                                                ?: return@mapNotNull null,
                                            lastUpdated = it.updatedAt ?: Date(),
                                            latestChapterPublishedDate = it.latestChapterFirstPublishedDate,
                                            lastReadChapterName = chapter.name,
                                            lastReadChapterOrder = chapter.order
                                                ?: return@mapNotNull null,
                                            lastReadDate = sync.lastReadDate,
                                            chapterId = sync.chapterId,
                                            progress = sync.progress,
                                            chapterProgresses = sync.chapterProgresses,
                                            isRemovedFromSale = it.isRemovedFromSale,
                                            totalCoinOnlyChapters = it.totalCoinOnlyChapters
                                                ?: 0,
                                            totalSubscriptionChapters = it.totalSubscriptionChapters
                                                ?: 0,
                                            subscriberBundleEnabled = it.subscriberBundleEnabled,
                                            subscriberAccessTimeInSecs = it.subscriberAccessTimeInSecs,
                                            titleScheduledMonetizationConfig = it.titleScheduledMonetizationConfig?.let { config ->
                                                TitleScheduledMonetizationConfig(
                                                    config
                                                )
                                            },
                                            monetizationType = it.monetizationType?.let { type ->
                                                MonetizationType.fromString(
                                                    type
                                                )
                                            },
                                            chapterScheduledMonetizationConfig = it.chapterScheduledMonetizationConfig?.let { type ->
                                                ChapterScheduledMonetizationConfig(
                                                    type
                                                )
                                            },
                                            coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice,
                                            listedCoinPrice = it.listedCoinPrice,
                                            isExplicit = it.isExplicit,
                                            ageRating = it.ageRating?.let { raw ->
                                                AgeRating.fromValue(raw)
                                            },
                                        )
                                    }.sortedByDescending { it.lastReadDate }
                                    // titleAccessEnable is true only when the access flow's data
                                    // is exactly true. allTitleIds lists every filtered title, so
                                    // it can be longer than titles when rows were skipped above.
                                    DataResult.success(
                                        LibraryTitlesViewModel.LibraryDataWrapper(
                                            titleAccessEnable = enable.data == true,
                                            titles = data,
                                            allTitleIds = filteredModels.map { it.oid }
                                        )
                                    )
                                }
                            )
                        }
                    // Forwards the built results; a new access-enable value cancels this whole
                    // chain and starts it again from titles().
                    emitAll(models)
                }
            // flowOn moves all upstream work to the IO dispatcher, and the LiveData collects
            // within viewModelScope.
            return@switchMap data.flowOn(Dispatchers.IO).asLiveData(viewModelScope)
        }

    /**
     * Comparator hook for sorting rows. Only LAST_READ orders them, newest first: if the first row
     * was read earlier than the second, the result is positive and the second row sorts ahead.
     * Every other option returns 0, which keeps the existing order.
     */
    override fun sortConfigByOption(
        firstObject: RecentlyReadTitle,
        secondObject: RecentlyReadTitle,
        sortOption: Enum<*>
    ): Int {
        // Only ordinals are compared, so any enum constant whose ordinal equals that of LAST_READ
        // also takes this branch.
        return if (sortOption.ordinal == RecentlyReadSortOption.LAST_READ.ordinal) {
            secondObject.lastReadDate.compareTo(firstObject.lastReadDate)
        } else {
            0
        }
    }

}
