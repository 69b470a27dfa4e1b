/*
 * Shows catalog search results as a list of section views, picking each view by the type of its
 * section's embed view model over a tinted background. When built with the app-link flag, it
 * watches the view model's section-model LiveData and runs a search each time that data emits.
 * Server comic sections call back through OnReEnterClick, which moves focus to the host activity's
 * search bar and opens the keyboard. getInstance is how the flag gets into the fragment's
 * arguments.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.briravia.ui_kit.R
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultFragment
import com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result.CatalogSearchResultSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result.CatalogSearchResultSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics.ServerSearchOnComicEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics.ServerSearchOnComicSectionView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogSearchResultFragment : Hilt_CatalogSearchResultFragment(),
    ServerSearchOnComicSectionView.OnReEnterClick {

    override val viewModel: CatalogSearchResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_background_2)
        recyclerView?.setBackgroundColor(backgroundColor)
        // Opened from an app link: run the search as soon as the section models arrive
        if (arguments?.getBoolean("search_from_app_link") == true) {
            // Observing with viewLifecycleOwner ends the observation when the view is destroyed;
            // every new emission reruns the search, and a null emission throws at the !! below.
            viewModel.viewModelsLiveData.observe(viewLifecycleOwner) {
                viewModel.search(it!!)
            }
        }
    }

    /**
     * Any embed view model type other than the two matched here yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is CatalogSearchResultSectionEmbedViewModel -> {
                CatalogSearchResultSectionView(
                    sectionEmbedViewModel,
                    this
                )
            }
            is ServerSearchOnComicEmbedViewModel -> {
                // The fragment is passed twice and also acts as the OnReEnterClick listener that
                // leads to focusOnSearchBar.
                ServerSearchOnComicSectionView(
                    sectionEmbedViewModel,
                    this,
                    this
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Does nothing when the host activity is not a CatalogSearchActivity.
     */
    override fun focusOnSearchBar() {
        (activity as? CatalogSearchActivity)?.let {
            val searchQueryTextView = it.focusOnSearchBar()
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchQueryTextView, InputMethodManager.SHOW_FORCED)
        }
    }

    companion object {
        /**
         * The argument key must match the one read in onViewCreated, or the app-link search never
         * starts.
         */
        fun getInstance(isSearchFromAppLink: Boolean): CatalogSearchResultFragment {
            val fragment = CatalogSearchResultFragment()
            val args = Bundle()
            args.putBoolean("search_from_app_link", isSearchFromAppLink)
            fragment.arguments = args
            return fragment
        }
    }
}
