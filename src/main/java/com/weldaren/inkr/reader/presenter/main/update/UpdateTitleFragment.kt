/*
 * Runs the updates tab. It wires the toolbar buttons (search, a more-options popup, add account
 * and a learn-more link) and watches two view model streams: isExtraUser switches the empty-state
 * text and account buttons, and refreshEvent shows a snackbar. Each resume fires an in-app
 * messaging event, refreshes the update titles and reports the screen name to tracking. The base
 * fragment's loading, success, content, empty and error callbacks show the measuring view only
 * while loading, and the error callback hides the toolbar buttons. Only update-title sections get
 * a view.
 */
package com.weldaren.inkr.reader.presenter.main.update

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.OverlayButton
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.SnackBarUtils
import com.briravia.ui.kit.PopupMenuGroup
import com.weldaren.inkr.android.core_viewer.support.WebtoonRecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseBottomTabFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleActivity
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleSectionView
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity

class UpdateTitleFragment : BaseBottomTabFragment<UpdateTitleViewModel>() {

    private val updateViewModel: UpdateTitleViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()

    private var hideBottomBar = false
    private var toolbarVisible = true
    /**
     * Assigned in onViewCreated, so it is null before that; the safe calls in the state callbacks
     * then do nothing.
     */
    private var measuringView: View? = null

