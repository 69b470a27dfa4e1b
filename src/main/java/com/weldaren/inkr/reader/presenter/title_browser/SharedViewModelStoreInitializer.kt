package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import o.AppIndex
import o.deserializeIterableFromBundle
import o.getAutoSizeTextType
import o.setTextMetricsParamsCompat

class SharedViewModelStoreInitializer(private val fragment: Fragment) : AppIndex<deserializeIterableFromBundle> {

    /**
     * The host activity must implement both cast types. requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): deserializeIterableFromBundle {
        val storeOwner = fragment.requireActivity() as getAutoSizeTextType
        return deserializeIterableFromBundle(
            storeOwner.viewModelStore,
            fragment.requireActivity() as setTextMetricsParamsCompat)
    }
}
