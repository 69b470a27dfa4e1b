/*
 * Base class for one section's view model. Subclasses supply the data provider and implement
 * reload, error reloads and cleanup. The base holds an identity, the parent coroutine scope and a
 * mandatory flag.
 */
package com.weldaren.inkr.android.masterlist.view_model

import com.weldaren.inkr.android.masterlist.utils.DataResult
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

abstract class SectionEmbedViewModel<DataType, SkeletonDataType>(
    val id:String = "${UUID.randomUUID()}_${System.currentTimeMillis()}_${UUID.randomUUID()}",
    val parentScope: CoroutineScope,
    val mandatory: Boolean
) {

    //lazy loading
    internal val provider: SectionDataProvider<DataType, SkeletonDataType> by lazy {
        // Created on first access after construction, so subclasses can use their own fields
        // inside createSectionProvider.
        this.createSectionProvider()
    }

    abstract fun createSectionProvider(): SectionDataProvider<DataType, SkeletonDataType>

    abstract fun reload(forced:Boolean = false)

    abstract fun reloadErrorSections()

    abstract fun onCleared()

    abstract val error: Throwable?

    abstract val status: DataResult.Status?

}
