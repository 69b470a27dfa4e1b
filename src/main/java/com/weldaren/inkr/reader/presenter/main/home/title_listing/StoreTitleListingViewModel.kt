/*
 * Holds the tab titles, listing data and starting tab position passed in through the assisted
 * factory, and republishes the listing data as observable LiveData as soon as the view model is
 * created.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreTitleListingViewModel @AssistedInject constructor(
    @Assisted val titleTabs: List<String>,
    @Assisted val titleListingData: List<StoreTitleListingType>,
    @Assisted val selectedTabPosition: Int
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            titleTabs: List<String>,
            titleListingData: List<StoreTitleListingType>,
            selectedTabPosition: Int
        ): StoreTitleListingViewModel
    }

    /**
     * Backing mutable holder; observers see it only through tabData, which exposes it read-only.
     */
    private val _tabData = MutableLiveData<List<StoreTitleListingType>>()
    val tabData: LiveData<List<StoreTitleListingType>> = _tabData


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on a background dispatcher; the value reaches
            // observers later, on the main thread.
            _tabData.postValue(titleListingData)
        }
    }
}
