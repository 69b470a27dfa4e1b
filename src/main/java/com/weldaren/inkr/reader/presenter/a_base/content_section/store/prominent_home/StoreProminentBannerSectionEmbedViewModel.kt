/*
 * Declares the shared contract for view models that embed a prominent banner section. It builds on
 * BasicSectionEmbedViewModel with a parent coroutine scope, and subclasses supply preferences and
 * the last selected banner position.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class StoreProminentBannerSectionEmbedViewModel<DataType: Any, SkeletonType>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope) {

    abstract val sharedPreferences: SharedPreferences
    abstract val lastSelectedPosition: LiveData<Int?>
    /**
     * This is a plain mutable Int that starts at 0, unlike the LiveData position, so changes to it
     * cannot be observed.
     */
    var autoScroll: Int=0

    abstract fun updateLastSelectedPosition(position: Int)
}
