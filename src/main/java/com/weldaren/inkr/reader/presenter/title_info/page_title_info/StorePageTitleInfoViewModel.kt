/*
 * Builds the header state for one title's store page by combining nine flows into a single
 * LiveData of TitleHeaderData. The flows are the title, chapters, chapter lock statuses,
 * thumbnail, genres, creators, user data, perks and payment info. The chapter flow is collected
 * twice: once directly and once through ikChapterLockedStatusFlow, which turns each successful
 * chapter list into a map of lock statuses. Each time the combine step produces a header, it also
 * writes titleName, ieSaving and contextBadge, so those fields keep their defaults until data is
 * observed and yields a non-null header. Separate LiveData values expose the hide-comment and FWA
 * configuration.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPublishBy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * The five assisted flows come from the caller through Factory, and the other dependencies are
 * injected; all of them are read while the properties below are initialised.
 */
class StorePageTitleInfoViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikThumbnailImageFlow")
    val ikThumbnailImageFlow: Flow<ICDResult<List<IKImage>, ICDError>>,
    @Assisted("ikChapterFlow") val ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>,
    @Assisted("ikGenreFlow") val ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
    private val application: Application,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    getIEPerksDataUseCase: GetIEPerksDataUseCase,
    userRepository: UserRepository,
    getTitleInfoBadgeUseCase: GetTitleInfoBadgeUseCase,
    calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    appConfigRepository: AppConfigRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikThumbnailImageFlow")
            ikThumbnailImageFlow: Flow<ICDResult<List<IKImage>, ICDError>>,
            @Assisted("ikChapterFlow") ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>,
            @Assisted("ikGenreFlow") ikGenreFlow: Flow<ICDResult<List<IKGenre>, ICDError>>,
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
        ): StorePageTitleInfoViewModel
    }

    /**
     * Read once at construction and used by both the lock-status and perks use cases.
     */
    val titleId = savedStateHandle.getNonNullTitleID()

    private val _commentCount = MutableLiveData<Int>()
    val commentCount: LiveData<Int>
        get() = _commentCount

    /**
     * A null config counts as not hidden, because only a config whose enable is true maps to true.
     */
    val needToHideComment = appConfigRepository.getInkrHideCommentConfig()
        .map { it?.enable == true }
        .asLiveData(viewModelScope)

    val fwaConfig = getFWAConfigUseCase.execute()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * Stays 0 until the combine step below has computed a header at least once.
     */
    var ieSaving = 0

    /**
     * Set only when a title, a thumbnail and an IKDetailTitle are all available, because the
     * combine step returns early before this assignment otherwise.
     */
    var titleName: String? = null
    var contextBadge: List<ContextBadge>? = null

    /**
     * transformLatest cancels the lock-status subscription for the previous chapter list whenever
     * a new chapter result arrives, so the statuses are always computed for the latest list.
     */
    private val ikChapterLockedStatusFlow = ikChapterFlow
        .transformLatest {
            when (it) {
                is ICDResult.Error -> {
                    // The error is wrapped again because this flow carries a map of statuses
                    // rather than a chapter list, but the original exception is kept.
                    emit(ICDResult.Error(it.exception))
                }
                is ICDResult.Success -> {
                    // emitAll forwards every update from the use case, not just the first one, so
                    // status changes for the same chapter list still reach data.
                    emitAll(
                        calculateChapterLockedStatusUseCase.execute(
                            titleId,
                            it.data
                        )
                            .mapLatest { chapterMap ->
                                ICDResult.Success(
                                    chapterMap
                                )
                            }
                    )
                }
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * userDataFlow, iePerksDataFlow and userPaymentFlow run upstream on IO; the combine step reads
     * each result's data and treats a missing value as false or null.
     */
    private val userDataFlow = userRepository.getUserData()
        .flowOn(Dispatchers.IO)

    private val iePerksDataFlow = getIEPerksDataUseCase.execute(titleId)
        .flowOn(Dispatchers.IO)

    private val userPaymentFlow = userRepository.getUserPaymentInfo()
        .flowOn(Dispatchers.IO)

    /**
     * combine emits nothing until all nine flows have emitted at least once, and it then
     * recomputes on every later emission. The vararg overload passes the values as an untyped
     * array, which is why the casts are needed. Everything upstream runs on IO, and
     * distinctUntilChanged drops a header equal to the previous one.
     */
    @Suppress("UNCHECKED_CAST")
    val data =
        combine(
            ikTitleFlow,
            ikChapterFlow,
            ikChapterLockedStatusFlow,
            ikThumbnailImageFlow,
            ikGenreFlow,
            ikCreatorFlow,
            userDataFlow,
            iePerksDataFlow,
            userPaymentFlow,
        ) { results ->
            // Results arrive in the same order as the flows above
            val titleResult = results[0] as ICDResult<List<IKTitle>, ICDError>
            // The indexes must stay in step with the order of the flow arguments above; if that
            // order changes, these casts fail at runtime.
            val chapterResult = results[1] as ICDResult<List<IKChapter>, ICDError>
            val chapterLockedStatusResult = results[2] as ICDResult<Map<String, ChapterLockedStatus>, ICDError>
            val thumbnailResult = results[3] as ICDResult<List<IKImage>, ICDError>
            val genreResult = results[4] as ICDResult<List<IKGenre>, ICDError>
            val creatorResult = results[5] as ICDResult<List<Pair<IKCreator, String>>, ICDError>
            val userDataResult = results[6] as DomainResult<IKUserData>
            val iePerksDataResult = results[7] as DomainResult<IEPerksData>
            val userPaymentResult = results[8] as DomainResult<PaymentUserInfo>

            // A missing thumbnail, title or IKDetailTitle makes this step emit null. Failures in
            // genres, creators, chapters or lock statuses only null out their own part of the
            // header.
            val thumbnail = thumbnailResult.successData()?.firstOrNull() ?: return@combine null
            val genres = (genreResult as? ICDResult.Success)?.data
            val creators = (creatorResult as? ICDResult.Success)?.data
            val chapters = (chapterResult as? ICDResult.Success)?.data
            val chapterLockedStatusMap =
                (chapterLockedStatusResult as? ICDResult.Success)?.data
            val title = titleResult.successData()?.firstOrNull() ?: return@combine null
            val detailTitle = IKDetailTitle.fromIKTitle(title) ?: return@combine null

            // Each creator pair becomes a Credit built from the creator and its paired string, and
            // getPublishBy picks the credit whose creator name is shown.
            val credits = creators?.map { Credit(it.first, it.second) }
            val publishBy = credits?.getPublishBy()

            titleName = title.name
            // Only rate is kept from the result; the four price and count inputs all come from
            // detailTitle.
            val discountInformation = calculateIESavingUseCase.execute(
                detailTitle.totalCoinOnlyChapters,
                detailTitle.totalSubscriptionChapters,
                detailTitle.coinOnlyListedCoinPrice,
                detailTitle.listedCoinPrice,
            )
            ieSaving = discountInformation.rate

            // The theme is read again on every recompute, so the badge follows the current mode
            // whenever an upstream flow emits.
            val isInDarkThemeMode = ThemeHelper.isDarkTheme(application)
            val contextBadge = getTitleInfoBadgeUseCase.execute(
                title,
                isInDarkThemeMode
            ).first
            this.contextBadge = contextBadge
            // A chapter with no entry in the status map, or with no map at all because its flow
            // failed, is treated as LOCKED. For example, if the lock-status flow errors, every
            // chapter is shown locked. Chapters for which fromIKChapter returns null are dropped.
            val chapterList = chapters?.mapNotNull { chapter ->
                val chapterLockedStatus =
                    chapterLockedStatusMap?.get(chapter.oid) ?: ChapterLockedStatus.LOCKED
                Chapter.fromIKChapter(
                    ikChapter = chapter,
                    chapterLockedStatus = chapterLockedStatus
                )
            }
            // showExplicit is true only when the title is explicit and the user's viewing
            // restriction allows explicit content. Missing user data, or a null isExplicit, gives
            // false.
            TitleHeaderData(
                detailTitle = detailTitle,
                thumbnailImage = thumbnail,
                creatorName = publishBy?.creator?.name,
                keyGenres = genres,
                chapters = chapterList.orEmpty(),
                showExplicit = title.isExplicit == true && userDataResult.data?.viewingRestriction?.isExplicitContentAllowed == true,
                isInkrExtra = userPaymentResult.data?.isInkrExtraUser == true,
                iePerksData = iePerksDataResult.data,
            )
        }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .asLiveData(viewModelScope)
}
