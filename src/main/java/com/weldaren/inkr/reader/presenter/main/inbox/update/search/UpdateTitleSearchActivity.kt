/*
 * Hosts the update-title search screen, giving the base activity its view model and the fragment
 * classes for the query list and the results.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

/**
 * The same result fragment class fills both result type parameters of the generated base.
 */
@AndroidEntryPoint
class UpdateTitleSearchActivity : Hilt_UpdateTitleSearchActivity<
        UpdateTitleSearchQueriesFragment,
        UpdateTitleSearchResultFragment,
        UpdateTitleSearchResultFragment>() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    override val viewModel: UpdateTitleSearchViewModel by viewModels()
    override val titleQueriesFragmentClass = UpdateTitleSearchQueriesFragment::class.java
    override val searchResultFragmentClass = UpdateTitleSearchResultFragment::class.java
}
