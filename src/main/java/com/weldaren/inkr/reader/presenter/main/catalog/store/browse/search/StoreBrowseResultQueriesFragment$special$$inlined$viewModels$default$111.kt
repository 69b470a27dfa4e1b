/*
 * Supplies the fragment itself as a zero-argument producer, so a lazy view-model lookup can use it
 * as owner.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$111`(private val fragment: Fragment):
    Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
