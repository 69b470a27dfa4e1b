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
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEViewModel_HiltModules
import o.EventStoreModule_StoreConfigFactory
import o.ensureTransportContext
import o.getTransportContextId
import o.`lambda$loadMetadata$14`
import o.onExitLayoutOrScroll
import o.onRequestFocusInDescendants
import o.onScrollStateChanged
import o.setWorkAuthenticatorEnabled
import o.upload
import androidx.activity.ktx.R as KtxR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreUpdateTitleFragment : Hilt_StoreUpdateTitleFragment() {

    private lateinit var binding: FragmentStoreUpdateTitleBinding

    private val viewModel: UpdateTitleViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built on first use; the result, including null when the fragment has no context yet, is kept
     * for the rest of the fragment's life.
     */
    private val toolbarMoreOptionsMenu: onExitLayoutOrScroll? by lazy {
        val context = context ?: return@lazy null
        val menuBuilder = StoreIEViewModel_HiltModules(
            R.menu.store_update_title_more_menu
        )
        menuBuilder.RemoteActionCompatParcelizer = object : PopupMenuGroup.IconCompatParcelizer {
            override fun read(
                popupMenuGroup: PopupMenuGroup,
                index: Int,
                content: String
            ) {
                // index is the position of the picked menu entry; any other value does nothing.
                when (index) {
                    0 -> {
                        val intent = Intent(context, upload::class.java)
                        startActivity(intent)
                    }

                    1 -> {
                        // Started from the activity, so the result for request code 1 goes to the
                        // activity's onActivityResult, not to this fragment's.
                        val activity = activity ?: return
                        val intent =
                            Intent(activity, getTransportContextId::class.java)
                        activity.startActivityForResult(
                            intent,
                            1
                        )
                    }

                    2 -> {
                        val dialog = AlertDialogFragment()
                        dialog.RemoteActionCompatParcelizer = activity
                        dialog.read = Bundle()
                        dialog.read.putCharSequence(
                            "title",
                            dialog.RemoteActionCompatParcelizer.getString(2131820760)
                        )
                        // Only the confirming button clears the new-chapter marks; the other
                        // button just closes the dialog.
                        dialog.`MediaBrowserCompat$CustomActionResultReceiver`(
                            2131820882
                        ) { viewModel.clearAllTitlesNewChapter() }
                            .read(
                                2131820876
                            ) { }
                            .p_()
                    }
                }
            }
        }
        menuBuilder.read(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreUpdateTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every return to this screen, so the list and the in-app message trigger are
     * refreshed each time, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        FirebaseInAppMessaging.getInstance()
            .triggerEvent("trigger_in_app_message_at_updates")
        viewModel.refreshUpdateTitles()
        activity?.let { FirebaseTrackingHelper.`MediaBrowserCompat$CustomActionResultReceiver`(it, "updates") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.status_bar_area_id)
        binding.moreButton.setOnClickListener(setWorkAuthenticatorEnabled {
            toolbarMoreOptionsMenu?.write(it)
        })
        binding.searchButton.setOnClickListener(setWorkAuthenticatorEnabled {
            startActivity(Intent(context, `lambda$loadMetadata$14`::class.java))
        })
        viewModel.`MediaBrowserCompat$MediaItem`
            .`MediaBrowserCompat$CustomActionResultReceiver`(viewLifecycleOwner) {
                // Show the message on the root layout
                onScrollStateChanged.write(binding.root2, 2131820761)
            }
        // The status bar area's height is set in code rather than in the layout.
        binding.statusBarAreaId.layoutParams =
            (binding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.height =
                    onRequestFocusInDescendants.`MediaBrowserCompat$CustomActionResultReceiver`(
                        binding.statusBarAreaId.context
                    )
            }
        binding.statusBarAreaId.findViewById<View>(R.id.shadow_view)?.let {
            // The shadow is shown only on API 22 and lower; API 23 and above hide it.
            it.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) View.GONE
            else View.VISIBLE
        }
        mainViewModel.MediaDescriptionCompat
            .`MediaBrowserCompat$CustomActionResultReceiver`(viewLifecycleOwner) { bottomNavigationId ->
                if (bottomNavigationId == R.id.main_menu_titles && isAdded) {
                    activity?.let {
                        KtxR.read(it, true, false)
                    }
                }
            }
        viewModel.RatingCompat
            .`MediaBrowserCompat$CustomActionResultReceiver`(viewLifecycleOwner) { data ->
                updateTabs(data)
            }
        viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`
            .`MediaBrowserCompat$CustomActionResultReceiver`(viewLifecycleOwner){
                val remoteMode = it
                // Both buttons are shown only in remote mode and hidden otherwise.
                binding.searchButton.visibility = if(remoteMode) View.VISIBLE else View.GONE
                binding.moreButton.visibility = if(!remoteMode) View.GONE else View.VISIBLE
            }
    }

    private fun updateTabs(data: UpdateTitleTabData) {
        val viewPager = binding.viewPager
        // Tabs and the adapter are built only while viewPager.IconCompatParcelizer is null; data
        // that arrives later leaves the existing tabs as they are.
        if (viewPager.IconCompatParcelizer == null) {
            // The tab strip is hidden when there is one tab or none.
            binding.tabLayout.visibility = if (data.tabs.size > 1) View.VISIBLE else View.GONE

            binding.viewPager.adapter = ensureTransportContext(
                binding.root.context,
                childFragmentManager,
                data
            )
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

        class SearchClickListener : View.OnClickListener {
            private var fragment: SearchQueriesFragment? = null
            private var keyword: String? = null

            /**
             * The no-arg form leaves fragment and keyword null, so only the public constructor
             * gives onClick real values.
             */
            private constructor() {}

            constructor(fragment: SearchQueriesFragment, keyword: String) {
                this.fragment = fragment
                this.keyword = keyword
            }

            override fun onClick(view: View) {
                keyword?.let { (fragment?.activity as? SearchQueriesFragmentCallback)?.onSearchQuerySelected(it) }
            }
    }
}
