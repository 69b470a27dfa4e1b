package com.weldaren.inkr.reader.presenter.main.inbox.activities

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every subclass gets focus-state logging enabled, with no way to turn it off here.
 */
abstract class InboxActivitySectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope = parentScope,
    enableLoggingFocusState = true,
)
