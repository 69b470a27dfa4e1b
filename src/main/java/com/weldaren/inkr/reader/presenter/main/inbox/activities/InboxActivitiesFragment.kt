/*
 * Shows the inbox activity list, built from section views, and switches it between content,
 * loading, error, empty and no-account states. The binding is inflated in onCreateView.
 * onViewCreated then finds the three state containers, wires the view-all-comments entry and
 * observes the activity-scoped MainViewModel for login state and forced refreshes. Each state
 * method shows at most one of the three containers and hides the rest, so they never overlap.
 * onResume asks this fragment's view model to recheck comments, and the result toggles the
 * view-all-comments entry.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentInboxActivityBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.comment.all.MyAllCommentsActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.android.masterlist.MasterListFragment

@AndroidEntryPoint
class InboxActivitiesFragment : Hilt_InboxActivitiesFragment() {

    override val viewModel: InboxActivitiesViewModel by viewModels()

    /**
     * Scoped to the host activity, so login state and refresh signals are shared with anything
     * else in that activity that requests MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    // region View binding & Lifecycle
    private var _viewBinding: FragmentInboxActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if a callback reaches it
     * outside that window.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentInboxActivityBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Looked up by id in onViewCreated and nulled in onDestroyView; the state methods use safe
     * calls, so they do nothing to these while no view exists.
     */
    private var errorViewContainer: View? = null
    private var emptyViewContainer: View? = null
    private var noAccountViewContainer: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorViewContainer = view.findViewById(R.id.errorViewContainer)
        emptyViewContainer = view.findViewById(R.id.emptyViewContainer)
        noAccountViewContainer = view.findViewById(R.id.noAccountViewContainer)
        viewBinding.viewAllCommentsContainer.setOnSingleClickListener {
            MyAllCommentsActivity.startActivity(requireActivity(), "")
        }
        // Only false is acted on; a true value leaves whatever view is currently shown in place.
        mainViewModel.isUserLoggedIn.observe(viewLifecycleOwner) {
            if (!it) {
                showEmptyView()
            }
        }
        // Every emission reloads through onRefresh, whatever value was emitted.
        mainViewModel.forceUpdateInbox.observe(viewLifecycleOwner) {
            onRefresh()
        }
        viewModel.shouldShowViewAllComments.observe(viewLifecycleOwner) {
            viewBinding.viewAllCommentsContainer.isVisible = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the visibility of the view-all-comments entry is rechecked
        // whenever the fragment returns to the foreground.
        viewModel.checkAllCommentsAndReplies()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no references to a destroyed view hierarchy
        // while the instance lives on.
        _viewBinding = null
        errorViewContainer = null
        emptyViewContainer = null
        noAccountViewContainer = null
        super.onDestroyView()
    }
    // endregion

    // region SectionView
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Any other embed type yields no view; the created view also gets the shared
        // MainViewModel.
        if (sectionEmbedViewModel !is InboxActivitySectionEmbedViewModel)
            return null
        return InboxActivitySectionView(sectionEmbedViewModel, this, mainViewModel)
    }
    // endregion

    // region Others
    private fun showNoAccountView() {
        noAccountViewContainer?.isVisible = true
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        // The listener is set again on each call; the null check on activity skips navigation when
        // the fragment is detached.
        viewBinding.addAccountButton.setOnSingleClickListener {
            activity?.let { it1 -> AddAccountActivity.startActivity(it1) }
        }
    }

    /**
     * Reads the login state on every call, so whether the no-account or the empty view
     * appears follows its current value; a later logout calls this again through the
     * observer in onViewCreated.
     */
    override fun showEmptyView() {
        // Only an explicit false picks the no-account view; a null value, e.g. before login state
        // is known, falls to the ordinary empty view.
        if (mainViewModel.isUserLoggedIn.value == false) {
            showNoAccountView()
        } else {
            super.showEmptyView()
            emptyViewContainer?.isVisible = true
            errorViewContainer?.isVisible = false
            noAccountViewContainer?.isVisible = false
        }
    }
    override fun showContentView() {
        super.showContentView()
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
    }

    override fun showErrorView() {
        super.showErrorView()
        errorViewContainer?.isVisible = true
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
        // Retry reruns onRefresh, the same reload that a forced inbox update triggers.
        viewBinding.errorViewContainer.setActionListener { onRefresh() }
    }

    override fun showLoadingView() {
        // Tints the spinner before super shows it; if loadingView is null, the tint is skipped but
        // the containers are still hidden.
        loadingView?.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), com.briravia.ui_kit.R.color.color_systemYellow)
        )
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
        super.showLoadingView()
    }
    // endregion

}
