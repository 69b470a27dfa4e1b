/*
 * Base view model for grid-style search result sections. It keeps the current query in LiveData
 * and, when given a badge repository, copies that repository's title-access flag into a read-only
 * property. A subclass that overrides search must call super, or the stored query stays stale.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section

import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

abstract class GridSearchResultSectionViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    mandatory: Boolean,
    badgeRepository: SystemBadgeDisplayRepository? = null
) :
    BasicSectionEmbedViewModel<DataType, SkeletonType>(
        parentScope,
        mandatory
    ) {

    var isTitleAccessEnable: Boolean = false
        private set

    /**
     * Starts as an empty string, so getCurrentSearchString returns "" rather than null before the
     * first search.
     */
    val searchString: MutableLiveData<String> = MutableLiveData("")

    init {
        // A null repository, or a null flow from it, leaves the flag false. Collection runs in
        // parentScope, so updates stop when that scope is cancelled.
        badgeRepository?.let{ repo->
            repo.isTitleAccessEnable()
                ?.onEach { result ->
                    isTitleAccessEnable = result.data == true
                }
                ?.flowOn(Dispatchers.IO)
                ?.launchIn(parentScope)
        }
    }

    open fun search(searchString:String){
        // LiveData.value must be set on the main thread.
        this.searchString.value = searchString
    }

    fun getCurrentSearchString(): String?{
        return searchString.value
    }
}
