/*
 * Defines the subscribed-titles search activity by telling its base which fragment classes to show
 * for queries and results, and which view model to use.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribedTitlesSearchActivity : Hilt_SubscribedTitlesSearchActivity<
        SubscribedTitleQueriesFragment,
        SubscribedTitlesSearchResultFragment,
        SubscribedTitlesSearchResultFragment>() {
    /**
     * Class objects rather than instances are given, so the base can create the fragments itself.
     * The same result fragment fills both result type slots.
     */
    override val titleQueriesFragmentClass: Class<SubscribedTitleQueriesFragment> =
        SubscribedTitleQueriesFragment::class.java
    override val searchResultFragmentClass: Class<SubscribedTitlesSearchResultFragment> =
        SubscribedTitlesSearchResultFragment::class.java
    /**
     * Created lazily on first access and scoped to this activity.
     */
    override val viewModel: SubscribedTitlesSearchViewModel by viewModels()
}
