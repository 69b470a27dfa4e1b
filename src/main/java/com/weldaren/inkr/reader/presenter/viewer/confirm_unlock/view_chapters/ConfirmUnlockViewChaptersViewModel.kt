package com.weldaren.inkr.reader.presenter.viewer.confirm_unlock.view_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.sort_option.SimpleSortOption
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ConfirmUnlockViewChaptersViewModel(
    titleId: String,
    getChapterListUseCase: GetChapterListUseCase,
) : ViewModel() {

    val sortOptions: LiveData<List<SimpleSortOption>> = MutableLiveData(SimpleSortOption.values().toList())

    /**
     * Null until an option is picked; the list is then ascending.
     */
    val sortOption = MutableLiveData<SimpleSortOption?>(null)

    /**
     * Reloaded for every sort option change.
     */
    val chapters: LiveData<DomainResult<ChapterList>> = sortOption.switchMap { option ->
        getChapterListUseCase.execute(titleId, option != SimpleSortOption.DESCENDING)
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    var isFirstLoad = true
}
