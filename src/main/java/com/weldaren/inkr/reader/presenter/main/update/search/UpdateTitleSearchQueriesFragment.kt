/*
 * Shows the update-title recent queries by giving its Hilt base class UpdateTitleQueriesViewModel
 * as the view model.
 */
package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment

@AndroidEntryPoint
class UpdateTitleSearchQueriesFragment : Hilt_UpdateTitleSearchQueriesFragment() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel by viewModels<UpdateTitleQueriesViewModel>()
}
