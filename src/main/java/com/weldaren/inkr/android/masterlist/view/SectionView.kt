/*
 * Base for one section of the master list. It holds its view model and the MasterList and serves
 * as its own LifecycleOwner, so LiveData observers can bind to it. Subclasses supply the span size
 * and the model building. onCreate must run before getLifecycle or onDestroy, because the registry
 * is created there. onCreate moves straight to STARTED, and onDestroy moves to DESTROYED.
 */
package com.weldaren.inkr.android.masterlist.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel

abstract class SectionView<ViewModel : SectionEmbedViewModel<*, *>>(
    val viewModel: ViewModel,
    val masterList: MasterList
) : LifecycleOwner {
    private lateinit var lifecycleRegistry: LifecycleRegistry
    /**
     * Starts at -1; code in this module sets it, and sectionIndex exposes it read-only.
     */
    internal var index = -1
    val sectionIndex
        get() = index

    open fun onCreate(isLazy: Boolean = false) {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    open fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    val status get() = viewModel.status
    val error get() = viewModel.error

    internal fun getViewModel(): ViewModel = viewModel

    protected fun reload() {
        viewModel.reload()
    }

    abstract fun getSpanSize(): Int

    /**
     * Adds this section's models to the controller and returns how many it added.
     */
    internal abstract fun buildModels(
        controller: MasterListController,
        maxListSpanSize: Int,
        isSkeleton: Boolean,
        onConstructedModel: (numberOfModels: Int) -> Unit
    ): Int
}
