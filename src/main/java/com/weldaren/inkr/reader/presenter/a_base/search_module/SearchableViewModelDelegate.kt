/*
 * The contract a view model meets to receive search text from a view.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module

interface SearchableViewModelDelegate {
    fun search(searchString: String)
}
