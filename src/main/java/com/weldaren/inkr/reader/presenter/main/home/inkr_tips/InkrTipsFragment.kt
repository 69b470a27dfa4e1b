/*
 * Shows a screen of sections backed by InkrTipsViewModel, which the injected factory builds from a
 * saved state handle. Before the factory runs, the handle is given the launching activity's search
 * type. Once the view exists, an Epoxy visibility tracker is attached to the recycler view so that
 * item visibility callbacks can fire. Only banner section view models get a view here; any other
 * section gets none.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InkrTipsFragment : Hilt_InkrTipsFragment<InkrTipsViewModel>() {
    companion object {
        const val TAG = "InkrTipsFragment"
    }

    @Inject
    lateinit var viewModelFactory: InkrTipsViewModel.Factory

    // The search type of the launching intent is handed to the view model through its saved state.
    override val viewModel: InkrTipsViewModel by viewModels { object : AbstractSavedStateViewModelFactory(this@InkrTipsFragment, arguments) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // The safe cast gives null when the extra is missing or has another type, and that
            // null is still stored in the handle.
            val searchType = activity?.intent?.getSerializableExtra("store_catalog_search_type") as? StoreCatalogSearchType
            handle["store_catalog_search_type"] = searchType
            @Suppress("UNCHECKED_CAST")
            return viewModelFactory.create(handle) as T
        }
    } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no recycler view, no tracker is attached, so the Epoxy visibility callbacks that
        // report promotion views never fire.
        getRecyclerView()?.let {
            EpoxyVisibilityTracker().attach(it)
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when(sectionEmbedViewModel){
            is InkrTipsBannerEmbedSectionViewModel -> {
                // The fragment itself serves as the MasterList, and location keeps its null
                // default.
                InkrTipsSectionView(sectionEmbedViewModel, this)
            }
            else -> null
        }
    }

}
