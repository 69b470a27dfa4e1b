/*
 * Lets an edit fragment report its selected-title count to its host.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit

interface LibraryTitlesEditFragmentCallback {
    fun onSelectedTitlesChanged(selectedCount: Int)
}
