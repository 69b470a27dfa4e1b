/*
 * Base class for section view models: passes the parent coroutine scope and a fixed true flag to
 * its parent class, and makes subclasses supply a title.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.update_title

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class UpdateTitleSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope,
    true
) {

    abstract val title: String

}
