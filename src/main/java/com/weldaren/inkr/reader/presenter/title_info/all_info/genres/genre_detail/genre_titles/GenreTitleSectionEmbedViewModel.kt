/*
 * Base for genre title section view models: passes the parent scope through and always gives
 * BasicSectionEmbedViewModel true as its second argument.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class GenreTitleSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope, true)
