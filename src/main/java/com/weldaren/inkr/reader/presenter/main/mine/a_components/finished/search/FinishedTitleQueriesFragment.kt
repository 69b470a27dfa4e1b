package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import com.weldaren.inkr.reader.app.ViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import o.QueriesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier

class FinishedTitleQueriesFragment : SearchQueriesFragment() {
    /**
     * The qualifier selects the finished-titles definition. Without it, Koin could not choose
     * between same-typed QueriesViewModel bindings.
     */
    private val viewModel: QueriesViewModel by viewModel(
        qualifier = StringQualifier(ViewModel.FinishedTitleQueriesViewModel.name)
    )

    override fun read(): QueriesViewModel {
        return viewModel
    }
}
