/*
 * Generic base type for the stats section's view model; it adds nothing to
 * BasicSectionEmbedViewModel and passes the parent scope straight through.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.stats

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel

import kotlinx.coroutines.CoroutineScope

abstract class StatsSectionEmbedViewModel<DataType : Any, SkeletonType : Any>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope
)
