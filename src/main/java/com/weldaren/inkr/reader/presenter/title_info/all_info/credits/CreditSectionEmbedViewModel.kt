/*
 * Abstract credits-section view model that adds no members to its base; the section view is typed
 * against it, not the implementation.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class CreditSectionEmbedViewModel<DataType : Any, SkeletonType : Any>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope)
