/*
 * Reuses the base search-queries fragment, changing only which SearchQueriesViewModel Koin injects
 * into it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import com.weldaren.inkr.reader.app.ViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier

class DownloadedTitleQueriesFragment : SearchQueriesFragment() {
    /**
     * Koin resolves this lazily on first access, so the qualifier must match the one the ViewModel
     * was registered under, or that first access fails.
     */
    override val viewModel: SearchQueriesViewModel by viewModel(
        qualifier = StringQualifier(ViewModel.DownloadedTitleQueriesViewModel.name)
    )
}
