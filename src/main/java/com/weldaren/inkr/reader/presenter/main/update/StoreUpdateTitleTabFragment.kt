package com.weldaren.inkr.reader.presenter.main.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleTabBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

@AndroidEntryPoint
class StoreUpdateTitleTabFragment :
        Hilt_StoreUpdateTitleTabFragment<StoreUpdateTitleTabViewModel>() {
    companion object

    private lateinit var viewBinding: FragmentStoreUpdateTitleTabBinding
    private val storeViewModel: StoreUpdateTitleTabViewModel by viewModels()
    private var overlayView: View? = null

    override fun getViewModel(): StoreUpdateTitleTabViewModel = storeViewModel
    override fun getLayoutId(): Int = R.layout.fragment_store_update_title_tab

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // viewBinding is assigned only here, so nothing may touch it before onCreateView runs.
        viewBinding = FragmentStoreUpdateTitleTabBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null if the layout lacks the container; the state overrides below then only
        // call super.
        overlayView = view.findViewById(R.id.h_full_loading_view_container)
        viewBinding.addAccountButton.setOnClickListener(SafeClickListener {
            activity?.let { AddAccountActivity.start(it, AddAccountMode.General) }
        })

        viewBinding.tvLearnAboutInkrAccount.setOnClickListener(SafeClickListener {
            activity?.let {
                BrowserHelper.openUrl(it, "https://links.example/account")
            }
        })
        storeViewModel.showEmptyState.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                // In the empty state the message depends on the current tab, the login actions are
                // hidden, and the learn-more link shows only on FreeAccess4Members.
                viewBinding.tvEmptyMessage.text = getString(
                    if (storeViewModel.currentTab == UpdateTab.All) R.string.is_logged_in_and_catalog_empty else R.string.update_all_page_plan_label
                )
                viewBinding.tvLearnAboutInkrAccount.visibility =
                    View.GONE
                viewBinding.addAccountButton.visibility = View.GONE
                viewBinding.tvLearnMoreID.visibility =
                    if (storeViewModel.currentTab == UpdateTab.FreeAccess4Members) View.VISIBLE else View.GONE
            } else {
                // When not empty, the login prompt and both of its actions are shown and the
                // learn-more link is hidden.
                viewBinding.tvEmptyMessage.text = getString(R.string.after_login_you_can_comment)
                viewBinding.tvLearnAboutInkrAccount.visibility = View.VISIBLE
                viewBinding.addAccountButton.visibility = View.VISIBLE
                viewBinding.tvLearnMoreID.visibility = View.GONE
            }
        }
        viewBinding.tvLearnMoreID.setOnClickListener(SafeClickListener {
            // The URL is fetched off the main thread, then opened on it
            lifecycleScope.launch(Dispatchers.IO) {
                val url = storeViewModel.getAccountUrl()
                withContext(Dispatchers.Main) {
                    // The activity is read again after the suspend because the fragment may have
                    // been detached while the URL loaded; if it was, nothing opens.
                    activity?.let { BrowserHelper.openUrl(it, url.orEmpty()) }
                }
            }
        })
    }

    /**
     * Only the loading state shows the full-screen overlay; every other state hides it.
     */
    override fun showLoading() {
        super.showLoading()
        overlayView?.visibility = View.VISIBLE
    }

    override fun showContent() {
        super.showContent()
        overlayView?.visibility = View.GONE
    }

    override fun showEmpty() {
        super.showEmpty()
        overlayView?.visibility = View.GONE
    }

    override fun showError() {
        super.showError()
        overlayView?.visibility = View.GONE
    }

    /**
     * Only SectionDynamicViewModel sections get a listener; any other section gets null.
     */
    override fun getSectionEmbedListener(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionEmbedListener<*>? {
        return when (sectionEmbedViewModel) {
            is SectionDynamicViewModel -> SectionDynamicListener(sectionEmbedViewModel, this)
            else -> null
        }
    }
}
