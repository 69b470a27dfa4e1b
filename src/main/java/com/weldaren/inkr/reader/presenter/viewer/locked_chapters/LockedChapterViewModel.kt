/*
 * Exposes three LiveData streams about one title id: whether the user has the extra membership,
 * the title's chapter list, and its section title data. Each stream is built once in init from a
 * flow, converted with asLiveData over viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LockedChapterViewModel @AssistedInject constructor(
    @Assisted titleId: String,
    getChapterListUseCase: GetChapterListUseCase,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    sectionTitleRepository: SectionTitleRepository,
): ViewModel() {
    /**
     * The caller of create supplies titleId, while the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(titleId: String): LockedChapterViewModel
    }

    val isInkrExtra: LiveData<Boolean>
    val chapters: LiveData<DomainResult<ChapterList>>
    val title: LiveData<DomainResult<List<SectionTitle>>>

    init {
        isInkrExtra = checkIsInkrExtraUserUseCase.execute().asLiveData(viewModelScope)
        // flowOn moves the chapter and title upstream work to Dispatchers.IO. The isInkrExtra flow
        // gets no such shift and runs in whatever context asLiveData collects in.
        chapters = getChapterListUseCase.execute(titleId)
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
        // The repository takes a list, so the single id is wrapped, and results come back as a
        // list even for one title.
        title = sectionTitleRepository.titles(listOf(titleId))
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

}
