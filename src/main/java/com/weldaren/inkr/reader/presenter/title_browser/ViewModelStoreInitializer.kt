package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import o.AppIndex
import o.deserializeIterableFromBundle
import o.getAutoSizeTextType
import o.setTextMetricsParamsCompat

class ViewModelStoreInitializer(private val fragment: Fragment) : AppIndex<deserializeIterableFromBundle> {

    override fun invoke(): deserializeIterableFromBundle {
        // This is scoped to the fragment itself, not its activity. The fragment must implement
        // both cast types.
        return deserializeIterableFromBundle((fragment as getAutoSizeTextType).viewModelStore, fragment as setTextMetricsParamsCompat)
    }
}
