/*
 * Builds the editable list of titles that have new chapters and tracks which of them are selected.
 * The init block watches the repository's synced updated titles, stores each result in a state
 * flow, and re-registers a local ICD observer that fills the title flow. Thumbnails are resolved
 * from that title flow. createSectionProvider combines the three flows into one sorted list.
 * Selection lives in selectedIds, and removeSelectedTitles clears the new-chapter state for those
 * ids, then reports how many were selected through removeSuccessEvent.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class EditUpdateTitleSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val getUpdateTitlesUseCase: GetUpdateTitlesUseCase,
    private val clearTitlesNewChapterUseCase: ClearTitlesNewChapterUseCase,
    private val icdClient: ICDClient,
    private val titlesRepository: TitlesRepository,
    private val appConfigRepository: AppConfigRepository,
) : EditUpdateTitleSectionEmbedViewModel<List<UpdateTitle>, Int>(
    parentScope
) {

    /**
     * Holds the selected title ids in the order they were checked; select, selectAll and
     * deSelectAll each replace the whole list.
     */
    override val selectedIds: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>()

    override val refresh: MutableLiveData<Event<Unit>> =
        MutableLiveData<Event<Unit>>()

    override val removeSuccessEvent: MutableLiveData<Event<Int>> =
        MutableLiveData<Event<Int>>()

    /**
     * Seeded with an empty success so that combine and the thumbnail chain have a value before any
     * synced data arrives.
     */
    private val ikTitlesSharedFlow = MutableStateFlow<ICDResult<List<IKTitle>, ICDError>>(
        ICDResult.Success(
            listOf()
        )
    )

    /**
     * Starts as loading; combine reads its data, and while that is null the section is an empty
     * list.
     */
    private val syncedUpdatedTitlesSharedFlow = MutableStateFlow(DomainResult.loading<List<LibrarySyncedTitleWithUpdatedChapters>>())

    /**
     * The state flow's current value comes first, so an empty list (the seed, or no updated titles)
     * resolves to no thumbnails at once. distinctUntilChanged avoids re-resolving when the
     * thumbnail ID list is unchanged.
     */
    private val ikThumbnailImagesFlow: Flow<ICDResult<List<IKImage>?, ICDError>> =
        ikTitlesSharedFlow
            .transformToOIDListFlow { it.thumbnailImage?.let { id -> listOf(id) } ?: listOf() }
            .distinctUntilChanged()
            .transformToIKObjectWithoutNetworkCall(icdClient)

    /**
     * Ids of the local observers registered for the latest synced emission, kept so the next
     * emission can remove them.
     */
    private val icdListenerIds = mutableSetOf<String>()

    init {
        // The outer IO coroutine only builds the chain; launchIn starts the collection as its own
        // coroutine in parentScope, using that scope's context.
        parentScope.launch(Dispatchers.IO) {
            titlesRepository.getSyncedUpdatedTitles()
                .distinctUntilChanged()
                .onEach { syncedUpdatedTitlesResult ->
                    Log.d("UPDATES", syncedUpdatedTitlesResult.toString())
                    syncedUpdatedTitlesSharedFlow.update { syncedUpdatedTitlesResult }
                    // The previous emission's local observer is removed, so only the latest ids
                    // update the titles.
                    icdClient.removeListeners(icdListenerIds.toList())
                    icdListenerIds.clear()

                    // Null data (for example from a loading or error result) and an empty list
                    // both take the early return below, so no observer is registered.
                    val updatedTitleIds = syncedUpdatedTitlesResult.data?.map { it.oid }
                    if (updatedTitleIds.isNullOrEmpty()) {
                        ikTitlesSharedFlow.update {
                            ICDResult.Success(listOf())
                        }
                        return@onEach
                    }
                    // Review mode is read once per emission and captured by the filter below, so a
                    // later config change applies only from the next synced emission; a missing
                    // config counts as off.
                    val isAppInReviewMode = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable ?: false
                    // Each synced emission with IDs registers a local observer, whose id is kept in
                    // icdListenerIds until the next emission.
                    icdClient.observeLocalObjectsByIDs(
                        updatedTitleIds,
                        {
                            // An error replaces the whole title list, which makes the combined
                            // section report that error.
                            when (it) {
                                is ICDResult.Success -> {
                                    ikTitlesSharedFlow.update { _ ->
                                        // In review mode, explicit and mature titles are hidden
                                        ICDResult.Success(it.data.filter { ikTitle ->
                                            if(isAppInReviewMode && (ikTitle.isExplicit == true || ikTitle.ageRating == AgeRating.MATURE.value)) {
                                                return@filter false
                                            }
                                            return@filter true
                                        })
                                    }
                                }

                                is ICDResult.Error -> {
                                    ikTitlesSharedFlow.update { _ ->
                                        it
                                    }
                                }
                            }
                        }
                    ) {
                        // Called with the id of the new observer, which is remembered so it can be
                        // removed on the next emission.
                        icdListenerIds.add(it)
                    }
                }.launchIn(parentScope)
        }
    }

    override fun select(id: String, check: Boolean) {
        // Works on a copy so LiveData receives a new list; checking an id that is already present
        // changes nothing, and unchecking removes it.
        val selectedIds = (selectedIds.value ?: mutableListOf()).toMutableList()
        if (check) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id)
            }
        } else {
            selectedIds.remove(id)
        }
        this.selectedIds.value = selectedIds
    }

    override fun isSelected(id: String): Boolean {
        return selectedIds.value?.contains(id) ?: false
    }

    /**
     * When data is null the selection is left as it was, but refresh still fires.
     */
    override fun selectAll() {
        data?.map {
            it.id
        }?.let { ids ->
            selectedIds.value = ids
        }
        refresh.value = Event(Unit)
    }

    override fun deSelectAll() {
        selectedIds.value = mutableListOf()
        refresh.value = Event(Unit)
    }

    /**
     * Compares sizes only: with 3 titles and 3 selected ids this is true, and with 0 titles it is
     * false even though nothing is selected.
     */
    override fun isSelectedAll(): Boolean {
        val length = data?.size ?: 0
        return (selectedIds.value?.size ?: 0) == length && length > 0
    }

    /**
     * Nothing happens when selectedIds has no value. The count is read after execute returns, and
     * the selection itself is not cleared here.
     */
    override fun removeSelectedTitles() {
        parentScope.launch {
            selectedIds.value?.let {
                clearTitlesNewChapterUseCase.execute(it)
                removeSuccessEvent.value = Event(selectedIds.value?.size ?: 0)
            }
        }
    }

    /**
     * Each time any of the three flows emits, the section list is rebuilt from their latest
     * values.
     */
    override fun createSectionProvider(): SectionDataProvider<List<UpdateTitle>, Int> {
        return SectionDataProvider(
            parentScope,
            {
                // combine emits once every source has emitted; each is a state flow or resolves
                // from one, so the loading value from onStart is followed by a result at once.
                combine(ikTitlesSharedFlow, ikThumbnailImagesFlow, syncedUpdatedTitlesSharedFlow) { ikTitlesResult, ikThumbnailsResult, syncedUpdatedTitlesResult ->
                    when (ikTitlesResult) {
                        is ICDResult.Success -> {
                            val ikTitles = ikTitlesResult.data
                            val newTitlesWithNewChapter = syncedUpdatedTitlesResult.data ?: return@combine DataResult.success(listOf())
                            // Keyed by oid so that each ICD title finds its synced record
                            // directly.
                            val idToSyncedTitles = newTitlesWithNewChapter.associateBy { it.oid }
                            // A thumbnail error or a pending result gives null here, so titles are
                            // still listed, just without images.
                            val thumbnailImages = (ikThumbnailsResult as? ICDResult.Success)?.data
                            // Only ICD titles with a matching synced record are kept, and they are
                            // ordered newest chapter first. For example, if ICD returns A and B
                            // but only A was synced, one item is produced.
                            DataResult.success(
                                ikTitles.mapNotNull { title ->
                                    idToSyncedTitles[title.oid]?.mapToDataModel(
                                        title,
                                        thumbnailImages?.firstOrNull { it.oid == title.thumbnailImage },
                                    )
                                }.sortedByDescending { it.latestChapterPublishedDate }
                            )
                        }

                        is ICDResult.Error -> {
                            // Only the title result can fail the section; errors in thumbnails or
                            // synced data do not reach this branch.
                            DataResult.error(ikTitlesResult.exception)
                        }
                    }
                }.onStart { emit(DataResult.loading()) }.flowOn(Dispatchers.IO)
            },
        )
    }

    /**
     * Dagger supplies the injected dependencies, and the caller passes the scope that owns every
     * coroutine launched here.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): EditUpdateTitleSectionEmbedViewModelImpl
    }
}
