/*
 * Shows the chapters that are currently downloading on the edit screen. The repository's chapter
 * stream is converted to presenter models on the IO dispatcher and exposed as LiveData tied to
 * viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters.BaseEditChapterViewModel
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class EditDownloadingChapterViewModel @Inject constructor(
    downloadingTitleRepository: DownloadingTitleRepository
): BaseEditChapterViewModel() {

    override val chapters: LiveData<DataResult<ChapterList>>

    init {
        // mapLatest cancels a conversion still in progress when a newer chapter list arrives, so
        // only the newest list is delivered; flowOn moves both the repository flow and that
        // mapping onto IO.
        chapters = downloadingTitleRepository.chapters()
            .mapLatest { it.toPresenter() }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }
}
