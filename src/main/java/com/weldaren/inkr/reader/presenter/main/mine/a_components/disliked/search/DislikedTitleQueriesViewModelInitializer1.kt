package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.AppIndex
import o.deserializeIterableFromBundle
import o.getAutoSizeTextType
import o.setTextMetricsParamsCompat

/**
 * Unlike the chapters initializer, the store and owner come from this fragment itself. The
 * fragment must implement both cast types.
 */
class DislikedTitleQueriesViewModelInitializer1(private val thisViewModel: Fragment) :
    Lambda<deserializeIterableFromBundle>(0), AppIndex<deserializeIterableFromBundle> {
    override operator fun invoke(): deserializeIterableFromBundle {
        return deserializeIterableFromBundle(
            (thisViewModel as getAutoSizeTextType).viewModelStore,
            (thisViewModel as setTextMetricsParamsCompat)
        )
    }
}
