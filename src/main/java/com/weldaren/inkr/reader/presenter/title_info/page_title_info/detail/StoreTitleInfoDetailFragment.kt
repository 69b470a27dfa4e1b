/*
 * Shows the detail page of a store title's info screen as a master-list fragment that renders
 * AllInfo sections. Its view model is built through a saved-state factory. That factory is seeded
 * with the title id from the activity intent, the location name, and the title, genre and creator
 * flows from the activity-scoped StoreTitleInfoViewModel. The first titleName emission sends a
 * one-time title-open event and sets the current screen. The flag guarding that event is kept in
 * the saved-instance bundle and restored in setupViewModel. Bottom-bar visibility and height from
 * the shared view model are combined to pad the bottom of the list.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentTitleInfoStoreDetailBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoMasterListController
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionView
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.StorePageTitleInfoChild
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreTitleInfoDetailFragment :
    Hilt_StoreTitleInfoDetailFragment<StoreTitleInfoDetailViewModel>(),
    StorePageTitleInfoChild {

    @Inject
    lateinit var viewModelFactory: StoreTitleInfoDetailViewModel.Factory

    /**
     * Read lazily from the host activity's intent extra "title_id". The first access throws if the
     * fragment has no activity or the extra is missing, so it must only be read after the fragment
     * is attached.
     */
    private val titleId: String by lazy {
        val titleId = this@StoreTitleInfoDetailFragment.activity?.intent?.getStringExtra("title_id")
        titleId ?: throw Exception("Title id can't be null")
    }

    /**
     * Recomputed on every read. It falls back to "title_info" when the host is not a
     * StoreTitleInfoActivity or its location is null.
     */
    private val location: String
        get() =
            (activity as? StoreTitleInfoActivity)?.location
                ?: "title_info"

    private val infoViewModel by activityViewModels<StoreTitleInfoViewModel>()

    /**
     * create writes the title id and location into the SavedStateHandle before handing off to the
     * injected factory. Because it reads titleId, creating the view model needs an attached
     * activity whose intent carries the extra. The cast to T is unchecked.
     */
    override val viewModel: StoreTitleInfoDetailViewModel by assistedViewModel(factory = {
        object : AbstractSavedStateViewModelFactory(
            this@StoreTitleInfoDetailFragment,
            arguments
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                handle["title_id"] = titleId
                handle["location_name"] = location

                return viewModelFactory.create(
                    handle,
                    infoViewModel.produceTitleFlow(),
                    infoViewModel.produceGenresFlow(),
                    infoViewModel.produceCreatorsFlow()
                ) as T
            }
        }
    })
    /**
     * Pull-to-refresh stays off, and onViewCreated also disables refreshLayout directly.
     */
    override var allowPullRefresh: Boolean = false

    private lateinit var viewBinding: FragmentTitleInfoStoreDetailBinding
    /**
     * Vertical scroll offset of the list, captured during setupViews; it is 0 when recyclerView is
     * null.
     */
    private var previousOffset: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTitleInfoStoreDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout?.isEnabled = false

        setupViews()
        setupViewModel(savedInstanceState)
    }

    /**
     * Re-reports the current screen on each resume, but only after the open event has been
     * tracked, so the first report comes from the titleName observer instead.
     */
    override fun onResume() {
        super.onResume()
        activity?.takeIf {
            viewModel.isTrackedOpenEvent
        }?.let { context ->
            FirebaseTrackingHelper.currentScreen(
                context,
                "title_info"
            )
        }
    }

    private fun setupViews() {
        val context = context ?: return

        // Sizes the status strip to the system status bar height. The foreground layer uses the
        // status-bar color, while the background layer is hidden.
        viewBinding.statusArea.updateLayoutParams {
            this.height = SystemBarUtils.getStatusBarHeight(viewBinding.statusArea.context)
        }
        viewBinding.statusAreaFg.background = ColorDrawable(
            ContextCompat.getColor(
                context,
                com.briravia.ui_kit.R.color.color_status_bar
            )
        )
        viewBinding.statusAreaBg.background = ColorDrawable(
            ContextCompat.getColor(
                context,
                com.briravia.ui_kit.R.color.color_background_4
            )
        )
        viewBinding.statusAreaBg.isVisible = false

        previousOffset = recyclerView?.computeVerticalScrollOffset() ?: 0
        viewBinding.wrapper.setBackgroundColor(
            ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_background)
        )
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // The flag is restored before titleName is observed, so a recreated fragment that already
        // sent the open event does not send it again. A missing bundle yields false.
        viewModel.isTrackedOpenEvent = savedInstanceState
            ?.getBoolean("is_tracked_open_event", false)
            ?: false

        // Only the first emission seen while the flag is false sends TitleOpen; later emissions
        // are ignored.
        viewModel.titleName.observe(viewLifecycleOwner) { titleName ->
            if (!viewModel.isTrackedOpenEvent) {
                viewModel.isTrackedOpenEvent = true
                FirebaseTrackingHelper.sendTrackingEvent(
                    TitleEventInput.TitleOpen(
                        titleId,
                        titleName,
                        location
                    )
                )
                activity?.let {
                    FirebaseTrackingHelper.currentScreen(it, "title_info")
                }
            }
        }

        // When hasBottomBar is true, the list's bottom padding equals bottomBarHeight, so a value
        // of 56 keeps the last item clear of a 56-pixel bar; otherwise the padding is reset to 0.
        zipLiveData(infoViewModel.hasBottomBar, infoViewModel.bottomBarHeight).observe(
            viewLifecycleOwner
        ) { (hasBottomBar, bottomBarHeight) ->
            if (hasBottomBar) {
                recyclerView?.setPadding(
                    0,
                    0,
                    0,
                    bottomBarHeight
                )
            } else {
                recyclerView?.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in setupViewModel for the flag to survive recreation.
        outState.putBoolean("is_tracked_open_event", viewModel.isTrackedOpenEvent)
    }

    /**
     * Only an AllInfoSectionEmbedViewModel gets a view; every other section type yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is AllInfoSectionEmbedViewModel -> AllInfoSectionView(sectionEmbedViewModel, this)
            else -> null
        }
    }

    override fun createMasterListController(): MasterListController {
        return StoreTitleInfoMasterListController()
    }

    override fun getLayoutId(): Int = R.layout.fragment_title_info_store_detail

    /**
     * Reload goes through onRefresh even though pull-to-refresh is disabled.
     */
    override fun reload() {
        onRefresh()
    }

    /**
     * Fast scroll is off whatever the item count.
     */
    override fun shouldDisplayFastScroll(itemCount: Int): Boolean {
        return false
    }
}
