/*
 * Feeds a title-info pricing bottom bar by merging four sources into one `LiveData`: the locally
 * observed title, its chapters, the recently read record and perks data. Chapters are resolved
 * from the title's chapter list and checked for completeness. `reload()` rebuilds that merge
 * through `switchMap`. The read-later toggle either adds the title straight away or, when it is
 * already saved, emits a confirmation event; only `removeFromReadLater` actually removes it. The
 * public `title` is not assigned in this class but supplies the name used in tracking and bookmark
 * logs.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.AddToReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.RemoveReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.TitleReadLaterContextUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.ChapterRequestFieldUtils
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built through assisted injection: the `SavedStateHandle` comes from `Factory.create` and Dagger
 * supplies the other dependencies. The qualifier annotations choose which use case or repository
 * implementation is injected for each generic type.
 */
class PricingBottomBarViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @AddToReadLaterTitleUseCase private val addToReadLaterTitleUseCase: AddTitleUseCase<ReadLaterTitleAddingParam>,
    @RemoveReadLaterTitleUseCase private val removeReadLaterTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    private val getUserUseCase: GetUserUseCase,
    @TitleReadLaterContextUseCase getReadLaterStateUseCase: GetTitleContextUseCase<Boolean>,
    @QualifierRecentlyReadTitlesRepository recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    getIEPerksDataUseCase: GetIEPerksDataUseCase,
    val icdClient: ICDClient,
) : ViewModel() {

    /**
     * Read once at construction; it keys every flow and use case call below.
     */
    private val titleId = savedStateHandle.getNonNullTitleID()

    /**
     * Read once at construction and used only in the tracking events sent by `logEventWithAction`.
     */
    private val location = savedStateHandle.getLocation()

    /**
     * Callers obtain instances through this factory so that the per-screen `SavedStateHandle` can
     * be passed in at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): PricingBottomBarViewModel
    }

    /**
     * A field is null while its source has not produced a successful value. `lastRead` is also
     * null when there is no recently read record for the title.
     */
    data class InfoBottomBarData(
        val lastRead : RecentlyReadTitle?,
        val iePerksData : IEPerksData?,
        val title : IKTitle?,
        val chapterList : List<IKChapter>?,
    )

    /**
     * When null, tracking events carry an empty title name and the bookmark log in
     * `updateReadLaterStatus` is skipped.
     */
    var title : DetailTitle? = null
    var chapterList : ChapterList? = null
    var hasNewReaderOffer : Boolean = false

    /**
     * Starts with `Unit` so `switchMap` builds the combined flow as soon as `data` is observed.
     * Each new value makes `switchMap` drop the previous `LiveData` and build a fresh one.
     */
    private val _reload = MutableLiveData<Unit>(Unit)

    /**
     * One local observation is shared by `ikChapterFlow` and by the combine in `data`. `Lazily`
     * starts it at the first collector and keeps it running until `viewModelScope` ends. The
     * replay of 1 gives a collector that arrives after a reload the latest title at once, instead
     * of waiting for a new emission.
     */
    private val ikTitleFlow : SharedFlow<ICDResult<List<IKTitle>, ICDError>> = icdClient.observeLocalObjects<IKTitle>(
        ids = listOf(titleId)
    ).shareIn(viewModelScope,SharingStarted.Lazily,1)

    /**
     * Turns each title emission into its chapter oid list, or an empty list when the title has
     * none. Repeated emissions with equal success data are dropped, so an unchanged chapter list
     * does not re-resolve chapters; the rest are resolved into `IKChapter` objects.
     */
    private val ikChapterFlow : Flow<ICDResult<List<IKChapter>, ICDError>> = ikTitleFlow
        .transformToOIDListFlow(oidGetter = { t -> t.chapterList.orEmpty() })
        .distinctUntilChangedBy {it.successData()}
        .transformToIKObjectWithNetworkCallIfNeeding<IKChapter>(
            icdClient,
            requestFields = ChapterRequestFieldUtils.getRequestFieldsForChapter(),
            onValidateLocalObject = { inp, local -> inp.size == local.size &&
                local.all {
                    // The local chapters are accepted only when their count equals the number of
                    // requested oids and every chapter has a non-empty name, a non-null order and
                    // a non-empty thumbnail URL. For example, 10 oids with 9 local chapters fail,
                    // and so does a single chapter with a null thumbnail.
                    it.name.isNullOrEmpty().not() && it.order != null && it.thumbnailURL.isNullOrEmpty().not()
                } }
        )

    /**
     * `combine` emits nothing until each of the four flows has emitted at least once; after that,
     * any emission recomputes the result. Recently read values with the same `data` are dropped,
     * and perks results are limited to success or error and de-duplicated.
     */
    val data : LiveData<InfoBottomBarData> = _reload.switchMap {
        combine(
            ikTitleFlow,
            ikChapterFlow,
            recentlyReadTitleRepository
                .title(titleId)
                .distinctUntilChangedBy { it.data },
            getIEPerksDataUseCase
                .execute(titleId)
                .filterSuccessOrError()
                .distinctUntilChanged(),
        ){ t, c, lrd, p ->
            val titleData = (t as? ICDResult.Success<List<IKTitle>>)?.data?.firstOrNull()
            // Anything other than a success yields null, which makes the chapter name lookup below
            // fall back to an empty string and the chapter order to 0.
            val chapterData = (c as? ICDResult.Success<List<IKChapter>>)?.data
            val recentReadData = lrd.data

            // Built only when both the title and a recently read record are present; otherwise
            // `lastRead` is null.
            val lastRead = if(titleData != null && recentReadData != null) {
                // The last read chapter is found by matching oid against the record's `chapterId`.
                // A missing `totalPublishedChapters` becomes 0, and a missing `updatedAt` becomes
                // the current time. `thumbnailImage` and `monetizationModel` are always null here.
                RecentlyReadTitle(
                    id = titleData.oid,
                    name = titleData.name.orEmpty(),
                    thumbnailImage = null,
                    status = TitleStatus.fromValue(titleData.releaseStatus),
                    numOfChapters = titleData.totalPublishedChapters ?: 0,
                    lastUpdated = titleData.updatedAt ?: Date(),
                    latestChapterPublishedDate = titleData.latestChapterFirstPublishedDate,
                    lastReadChapterName = chapterData?.find { n -> n.oid == recentReadData.chapterId }?.name.orEmpty(),
                    lastReadChapterOrder = chapterData?.find { n -> n.oid == recentReadData.chapterId }?.order ?: 0,
                    lastReadDate = recentReadData.lastReadDate,
                    chapterId = recentReadData.chapterId,
                    progress = recentReadData.progress,
                    chapterProgresses = recentReadData.chapterProgresses,
                    monetizationModel = null,
                    isRemovedFromSale = titleData.isRemovedFromSale,
                    totalCoinOnlyChapters = titleData.totalCoinOnlyChapters ?: 0,
                    totalSubscriptionChapters = titleData.totalSubscriptionChapters ?: 0,
                    subscriberBundleEnabled = titleData.subscriberBundleEnabled,
                    subscriberAccessTimeInSecs = titleData.subscriberAccessTimeInSecs,
                    titleScheduledMonetizationConfig = titleData.titleScheduledMonetizationConfig?.let { t -> TitleScheduledMonetizationConfig(t) },
                    monetizationType = titleData.monetizationType?.let { t -> MonetizationType.fromString(t) },
                    chapterScheduledMonetizationConfig = titleData.chapterScheduledMonetizationConfig?.let {m -> ChapterScheduledMonetizationConfig(m) },
                    coinOnlyListedCoinPrice = titleData.coinOnlyListedCoinPrice,
                    listedCoinPrice = titleData.listedCoinPrice,
                    isExplicit = titleData.isExplicit,
                    ageRating = titleData.ageRating?.let { r -> AgeRating.fromValue(r) }
                )
            } else {
                null
            }
            // `p.data` can be null, for example when the perks result is an error.
            InfoBottomBarData(
                lastRead,
                p.data,
                titleData,
                chapterData
            )
        }
        .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    /**
     * Carries true after a successful add and false after a successful remove; failed calls emit
     * nothing.
     */
    private val _saveToReadLater = MutableLiveData<Event<Boolean>>()
    val saveToReadLater: LiveData<Event<Boolean>> get() = _saveToReadLater

    /**
     * Emitted instead of removing when the title is already saved.
     */
    private val _removeReadLaterConfirmation = MutableLiveData<Event<Unit>>()
    val removeReadLaterConfirmation: LiveData<Event<Unit>> get() = _removeReadLaterConfirmation

    /**
     * Each use case value is mapped for the presenter, and only success or error results pass
     * through to observers.
     */
    val readLaterStatus: LiveData<DataResult<Boolean>> = getReadLaterStateUseCase
        .execute(titleId)
        .mapLatest { value ->
            value.toPresenter()
        }
        .filterSuccessOrError()
        .asLiveData(viewModelScope)

    /**
     * Reads the current `LiveData` value on the main thread. Only a value of exactly true asks for
     * confirmation. False, an error without data, or a status that has not loaded yet all lead to
     * an add.
     */
    fun updateReadLaterStatus() {
        viewModelScope.launch(Dispatchers.Main) {
            if (readLaterStatus.value?.data == true) {
                // Try to remove current title out of saved list
                _removeReadLaterConfirmation.value = Event(Unit)
            } else {
                // Add current title to saved list
                withContext(Dispatchers.IO + NonCancellable) {
                    // `NonCancellable` lets the add and its logging finish even if
                    // `viewModelScope` is cancelled mid-call. Because this block runs on IO, the
                    // result is published with `postValue` rather than a direct assignment.
                    val result = addToReadLaterTitleUseCase.execute(
                        titleId = titleId, param = ReadLaterTitleAddingParam(Date())
                    )
                    // A false result leaves the UI without an event and sends no tracking.
                    if (result) {
                        logEventWithAction("inkr_library_read_later")
                        // The bookmark log needs the title name, so it is skipped while `title` is
                        // null.
                        title?.name?.let { name ->
                            FirebaseLogUserActionHelper.Instantaneous.bookmark(application, name, titleId)
                        }
                        _saveToReadLater.postValue(Event(true))
                    }
                }
            }
        }
    }

    /**
     * Runs on IO with `NonCancellable`, so the removal completes even if the screen is cleared.
     */
    fun removeFromReadLater() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // User confirm remove current title out of saved list
            val result = removeReadLaterTitleUseCase.execute(
                titleId, GeneralRemovalParam
            )
            // The UI is notified only when the removal succeeded; a false result emits nothing.
            if (result) {
                logEventWithAction("inkr_library_remove_read_later")
                _saveToReadLater.postValue(Event(false))
            }
        }
    }

    /**
     * Takes only the first emission of the user flow. The user counts as logged in when that
     * emission is non-null; an empty flow gives false.
     */
    suspend fun isLogIn() = getUserUseCase.execute().firstOrNull() != null

    /**
     * Sets the value directly, so it must be called on the main thread. The shared title flow
     * keeps running, so the rebuilt combine gets the cached title from replay.
     */
    fun reload() {
        _reload.value = Unit
    }

    /**
     * Uses an empty name when `title` is null and attaches the `location` read from saved state.
     */
    private fun logEventWithAction(eventName: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            input = LibraryEventInput.BasicEvent(
                eventName,
                titleId = titleId,
                titleName = title?.name.orEmpty(),
                location
            )
        )
    }
}
