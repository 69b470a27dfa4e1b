/*
 * An abstract section view model that holds the current search query as nullable LiveData;
 * subclasses observe it, and search() replaces it on each new query.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result

import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class UpdateTitleSearchResultSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope, true) {
    protected val searchString = MutableLiveData<String?>()

    /**
     * Setting null explicitly gives the LiveData a value at once, so observers receive an initial
     * null emission before any query arrives.
     */
    init {
        searchString.value = null
    }

    fun search(searchString: String?) {
        this.searchString.value = searchString
    }
}
