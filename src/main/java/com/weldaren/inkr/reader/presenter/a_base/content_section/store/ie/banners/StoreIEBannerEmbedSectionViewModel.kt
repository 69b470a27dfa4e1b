/*
 * Base view model for banner sections that adds a mutable currentItem index, starting at -1, to
 * the inherited section data.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class StoreIEBannerEmbedSectionViewModel<DataType, SkeletonType>(parentScope: CoroutineScope) :
    BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope) {
    var currentItem = -1
}
