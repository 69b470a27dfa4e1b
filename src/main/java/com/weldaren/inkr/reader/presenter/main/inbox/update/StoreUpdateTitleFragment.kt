/*
 * Shows the updates tab. The view holds a toolbar with a search button and a more button that
 * opens a popup menu, plus tabbed pages fed by UpdateTitleViewModel. The fragment-scoped view
 * model supplies the tab data, the login state and the clear-all result. The activity-scoped
 * MainViewModel reports which bottom tab is current, which decides when this fragment recolours
 * the status bar. Each resume refreshes the titles and logs the screen, so the list is rebuilt
 * after returning from the activities the menu and search button start.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.SnackBarUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleActivity
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.UpdateTitleSearchActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreUpdateTitleFragment : Hilt_StoreUpdateTitleFragment() {

    companion object {

        const val TAG = "UpdatesFragment"

        /**
         * Takes no arguments, so nothing is put in a bundle.
         */
        fun getInstance(): StoreUpdateTitleFragment {
            return StoreUpdateTitleFragment()
        }
    }

    private var _viewBinding: FragmentStoreUpdateTitleBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val viewBinding get() = _viewBinding!!

    val viewModel by viewModels<UpdateTitleViewModel>()
    /**
     * Shared with the host activity, so currentTab reflects the bottom navigation outside this
     * fragment.
     */
    private val shareViewModel by activityViewModels<MainViewModel>()

    /**
     * Built on its first read, which happens in the more button's click handler. It yields null
     * when no context is attached, and the lazy delegate keeps whatever the first read returned.
     */
    private val toolbarMoreOptionsMenu: PopupMenu? by lazy {
        val context = this.context ?: return@lazy null
        PopupMenuBuilder(R.layout.view_popup_menu_updates_tab)
            .onCheckChangedListener(PopupMenuGroup.OnItemCheckedListener { _, menuItemValue, _ ->
                // Menu item values: 0 = subscribed titles, 1 = edit updates, 2 = clear all
                when (menuItemValue) {
                    0 -> {
                        startActivity(Intent(context, SubscribedTitlesActivity::class.java))
                    }
                    1 -> {
                        activity?.let { EditUpdateTitleActivity.startActivity(it) }
                    }
                    // Clearing waits for confirmation; success comes back through
                    // clearAllSuccessEvent, observed in onViewCreated.
                    2 -> {
                        AlertDialogFragment().builder(activity)
                            .setTitle(R.string.clear_all_update_confirmation)
                            .setPositiveButton(R.string.common_clear_all) { _, _, _ ->
                                viewModel.clearAllTitlesNewChapter()
                            }
                            .setNegativeButton(R.string.common_cancel) { _, _, _ -> }
                            .show()
                    }
                }
            }).build(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        _viewBinding = FragmentStoreUpdateTitleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only the first display.
        FirebaseInAppMessaging.getInstance().triggerEvent("trigger_in_app_message_at_updates")
        viewModel.refreshUpdateTitles()

        activity?.let {
            FirebaseTrackingHelper.currentScreen(it, "updates")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single-click listener, so rapid taps do not open several menus.
        viewBinding.moreButton.setOnSingleClickListener {
            toolbarMoreOptionsMenu?.show(it)
        }

        viewBinding.searchButton.setOnSingleClickListener {
            startActivity(Intent(context, UpdateTitleSearchActivity::class.java))
        }

        viewModel.clearAllSuccessEvent.observe(viewLifecycleOwner) {
            SnackBarUtils.showSnackBar(viewBinding.root2, R.string.clear_all_updates)
        }
        // Sizes the spacer view to the status bar height so content starts below it; its own
        // background view is then hidden.
        val params = viewBinding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams
        params.height =
            SystemBarUtils.getStatusBarHeight(viewBinding.statusBarAreaId.context)
        viewBinding.statusBarAreaId.layoutParams = params
        viewBinding.statusBarAreaId.findViewById<View>(R.id.statusAreaBg)?.visibility = View.GONE

        shareViewModel.currentTab.observe(viewLifecycleOwner) {
            // Ignores other tabs and a detached fragment, so only the visible updates tab changes
            // the status bar colour.
            if (it != R.id.navigation_updates) return@observe
            if (!isAdded) return@observe
            activity?.correctStatusBarColor(true)
        }

        // The adapter is built once per view. Later emissions, such as those after
        // refreshUpdateTitles on resume, leave the pages unchanged. With one tab the tab strip is
        // hidden; with two it is shown.
        viewModel.updateTabs.observe(viewLifecycleOwner) { data ->
            if (viewBinding.viewPager.adapter != null) {
                // adapter is already set
                return@observe
            }
            viewBinding.tabLayout.visibility = if (data.tabs.size > 1) View.VISIBLE else View.GONE
            viewBinding.viewPager.adapter =
                StoreUpdateTitlePageAdapter(viewBinding.root.context, childFragmentManager, data)
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        }
        // Search and the menu are available only to a logged-in user.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { hasLoggedIn ->
            viewBinding.searchButton.isVisible = hasLoggedIn
            viewBinding.moreButton.isVisible = hasLoggedIn
        }
    }

    override fun onDestroyView() {
        // The binding is dropped when the view is destroyed so the views are not held by the
        // fragment, which may outlive its view.
        _viewBinding = null
        super.onDestroyView()
    }
}
