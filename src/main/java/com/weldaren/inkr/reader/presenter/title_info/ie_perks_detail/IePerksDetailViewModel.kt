/*
 * Bottom-sheet view model that reads a title ID from the saved state and loads that title's perks
 * data through the use case. It unwraps each result to its data and exposes it as LiveData
 * collected in viewModelScope. It also exposes a configured link fetched under the key
 * "ie_comparison". It adds no contextual options of its own.
 */
package com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class IePerksDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getIEPerksDataUseCase: GetIEPerksDataUseCase,
    appConfigRepository: AppConfigRepository
) : BaseBottomSheetViewModel() {

    /**
     * Properties initialize top to bottom, so this must stay above data, which reads it during
     * construction.
     */
    private val titleId = savedStateHandle.getNonNullTitleID()

    /**
     * Each emission is reduced to its data field, so observers receive null whenever a result
     * carries no payload.
     */
    val data: LiveData<IEPerksData?> = getIEPerksDataUseCase.execute(titleId).map { it.data }.asLiveData(viewModelScope)

    val inkrCustomFwaLink = appConfigRepository.getInkrCustomFwaLink("ie_comparison")

    // This sheet has no contextual options
    override fun createItems(): Flow<List<ContextualOption>> = flow {
    }
}
