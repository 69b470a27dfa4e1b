/*
 * Builds the weekly free-unlock screen state from the user's free-title data. A map of title id to
 * unlocked flag is kept only while it is under seven days old. If any title is already unlocked,
 * that title is loaded into unlockedTitle and the list is emptied. Otherwise the titles are
 * fetched from the database and then the network, then filtered for review mode and viewing
 * restrictions. One shared title flow feeds the chapter and image flows, and init combines all
 * three into FreeUnlockTitle entries sorted by unlockable chapter count.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.RevenueType
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

class WeeklyFreeUnlockViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    internal val appConfigRepository: AppConfigRepository,
    internal val icdClient: ICDClient,
    internal val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
) : ViewModel() {
    // 24 × 60 × 60 × 1000 milliseconds; times 7 it gives 604,800,000, which still fits in an Int,
    // for the age check in readUnlockableTitleIdsFromFirebase.
    val dayInMillis = 86400000
    // The liveData builder only collects the use case once this LiveData has an active observer,
    // and it attaches the result as its source.
    val isIEUser: LiveData<Boolean> = liveData {
        emitSource(checkIsInkrExtraUserUseCase.execute().asLiveData(viewModelScope))
    }

    // onSelectTitle sets this after every accepted selection, so observers can redraw even when
    // the same title is chosen again.
    private val _refreshViewEvent = MutableLiveData<Event<Unit>>()
    val refreshViewEvent: LiveData<Event<Unit>> = _refreshViewEvent

    private val _selectedTitle = MutableLiveData<FreeUnlockTitle>()
    val selectedTitle: LiveData<FreeUnlockTitle> = _selectedTitle

    // This class only posts true here, from inside the title flow, so it is written with postValue
    // rather than value.
    internal val _alreadyUnlocked = MutableLiveData<Boolean>()
    val alreadyUnlock: LiveData<Boolean> = _alreadyUnlocked

    private val _unlockedTitle = MutableLiveData<SectionTitle>()
    val unlockedTitle: LiveData<SectionTitle> = _unlockedTitle

    private val _unlockableTitles = MutableLiveData<List<FreeUnlockTitle>>()
    val unlockableTitles: LiveData<List<FreeUnlockTitle>> = _unlockableTitles

    // This is posted whenever the weekly data has a generated date, before the seven-day check, so
    // it is updated even when the titles are discarded as stale.
    internal val _lastUpdatedDate = MutableLiveData<Date>()
    val lastUpdatedDate: LiveData<Date> = _lastUpdatedDate

    // transformLatest cancels an unfinished fetch when a new map arrives. shareIn with Lazily and
    // replay = 1 starts the upstream on the first subscriber. The init combine and the two derived
    // flows then share one fetch, and late subscribers get the latest result.
    private val ikTitlesFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = readUnlockableTitleIdsFromFirebase()
        .distinctUntilChanged()
        .transformLatest {
            // A null map means there is no weekly data, no generated date, or data seven or more
            // days old. Emitting an empty success clears the screen list instead of leaving old
            // titles.
            if (it.isNullOrEmpty()) {
                emit(ICDResult.Success(emptyList<IKTitle>()))
                return@transformLatest
            }
            // This picks the first entry whose value is true, in the map's iteration order. For
            // example, {"a": false, "b": true} gives "b", and the empty emission then hides the
            // unlockable list.
            val alreadyUnlockedTitleId = it.entries.firstOrNull { it.value }?.key
            if (alreadyUnlockedTitleId != null) {
                _alreadyUnlocked.postValue(true)
                getUnlockedTitleInfo(alreadyUnlockedTitleId)
                emit(ICDResult.Success(emptyList<IKTitle>()))
                return@transformLatest
            }
            // These ids are requested with the fields that the filtering, the chapter and image
            // flows and mapToFreeUnlockTitle read later.
            val unlockableTitleIds = it.keys.toList().distinct()
            emitAll(
                icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                    unlockableTitleIds,
                    listOf(
                        TitleRequestField.Essential,
                        TitleRequestField.ThumbnailImage,
                        TitleRequestField.LatestChapterPublishedDate,
                        TitleRequestField.LastUpdated,
                        TitleRequestField.MonetizationInfo,
                        TitleRequestField.AgeRating,
                        TitleRequestField.IsRemovedFromSale,
                        TitleRequestField.IsExplicit,
                        TitleRequestField.TitleScheduledMonetizationConfig,
                        TitleRequestField.ChapterScheduledMonetizationConfig,
                        TitleRequestField.IKChapters,
                    )
                ).transformLatest {
                    // Each database or network emission restarts the filtering, so a stale filter
                    // pass is cancelled.
                    when (it) {
                        is ICDResult.Success -> {
                            // The review mode config is read once per emission. When it is
                            // enabled, titles with isExplicit true or an age rating equal to
                            // MATURE's value are dropped.
                            val reviewModeConfig =
                                appConfigRepository.getAppReviewModeConfig().firstOrNull()
                            val enableTitles =
                                if (reviewModeConfig != null && reviewModeConfig.enable) it.data.filterNot { it.isExplicit == true || it.ageRating == AgeRating.MATURE.value }
                                else it.data
                            emitAll(
                                filterViewingRestrictionTitleUseCase.executeNew(enableTitles)
                                    .mapNotNull { domainResult ->
                                        when (domainResult.status) {
                                            // A SUCCESS with null data becomes an empty list.
                                            // mapNotNull drops statuses other than SUCCESS and
                                            // ERROR.
                                            DomainResult.Status.SUCCESS -> ICDResult.Success(
                                                domainResult.data ?: emptyList()
                                            )
                                            DomainResult.Status.ERROR -> ICDResult.Error(ICDError.SomeThingWentWrong)
                                            else -> null
                                        }
                                    }
                            )
                        }
                        is ICDResult.Error ->
                            emit(it)
                    }
                }
            )
        }
        .shareIn(scope = viewModelScope, SharingStarted.Lazily, replay = 1)

    // Each title contributes its thumbnail id, or nothing. distinctUntilChangedBy on the id list
    // stops repeated fetches when the titles change but their thumbnails do not. Errors pass
    // through unchanged.
    private val ikImagesFlow: Flow<ICDResult<List<IKImage>, ICDError>> = ikTitlesFlow
        .transformToOIDListFlow {
            it.thumbnailImage?.let { thumbnailImage -> listOf(thumbnailImage) } ?: emptyList()
        }
        .distinctUntilChangedBy {
            it.successData()
        }
        .transformLatest {
            when (it) {
                is ICDResult.Success -> emitAll(
                    icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                        it.data,
                        emptyList()
                    )
                )
                is ICDResult.Error -> {
                    emit(it)
                }
            }
        }
        .flowOn(Dispatchers.IO)

    // This works like the image flow but collects every chapter id of every title and requests all
    // chapter fields. The flowOn in init moves this flow onto the IO dispatcher as well.
    private val ikChaptersFlow: Flow<ICDResult<List<IKChapter>, ICDError>> = ikTitlesFlow
        .transformToOIDListFlow {
            it.chapterList ?: emptyList()
        }
        .distinctUntilChangedBy {
            it.successData()
        }
        .transformLatest {
            when (it) {
                is ICDResult.Success -> emitAll(
                    icdClient.getIKObjectsFromDBThenNetwork(
                        it.data,
                        ChapterRequestField.allFields
                    )
                )
                is ICDResult.Error -> {
                    emit(it)
                }
            }
        }

    init {
        // combine emits only after all three flows have produced a value. Any error result is
        // treated as an empty list through successData.
        combine(
            ikTitlesFlow,
            ikChaptersFlow,
            ikImagesFlow,
        ) { titles, chapters, images ->
            val iKTitles = titles.successData() ?: emptyList()
            val images = images.successData() ?: emptyList()
            val iKChapters = chapters.successData() ?: emptyList()
            iKTitles.map {
                // A chapter belongs to a title when its oid appears in that title's chapterList.
                val chapters = iKChapters.filter { chapter ->
                    it.chapterList?.contains(chapter.oid) == true
                }
                Pair(SectionTitle.fromIKDataToSectionTitle(it, images, emptyList()), chapters)
            }.mapToFreeUnlockTitle()
        }
            .flowOn(Dispatchers.IO)
            .distinctUntilChangedBy {
                it.map { title -> title.title.id }
            }
            .onEach {
                // onEach runs in the collector's context, viewModelScope, after the flowOn
                // boundary, so the value is set directly.
                _unlockableTitles.value = it
            }
            .launchIn(viewModelScope)
    }

    fun onSelectTitle(title: FreeUnlockTitle?) {
        // The type check only filters out null, so passing null leaves the selection and the event
        // untouched.
        title.takeIf { it is FreeUnlockTitle }?.let {
            _selectedTitle.value = it
            _refreshViewEvent.value = Event(Unit)
        }
    }

    /**
     * Sort free unlock titles descending by unlockable chapters.
     */
    private fun List<Pair<SectionTitle, List<IKChapter>>>.mapToFreeUnlockTitle(): List<FreeUnlockTitle> {
        return this
            .map {
                val iKTitle = it.first
                val allChapters = it.second
                // A chapter counts as unlockable when it was not bought with coins and its revenue
                // type is coin-only.
                val unlockableChapters =
                    allChapters.filter { chapter -> chapter.isPurchasedByCoin != true && chapter.revenueType == RevenueType.COIN_ONLY.value }
                        .map { ikChapter -> BasicChapter.fromIKChapter(ikChapter) }
                // The coins-per-chapter value from the original title scheduled config takes
                // precedence over the title's own value. If both are null the price is 0.
                val originalConfig = iKTitle.titleScheduledMonetizationConfig?.originalConfig
                val coinPerChapter =
                    if (originalConfig != null) originalConfig.coinsPerChapter
                    else iKTitle.coinPerChapter

                FreeUnlockTitle(
                    title = iKTitle,
                    unlockableChapters = unlockableChapters,
                    coinPerChapter = coinPerChapter ?: 0
                )
            }
            .filter {
                // Titles with no unlockable chapters are removed. For example, counts 3, 5 and 0
                // become 5, 3.
                it.unlockableChapters.isNotEmpty()
            }
            .sortedByDescending {
                // sortedByDescending is stable, so titles with equal counts keep their fetched
                // order.
                it.unlockableChapters.size
            }
    }

    private fun readUnlockableTitleIdsFromFirebase(): Flow<Map<String, Boolean>?> = flow {
        emitAll(
            userRepository.getFreeTitleData().debounce(500L).mapLatest {
                it.data?.weeklyFreeUnlock?.let {
                    val generatedDate = it.generatedDate
                    if (generatedDate == null) {
                        return@mapLatest null
                    } else {
                        _lastUpdatedDate.postValue(generatedDate)
                        // For example, data generated six days ago is 518,400,000 ms old, which is
                        // below 604,800,000, so the titles are kept. At eight days they are
                        // replaced by null.
                        return@mapLatest if (Date().time - generatedDate.time < dayInMillis * 7) it.titles else null
                    }
                }
            }
        )
    }

    internal fun getUnlockedTitleInfo(unlockedTitleId: String) {
        // Only the local store is observed here, with no network fetch. Each call launches its own
        // collection, which lasts until viewModelScope is cancelled.
        icdClient.observeLocalObjects<IKTitle>(listOf(unlockedTitleId)).transformLatest {
            val title = it.successData()?.firstOrNull()
            val thumbnailImageId = title?.thumbnailImage
            // With a thumbnail id, a new SectionTitle is emitted each time the local image
            // changes. Without one, a single SectionTitle with no images is emitted. With no local
            // title, nothing is emitted until the store has the title.
            val sectionTitleFlow = when {
                title != null && !thumbnailImageId.isNullOrEmpty() -> {
                    icdClient.observeLocalObjects<IKImage>(listOf(thumbnailImageId)).map {
                        SectionTitle.fromIKDataToSectionTitle(
                            title = title,
                            images = it.successData() ?: emptyList(),
                            genres = emptyList()
                        )
                    }
                }
                title != null -> {
                    flow {
                        emit(
                            SectionTitle.fromIKDataToSectionTitle(
                                title = title,
                                images = emptyList(),
                                genres = emptyList()
                            )
                        )
                    }
                }
                else -> flow {}
            }
            // transformLatest cancels this inner flow when the title changes, so an image update
            // from an older title is never published.
            emitAll(sectionTitleFlow)
        }
            .onEach { _unlockedTitle.value = it }
            .launchIn(viewModelScope)
    }
}
