/*
 * Shows the promotions part of the inbox, switching between content, loading, error, empty and
 * no-account states on top of the base class's own state handling. Views come from a binding
 * created in onCreateView and cleared in onDestroyView, so the state methods must run only while
 * the view exists. The empty state is the only one that depends on login: it observes the
 * activity-scoped login LiveData, and each other state method first removes that observer so a
 * later login change cannot override the newer state.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions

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
import com.weldaren.inkr.reader.databinding.FragmentInboxPromotionsBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxPromotionsFragment : Hilt_InboxPromotionsFragment() {

    private var _viewBinding: FragmentInboxPromotionsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    override val viewModel: InboxPromotionsViewModel by viewModels()
    /**
     * Scoped to the host activity, so refresh requests and login state are shared with other
     * screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private var errorViewContainer: View? = null
    private var emptyViewContainer: View? = null
    private var noAccountViewContainer: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentInboxPromotionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorViewContainer = view.findViewById(R.id.errorViewContainer)
        emptyViewContainer = view.findViewById(R.id.emptyViewContainer)
        noAccountViewContainer = view.findViewById(R.id.noAccountViewContainer)

        // Each emission of forceUpdateInbox reloads the list; tying it to viewLifecycleOwner ends
        // the observation when the view is destroyed.
        mainViewModel
            .forceUpdateInbox
            .observe(viewLifecycleOwner) {
                onRefresh()
            }
    }

    /**
     * Drops every view reference so the fragment does not hold a destroyed view hierarchy.
     */
    override fun onDestroyView() {
        _viewBinding = null
        errorViewContainer = null
        emptyViewContainer = null
        noAccountViewContainer = null
        super.onDestroyView()
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Only InboxPromotionSectionEmbedViewModel sections get a view here; any other section
        // type yields null.
        return when (sectionEmbedViewModel) {
            is InboxPromotionSectionEmbedViewModel -> InboxPromotionSectionView(
                sectionEmbedViewModel = sectionEmbedViewModel,
                masterList = this,
                mainViewModel = mainViewModel
            )
            else -> null
        }
    }

    private fun stopObservingLogin() {
        // Removes all isUserLoggedIn observers owned by the current view lifecycle, and does
        // nothing when no view exists.
        viewLifecycleOwnerLiveData.value?.let { mainViewModel.isUserLoggedIn.removeObservers(it) }
    }

    private fun showNoAccountView() {
        noAccountViewContainer?.isVisible = true
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        // Setting the listener again on each call replaces the previous one instead of adding
        // another.
        viewBinding.addAccountButton.setOnSingleClickListener {
            activity?.let { AddAccountActivity.startActivity(it) }
        }
    }

    override fun showEmptyView() {
        // Clearing first keeps repeated empty states from stacking observers. The callback runs
        // again on every login change: for example, logged out shows the no-account view, and a
        // later login switches it to the empty view.
        stopObservingLogin()
        mainViewModel.isUserLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (!loggedIn) {
                showNoAccountView()
            } else {
                super.showEmptyView()
                emptyViewContainer?.isVisible = true
                errorViewContainer?.isVisible = false
                noAccountViewContainer?.isVisible = false
            }
        }
    }

    override fun showContentView() {
        stopObservingLogin()
        super.showContentView()
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
    }

    override fun showErrorView() {
        stopObservingLogin()
        super.showErrorView()
        errorViewContainer?.isVisible = true
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
        // Retrying from the error view runs the same refresh path as a forced inbox update.
        viewBinding
            .errorViewContainer
            .setActionListener { onRefresh() }
    }

    override fun showLoadingView() {
        stopObservingLogin()
        // Tints the spinner before the base class shows it, so it never appears in its default
        // colour.
        loadingView
            ?.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                com.briravia.ui_kit.R.color.color_systemYellow
            )
        )
        errorViewContainer?.isVisible = false
        emptyViewContainer?.isVisible = false
        noAccountViewContainer?.isVisible = false
        super.showLoadingView()
    }

}
