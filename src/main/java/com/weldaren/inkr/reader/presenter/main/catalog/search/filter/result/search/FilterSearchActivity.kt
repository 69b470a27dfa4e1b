/*
 * Runs the generic search screen for a custom filter, with the queries and results fragment
 * classes plugged into the base activity. The filter id and empty flag are read lazily from intent
 * extras. Each text change schedules a search analytic, which is sent only if the query is
 * non-empty once the delay ends.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterSearchActivity : Hilt_FilterSearchActivity<FilterResultQueriesFragment, FilterResultSearchResultFragment, FilterResultSearchResultFragment>() {
    companion object {
        const val CUSTOM_FILTER_ID = "CUSTOM_FILTER_ID"
        const val FILTER_EMPTY = "FILTER_EMPTY"
    }

    /**
     * Holds the pending analytic job so the next text change can cancel it.
     */
    var scope: Job? = null
    override val viewModel by viewModels<FilterSearchActivityViewModel>()
    /**
     * A missing extra gives id 0 and flag false; the intent is read only on first access.
     */
    val customFilterId by lazy { intent.getIntExtra(CUSTOM_FILTER_ID, 0) }
    val isFilterEmpty by lazy { intent.getBooleanExtra(FILTER_EMPTY, false) }
    override val titleQueriesFragmentClass = FilterResultQueriesFragment::class.java
    override val searchResultFragmentClass = FilterResultSearchResultFragment::class.java

    // Restarts the delay on each change; the analytic is sent only after two seconds without typing.
    override val afterTextChange: () -> Unit = {
        try {
            if (scope?.isActive == true) {
                scope?.cancel()
            }
            scope = lifecycleScope.launch(Dispatchers.IO) {
                // An empty query schedules nothing, so the job ends at once and no analytic is
                // sent.
                if (searchString.length > 0) {
                    delay(2000)
                    searchResultFragment?.sendSearchAnalytic(searchString)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun finish() {
        scope = null
        super.finish()
    }
}
