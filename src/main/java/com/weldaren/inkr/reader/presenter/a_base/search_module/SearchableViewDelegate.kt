/*
 * Lets a search screen expose the view model that receives its search text.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module

interface SearchableViewDelegate {
    val viewModel: SearchableViewModelDelegate
}
