package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import o.onVisibilityChanged

@AndroidEntryPoint
class UpdateTitleSearchQueriesFragment : SearchQueriesFragment() {
    /**
     * Fragment-scoped view model that survives configuration changes; Hilt supplies its
     * dependencies.
     */
    private val viewModel by viewModels<UpdateTitleQueriesViewModel>()
    override fun write(): onVisibilityChanged = viewModel
}
