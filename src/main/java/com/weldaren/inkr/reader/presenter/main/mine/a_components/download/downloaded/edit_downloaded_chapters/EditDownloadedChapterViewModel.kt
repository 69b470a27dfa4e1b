/*
 * Backs the edit screen for one title's downloaded chapters and deletes the chapters the user
 * selects. The title id is read once from saved state, so the chapter query and every delete use
 * the same title. Downloaded chapters come from the use case in ascending order, are mapped into a
 * ChapterList on the IO dispatcher, and are exposed as LiveData tied to viewModelScope. Deletion
 * takes the selected ids held by the base class, runs two delete use cases in order, then clears
 * the selection.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters.BaseEditChapterViewModel
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditDownloadedChapterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    private val deleteDownloadedChaptersUseCase: DeleteDownloadedChaptersUseCase,
    private val deleteDownloadedTitlesPagesUseCase: DeleteDownloadedTitlesPagesUseCase
) : BaseEditChapterViewModel() {
    private val titleId: String = savedStateHandle.getNonNullTitleID()

    // region chapter list
    override val chapters: LiveData<DataResult<ChapterList>> =
        getDownloadedChapterUseCase.execute(DownloadedDetailSortOption.ASCENDING, titleId)
            .map { list ->
                // thumbnails are shown only when the first chapter has a thumbnail url
                val hasThumbnail = if (!list.isNullOrEmpty()) {
                    val info = list.first()
                    info.thumbnail != null && !info.thumbnail!!.url.isNullOrEmpty()
                } else {
                    // A null or empty list turns thumbnails off, so zero downloads gives
                    // ChapterList(false, empty list, 0).
                    false
                }
                DataResult.success(ChapterList(hasThumbnail, list.map { it.toChapter() }, 0))
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    // endregion

    //region delete
    fun deleteDownloadedChapter() {
        val selectedIds = selectedTitleId.value
        // With no selection, nothing is launched and the selection is left as is.
        if (!selectedIds.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Chapter records go first, then the pages for this title and the same ids; if
                // either call throws, the coroutine stops before resetSelectedId.
                deleteDownloadedChaptersUseCase.execute(selectedIds)
                deleteDownloadedTitlesPagesUseCase.execute(titleId, selectedIds)
                resetSelectedId()
            }
        }
    }
    //endregion
}
