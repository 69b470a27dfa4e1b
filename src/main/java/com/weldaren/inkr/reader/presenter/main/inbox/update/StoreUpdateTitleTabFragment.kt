/*
 * Runs one tab of the inbox update screen. It passes the view model's update counts to a header
 * and to the activity-wide MainViewModel, and switches between loading, content, empty, error and
 * no-account panels. Section views are built only for UpdateTitleSectionEmbedViewModel entries,
 * which get this fragment and MainViewModel. A popup behind the more button opens subscribed
 * titles or the edit screen, or asks before clearing all new chapters. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreUpdateTitleTabBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleActivity
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionView
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreUpdateTitleTabFragment : Hilt_StoreUpdateTitleTabFragment<StoreUpdateTitleTabViewModel>() {
    companion object {
        const val TAG = "StoreUpdateTitleTabFragment"
        const val TYPE = "StoreUpdateTitleTabTYPE"
        /**
         * The tab goes into the arguments bundle under TYPE so it is restored with the fragment
         * after recreation.
         */
        fun getInstance(tab: UpdateTab): StoreUpdateTitleTabFragment {
            val fragment = StoreUpdateTitleTabFragment()
            val args = Bundle()
            args.putSerializable(TYPE, tab)
            fragment.arguments = args
            return fragment
        }
    }

    private var _viewBinding: FragmentStoreUpdateTitleTabBinding? = null
    /**
     * Non-null accessor over the backing field; it throws if read before onCreateView or after
     * onDestroyView sets the field to null.
     */
    private val viewBinding: FragmentStoreUpdateTitleTabBinding
        get() = _viewBinding!!

    /**
     * viewModels() scopes this model to the fragment, while activityViewModels() shares one
     * MainViewModel with everything in the host activity.
     */
    override val viewModel: StoreUpdateTitleTabViewModel by viewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStoreUpdateTitleTabBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnMore.setOnSingleClickListener {
            toolbarMoreOptionsMenu?.show(it)
        }

        // Only a logged-out value shows the empty container; a logged-in value leaves visibility
        // unchanged here.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) {
            if (!it) {
                viewBinding.emptyViewContainer.isVisible = true
            }
        }

        // Pushes the new-update count up to the activity model so other screens can show it.
        viewModel.numOfNewUpdates.observe(viewLifecycleOwner) {
            mainViewModel.setNumOfNewInboxUpdates(it)
        }

        // The string is chosen by the count: 1 uses the singular new_update text with "1", 5 uses
        // new_updates with "5", and 0 or less hides the header.
        viewModel.numOfTotalUpdates.observe(viewLifecycleOwner) {
            if (it > 0) {
                viewBinding.newUpdatesContainer.isVisible = true
                if (it == 1) {
                    viewBinding.numOfUpdatesTv.text = getString(R.string.new_update, "$it")
                } else {
                    viewBinding.numOfUpdatesTv.text = getString(R.string.new_updates, "$it")
                }
            } else {
                viewBinding.newUpdatesContainer.isVisible = false
            }
        }

        // Shows the snackbar each time MainViewModel reports that a clear-all succeeded, including
        // one started from this tab's menu.
        mainViewModel.getClearAllSuccessEvent().observe(viewLifecycleOwner) {
            SnackBarUtils.showSnackBar(viewBinding.root2, R.string.clear_all_updates)
        }

        // An external request to reload the inbox reruns the same refresh path as the error retry.
        mainViewModel.forceUpdateInbox.observe(viewLifecycleOwner) {
            onRefresh()
        }
    }

    /**
     * Any other section type gets no view, because null is returned.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is UpdateTitleSectionEmbedViewModel -> UpdateTitleSectionView(sectionEmbedViewModel, this, mainViewModel)
            else -> null
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_update_title_tab

    /**
     * Leaves only the no-account panel visible and wires its button; with no attached activity, a
     * tap does nothing.
     */
    private fun showNoAccountView() {
        viewBinding.noAccountViewContainer.isVisible = true
        viewBinding.errorViewContainer.isVisible = false
        viewBinding.emptyViewContainer.isVisible = false
        viewBinding.loading.isVisible = false
        viewBinding.addAccountButton.setOnSingleClickListener {
            activity?.let { context ->
                AddAccountActivity.startActivity(context)
            }
        }
    }

    // Logged-out users get the add-account prompt instead of the empty state
    override fun showEmptyView() {
        // The choice follows MainViewModel's login value at delivery and on each later change, not
        // only at call time.
        mainViewModel.isUserLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            if (!isLoggedIn) {
                showNoAccountView()
            } else {
                // The base empty handling runs first, then the panels are set so that only the
                // empty container stays visible.
                super.showEmptyView()
                viewBinding.emptyViewContainer.isVisible = true
                viewBinding.errorViewContainer.isVisible = false
                viewBinding.noAccountViewContainer.isVisible = false
                viewBinding.loading.isVisible = false
            }
        }
    }

    override fun showContentView() {
        super.showContentView()
        viewBinding.errorViewContainer.isVisible = false
        viewBinding.emptyViewContainer.isVisible = false
        viewBinding.noAccountViewContainer.isVisible = false
        viewBinding.loading.isVisible = false
    }

    /**
     * Besides showing the error panel, this hides every other panel and makes its action rerun
     * onRefresh.
     */
    override fun showErrorView() {
        super.showErrorView()
        viewBinding.errorViewContainer.isVisible = true
        viewBinding.emptyViewContainer.isVisible = false
        viewBinding.noAccountViewContainer.isVisible = false
        viewBinding.loading.isVisible = false

        viewBinding.errorViewContainer.setActionListener {
            onRefresh()
        }
    }

    override fun showLoadingView() {
        // The tint is set before super shows the loader, so it appears yellow from the first
        // frame; a null loadingView skips tinting.
        loadingView?.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                com.briravia.ui_kit.R.color.color_systemYellow
            )
        )

        // The other three panels are hidden here, and showing the loader is left to the base
        // implementation.
        viewBinding.errorViewContainer.isVisible = false
        viewBinding.emptyViewContainer.isVisible = false
        viewBinding.noAccountViewContainer.isVisible = false
        super.showLoadingView()
    }

    /**
     * Built on the first tap of the more button. If context is null at that moment, lazy caches
     * null and the button stays inert for this fragment's lifetime.
     */
    private val toolbarMoreOptionsMenu: PopupMenu? by lazy {
        val context = context ?: return@lazy null
        PopupMenuBuilder(R.layout.view_popup_menu_updates_tab)
            .onCheckChangedListener(PopupMenuGroup.OnItemCheckedListener { _, checkedId, _ ->
                // Item order: subscribed titles, edit updates, clear all
                when (checkedId) {
                    // Checked ids are item positions in the popup layout: 0, 1 and 2.
                    0 -> {
                        startActivity(Intent(context, SubscribedTitlesActivity::class.java))
                    }
                    1 -> {
                        activity?.let {
                            EditUpdateTitleActivity.startActivity(it)
                        }
                    }
                    // Clearing runs only from the positive button, and the cancel button only
                    // closes the dialog.
                    2 -> {
                        AlertDialogFragment()
                            .builder(activity)
                            .setTitle(R.string.clear_all_update_confirmation)
                            .setPositiveButton(R.string.common_clear_all) { _, _, _ ->
                                mainViewModel.clearAllTitlesNewChapter()
                            }
                            .setNegativeButton(R.string.common_cancel) { _, _, _ -> }
                            .show()
                    }
                }
            }).build(context)
    }

    /**
     * The binding is released before super so the destroyed view tree is not kept alive by this
     * fragment.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }
}
