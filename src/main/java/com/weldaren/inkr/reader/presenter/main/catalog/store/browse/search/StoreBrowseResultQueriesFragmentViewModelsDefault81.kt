/*
 * Returns the stored fragment itself on each call; nothing is created.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$81`(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
