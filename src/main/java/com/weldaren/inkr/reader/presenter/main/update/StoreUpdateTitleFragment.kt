/*
 * Shows the store's update titles as tabbed pages, with search and a more-options menu in the
 * toolbar. The fragment-scoped UpdateTitleViewModel supplies the tab list, the extra-user flag and
 * a refresh event, and every resume asks it to refresh the titles. The activity-scoped
 * MainViewModel reports the selected bottom tab so the status bar colours can be reset. The view
 * pager adapter is built once, from the first tab data that arrives.
 */
package com.weldaren.inkr.reader.presenter.main.update

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleBinding
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragmentCallback
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.SnackBarUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.presenter.main.inbox.update.StoreUpdateTitlePageAdapter
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleActivity
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.UpdateTitleSearchActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreUpdateTitleFragment : Hilt_StoreUpdateTitleFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws, so only lifecycle callbacks from
     * onCreateView onward may use it.
     */
    private lateinit var binding: FragmentStoreUpdateTitleBinding

    /**
     * Scoped to this fragment, so its state lives only as long as the fragment.
     */
    private val viewModel: UpdateTitleViewModel by viewModels()

    /**
     * Shared with the host activity, which lets this fragment see the bottom-navigation tab chosen
     * elsewhere.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built on first access and then cached; if the fragment has no context at that moment, the
     * cached value is null and the more button shows nothing.
     */
    private val toolbarMoreOptionsMenu: PopupMenu? by lazy {
        val context = context ?: return@lazy null
        val menuBuilder = PopupMenuBuilder(
            R.menu.store_update_title_more_menu
        )
        menuBuilder.onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(
                popupMenuGroup: PopupMenuGroup,
                index: Int,
                content: String
            ) {
                // The index is the item's position in store_update_title_more_menu: 0 opens
                // subscribed titles, 1 opens editing, 2 asks before clearing.
                when (index) {
                    0 -> {
                        val intent = Intent(context, SubscribedTitlesActivity::class.java)
                        startActivity(intent)
                    }

                    1 -> {
                        val activity = activity ?: return
                        val intent =
                            Intent(activity, EditUpdateTitleActivity::class.java)
                        // Started from the activity, not the fragment, so result code 1 is
                        // delivered to the activity's onActivityResult.
                        activity.startActivityForResult(
                            intent,
                            1
                        )
                    }

                    2 -> {
                        val dialog = AlertDialogFragment().builder(activity)
                        dialog.setTitle(R.string.clear_all_update_confirmation)
                        // Only the positive button clears the new-chapter marks; Cancel just
                        // closes the dialog.
                        dialog.setPositiveButton(
                            R.string.common_clear_all
                        ) { _, _, _ -> viewModel.clearAllTitlesNewChapter() }
                            .setNegativeButton(
                                R.string.common_cancel
                            ) { _, _, _ -> }
                            .show()
                    }
                }
            }
        })
        menuBuilder.build(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreUpdateTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires this event on every resume, so in-app messages tied to it can appear each time the
        // screen returns.
        FirebaseInAppMessaging.getInstance()
            .triggerEvent("trigger_in_app_message_at_updates")
        // Refreshing here keeps the list current after returning from the edit, search or
        // subscribed screens.
        viewModel.refreshUpdateTitles()
        activity?.let { FirebaseTrackingHelper.currentScreen(it, "updates") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.status_bar_area_id)
        // The single-click wrapper guards against rapid repeat taps opening the menu or search
        // twice.
        binding.moreButton.setOnClickListener(OnSingleClickListener {
            toolbarMoreOptionsMenu?.show(it)
        })
        binding.searchButton.setOnClickListener(OnSingleClickListener {
            startActivity(Intent(context, UpdateTitleSearchActivity::class.java))
        })
        viewModel.refreshEvent
            .observe(viewLifecycleOwner) {
                // Show the message on the root layout
                SnackBarUtils.showSnackBar(binding.root2, R.string.clear_all_updates)
            }
        // Sizes the spacer to the system status bar height so the toolbar sits just below it.
        binding.statusBarAreaId.layoutParams =
            (binding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.height =
                    SystemBarUtils.getStatusBarHeight(
                        binding.statusBarAreaId.context
                    )
            }
        binding.statusBarAreaId.findViewById<View>(R.id.shadow_view)?.let {
            // The shadow stays visible only on API 22 and below; newer versions hide it.
            it.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) View.GONE
            else View.VISIBLE
        }
        mainViewModel.currentTab
            .observe(viewLifecycleOwner) { bottomNavigationId ->
                if (bottomNavigationId == R.id.main_menu_titles && isAdded) {
                    activity?.let {
                        it.correctStatusBarColor(true, false)
                    }
                }
            }
        viewModel.tabs
            .observe(viewLifecycleOwner) { data ->
                updateTabs(data)
            }
        viewModel.isExtraUser
            .observe(viewLifecycleOwner){
                val remoteMode = it
                // Both buttons end up visible when the flag is true and gone when it is false.
                binding.searchButton.visibility = if(remoteMode) View.VISIBLE else View.GONE
                binding.moreButton.visibility = if(!remoteMode) View.GONE else View.VISIBLE
            }
    }

    private fun updateTabs(data: UpdateTitleTabData) {
        val viewPager = binding.viewPager
        // Tabs and the adapter are built only while viewPager.adapter is null; data
        // that arrives later leaves the existing tabs as they are.
        if (viewPager.adapter == null) {
            // A single tab hides the tab strip; with two or more tabs it is shown.
            binding.tabLayout.visibility = if (data.tabs.size > 1) View.VISIBLE else View.GONE

            // Each tab is turned into the inbox package's UpdateTab by its name, so a name with no
            // matching constant there makes valueOf throw.
            binding.viewPager.adapter = StoreUpdateTitlePageAdapter(
                binding.root.context,
                childFragmentManager,
                com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTitleTabData(data.tabs.map { com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTab.valueOf(it.name) })
            )
            // Called after the adapter is set, so the tab strip takes its titles and count from
            // that adapter.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

        /**
         * Forwards a chosen search keyword to the fragment's activity when that activity
         * implements SearchQueriesFragmentCallback.
         */
        class SearchClickListener : View.OnClickListener {
            private var fragment: SearchQueriesFragment? = null
            private var keyword: String? = null

            /**
             * Leaves fragment and keyword null, so a listener made this way does nothing on click.
             */
            private constructor() {}

            constructor(fragment: SearchQueriesFragment, keyword: String) {
                this.fragment = fragment
                this.keyword = keyword
            }

            override fun onClick(view: View) {
                // Does nothing if the keyword is null, the fragment is detached or its activity is
                // not a callback.
                keyword?.let { (fragment?.activity as? SearchQueriesFragmentCallback)?.onSearchQuerySelected(it) }
            }
    }
}
