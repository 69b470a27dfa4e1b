/*
 * Shows a creator's details as a master list. getInstance puts the creator id into the arguments,
 * and the lazily read id is then used in two places: screen tracking on resume and the
 * SavedStateHandle of the injected view model. createSectionView turns each section view model
 * into either a detail section view or a works section view. The list controller is a
 * CreatorDetailMasterListController, and the recycler view gets a gray background once the view is
 * created.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briravia.ui_kit.R
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail.CreatorDetailSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail.CreatorDetailSectionView
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.CreatorWorksSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.CreatorWorksSectionView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreatorDetailFragment : Hilt_CreatorDetailFragment<CreatorDetailViewModel>() {

    companion object {
        const val TAG = "CreatorDetailFragment"
        fun getInstance(creatorId: String): CreatorDetailFragment {
            // The "creator_id" key must match the key that creatorId reads below.
            return CreatorDetailFragment().apply {
                arguments = bundleOf("creator_id" to creatorId)
            }
        }
    }

    /**
     * Resolved on first access and cached after that, so the arguments must already be set, as
     * getInstance does.
     */
    private val creatorId by lazy {
        arguments?.get("creator_id") ?: Exception("Creator id can't be null")
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The screen name embeds the id, so id 42 gives creator_details_42. Nothing is tracked
            // while the fragment has no activity.
            FirebaseTrackingHelper
                .currentScreen(it, "creator_details_${creatorId}")
        }
    }

    @Inject
    lateinit var viewModelFactory: CreatorDetailViewModel.CreatorDetailViewModelFactory

    override val viewModel: CreatorDetailViewModel by viewModels(factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Writing the id into the handle before calling the injected factory means the
                // created view model's handle always carries it, whatever else the arguments
                // bundle holds.
                handle["creator_id"] = creatorId
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(handle) as T
            }
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView()?.apply {
            // Because apply is inline, this return leaves onViewCreated entirely when context is
            // null, and the background keeps its default color.
            setBackgroundColor(ContextCompat.getColor(context ?: return, R.color.color_systemGray6))
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Section view models of any other type get no view (null).
        return when (sectionEmbedViewModel) {
            is CreatorDetailSectionEmbedViewModel -> CreatorDetailSectionView(
                sectionEmbedViewModel,
                this
            )
            is CreatorWorksSectionEmbedViewModel -> CreatorWorksSectionView(
                sectionEmbedViewModel,
                this
            )
            else -> null
        }
    }

    override fun createMasterListController(): MasterListController {
        return CreatorDetailMasterListController()
    }
}
