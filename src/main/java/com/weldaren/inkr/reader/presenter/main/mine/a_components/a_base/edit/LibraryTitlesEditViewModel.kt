/*
 * Turns a sort choice into a stream of library titles, adds title metadata and thumbnail images to
 * them, and keeps a selection of those titles that can be deleted in bulk. Setting _sorted through
 * sortBy or reload restarts the data pipeline via switchMap, and each new title-access flag or
 * titles result restarts the nested flows via flatMapLatest. The selection methods replace
 * _selectedTitleId with a new list and post refreshViewEvent. removeSelectedTitles deletes that
 * list on IO, clears the selection and reports how many were removed. isSubscriber is written as a
 * side effect of each titles emission, and the selection methods set LiveData directly, so they
 * must be called on the main thread.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getString
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SyncedTitleModel is what the repository emits, and DataModel is what mapToDataModel produces
 * once it is cast back; titles whose result fails that cast are dropped from the list.
 */
open class LibraryTitlesEditViewModel<SyncedTitleModel : LibrarySyncedModel, DataModel : LibraryDataModel>(
    savedStateHandle: SavedStateHandle,
    private val libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel, *, GeneralRemovalParam, out Enum<*>>,
    private val removeTitlesUseCase: RemoveTitlesUseCase<GeneralRemovalParam>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient
) : ViewModel() {

    /**
     * Tracking in removeSelectedTitles needs both location and action; if either is absent from
     * the saved state, no events are sent.
     */
    private val location: String? = savedStateHandle.getLocation()
    private val action: String? = savedStateHandle.getString("analytics_action")

    /**
     * Every change assigns a fresh list instead of changing the current one, so each change
     * reaches observers as a new value.
     */
    protected val _selectedTitleId = MutableLiveData<List<DataModel>>()
    val selectedTitleId: LiveData<List<DataModel>>
        get() = _selectedTitleId

    private val _refreshViewEvent = MutableLiveData<Event<Unit>>()
    val refreshViewEvent: LiveData<Event<Unit>>
        get() = _refreshViewEvent

    private val _deleteSuccessEvent = MutableLiveData<Event<Int>>()
    val deleteSuccessEvent: LiveData<Event<Int>>
        get() = _deleteSuccessEvent

    private val _sorted = MutableLiveData<Enum<*>>()
    /**
     * The Triple holds the title-access flag, the filtered data models and the IE saving map, and
     * any new _sorted value rebuilds the whole chain.
     */
    val data: LiveData<DataResult<Triple<Boolean, List<DataModel>, Map<String, Int>>>> = _sorted.switchMap {
        badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            .flatMapLatest { enable ->
                libraryTitlesRepository
                    .titles()
                    .flatMapLatest { titlesResult ->
                        val presenterResult = titlesResult.toPresenter()
                        // With no data from the repository, for example while loading or on error,
                        // only the status and error are emitted and no metadata is looked up.
                        val titles = titlesResult.data
                            ?: return@flatMapLatest flow {
                                emit(
                                    DataResult<Triple<Boolean, List<DataModel>, Map<String, Int>>>(
                                        presenterResult.status,
                                        null,
                                        presenterResult.error
                                    )
                                )
                            }
                        // If two entries share an oid, associateBy keeps the last one, and
                        // distinct() makes each oid requested only once.
                        val map = titles.associateBy { printModel -> printModel.oid }
                        val ids = titles.map { printModel -> printModel.oid }.distinct()

                        // The config is read once for each titles emission, and a missing config
                        // counts as review mode off.
                        val isReviewMode =
                            appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                ?.let { reviewModeConfig ->
                                    reviewModeConfig.enable
                                } ?: false

                        // IE saving rates are not computed here; the map stays empty
                        val iesaving: Map<String, Int> = HashMap()

                        // The subscription flag is true only when the payment info loads and says
                        // the user is an Extra user; a missing result leaves it false.
                        isSubscriber = userRepository.getUserPaymentInfo()
                            .firstSuccessOrError().data?.isInkrExtraUser == true

                        flow<DataResult<Triple<Boolean, List<DataModel>, Map<String, Int>>>> {
                        // coroutineScope gives shareIn a scope that lives only as long as this
                        // flow body.
                        coroutineScope {
                        // The lambda is the test handed to the lookup: it holds only when there is
                        // one entry per id and every title has a non-empty name and thumbnail.
                        // With replay = 1, the image derivation and the combine below share one
                        // upstream collection.
                        val preferredIKTitles =
                            icdClient.getPreferredLocalIKObjects(ids, LibraryDataModel.requestFields) { source: List<IKTitle> ->
                                source.size == ids.size &&
                                    source.all { ikTitle -> !ikTitle.name.isNullOrEmpty() && !ikTitle.thumbnailImage.isNullOrEmpty() }
                            }.shareIn(this, SharingStarted.Lazily, replay = 1)
                        // A title with no thumbnail adds no image id. distinctUntilChanged
                        // prevents a second image lookup when a new title emission yields the same
                        // id list.
                        val preferredIKImages = preferredIKTitles.transformToOIDListFlow {
                            listOf(it.thumbnailImage ?: return@transformToOIDListFlow emptyList())
                        }.distinctUntilChanged()
                            .flatMapLatest { idsResult ->
                                when (idsResult) {
                                    is ICDResult.Success -> {
                                        val imageIds = idsResult.data
                                        // Images pass the test only when their count matches
                                        // imageIds and every one has a non-empty url.
                                        icdClient.getPreferredLocalIKObjects(imageIds, emptyList()) { source: List<IKImage> ->
                                            source.size == imageIds.size && source.all { ikImage -> !ikImage.url.isNullOrEmpty() }
                                        }
                                    }
                                    is ICDResult.Error -> flowOf(idsResult)
                                }
                            }
                        // If the image lookup fails, titles are still emitted, but the find below
                        // returns null for every thumbnail.
                        emitAll(preferredIKTitles.combine(preferredIKImages) { ikTitlesRaw, ikImagesRaw ->
                            val ikImages = if (ikImagesRaw is ICDResult.Success) ikImagesRaw.data else emptyList()

                            when (ikTitlesRaw) {
                                is ICDResult.Success -> {
                                    val dataModels = ikTitlesRaw.data
                                        .filter {
                                            // In review mode a title is dropped when it is
                                            // explicit or rated mature. For example, isExplicit
                                            // null with a MATURE ageRating is still dropped, while
                                            // with review mode off every title is kept.
                                            if (isReviewMode
                                                    .and(it.isExplicit == true || it.ageRating == AgeRating.MATURE.value)
                                            ) {
                                                false
                                            } else {
                                                true
                                            }
                                        }
                                        .mapNotNull { ikTitle ->
                                            map[ikTitle.oid]?.mapToDataModel(
                                                ikTitle,
                                                ikImages
                                                    .find { ikImage -> ikImage.oid == ikTitle.thumbnailImage }
                                            ) as? DataModel
                                        }
                                    // The access flag counts as enabled only when its result data
                                    // is exactly true.
                                    DataResult<Triple<Boolean, List<DataModel>, Map<String, Int>>>(
                                        presenterResult.status,
                                        Triple(enable.data == true, dataModels, iesaving),
                                        presenterResult.error
                                    )
                                }
                                is ICDResult.Error -> DataResult<Triple<Boolean, List<DataModel>, Map<String, Int>>>(
                                    presenterResult.status,
                                    null,
                                    presenterResult.error
                                )
                            }
                        })
                        // coroutineScope waits for its children, and the shareIn collector never
                        // finishes on its own, so without this cancel the flow would never
                        // complete.
                        coroutineContext.cancelChildren()
                        }
                        }
                    }
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    /**
     * Stays false until the first titles emission has fetched payment info.
     */
    var isSubscriber: Boolean = false

    val isTitleAccessEnable = badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    var isSelectAll: Boolean = false

    /**
     * Returns null until the pipeline has emitted data.
     */
    fun titles() = data.value?.data

    fun reload() {
        // setValue notifies even for an equal value, so this reruns switchMap; sortBy ignores a
        // repeated value, so reload is the way to force a refresh.
        this._sorted.value = this._sorted.value
    }

    fun removeSelectedTitles() {
        val list = _selectedTitleId.value ?: return
        if (list.isEmpty()) return
        viewModelScope.launch(Dispatchers.Main) {
            // Removal and tracking run on IO, with one tracking event sent for each removed title.
            withContext(Dispatchers.IO) {
                removeTitlesUseCase.execute(list.map { LibraryRemovalValue(it.id, GeneralRemovalParam) })
                if (location != null && action != null) {
                    list.forEach { dataModel ->
                        FirebaseTrackingHelper.sendTrackingEvent(
                            LibraryEventInput.BasicEvent(
                                action,
                                dataModel.id,
                                dataModel.name,
                                location
                            )
                        )
                    }
                }
            }
            // This runs back on Main after withContext, so setValue is allowed here; list was
            // captured earlier, so three removed titles give Event(3) even though the selection is
            // now empty.
            _selectedTitleId.value = arrayListOf()
            _deleteSuccessEvent.value = Event(list.size)
        }
    }

    fun sortBy(value: Enum<*>) {
        // if we're already on the sort type, just return
        if (this._sorted.value == value) {
            return
        }

        // otherwise change the sorting type
        this._sorted.value = value
    }

    fun select(title: DataModel) {
        // The copy gives observers a new list instance.
        val selectedList = arrayListOf<DataModel>()

        if (!_selectedTitleId.value.isNullOrEmpty()) {
            selectedList.addAll(_selectedTitleId.value!!)
        }

        // contains uses equals, so a title that is already selected leaves the selection unchanged
        // and posts no refresh.
        if (selectedList.contains(title)) {
            return
        } else {
            selectedList.add(title)
        }

        _selectedTitleId.value = selectedList
        _refreshViewEvent.value = Event(Unit)
        return
    }

    fun unselect(title: DataModel) {
        // _selectedTitleId must already hold a value, because the !! throws if it was never set.
        val selectedList = arrayListOf<DataModel>().also { arrayList ->
            arrayList.addAll(_selectedTitleId.value!!)
        }

        // Unselecting a title that is not selected does nothing and posts no event.
        if (selectedList.contains(title).not()) return
        selectedList.remove(title)

        _selectedTitleId.value = selectedList
        _refreshViewEvent.value = Event(Unit)
        return
    }

    fun selectAll() {
        // Only the counts are compared. With 2 of 5 loaded titles selected, the selection becomes
        // all 5; when neither the selection nor the data has been set, both sides are null and the
        // call returns.
        if (_selectedTitleId.value?.count() == data.value?.data?.second?.count()) return
        val allTitles = data.value?.data?.second
        // An empty or missing loaded list leaves the selection as it was, but a refresh event is
        // still posted.
        if (!allTitles.isNullOrEmpty()) {
            _selectedTitleId.value = allTitles
        }
        _refreshViewEvent.value = Event(Unit)
        return
    }

    fun unselectAll() {
        // Nothing happens and no event is posted when the selection is empty or was never set.
        if (_selectedTitleId.value.isNullOrEmpty()) {
            return
        } else {
            _selectedTitleId.value = arrayListOf()
            _refreshViewEvent.value = Event(Unit)
            return
        }
    }

    /**
     * Delegates to the use case and returns only the rate from its result.
     */
    suspend fun calculateIESaving(
        totalCoinOnlyChapters: Int,
        totalSubscriptionChapters: Int,
        coinOnlyListedCoinPrice: Int,
        listedCoinPrice: Int,
    ): Int = calculateIESavingUseCase.execute(
        totalCoinOnlyChapters,
        totalSubscriptionChapters,
        coinOnlyListedCoinPrice,
        listedCoinPrice
    ).rate

}
