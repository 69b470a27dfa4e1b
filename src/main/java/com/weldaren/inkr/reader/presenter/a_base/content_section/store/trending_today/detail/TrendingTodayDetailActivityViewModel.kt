/*
 * Exposes the extras written by TrendingTodayDetailActivity.show as view-model state through
 * SavedStateHandle. This lets the values survive recreation of the activity.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleName
import javax.inject.Inject

class TrendingTodayDetailActivityViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * LiveData bound to the TABS key; the activity builds a new pager adapter on each value.
     */
    val tabs: MutableLiveData<List<Pair<String, List<String>>>> =
        savedStateHandle.getLiveData<List<Pair<String, List<String>>>>("TABS")
    val location = savedStateHandle.getLocation()
    val name = savedStateHandle.getNonNullTitleName()
    /**
     * These keys must match the extras that show() writes.
     */
    val shouldShowRank = savedStateHandle.getBoolean("SHOULD_SHOW_RANK")
    val listHasLimit = savedStateHandle.getBoolean("LIST_HAS_LIMIT")
}
