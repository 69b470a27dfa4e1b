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
import com.briravia.ui.kit.PopupMenu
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
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity

class UpdateTitleFragment : BaseBottomTabFragment() {

    private val updateViewModel: UpdateViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()

    private var hideBottomBar = false
    private var toolbarVisible = true
    private var loadingView: View? = null

    /**
     * Built once, on first read. If no context is attached at that moment, the null result is kept
     * for the fragment's life and the menu never shows.
     */
    private val toolbarMoreOptionsMenu: PopupMenu? by lazy {
        val context = context ?: return@lazy null
        PopupMenu.Builder(R.layout.popup_menu_update_more_options).apply {
            onCheckedCheckedListener = object : PopupMenuGroup.OnCheckedChangeListener {
                override fun onCheckedChange(popupMenuGroup: PopupMenuGroup, index: Int, content: String) {
                    // The indexes follow the item order in popup_menu_update_more_options, so
                    // reordering that layout changes which action each item starts.
                    when (index) {
                        0 -> startActivity(Intent(context, UpdatesSettingsActivity::class.java))
                        1 -> activity?.let {
                            // Started from the activity rather than the fragment, so the result
                            // with request code 1 goes to the activity's onActivityResult.
                            it.startActivityForResult(Intent(it, EditSubscriptionsActivity::class.java), 1)
                        }
                        // Marks everything read only after the positive button is pressed. Cancel
                        // does nothing.
                        2 -> AlertDialogFragment(activity)
                            .setTitle(R.string.dialog_mark_all_read_title)
                            .setPositiveButton(R.string.action_mark_all_read) { updateViewModel.markAllAsRead() }
                            .setNegativeButton(R.string.action_cancel) { }
                            .show()
                    }
                }
            }
        }.build(context)
    }

    override fun getViewModel(): BaseViewModel = updateViewModel
    override fun getLayoutRes(): Int = R.layout.fragment_new_update

    override fun shouldHideBottomBar(): Boolean = hideBottomBar

    override fun shouldShowToolbar(): Boolean = toolbarVisible

    override fun onResume() {
        super.onResume()
        FirebaseInAppMessaging.getInstance().triggerEvent("trigger_in_app_message_at_updates")
        // Reloads on every resume, so data refreshes whenever the tab returns to the foreground.
        updateViewModel.load()

        activity?.let { FirebaseTrackingHelper.trackScreen(it, "updates") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.measuringView)
        requireView().findViewById<View>(R.id.moreButton).setOnClickListener {
            toolbarMoreOptionsMenu?.show(it)
        }
        requireView().findViewById<View>(R.id.searchButton).setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        requireView().findViewById<View>(R.id.addAccountButton).setOnClickListener {
            activity?.let { context ->
                AddAccountActivity.start(
                    context,
                    AddAccountMode.General,
                )
            }
        }
        requireView().findViewById<View>(R.id.tvLearnAboutInkrAccount).setOnClickListener {
            activity?.let { context -> WebUtils.openUrl(context, getString(R.string.inkr_account_url)) }
        }
        // Bound to viewLifecycleOwner so callbacks stop once the view is destroyed, which keeps
        // the requireView calls in updateAccountUi valid.
        updateViewModel.signedInState.observe(viewLifecycleOwner) { signedIn ->
            updateAccountUi(signedIn)
        }
        updateViewModel.snackbarEvent.observe(viewLifecycleOwner) { showSnackbar() }
    }

    /**
     * Only UpdateSectionEmbedViewModel sections get an adapter. Any other section type gets null.
     */
    override fun createSectionAdapter(sectionEmbedViewModel: SectionEmbedViewModel): SectionAdapter? {
        return if (sectionEmbedViewModel is UpdateSectionEmbedViewModel) {
            UpdateSectionAdapter(sectionEmbedViewModel, this)
        } else {
            null
        }
    }

    /**
     * Both buttons use the same rule: shown only when not signed in, and gone otherwise.
     */
    override fun onShown() {
        super.onShown()
        requireView().findViewById<IconButton>(R.id.searchButton).visibility =
            if (isSignedIn()) View.GONE else View.VISIBLE
        requireView().findViewById<IconButton>(R.id.moreButton).visibility =
            if (!isSignedIn()) View.VISIBLE else View.GONE
    }

    /**
     * The loading view is visible only while a load runs. Finished, loaded and empty each hide it,
     * so every outcome clears it.
     */
    override fun onLoadingStarted() {
        super.onLoadingStarted()
        loadingView?.visibility = View.VISIBLE
    }

    override fun onLoadingFinished() {
        super.onLoadingFinished()
        loadingView?.visibility = View.GONE
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        loadingView?.visibility = View.GONE
    }

    override fun onDataEmpty() {
        super.onDataEmpty()
        loadingView?.visibility = View.GONE
    }

    /**
     * Hides both toolbar buttons after a failure. They stay hidden until onShown runs again.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        requireView().findViewById<IconButton>(R.id.searchButton).visibility = View.GONE
        requireView().findViewById<IconButton>(R.id.moreButton).visibility = View.GONE
    }

    /**
     * When signed in, the empty state uses the signed-in message and hides the account prompt and
     * its link.
     */
    private fun updateAccountUi(signedIn: Boolean) {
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
        val root = requireView().findViewById<ViewGroup>(R.id.root)
        SnackbarHelper.show(root, R.string.message_issue_logged)
    }

    /**
     * Forwards each animation frame to the recycler view, which applies the animated value itself.
     */
    class WebtoonAnimatorListener(private val recyclerView: WebtoonRecyclerView) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            recyclerView.onAnimationUpdate(animation)
        }
    }
}
