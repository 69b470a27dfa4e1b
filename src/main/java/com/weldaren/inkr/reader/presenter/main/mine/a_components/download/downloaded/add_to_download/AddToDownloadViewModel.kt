/*
 * Backs a screen for picking which chapters of one title to download. The title id comes from
 * saved state. One shared flow of that title feeds both the title info and the thumbnail image
 * lookup. The chapter list is rebuilt from the remaining chapters and the user's subscription
 * status whenever a new sort option is set. Selection is kept as a list of chapter ids, and a
 * refresh event fires after each real change.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCase
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.downloadableChapter
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class AddToDownloadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRemainingChapterUseCase: GetRemainingChapterUseCase,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    icdClient: ICDClient,
) : ViewModel() {
    val titleId = savedStateHandle.getNonNullTitleID()

    /**
     * The lambda accepts a result only when it is non-empty and every title has a non-empty
     * thumbnail and a chapter list. Lazy sharing with a replay of 1 starts the query at the first
     * collector. Both titleInfo and ikThumbnailImages then get the latest title from that single
     * upstream.
     */
    private val ikTitlesFlow =
        icdClient.observePreferredLocalIKObjects(
            ids = listOf(titleId),
            requestFields = listOf(
                TitleRequestField.Essential,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.IKChapters,
            ),
        ) { it: List<IKTitle> -> it.isNotEmpty() && it.all { title -> title.thumbnailImage?.isNotEmpty() == true && title.chapterList != null } }
            .flowOn(Dispatchers.IO)
            .shareIn(
                viewModelScope,
                SharingStarted.Lazily,
                1,
            )

    /**
     * distinctUntilChanged skips a new image lookup while the thumbnail id stays the same. The
     * lambda accepts images only when the counts match and every url is non-empty. For example,
     * one id with one image whose url is empty fails.
     */
    val ikThumbnailImages =
        ikTitlesFlow
            .transformToOIDListFlow {
                listOfNotNull(it.thumbnailImage)
            }
            .distinctUntilChanged()
            .transformToIKObjectWithNetworkCallIfNeeding<IKImage>(
                icdClient = icdClient,
            ) { oids, images ->
                oids.size == images.size && images.all { image ->
                    image.url?.isNotEmpty() == true
                }
            }
            .asLiveData(viewModelScope)

    val titleInfo =
        ikTitlesFlow.asLiveData(viewModelScope)

    private val _selectedChapterId = MutableLiveData<List<String>>()
    val selectedChapterId: LiveData<List<String>> = _selectedChapterId
    private val _refreshViewEvent = MutableLiveData<Event<Unit>>()
    val refreshViewEvent: LiveData<Event<Unit>> = _refreshViewEvent

    var isSelectAll: Boolean = false

    private val _sort = MutableLiveData(DownloadedTitleSortOption.NAME)

    val sortOptions: LiveData<List<DownloadedTitleSortOption>> =
        MutableLiveData(listOf(DownloadedTitleSortOption.NAME, DownloadedTitleSortOption.LAST_MODIFIED, DownloadedTitleSortOption.LAST_READ))

    /**
     * switchMap rebuilds this source each time _sort emits. The first ChapterList argument is true
     * only if every chapter has a thumbnail url, so an empty list gives false. Chapters are
     * filtered by subscription, sorted by order, and then stripped of nulls.
     */
    val data = _sort.switchMap {
        getRemainingChapterUseCase.execute(titleId)
            .combine(checkIsInkrExtraUserUseCase.execute()) { chapters, isSubscriber ->
                ChapterList(
                    chapters.isNotEmpty() && chapters.all { chapter ->
                        chapter?.thumbnail?.url?.isNotEmpty() == true
                    },
                    chapters.downloadableChapter(
                        isSubscriber = isSubscriber,
                    )
                        ?.sortedBy { chapter ->
                            chapter?.order
                        }
                        ?.filterNotNull(),
                    0,
                )
            }
            .asLiveData(viewModelScope)
    }

    /**
     * Returns the current LiveData values without waiting. Each part is null until its LiveData is
     * observed and has emitted.
     */
    fun titles() = Triple(
        data.value,
        titleInfo.value?.successData(),
        ikThumbnailImages.value?.successData(),
    )

    fun getSort(): LiveData<DownloadedTitleSortOption> = _sort

    /**
     * The current list is copied so the LiveData gets a new list instance. An id that is already
     * selected changes nothing and fires no event.
     */
    fun select(titleId: String) {
        val curSelectedTitle =
            mutableListOf<String>().apply {
                _selectedChapterId.value?.takeIf { it.isNotEmpty() }?.let { addAll(it) }
            }

        if (!curSelectedTitle.contains(titleId)) {
            curSelectedTitle.add(titleId)
            _selectedChapterId.value = curSelectedTitle
            _refreshViewEvent.value = Event(Unit)
        }
    }

    fun unselect(titleId: String) {
        // Ids that are not in the list leave the selection and the event untouched.
        val curSelectedTitle = ArrayList(_selectedChapterId.value!!)
        if (curSelectedTitle.contains(titleId)) {
            curSelectedTitle.remove(titleId)
            _selectedChapterId.value = curSelectedTitle
            _refreshViewEvent.value = Event(Unit)
        }
    }

    fun selectAll() {
        // This compares sizes only. For example, 5 selected of 5 chapters returns early, and so
        // does the case where both values are null.
        if (_selectedChapterId.value?.size == data.value?.chapters?.size) {
            return
        }
        val chapters = data.value?.chapters?.map { it.id }
        if (!chapters.isNullOrEmpty()) {
            _selectedChapterId.value = chapters
        }
        // This event fires even when there were no chapters to select.
        _refreshViewEvent.value = Event(Unit)
    }

    fun deselectAll() {
        // Nothing happens, and no event fires, when the selection is already empty.
        if (!_selectedChapterId.value.isNullOrEmpty()) {
            _selectedChapterId.value = ArrayList()
            _refreshViewEvent.value = Event(Unit)
        }
    }

    /**
     * option is matched against the enum ordinal, not the position in sortOptions. An ordinal that
     * isn't listed is ignored.
     */
    fun sortBy(option: Int) {
        val newSort = sortOptions.value?.firstOrNull {
            it.ordinal == option
        } ?: return

        // Skipping the same option keeps switchMap from rebuilding the chapter source.
        if (_sort.value == newSort) {
            return
        }

        _sort.value = newSort
    }
}
