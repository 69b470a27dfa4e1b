package com.weldaren.inkr.reader.presenter.chapters

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.AppIndex
import o.deserializeIterableFromBundle
import o.getAutoSizeTextType
import o.setTextMetricsParamsCompat

/**
 * Both values come from the host activity, not the fragment. requireActivity() throws when the
 * fragment is detached.
 */
class ChaptersFragmentSharedViewModelInitializer1(private val thisSharedViewModel: Fragment) :
    Lambda<deserializeIterableFromBundle>(0), AppIndex<deserializeIterableFromBundle> {
    override operator fun invoke(): deserializeIterableFromBundle {
        return deserializeIterableFromBundle(
            (thisSharedViewModel.requireActivity() as getAutoSizeTextType).viewModelStore,
            thisSharedViewModel.requireActivity() as setTextMetricsParamsCompat
        )
    }
}
