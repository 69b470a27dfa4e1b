/*
 * Base view model for store banner embed sections. Subclasses supply the search type and section
 * id, and may override the preferences, which default to null.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import kotlinx.coroutines.CoroutineScope

abstract class StoreExploreBannerEmbedSectionViewModel<DataType, SkeletonType>(
        parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope) {

    abstract val type: StoreCatalogSearchType

    open val sharedPreferences: SharedPreferences? = null

    abstract val sectionId: String

    /**
     * Starts at -1 so observers get a value before any item is set.
     */
    var currentItem = MutableLiveData<Int>().apply {
        value = -1
    }

}