    /**
     * Built once, on first access. If the fragment has no context at that moment, null is cached
     * and the more button shows nothing from then on. Item indexes map to actions: 0 opens
     * subscribed titles, 1 opens the edit screen and 2 asks before marking all titles read.
     */
    private val toolbarMoreOptionsMenu: PopupMenu? by lazy {
        val context = context ?: return@lazy null
        PopupMenuBuilder(R.layout.popup_menu_update_more_options).apply {
            onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
                override fun onItemChecked(popupMenuGroup: PopupMenuGroup, index: Int, content: String) {
                    when (index) {
                        0 -> startActivity(Intent(context, SubscribedTitlesActivity::class.java))
                        1 -> activity?.let {
                            // The activity, not this fragment, starts the edit screen with request
                            // code 1, so the activity's onActivityResult receives the result.
                            it.startActivityForResult(Intent(it, EditUpdateTitleActivity::class.java), 1)
                        }
                        2 -> AlertDialogFragment().builder(activity)
                            .setTitle(R.string.dialog_mark_all_read_title)
                            .setPositiveButton(R.string.action_mark_all_read) { _, _, _ -> updateViewModel.clearAllTitlesNewChapter() }
                            .setNegativeButton(R.string.action_cancel) { _, _, _ -> }
                            .show()
                    }
                }
            })
        }.build(context)
    }

    /**
     * Hands the base class the same instance this fragment observes, so both work on one view
     * model.
     */
    override val viewModel: UpdateTitleViewModel get() = updateViewModel
    override fun getLayoutId(): Int = R.layout.fragment_new_update
    override fun tabId(): Int = R.id.navigation_updates

    fun shouldHideBottomBar(): Boolean = hideBottomBar

    fun shouldShowToolbar(): Boolean = toolbarVisible

    override fun onResume() {
        super.onResume()
        FirebaseInAppMessaging.getInstance().triggerEvent("trigger_in_app_message_at_updates")
        // Runs on every resume, including returns from the screens this fragment starts, so the
        // list is reloaded each time the tab comes back.
        updateViewModel.refreshUpdateTitles()

        activity?.let { FirebaseTrackingHelper.currentScreen(it, "updates") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        measuringView = view.findViewById(R.id.measuringView)
        // requireView is valid here because the view has already been created.
        requireView().findViewById<View>(R.id.moreButton).setOnClickListener {
            toolbarMoreOptionsMenu?.show(it)
        }
        requireView().findViewById<View>(R.id.searchButton).setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        requireView().findViewById<View>(R.id.addAccountButton).setOnClickListener {
            activity?.let { context ->
                AddAccountActivity.startActivity(
                    context,
                    AddAccountMode.General,
                )
            }
        }
        requireView().findViewById<View>(R.id.tvLearnAboutInkrAccount).setOnClickListener {
            activity?.let { context -> CustomTabsHelper.launchUrl(context, getString(R.string.inkr_account_url)) }
        }
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and
        // their requireView calls only run while a view exists.
        updateViewModel.isExtraUser.observe(viewLifecycleOwner) { signedIn ->
            updateAccountUi(signedIn)
        }
        updateViewModel.refreshEvent.observe(viewLifecycleOwner) { showSnackbar() }
    }

    /**
     * Only UpdateTitleSectionEmbedViewModel sections get a view. Any other section type gets null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Any other section type returns null.
        return if (sectionEmbedViewModel is UpdateTitleSectionEmbedViewModel<*, *>) {
            UpdateTitleSectionView(sectionEmbedViewModel, this, mainViewModel)
        } else {
            null
        }
    }

    override fun correctStatusBarWhenTabChanged() {
        super.correctStatusBarWhenTabChanged()
        // A null isExtraUser counts as false. With null or false, search and more are both
        // visible; with true, both are gone.
        requireView().findViewById<IconButton>(R.id.searchButton).visibility =
            if (updateViewModel.isExtraUser.value == true) View.GONE else View.VISIBLE
        requireView().findViewById<IconButton>(R.id.moreButton).visibility =
            if (updateViewModel.isExtraUser.value != true) View.VISIBLE else View.GONE
    }

    override fun showLoadingView() {
        super.showLoadingView()
        // The measuring view shows only in the loading state. Success, content and empty each hide
        // it again.
        measuringView?.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        super.onSuccess()
        measuringView?.visibility = View.GONE
    }

    override fun showContentView() {
        super.showContentView()
        measuringView?.visibility = View.GONE
    }

    override fun showEmptyView() {
        super.showEmptyView()
        measuringView?.visibility = View.GONE
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Hides both toolbar buttons. They reappear only when correctStatusBarWhenTabChanged sets
        // their visibility again.
        requireView().findViewById<IconButton>(R.id.searchButton).visibility = View.GONE
        requireView().findViewById<IconButton>(R.id.moreButton).visibility = View.GONE
    }

    private fun updateAccountUi(signedIn: Boolean) {
        // For true, the authenticated empty message is used and the learn-more link and
        // add-account button are hidden. For false, the general message is used and both are
        // shown.
        if (signedIn) {
            requireView().findViewById<AppCompatTextView>(R.id.tvEmptyMessage).text =
                getString(R.string.empty_updates_auth_message)
            requireView().findViewById<AppCompatTextView>(R.id.tvLearnAboutInkrAccount).visibility = View.GONE
            requireView().findViewById<OverlayButton>(R.id.addAccountButton).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvEmptyMessage).text =
                getString(R.string.empty_updates_message)
            requireView().findViewById<AppCompatTextView>(R.id.tvLearnAboutInkrAccount).visibility = View.VISIBLE
            requireView().findViewById<OverlayButton>(R.id.addAccountButton).visibility = View.VISIBLE
        }
    }

    private fun showSnackbar() {
        // The snackbar anchors to the root view group, so the layout must contain R.id.root.
        val root = requireView().findViewById<ViewGroup>(R.id.root)
        SnackBarUtils.showSnackBar(root, R.string.message_issue_logged)
    }

    /**
     * Applies each animation frame's value to the recycler view's x position.
     */
    class WebtoonAnimatorListener(private val recyclerView: WebtoonRecyclerView) : ValueAnimator.AnimatorUpdateListener {
        /**
         * animatedValue must be a Float, as from a float animator. Any other type makes the cast
         * throw.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Each frame moves the recycler view horizontally to the animated value. For example,
            // a value of 120f places its x at 120 pixels.
            recyclerView.x = animation.animatedValue as Float
        }
    }
}
