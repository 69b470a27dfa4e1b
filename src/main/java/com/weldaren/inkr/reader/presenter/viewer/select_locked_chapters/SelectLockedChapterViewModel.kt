package com.weldaren.inkr.reader.presenter.viewer.select_locked_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SelectLockedChapterViewModel(
    titleId: String,
    selectedChapterIds: List<String>,
    getChapterListUseCase: GetChapterListUseCase,
    sectionTitleRepository: SectionTitleRepository,
) : ViewModel() {

    val selectedIds = MutableLiveData(selectedChapterIds)

    val chapters: LiveData<DomainResult<ChapterList>> = getChapterListUseCase.execute(titleId)
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * Fired after each selection change so the list is rebuilt.
     */
    val event = MutableLiveData<Event<Unit>>()

    var isAllSelected = false

    /**
     * Null until the title has loaded.
     */
    var titleName: String? = null

    init {
        viewModelScope.launch {
            sectionTitleRepository.titles(listOf(titleId))
                .flowOn(Dispatchers.IO)
                .collect { result -> result.data?.firstOrNull()?.name?.let { titleName = it } }
        }
    }
}
