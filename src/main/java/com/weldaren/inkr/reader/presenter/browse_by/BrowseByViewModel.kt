/*
 * Backs a browse-by detail screen: it loads the browse-by item for the saved id, picks a featured
 * title from the item's feature ids, and reports whether that title is in the read-later and
 * recently-read libraries. LiveData triggers carry control through the class: reloadEvent drives
 * browseByItem, whose onEach stores featureIds and posts reloadFeatureTitle. That drives
 * featureTitle, which sets titleId and then sets reloadProminentStatus, which in turn drives
 * readStatus and readLaterStatus. titleId and mapTitles are shared state that removeFromReadLater
 * and its tracking read, so these act on a real title only after featureTitle has chosen one.
 * Badge status flows are collected for the life of the view model.
 */
package com.weldaren.inkr.reader.presenter.browse_by

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.browse_by.DisplayedBrowseByItem
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.AddToReadLaterTitleUseCase
import o.BadgeSystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.android.masterlist.utils.Event
import o.GetListDisplayedBrowseByUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import o.LibraryItem
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import o.ReadLaterAction
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import o.RemoveReadLaterTitleUseCase
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import o.TrackingEvent
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import java.util.concurrent.ConcurrentHashMap

/**
 * Created through constructor injection; the saved-state handle supplies the browse-by id and item
 * that seed browseById and featureIds before any loading happens.
 */
class BrowseByViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getListDisplayedBrowseByUseCase: GetListDisplayedBrowseByUseCase,
    addToReadLaterTitleUseCase: AddToReadLaterTitleUseCase<LibraryItem.ReadLaterTitle>,
    private val removeReadLaterTitleUseCase: RemoveReadLaterTitleUseCase<LibraryItem.Action>,
    libraryReadLaterTitlesRepository: LibraryTitlesRepository<ReadLaterTitleEntity, LibraryItem.ReadLaterTitle, LibraryItem.Action, ReadLaterTitleSortOption>,
    libraryRecentlyReadTitlesRepository: LibraryTitlesRepository<RecentlyReadTitleEntity, RecentlyReadTitle, LibraryItem.Action, RecentlyReadSortOption>,
    getUserUseCase: GetUserUseCase,
    badgeSystemBadgeDisplayRepository: BadgeSystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val sectionTitleRepository: SectionTitleRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    var pageIndex = 0

    /**
     * Browse by item id.
     */
    val browseById = savedStateHandle["BROWSE_BY_ITEM_ID"] ?: ""

    /**
     * Feature title ids of the selected browse by item.
     */
    var featureIds: List<String>? =
        savedStateHandle.get<DisplayedBrowseByItem>("BROWSE_BY_ITEM")?.featureTitleId

    var featureTitleId: String = ""

    /**
     * Titles fetched for the feature ids, keyed by title id.
     */
    private val mapTitles = ConcurrentHashMap<String, SectionTitle>()
    /**
     * Id of the featured title chosen by featureTitle; it stays empty until a title with a banner
     * is found, and the status LiveData, removeFromReadLater and trackReadLater all read it.
     */
    var titleId: String = ""
    /**
     * Live data which reloads the feature title.
     */
    private val reloadFeatureTitle = MutableLiveData<Unit>().apply { value = Unit }

    /**
     * Live data which reloads the fetching data list item browse by.
     */
    val reloadEvent = MutableLiveData<Unit>().apply { value = Unit }

    /**
     * Live data which reloads the status event such as read later status, read status.
     */
    private val reloadProminentStatus = MutableLiveData<Unit>()

    /**
     * Event with the read later status of the title.
     */
    private val readReadStatus = MutableLiveData<Event<Boolean>>()
    /**
     * Read-only view of readReadStatus; removeFromReadLater posts Event(false) here once the
     * removal has run.
     */
    val readLaterEvent: LiveData<Event<Boolean>> = readReadStatus
    val actionEvent: LiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    /**
     * Has no value until reloadProminentStatus is first set, which featureTitle does only after
     * choosing a title, so observers receive nothing before then.
     */
    val readStatus : LiveData<DataResult<Boolean>> = reloadProminentStatus.switchMap {
            // With no title chosen, the result is a success holding false rather than a repository
            // query; otherwise the recently-read library's existence check is mapped to a
            // presenter result.
            if (titleId.isEmpty()) liveData { emit(DataResult(DataResult.Status.SUCCESS, false, null)) }
            else libraryRecentlyReadTitlesRepository.isExisted(titleId).mapLatest { it.toPresenter() }.asLiveData(viewModelScope)
        }
    /**
     * Live data of the feature title with its saving info.
     */
    val featureTitle = reloadFeatureTitle.switchMap {
        // featureIds starts from the saved item and is replaced by browseByItem; when it is null
        // or empty the else branch returns null, so no title source is attached.
        if (!featureIds.isNullOrEmpty()) {
            // The titles for all feature ids are requested in one call, with the upstream work on
            // Dispatchers.IO; mapLatest cancels the selection for an older result when a newer one
            // arrives.
            sectionTitleRepository.titles(featureIds!!).filterSuccessOrError()
                .flowOn(Dispatchers.IO).mapLatest {
                    // A missing payment result or flag counts as not a subscriber.
                    val isSubscriber = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser
                        ?: false
                    // Returned titles are cached in mapTitles by id; entries from earlier results
                    // stay unless overwritten, so trackReadLater can still find a genre later.
                    var featureFirstTitle = null as SectionTitle?
                    it.data?.forEach { t -> mapTitles[t.id!!] = t }
                    featureIds?.forEach { id ->
                        val title = mapTitles[id]
                        // The order of featureIds decides the pick: the first id whose cached
                        // title has a banner with isNull() false wins. For ids ["a", "b"] where
                        // only "b" has such a banner, titleId becomes "b".
                        if (title?.richGraphicLogotypeBanner?.isNull() == false) {
                            titleId = title.id!!
                            featureFirstTitle = title
                            // Missing chapter counts or coin price are passed as 0 to the saving
                            // calculation, and only its rate is kept.
                            val ieSaving = calculateIESavingUseCase.execute(
                                title.totalCoinOnlyChapters ?: 0,
                                title.totalSubscriptionChapters ?: 0,
                                title.coinPerChapter ?: 0,
                            ).rate
                            // titleId must be set before this line, because the status switchMaps
                            // read it when this trigger fires.
                            reloadProminentStatus.value = Unit
                            return@mapLatest TitleWithSavingInfo(
                                title,
                                ieSaving,
                                isSubscriber
                            )
                        }
                    }
                    // This is reached only when no feature id has a usable banner.
                    // featureFirstTitle is still null, so the saving is computed from three zeros
                    // and the result carries a null title, while titleId and the status triggers
                    // are left as they were.
                    val ieSaving = calculateIESavingUseCase.execute(
                        featureFirstTitle?.totalCoinOnlyChapters ?: 0,
                        featureFirstTitle?.totalSubscriptionChapters ?: 0,
                        featureFirstTitle?.coinPerChapter ?: 0,
                    ).rate
                    return@mapLatest TitleWithSavingInfo(
                        featureFirstTitle,
                        ieSaving,
                        isSubscriber
                    )
                }.asLiveData(viewModelScope)
        } else {
            null
        }
    }

    /**
     * Live data browse by item in detail screen.
     */
    val browseByItem = reloadEvent.switchMap {
        // reloadEvent starts with a value, so the list is fetched as soon as browseByItem gains an
        // observer, and again on each new reloadEvent value.
        getListDisplayedBrowseByUseCase.execute(browseById, viewModelScope
        ).map { it.data }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .onEach {
                // The first item's feature ids replace the saved ones. A null or empty list makes
                // featureTitle attach no source, and distinctUntilChanged keeps identical lists
                // from causing another title reload.
                featureIds = it?.firstOrNull()?.featureIds
                // Posting reloadFeatureTitle re-runs featureTitle with the new featureIds.
                reloadFeatureTitle.postValue(Unit)
            }.asLiveData(viewModelScope)
    }

    /**
     * Live data to watch the status of the title that is read later or not
     */
    val readLaterStatus = reloadProminentStatus.switchMap {
        // Follows the same empty-titleId rule as readStatus: a success holding false, not a
        // lookup.
        if (titleId.isEmpty()) liveData { emit(DataResult(DataResult.Status.SUCCESS, false, null)) } else {
            // Checks the read-later library for the chosen title.
            libraryReadLaterTitlesRepository.isExisted(
                titleId,
            ).mapLatest {
                it.toPresenter()
            }.asLiveData(viewModelScope)
        }
    }

    init {
        // Each badge flow is collected in viewModelScope until the view model is cleared; a
        // handler runs only when the data is exactly true, so false or null data is ignored.
        badgeSystemBadgeDisplayRepository.badgeShownStatus().onEach {
            if (it.data == true) onBadgeShown()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        badgeSystemBadgeDisplayRepository.badgeUpdatedStatus().onEach {
            if (it.data == true) onBadgeUpdated()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        badgeSystemBadgeDisplayRepository.badgeClearedStatus().onEach {
            if (it.data == true) onBadgeCleared()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Removes the current titleId from the read-later library as a single-item batch.
     */
    fun removeFromReadLater() {
        viewModelScope.launch {
            removeReadLaterTitleUseCase.execute(
                listOf(
                    ReadLaterAction(
                        titleId,
                        LibraryItem.Action.REMOVE,
                    ),
                ),
            )
            // Tracking and the Event(false) follow the use-case call inside the coroutine, so they
            // happen only after it returns.
            trackReadLater("inkr_library_remove_read_later")
            readReadStatus.postValue(Event(false))
        }
    }

    private fun trackReadLater(action: String) {
        // The genre comes from the cached title, or is an empty string when titleId is not in
        // mapTitles. For titleId "b", the last field is prominent_title_genre_b.
        val genres = mapTitles[titleId]?.genre ?: ""
        FirebaseTrackingHelper.track(
            TrackingEvent.Library.TitleAction(
                action,
                titleId,
                genres,
                "prominent_title_genre_$titleId"
            )
        )
    }

    // Badge changes need no handling on this screen.
    fun onBadgeCleared() {}

    /**
     * Called from the badge-updated collector in init.
     */
    fun onBadgeUpdated() {}

    /**
     * Called from the badge-shown collector in init.
     */
    fun onBadgeShown() {}
}
