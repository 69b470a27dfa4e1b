/*
 * Shows a title's similar-content sections as a master list inside the title info screen. Its view
 * model is built by an injected assisted factory, which gets the title id and location through the
 * saved state handle and the title and creator flows from the activity-scoped
 * StoreTitleInfoViewModel. Once the view exists, it pads the bottom of the list to match the
 * activity's bottom bar. reload simply triggers onRefresh.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoMasterListController
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoViewModel
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.StorePageTitleInfoChild
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionView
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.zip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreTitleInfoSimilarFragment :
    Hilt_StoreTitleInfoSimilarFragment(),
    StorePageTitleInfoChild {

    @Inject lateinit var viewModelFactory: StoreTitleInfoSimilarViewModel.Factory

    /**
     * Read lazily. The first access must happen while the fragment is attached and the intent
     * carries "title_id"; otherwise it throws.
     */
    private val titleId: String by lazy {
        activity?.intent?.getStringExtra("title_id")
            ?: throw Exception("Title id can't be null")
    }

    /**
     * Evaluated on each access. It falls back to "title_info" when the host isn't a
     * StoreTitleInfoActivity.
     */
    private val location: String
        get() = (activity as? StoreTitleInfoActivity)?.location ?: "title_info"

    private val titleInfoViewModel: StoreTitleInfoViewModel by activityViewModels()

    override val viewModel: StoreTitleInfoSimilarViewModel by assistedViewModel(factory = {
        object : AbstractSavedStateViewModelFactory(this@StoreTitleInfoSimilarFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Both values go into the handle before create, so the new view model can read
                // them from its SavedStateHandle.
                handle["title_id"] = titleId
                handle["location_name"] = location
                return viewModelFactory.create(
                    handle,
                    titleInfoViewModel.produceTitleFlow(),
                    titleInfoViewModel.produceCreatorsFlow()
                ) as T
            }
        }
    })

    /**
     * Resolves to the same activity-scoped instance as titleInfoViewModel, since both come from
     * activityViewModels with the same type.
     */
    private val infoViewModel: StoreTitleInfoViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // distinctUntilChanged drops repeated values on each source. Observing with
        // viewLifecycleOwner ties the updates to the view's lifetime.
        Transformations.distinctUntilChanged(infoViewModel.hasBottomBar)
            .zip(Transformations.distinctUntilChanged(infoViewModel.bottomBarHeight))
            .observe(viewLifecycleOwner) {
                val (hasBottomBar, bottomBarHeight) = it
                // For example, (true, 120) sets bottom padding to 120, while (false, 120) resets
                // it to 0.
                if (hasBottomBar) {
                    getRecyclerView()?.setPadding(0, 0, 0, bottomBarHeight)
                } else {
                    getRecyclerView()?.setPadding(0, 0, 0, 0)
                }
            }
    }

    override fun shouldDisplayFastScroll(itemCount: Int): Boolean = false

    override fun reload() {
        onRefresh()
    }

    override fun createMasterListController(): MasterListController {
        return StoreTitleInfoMasterListController()
    }

    override fun getLayoutId(): Int = R.layout.fragment_title_info_store_similar

    /**
     * Only related-section embeds get a view. Any other section view model yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is StoreRelatedSectionEmbedViewModel ->
                StoreRelatedSectionView(sectionEmbedViewModel, this)
            else -> null
        }
    }
}
