/*
 * Lets a host receive the text of a recent search query the user tapped.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search

interface SearchQueriesFragmentCallback {
    fun onSearchQuerySelected(searchString: String)
}
