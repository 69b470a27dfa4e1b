package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel

import kotlinx.coroutines.CoroutineScope

abstract class InboxPromotionSectionEmbedViewModel<DataType, SkeletonType> constructor(
    parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope, true)
