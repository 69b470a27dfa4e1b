/*
 * Shows title search results inside a custom filter, with a view model built from the hosting
 * activity's filter id and empty flag. For each search it turns the filter's genres, styles,
 * status and unlock methods into a tracking event, and it supplies the section view for filter
 * title results.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.firebase.FilterResultInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view.FilterTitlesSearchResultSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view.FilterTitlesSearchResultSectionView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FilterResultSearchResultFragment :
    Hilt_FilterResultSearchResultFragment<FilterResultSearchResultFragmentViewModel>() {
    @Inject
    lateinit var viewModelFactory: FilterResultSearchResultFragmentViewModel.Factory

    // The view model is built from the filter of the hosting FilterSearchActivity
    override val viewModel: FilterResultSearchResultFragmentViewModel by viewModels {
        // create runs only when no stored view model exists, so the activity lookup and the
        // filterEmpty update happen then and not on every access.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Any other host activity stops creation with an exception.
                val activity = activity as? FilterSearchActivity ?: throw Exception("Error")
                filterEmpty = activity.isFilterEmpty
                return viewModelFactory.create(
                    activity.customFilterId,
                    filterEmpty
                ) as T
            }
        }
    }

    /**
     * Stays false until the factory above sets it from the activity.
     */
    var filterEmpty: Boolean = false

    /**
     * Sends a filter-apply event with the search text only when the filter is not empty; a missing
     * custom filter gives null fields.
     */
    fun sendSearchAnalytic(searchString: String) {
        if (!filterEmpty) {
            val statusP = viewModel.customFilter?.status?.firstOrNull()
            // Keeps the part after the last dash of each genre, so "a-b-c" becomes "c", then joins
            // the parts with commas.
            val includeP =
                viewModel.customFilter?.includeGenres?.mapNotNull { it.split("-").lastOrNull() }
                    ?.joinToString(",")
            val excludeP =
                viewModel.customFilter?.excludeGenres?.mapNotNull { it.split("-").lastOrNull() }
                    ?.joinToString(
                        ","
                    )
            // Styles pass unchanged, except "western-comics", which is sent as "graphic_novels".
            val stylesP =
                viewModel.customFilter?.styles?.map { if (it == "western-comics") "graphic_novels" else it }
                    ?.joinToString(",")
            // A null or empty first status is sent as "all".
            FirebaseTrackingHelper.sendTrackingEvent(
                FilterResultInput.FilterApply(
                    FilterResultInput.FilterType.MODIFY,
                    includeP,
                    excludeP,
                    stylesP,
                    if (statusP.isNullOrEmpty()) "all" else statusP,
                    viewModel.customFilter?.unlockMethods?.joinToString(","),
                    searchString
                )
            )
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Only the filter title result section gets a view; any other section view model returns
        // null.
        if (sectionEmbedViewModel is FilterTitlesSearchResultSectionEmbedViewModelImpl) {
            return FilterTitlesSearchResultSectionView(sectionEmbedViewModel, this)
        }
        return null
    }
}
