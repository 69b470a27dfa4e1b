/*
 * Hands back the fragment given to the constructor, as a zero-argument function that returns the
 * same instance on every call.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public final class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$51`(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
