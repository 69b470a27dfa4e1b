/*
 * Shows an update-titles tab whose empty-state text and account prompts depend on the login state
 * and on which UpdateTab the view model holds. The view model's isLoggedIn stream sets the message
 * and the visibility of the add-account button, the account info link and the free-period
 * learn-more link. Click handlers open the add-account screen or custom tabs. The base fragment's
 * loading, content, empty and error callbacks also toggle a full-screen overlay taken from the
 * layout. Only UpdateTitleSectionEmbedViewModel sections are drawn, and each one gets this
 * fragment and the activity-scoped MainViewModel.
 */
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
import androidx.fragment.app.activityViewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionView
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.OnSingleClickListener

@AndroidEntryPoint
class StoreUpdateTitleTabFragment :
        Hilt_StoreUpdateTitleTabFragment<StoreUpdateTitleTabViewModel>() {
    companion object

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var viewBinding: FragmentStoreUpdateTitleTabBinding
    /**
     * Fragment-scoped view model, and the same instance is exposed to the base class through
     * viewModel below.
     */
    private val storeViewModel: StoreUpdateTitleTabViewModel by viewModels()
    /**
     * Scoped to the host activity, so every section view created here shares one MainViewModel.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Stays null until onViewCreated looks it up, and the lookup itself may return null, so the
     * show overrides use safe calls.
     */
    private var overlayView: View? = null

    override val viewModel: StoreUpdateTitleTabViewModel get() = storeViewModel
    override fun getLayoutId(): Int = R.layout.fragment_store_update_title_tab

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentStoreUpdateTitleTabBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlayView = view.findViewById(R.id.h_full_loading_view_container)
        viewBinding.addAccountButton.setOnClickListener(OnSingleClickListener {
            // activity?.let skips the launch when the fragment is no longer attached.
            activity?.let { AddAccountActivity.startActivity(it, AddAccountMode.General) }
        })

        viewBinding.tvLearnAboutInkrAccount.setOnClickListener(OnSingleClickListener {
            activity?.let {
                CustomTabsHelper.launchUrl(it, "https://links.example/account")
            }
        })
        // Observed with viewLifecycleOwner so the observer stops with the view and never touches
        // bindings after they are gone.
        storeViewModel.isLoggedIn.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                // For example, a logged-in user on All sees is_logged_in_and_catalog_empty. On
                // FreeAccess4Members the user sees update_all_page_plan_label instead, and
                // tvLearnMoreID becomes visible.
                viewBinding.tvEmptyMessage.text = getString(
                    if (storeViewModel.updateTab == UpdateTab.All) R.string.is_logged_in_and_catalog_empty else R.string.update_all_page_plan_label
                )
                viewBinding.tvLearnAboutInkrAccount.visibility =
                    View.GONE
                viewBinding.addAccountButton.visibility = View.GONE
                viewBinding.tvLearnMoreID.visibility =
                    if (storeViewModel.updateTab == UpdateTab.FreeAccess4Members) View.VISIBLE else View.GONE
            } else {
                // When logged out, both tabs show the same sign-in message and account prompts,
                // and the free-period link stays hidden.
                viewBinding.tvEmptyMessage.text = getString(R.string.after_login_you_can_comment)
                viewBinding.tvLearnAboutInkrAccount.visibility = View.VISIBLE
                viewBinding.addAccountButton.visibility = View.VISIBLE
                viewBinding.tvLearnMoreID.visibility = View.GONE
            }
        }
        viewBinding.tvLearnMoreID.setOnClickListener(OnSingleClickListener {
            // The URL is fetched off the main thread, then opened on it
            lifecycleScope.launch(Dispatchers.IO) {
                // May return null; orEmpty below then passes an empty string to launchUrl.
                val url = storeViewModel.getLearnMoreFreePeriodLink()
                // Launching from the activity must happen back on the main thread.
                withContext(Dispatchers.Main) {
                    activity?.let { CustomTabsHelper.launchUrl(it, url.orEmpty()) }
                }
            }
        })
    }

    override fun showLoadingView() {
        super.showLoadingView()
        // The overlay is visible only in the loading state, and every other state hides it.
        overlayView?.visibility = View.VISIBLE
    }

    override fun showContentView() {
        super.showContentView()
        overlayView?.visibility = View.GONE
    }

    override fun showEmptyView() {
        super.showEmptyView()
        overlayView?.visibility = View.GONE
    }

    override fun showErrorView() {
        super.showErrorView()
        overlayView?.visibility = View.GONE
    }

    /**
     * Only UpdateTitleSectionEmbedViewModel sections get a view; any other section gets null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is UpdateTitleSectionEmbedViewModel<*, *> -> UpdateTitleSectionView(sectionEmbedViewModel, this, mainViewModel)
            else -> null
        }
    }
}
