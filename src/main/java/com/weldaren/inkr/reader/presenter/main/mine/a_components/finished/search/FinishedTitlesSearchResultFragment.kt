/*
 * Hilt-injected search host that hands one view model to callers as both results provider and
 * controller. It always shows a header, reports not-read and a zero count, and sets its own empty
 * text.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinishedTitlesSearchResultFragment : Hilt_FinishedTitlesSearchResultFragment(),
    SearchFragmentHost {

    /**
     * Built lazily on first access, so both getters below return this same instance.
     */
    private val viewModel by viewModels<FinishedTitlesSearchResultFragmentViewModel>()
    override fun getSearchResultsProvider(): SearchResultsProvider = viewModel

    override fun shouldShowHeader(): Boolean = true

    override fun getSearchResultsController(): SearchResultsController = viewModel

    override fun isRead(): Boolean = false

    /**
     * Fixed at zero, whatever the view model holds.
     */
    override fun getSearchCount(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base setup happens first.
        binding.emptyText.setText("No results")
    }
}
