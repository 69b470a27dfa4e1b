/*
 * Gives each data-binding Epoxy model its own lifecycle, driven by the view's attach, bind and
 * detach calls. The lifecycle starts INITIALIZED and becomes CREATED when the view attaches. It
 * moves to STARTED and then RESUMED when binding variables are set, and to DESTROYED on detach.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.airbnb.epoxy.DataBindingEpoxyModel

abstract class LifecyclerOwnerEpoxyModel: DataBindingEpoxyModel(), LifecycleOwner {

    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onViewAttachedToWindow(holder: DataBindingHolder) {
        super.onViewAttachedToWindow(holder)
        if (!lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        // Setting STARTED before RESUMED moves the registry through each state in order. Observers
        // of this lifecycle, such as LiveData ones, become active once it reaches STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onViewDetachedFromWindow(holder: DataBindingHolder) {
        // Once the lifecycle reaches DESTROYED, observers tied to it, such as LiveData ones, are
        // removed.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onViewDetachedFromWindow(holder)
    }
}
