/*
 * Every invocation returns the stored fragment as is, with nothing created.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment

class StoreBrowseResultQueriesFragmentFragmentProducer16(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
