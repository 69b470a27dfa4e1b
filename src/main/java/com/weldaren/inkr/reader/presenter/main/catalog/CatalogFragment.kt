/*
 * Shows the catalog tab as a list of sections. createSectionView turns each section view model
 * into a matching section view, and most of these views are tagged "explore". onCreateView
 * inflates the binding. onViewCreated then wires the search entry points, scroll-to-top events,
 * status bar sizing, item visibility tracking and a status bar correction when this tab is
 * selected. onDestroyView releases the binding, so views are only reachable between those two
 * callbacks.
 */
package com.weldaren.inkr.reader.presenter.main.catalog

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentCatalogBinding
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates.LatestUpdatesSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates.LatestUpdatesSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.ShortcutSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.ShortcutSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.StoreShortcutSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.StoreShortcutSectionViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.StoreCatalogSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.OldStoreBrowseBannerSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.OldStoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseBannerSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.reader.presenter.a_base.BaseBottomTabFragment

@AndroidEntryPoint
class CatalogFragment : Hilt_CatalogFragment(),
    MainActivity.OnCurrentTabClickListener {
    /**
     * Backing field for the binding. It is set in onCreateView and nulled in onDestroyView so that
     * the fragment keeps no reference to destroyed views.
     */
    private var _viewBinding: FragmentCatalogBinding? = null
    /**
     * Non-null accessor. Reading it before onCreateView or after onDestroyView throws a
     * NullPointerException because of the !! operator.
     */
    private val viewBinding: FragmentCatalogBinding
        get() = _viewBinding!!

    override val viewModel: CatalogViewModel by viewModels()
    /**
     * Scoped to the activity, so it shares one currentTab value with whatever else uses
     * MainViewModel in that activity.
     */
    private val shareViewModel: MainViewModel by activityViewModels()

    override var allowPullRefresh: Boolean = true

    /**
     * The observer in onViewCreated compares currentTab against this id to tell when the catalog
     * tab is selected.
     */
    override fun tabId(): Int = R.id.navigation_catalog

    override fun getLayoutId(): Int = R.layout.fragment_catalog

    /**
     * The first matching branch wins, so a view model that satisfies more than one type check gets
     * the earliest branch. The two banner view model implementations are cast to the
     * StoreExploreBannerEmbedSectionViewModel interface before being passed to their views. Any
     * type not listed returns null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is ContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is StoreShortcutSectionViewModel -> StoreShortcutSectionView(
                sectionEmbedViewModel,
                this, "explore"
            )
            is ShortcutSectionViewModel -> ShortcutSectionView(
                sectionEmbedViewModel,
                this
            )
            is LatestUpdatesSectionViewModel -> LatestUpdatesSectionView(
                sectionEmbedViewModel, this, "explore"
            )
            is StoreContentSectionViewModel -> sectionEmbedViewModel.getSectionView(
                this
            )
            is StoreCatalogSectionViewModel -> StoreCatalogSectionView(
                sectionEmbedViewModel, this, "explore"
            )
            is StoreExploreBannerEmbedSectionViewModelImpl -> StoreBrowseBannerSectionView(
                sectionEmbedViewModel as StoreExploreBannerEmbedSectionViewModel,
                this
            )
            is OldStoreExploreBannerEmbedSectionViewModelImpl -> OldStoreBrowseBannerSectionView(
                sectionEmbedViewModel as StoreExploreBannerEmbedSectionViewModel,
                this, "explore"
            )
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentCatalogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the loading spinner with the kit's system yellow before it is shown, and does this
        // only if the loading view exists.
        loadingView?.let {
            it.indeterminateTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), com.briravia.ui_kit.R.color.color_systemYellow)
                )
        }
        showLoadingView()
        viewBinding.toolbar.setOnSingleClickListener {
            (activity as? Activity)?.let { CatalogSearchActivity.showSearch(it) }
        }
        viewBinding.btnAction.setOnSingleClickListener {
            (activity as? Activity)?.let { CatalogSearchActivity.showSearch(it) }
        }
        // getContentIfNotHandled lets each event trigger at most one scroll, even if the same
        // event is delivered again to a new observer.
        viewModel.scrollToTopEvent.observe(
            viewLifecycleOwner,
            { event ->
                event?.getContentIfNotHandled()?.let {
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        0,
                        0
                    )
                    // The layout manager jump to position 0 with offset 0 runs first and only for
                    // a LinearLayoutManager. The smooth scroll to top runs in either case.
                    smoothScrollToTop()
                }
            })
        // Size the status bar area to the real status bar height and hide its background
        viewBinding.statusBarAreaId.let {
            // This cast assumes the status bar area sits in a parent that gives it margin layout
            // params. Any other params type throws a ClassCastException.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.height = SystemBarUtils.getStatusBarHeight(viewBinding.statusBarAreaId.context)
            it.layoutParams = params
            // The background child is optional: if it is absent, the safe call skips hiding it.
            it.findViewById<View>(R.id.statusAreaBg)?.visibility = View.GONE
        }

        recyclerView?.let {
            // Attaches an Epoxy visibility tracker so that list items get visibility callbacks.
            // Nothing is attached when there is no recycler view.
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(it)
        }

        shareViewModel.currentTab.observe(viewLifecycleOwner) {
            // Changes to any other tab are ignored, so the status bar is corrected only when this
            // tab becomes current.
            if (it != tabId()) return@observe
            correctStatusBarWhenTabChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Reports the "explore" screen on every resume, including returns from the search
            // activity.
            FirebaseTrackingHelper.currentScreen(
                it,
                "explore"
            )
        }
    }

    /**
     * The prefetch count comes from DeviceInfo for the current context, so it can differ between
     * devices.
     */
    override fun getPrefetchSize(): Int = DeviceInfo.prefetchSize(context)

    override fun onDestroyView() {
        // The binding is cleared before the superclass tears the view down.
        _viewBinding = null
        super.onDestroyView()
    }
}
