/*
 * Shows a store title's preview as a list of section views, one built per embedded section view
 * model. Its view model is created through a saved-state factory seeded with the title id from the
 * arguments, the screen location and whether the summary starts expanded. While the view exists,
 * scroll events go to the host activity, and the content visibility type shown or hidden on that
 * activity is collected only while resumed. It depends on being hosted by
 * StoreTitleBrowserActivity: with any other host, neither the scroll listener nor the visibility
 * collection is set up.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleBrowserBinding
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.presenter.title_browser.OnRecyclerViewScroll
import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.TitleBrowserInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.TitleBrowserInfoSectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionView
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_summary.TitleBrowserSummarySectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreTitleBrowserPreviewFragment : Hilt_StoreTitleBrowserPreviewFragment() {
    companion object {
        /**
         * The title id is stored under "title_id" in the arguments, which the factory below passes
         * as default values for the SavedStateHandle.
         */
        fun newInstance(titleId: String): StoreTitleBrowserPreviewFragment {
            return StoreTitleBrowserPreviewFragment().apply {
                arguments =
                    bundleOf("title_id" to titleId)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory

    override val viewModel: StoreTitleBrowserPreviewFragmentViewModel by viewModels {
        // The factory runs lazily on first access of viewModel, so the fragment must be attached
        // by then for arguments and the activity-scoped view model to be available.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                handle["location_name"] = getLocation()
                // Reads the summary state kept in the activity-scoped view model for this title,
                // so a recreated page starts with the same expanded state.
                handle["EXPAND_SUMMARY"] = activityViewModel.getSummaryState(titleId) == TitleBrowserViewModel.SummaryState.Expand
                // The unchecked cast holds only because viewModelFactory returns the one view
                // model type this delegate requests.
                return viewModelFactory.create(handle) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other host returns here, leaving the list without a scroll listener and the
        // explicit-content state uncollected.
        val context = activity as? StoreTitleBrowserActivity ?: return
        val screenWidth = MiscUtils.getScreenSize(context).width
        // Both values are computed once per view creation and reused for every scroll event.
        val paddingTopValue = SystemBarUtils.getStatusBarHeight(context) + MiscUtils.getActionBarHeight(context)
        recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Movements of 5 pixels or less either way are ignored, so a dy of 3 calls neither
                // scrollUp nor scrollDown.
                if (dy > 5) {
                    (activity as? OnRecyclerViewScroll)?.scrollUp()
                } else if (dy < -5) {
                    (activity as? OnRecyclerViewScroll)?.scrollDown()
                }
                // Runs on every scroll event, including the small ones filtered out above.
                checkShowReadingDirection(recyclerView, screenWidth, paddingTopValue, dy)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment pauses and starts again on each resume, so
            // the host's explicit view is updated only while this page is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.contentVisibilityType.collect {
                    when (it) {
                        ContentVisibilityType.FORCE_OPEN_IN_WEB -> {
                            context.showExplicitViewForRoutingToWeb(titleId)
                        }
                        ContentVisibilityType.CONFIRM_AGE_FIRST -> {
                            context.showExplicitViewForConfirmingAge()
                        }
                        ContentVisibilityType.ALLOW_TO_SHOW -> {
                            context.hideExplicitView()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override val activityViewModel: TitleBrowserViewModel by activityViewModels()

    /**
     * Any embed view model of another type gets null, so no view is created for it.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? = when (sectionEmbedViewModel) {
        is SummarySectionEmbedViewModel -> {
            // The fragment is passed twice, for two separate parameters of the summary view.
            TitleBrowserSummarySectionView(
                sectionEmbedViewModel,
                this,
                this
            )
        }
        is TitleBrowserInfoSectionEmbedViewModel -> {
            TitleBrowserInfoSectionView(sectionEmbedViewModel, this)
        }
        is TitleBrowserPreviewSectionEmbedViewModel<*, *> -> {
            TitleBrowserPreviewSectionView(sectionEmbedViewModel, this)
        }
        else -> null
    }

    override val isDark: Boolean = false

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreTitleBrowserBinding {
        return FragmentStoreTitleBrowserBinding.inflate(inflater, container, false)
    }

    override val titleBrowserType: Int = 1

    override val startOffsetViewId: Int = R.id.titleBrowserSkeletonContainer
}
