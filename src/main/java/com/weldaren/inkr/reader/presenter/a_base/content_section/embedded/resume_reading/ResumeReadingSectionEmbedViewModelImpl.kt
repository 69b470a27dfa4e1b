/*
 * Builds the data stream for the resume-reading section. It starts from the last-read records
 * given by GetLastReadTitleUseCase and looks up each record's title, last-read chapter and
 * thumbnail through ICDClient. It turns the joined data into a list of TitleWithSavingInfo items,
 * newest read first. Each stage uses transformLatest, so a new upstream emission cancels the
 * lookups still running for the previous one. Separately, the init block copies the repository's
 * login state into a field for as long as parentScope is active.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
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
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetLastReadTitleUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The caller supplies parentScope and sectionId; Dagger injects the rest. parentScope is used both
 * for the login-state collector started in init and for the SectionDataProvider built in
 * createSectionProvider.
 */
class ResumeReadingSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted override val sectionId: String,

    private val getLastReadTitleUseCase: GetLastReadTitleUseCase,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,

    private val userRepository: UserRepository, private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient
) : ResumeReadingSectionEmbedViewModel<List<TitleWithSavingInfo<RecentlyReadTitle>>,
        Unit>(
    parentScope
) {

    /**
     * Dagger generates this factory. Callers must use it instead of the constructor, because the
     * assisted scope and sectionId can only be passed through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionId: String
        ): ResumeReadingSectionEmbedViewModelImpl
    }

    /**
     * Holds the most recent value from userRepository.isUserLoggedIn(). It stays false until that
     * flow emits for the first time.
     */
    private var _isUserLoggedIn: Boolean = false
    /**
     * The getter and setter only read and write _isUserLoggedIn. The init collector writes it;
     * nothing else in this class does.
     */
    override var isUserLoggedIn: Boolean
        get() = _isUserLoggedIn
        set(value) {
            _isUserLoggedIn = value
        }

    /**
     * The collector is tied to parentScope, so login updates stop when that scope is cancelled.
     * Because flowOn sits below onEach, both the repository flow and the field assignment run on
     * Dispatchers.IO.
     */
    init {
        userRepository.isUserLoggedIn().onEach { isLoggedIn ->
            isUserLoggedIn = isLoggedIn
        }.flowOn(Dispatchers.IO).launchIn(parentScope)
    }

    /**
     * The second type argument is Unit, so the provider receives no extra input. All of the
     * section's content comes from the dataFlow lambda below.
     */
    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<RecentlyReadTitle>>, Unit> {
        return SectionDataProvider(parentScope,
            dataFlow = {
                getLastReadTitleUseCase.execute().distinctUntilChanged()
                    .transformLatest { lastRecentlyReadDataResult ->
                        val syncedTitles =
                            lastRecentlyReadDataResult.data?.filterNotNull()
                        // A null data value from the use case means there are no records to
                        // resolve. filterNotNull removes null entries but keeps an empty list, so
                        // an empty list of records still goes down the lookup branch.
                        if (syncedTitles != null) {
                            // Ids are de-duplicated because the local-data check below compares
                            // localData.size with titleIds.size. For example, records for titles
                            // [a, a, b] become ids [a, b], so two complete local titles pass the
                            // check.
                            val titleIds = syncedTitles.map { element -> element.oid }.distinct()
                            // Each title lookup result is paired with the same syncedTitles list.
                            // The next stage needs both the records and the fetched titles to join
                            // them.
                            emitAll(
                                icdClient.getPreferredLocalIKObjects(
                                    titleIds,
                                    LibraryDataModel.requestFields,
                                    { localData: List<IKTitle> ->
                                        if (localData.size == titleIds.size &&
                                            localData.all { title ->
                                                !(title.name.isNullOrEmpty() ||
                                                        title.isExplicit == null ||
                                                        title.isRemovedFromSale == null ||
                                                        title.totalPublishedChapters == null ||
                                                        title.releaseStatus.isNullOrEmpty() ||
                                                        title.totalCoinOnlyChapters == null ||
                                                        title.totalSubscriptionChapters == null ||
                                                        title.coinOnlyListedCoinPrice == null ||
                                                        title.listedCoinPrice == null ||
                                                        title.monetizationType.isNullOrEmpty())
                                            }
                                        ) {
                                            // The predicate returns true only when every requested
                                            // title is present locally and each one has all ten
                                            // listed fields. Strings must be non-empty and the
                                            // other fields non-null. Any single gap makes it
                                            // return false.
                                            true
                                        } else {
                                            false
                                        }
                                    }).map { result ->
                                    syncedTitles to result
                                }
                            )
                        } else {
                            // A null data value is turned into an ICDError.SomeThingWentWrong
                            // result paired with an empty list. The next stage then emits
                            // DataResult.error instead of an empty success.
                            emit(
                                emptyList<LibrarySyncedRecentlyReadTitle>() to ICDResult.Error(
                                    ICDError.SomeThingWentWrong
                                )
                            )
                        }
                    }.transformLatest { (syncedTitles, ikResult) ->
                        when (ikResult) {
                            is ICDResult.Error -> {
                                // A failed title lookup ends this emission with an error. No
                                // chapter or thumbnail lookups are started.
                                emit(DataResult.error(ikResult.exception))
                            }
                            is ICDResult.Success -> {

                                // The fetched titles are joined to the last-read records by oid
                                // below. associateBy keeps the last record when two records share
                                // an oid.
                                val titles = ikResult.data
                                val syncedDataModels =
                                    syncedTitles.associateBy { syncedTitle -> syncedTitle.oid }

                                // firstOrNull takes one config value for each title result. A
                                // later change to review mode only takes effect when the upstream
                                // emits again.
                                val reviewModeConfig =
                                    appConfigRepository.getAppReviewModeConfig().firstOrNull()

                                // In app review mode, explicit and mature titles are hidden
                                val filterExplicitTitle =
                                    reviewModeConfig != null && reviewModeConfig.enable

                                // Payment info is read once for each title result. If the result
                                // has no data, or isInkrExtraUser is not true, every item gets
                                // isSubscriber = false.
                                val isInkrExtraUserResult = userRepository.getUserPaymentInfo().firstSuccessOrError()

                                val isInkrExtraUser =
                                    isInkrExtraUserResult.data?.isInkrExtraUser == true

                                // Titles are removed only when review mode is enabled. In that
                                // mode a title is hidden if isExplicit is true or its ageRating
                                // equals AgeRating.MATURE.value. Otherwise every fetched title is
                                // kept.
                                val titlesView = titles.filterNot { title ->
                                    filterExplicitTitle &&
                                            (title.isExplicit == true
                                                    || title.ageRating == AgeRating.MATURE.value)
                                }

                                // Thumbnails are requested only for titles that survived the
                                // filter. Titles with a null thumbnailImage add no id, and titles
                                // sharing one image produce a single request.
                                val thumbnailRequestIds = titlesView.mapNotNull { title ->
                                    title.thumbnailImage
                                }.distinct()

                                // Chapter ids come from every last-read record, not just the
                                // visible titles. So chapters of titles hidden in review mode are
                                // still requested, even though they are never shown.
                                val chapterRequestIds =
                                    syncedTitles.map { syncedTitle -> syncedTitle.chapterId }
                                        .distinct()

                                // The chapter predicate accepts local data only when every
                                // requested chapter is present with a non-empty name and a
                                // non-null order.
                                val chapterFlow =
                                    icdClient.getPreferredLocalIKObjects(
                                        chapterRequestIds,
                                        ChapterRequestField.allFields,
                                        { localData: List<IKChapter> ->
                                            if (localData.size == chapterRequestIds.size &&
                                                localData.all { chapter ->
                                                    !(chapter.name.isNullOrEmpty() ||
                                                            chapter.order == null)
                                                }
                                            ) {
                                                true
                                            } else {
                                                false
                                            }
                                        }
                                    )

                                // No request fields are passed for images. The predicate only
                                // requires every requested image to be present locally with a
                                // non-empty url.
                                val thumbnail =
                                    icdClient.getPreferredLocalIKObjects(
                                        thumbnailRequestIds,
                                        emptyList(),
                                        { localData: List<IKImage> ->
                                            if (localData.size == thumbnailRequestIds.size &&
                                                localData.all { thumbnail ->
                                                    !(thumbnail.url.isNullOrEmpty())
                                                }
                                            ) {
                                                true
                                            } else {
                                                false
                                            }
                                        }
                                    )
                                // combine waits until both lookups have emitted. After that it
                                // rebuilds the whole list each time either lookup emits again.
                                // Because this emitAll runs inside transformLatest, the combined
                                // flow is cancelled when a new title result arrives.
                                emitAll(
                                    combine(
                                        thumbnail,
                                        chapterFlow
                                    ) { thumbnailResult, chapterResult ->
                                        val chapters =
                                            if (chapterResult is ICDResult.Success) {
                                                // A failed chapter lookup becomes an empty list
                                                // rather than an error. Every title is then skipped
                                                // at the chapter match below, and the stage emits an
                                                // empty success.
                                                chapterResult.data
                                            } else {
                                                emptyList()
                                            }
                                        val images =
                                            if (thumbnailResult is ICDResult.Success) {
                                                // A failed thumbnail lookup also becomes an empty
                                                // list. Unlike chapters, this does not drop titles:
                                                // they are kept with a null image.
                                                thumbnailResult.data
                                            } else {
                                                emptyList()
                                            }

                                        val requestDatas =
                                            mutableListOf<TitleWithSavingInfo<RecentlyReadTitle>>()
                                        // Items are built only for visible titles that have a
                                        // matching last-read record and whose recorded chapterId
                                        // was found among the fetched chapters. A title missing
                                        // either one is skipped with return@forEach.
                                        titlesView.forEach { titleIK ->
                                            val syncedModel =
                                                syncedDataModels[titleIK.oid] ?: return@forEach

                                            val chapter =
                                                chapters.firstOrNull { chapter -> chapter.oid == syncedModel.chapterId }
                                                    ?: return@forEach

                                            // A missing image is allowed here. It becomes a null
                                            // image argument through image?.let instead of
                                            // excluding the title.
                                            val image = images.firstOrNull { image ->
                                                image.oid == titleIK.thumbnailImage
                                            }
                                            // Missing chapter counts and prices are treated as 0.
                                            // This lets the saving calculation run even for titles
                                            // with incomplete monetization data.
                                            val ieSaving = calculateIESavingUseCase.execute(
                                                titleIK.totalCoinOnlyChapters ?: 0,
                                                titleIK.totalSubscriptionChapters ?: 0,

                                                titleIK.coinOnlyListedCoinPrice ?: 0,
                                                titleIK.listedCoinPrice ?: 0
                                            )
                                            // A title is silently dropped unless its name,
                                            // totalPublishedChapters and releaseStatus are set and
                                            // the matched chapter has an order. These values are
                                            // read below without a null fallback.
                                            if (titleIK.name != null
                                                && titleIK.totalPublishedChapters != null
                                                && titleIK.releaseStatus != null
                                                && chapter.order != null
                                            ) {
                                                // The constructor arguments are positional, so their
                                                // order must match RecentlyReadTitle's parameter
                                                // list. If updatedAt is missing, it falls back to
                                                // the current time.
                                                requestDatas.add(
                                                    TitleWithSavingInfo(
                                                        title = RecentlyReadTitle(
                                                            titleIK.oid,
                                                            titleIK.name,
                                                            image?.let { img ->
                                                                ImageAsset.fromIKImage(
                                                                    img
                                                                )
                                                            },
                                                            TitleStatus.fromValue(
                                                                titleIK.releaseStatus
                                                            ),
                                                            titleIK.totalPublishedChapters.toInt(),
                                                            titleIK.updatedAt
                                                                ?: Date(),
                                                            titleIK.latestChapterFirstPublishedDate,
                                                            chapter.name,
                                                            chapter.order.toInt(),
                                                            syncedModel.lastReadDate,
                                                            syncedModel.chapterId,
                                                            syncedModel.progress,
                                                            syncedModel.chapterProgresses,
                                                            null,
                                                            titleIK.isRemovedFromSale,
                                                            titleIK.totalCoinOnlyChapters
                                                                ?: 0,
                                                            titleIK.totalSubscriptionChapters
                                                                ?: 0,
                                                            titleIK.subscriberBundleEnabled,
                                                            titleIK.subscriberAccessTimeInSecs,
                                                            titleIK.titleScheduledMonetizationConfig?.let { config ->
                                                                TitleScheduledMonetizationConfig(
                                                                    config
                                                                )
                                                            },
                                                            titleIK.monetizationType?.let { type ->
                                                                MonetizationType.fromString(
                                                                    type
                                                                )
                                                            },
                                                            titleIK.chapterScheduledMonetizationConfig?.let { config ->
                                                                ChapterScheduledMonetizationConfig(
                                                                    config
                                                                )
                                                            },
                                                            titleIK.coinOnlyListedCoinPrice,
                                                            titleIK.listedCoinPrice,
                                                            titleIK.isExplicit,
                                                            titleIK.ageRating?.let { rating ->
                                                                AgeRating.fromValue(
                                                                    rating
                                                                )
                                                            }
                                                        ),
                                                        saveIE = ieSaving.rate,
                                                        isSubscriber = isInkrExtraUser
                                                    )
                                                )
                                            }
                                        }
                                        // Items are ordered by the last-read record's date, newest
                                        // first. For example, a title read yesterday comes before
                                        // one read last week, whatever order the lookup returned
                                        // them in.
                                        val newData = requestDatas.sortedByDescending { titleView ->
                                            titleView.title.lastReadDate
                                        }
                                        // Once the title lookup has succeeded, this stage always
                                        // reports success. That holds even when filtering, missing
                                        // chapters or missing fields leave the list empty.
                                        DataResult.success(newData)

                                    })

                            }
                        }
                    }.flowOn(Dispatchers.IO)
            }
        )
    }
}
