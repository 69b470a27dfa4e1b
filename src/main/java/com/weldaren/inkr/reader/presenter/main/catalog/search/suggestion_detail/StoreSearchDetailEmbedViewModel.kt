/*
 * Base view model for embedded search detail sections. It passes the parent scope, true and the
 * badge repository to the grid section base, and adds a way to record a title id as a recent
 * search.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import android.app.Application

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

abstract class StoreSearchDetailEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val addSearchQueryUseCase: AddSearchQueryUseCase,
    val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val application: Application,
) : GridSearchResultSectionViewModel<DataType, SkeletonType>(
    parentScope,
    true,
    badgeSystemBadgeDisplayRepository
) {
    fun addTitleIdToRecentSearch(titleId: String) {
        // NonCancellable makes it the parent of the new job, so cancelling parentScope does not
        // stop the save. The call returns at once without waiting.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }
}
