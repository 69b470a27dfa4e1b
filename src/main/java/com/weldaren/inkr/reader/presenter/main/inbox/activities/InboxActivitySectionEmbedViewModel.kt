/*
 * Base type for inbox activity section view models, which pass a parent coroutine scope unchanged
 * to BasicSectionEmbedViewModel; InboxActivitiesViewModel supplies its viewModelScope through the
 * factory.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class InboxActivitySectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope = parentScope,
)
