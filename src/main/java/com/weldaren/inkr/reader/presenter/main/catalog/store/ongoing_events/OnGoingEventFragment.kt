/*
 * Shows the ongoing-events list. Its view model is built through an injected assisted factory,
 * wrapped in a saved-state factory that first copies the search type from the activity's intent
 * into the SavedStateHandle. After the view is created, an Epoxy visibility tracker is attached to
 * the list's RecyclerView if one exists. The base class passes each section view model in, and it
 * is mapped to a section view; only the banner section model gets a view.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events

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
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.on_going_events.OnGoingEventSectionView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnGoingEventFragment : Hilt_OnGoingEventFragment<OnGoingEventViewModel>() {
    companion object {
        const val TAG = "OnGoingEventFragment"
    }


    @Inject
    lateinit var viewModelFactory: OnGoingEventViewModel.Factory

    /**
     * viewModels keeps one instance for the fragment's scope, so this factory is used only when no
     * instance exists yet.
     */
    override val viewModel: OnGoingEventViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Hands the search type from the host activity's intent to the view model
                    handle.set(
                        "store_catalog_search_type",
                        activity?.intent?.getSerializableExtra(
                            "store_catalog_search_type"
                        ) as? StoreCatalogSearchType
                    )
                    // The cast is unchecked because the assisted factory always returns
                    // OnGoingEventViewModel whatever class is requested.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(handle) as T
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView()?.let { recyclerView ->
            val visibilityTracker = EpoxyVisibilityTracker()
            // The tracker reports visibility changes of the Epoxy items in this RecyclerView; when
            // getRecyclerView returns null, nothing is attached.
            visibilityTracker.attach(recyclerView)
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Any section model other than the banner type returns null, so it gets no view.
        return when (sectionEmbedViewModel) {
            is StoreExploreBannerEmbedSectionViewModel -> {
                // The literal "explore" is passed whatever search type the screen was opened with.
                OnGoingEventSectionView(
                    sectionEmbedViewModel,
                    this,
                    "explore"
                )
            }
            else -> null
        }
    }
}
