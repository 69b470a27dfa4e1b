/*
 * Shows the inbox as a tab layout over a view pager, with a tab set that depends on whether the
 * app is flagged as in review. When that flag arrives, the fragment builds an InboxAdapter, links
 * tabs and pages with TabLayoutMediator and installs custom tab views. The activity-scoped
 * MainViewModel's new-item counts then update the badge on the matching tab, and counts that
 * arrive before an adapter exists are dropped. The binding exists only between onCreateView and
 * onDestroyView. Each resume fires an in-app message event, forces an inbox update, refreshes
 * titles and records the screen.
 */
package com.weldaren.inkr.reader.presenter.main.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentInboxBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTitleViewModel
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    private var _viewBinding: FragmentInboxBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView clears the backing field.
     */
    private val viewBinding get() = _viewBinding!!

    val viewModel: UpdateTitleViewModel by viewModels()
    /**
     * Scoped to the activity, so currentTab and the badge counts are shared with the host screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var adapter: InboxAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentInboxBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the spacer to the system status bar height so the tabs sit below it.
        viewBinding.statusBarAreaId.layoutParams =
            (viewBinding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.height =
                    SystemBarUtils.getStatusBarHeight(viewBinding.statusBarAreaId.context)
            }

        viewBinding.statusBarAreaId.findViewById<View>(R.id.statusAreaBg)?.isVisible = false

        mainViewModel.currentTab.observe(viewLifecycleOwner) {
            // Recolors the status bar only when the updates tab becomes current; other tabs leave
            // it unchanged.
            if (it == null || it != R.id.navigation_updates) return@observe
            if (!isAdded) return@observe
            activity?.correctStatusBarColor(true)
        }

        // A null flag is treated as false, so the tabs are shown and NORMAL_TABS is used. Every
        // emission builds a new adapter and a new mediator.
        viewModel.appInReview.observe(viewLifecycleOwner) { isAppInReview ->
            viewBinding.tabLayout.isVisible = isAppInReview != true

            // init tabs
            adapter = InboxAdapter(requireActivity(), isAppInReview == true)
            // Keeps up to three pages on each side of the current one alive.
            viewBinding.viewPager.offscreenPageLimit = 3
            viewBinding.viewPager.adapter = adapter

            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
                val nameResourceId = if (isAppInReview == true) {
                    InboxAdapter.IN_REVIEW_TABS.getOrNull(position)?.tabNameResourceId
                } else {
                    InboxAdapter.NORMAL_TABS.getOrNull(position)?.tabNameResourceId
                } ?: -1

                // Positions missing from the tab list map to -1 and leave the tab without text.
                if (nameResourceId > 0) {
                    tab.text = getString(nameResourceId)
                }
            }.attach()

            // custom tab view
            for (i in 0 until viewBinding.tabLayout.tabCount) {
                viewBinding.tabLayout.getTabAt(i)?.let {
                    // This runs after attach() because attach() creates the tabs being customized.
                    it.customView = adapter!!.getTabView(requireContext(), i)
                }
            }
        }

        // For new Updates count
        mainViewModel.numOfNewInboxUpdates.observe(viewLifecycleOwner) {
            val index = adapter?.getIndexOfTab(InboxTab.Updates)
            // Skips the update when no adapter exists yet or the current tab list has no Updates
            // tab.
            if (index == null || index < 0) return@observe
            val tabView = viewBinding.tabLayout.getTabAt(index)
            // A null count throws here.
            adapter?.updateTabView(tabView, it!!)
        }

        // For new Promotions count
        mainViewModel.numOfNewInboxPromotions.observe(viewLifecycleOwner) {
            val index = adapter?.getIndexOfTab(InboxTab.Promotions)
            if (index == null || index < 0) return@observe
            val tabView = viewBinding.tabLayout.getTabAt(index)
            adapter?.updateTabView(tabView, it!!)
        }

        // For new Activities count
        mainViewModel.numOfNewInboxActivities.observe(viewLifecycleOwner) {
            val index = adapter?.getIndexOfTab(InboxTab.Activities)
            if (index == null || index < 0) return@observe
            val tabView = viewBinding.tabLayout.getTabAt(index)
            adapter?.updateTabView(tabView, it!!)
        }
    }

    override fun onResume() {
        super.onResume()

        FirebaseInAppMessaging.getInstance().triggerEvent("trigger_in_app_message_at_updates")

        mainViewModel.setForceUpdateInbox()

        // trigger refresh update title
        viewModel.refreshUpdateTitles()

        activity?.let { FirebaseTrackingHelper.currentScreen(it, "updates") }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the destroyed view.
        _viewBinding = null

        super.onDestroyView()
    }
}
