/*
 * Shows the query list, backed by the update-title query view model.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateTitleSearchQueriesFragment : Hilt_UpdateTitleSearchQueriesFragment() {

    /**
     * Fragment-scoped, so it is a separate instance from the activity's search view model.
     */
    override val viewModel: UpdateTitleQueriesViewModel by viewModels()
}
