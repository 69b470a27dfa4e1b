/*
 * Creates the title info page's view model with a SavedStateHandle. It builds the title,
 * thumbnail, chapter, genre and creator flows from the page fragment's activityViewModel and
 * passes them with the handle to the fragment's viewModelFactory.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class StorePageTitleInfoSavedStateFactory(
    fragment: Fragment,
    ndArg: Bundle?,
    private val pageFragment: StorePageTitleInfoFragment
) : AbstractSavedStateViewModelFactory(fragment, ndArg) {
    /**
     * Key and modelClass are ignored: every request yields the object built by viewModelFactory,
     * cast unchecked to T. Both pageFragment properties are read only when create runs, not when
     * this factory is built, and new flows are produced on every call.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return pageFragment.viewModelFactory.create(
            savedStateHandle = handle,
            ikTitleFlow = pageFragment.activityViewModel.produceTitleFlow(),
            ikThumbnailImageFlow = pageFragment.activityViewModel.produceThumbnailImageFlow(),
            ikChapterFlow = pageFragment.activityViewModel.produceChapterFlow(),
            ikGenreFlow = pageFragment.activityViewModel.produceGenresFlow(),
            ikCreatorFlow = pageFragment.activityViewModel.produceCreatorsFlow(),
        ) as T
    }
}
