/*
 * Bottom bar for one title: like, dislike, share and read-later buttons plus a rating count,
 * backed by a ShareFeedContent view model built from the title id and location arguments. Layout,
 * icons and click behaviour branch on whether the host activity is a StoreTitleInfoActivity, and
 * again on isFeatureEnabled, which onCreate copies from the app's comment config. onCreateView
 * binds the views, then onViewCreated attaches click handlers before subscribing to the view
 * model's LiveData. One-shot Event values from the view model become snackbars, confirmation
 * dialogs or a login screen. A host-set Listener can take share and read-later clicks, and
 * subclasses can override setUpView, setUpViewModel and shareFeed.
 */
package com.weldaren.inkr.reader.presenter.title_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.comment.main.CommentActivity
import com.weldaren.inkr.reader.utils.toStringNumber
import o.ShareFeedContent
import o.disableAutoRefresh

open class TitleInfoBottomBarFragment : BaseFragment() {
    private val location by lazy {
        // Read lazily on first use, so a missing argument throws only then; the view model
        // parameters read it, so creating the view model in onCreate is where a missing argument
        // would surface.
        arguments?.getString("location_name") ?: throw Exception("Location can't be null")
    }

    private val titleId by lazy {
        arguments?.getString("title_id") ?: throw Exception("Title id can't be null")
    }

    /**
     * Decided by the host activity's type, cached on first read; the layout choice, icons and
     * every click branch below depend on it.
     */
    private val isInTitleInfo by lazy {
        activity is StoreTitleInfoActivity
    }

    /**
     * Koin creates the view model with titleId and location as parameters, so both arguments must
     * be present by the time it is first accessed.
     */
    private val viewModel: ShareFeedContent by viewModel() {
        parametersOf(titleId, location)
    }

    /**
     * Assigned in onCreateView through findViewById, so each stays null if the inflated layout
     * lacks that id; every use goes through a safe call.
     */
    var likeBtn: IconButton? = null
        protected set
    var dislikeBtn: IconButton? = null
        protected set
    var readLaterBtn: SolidButton? = null
        protected set
    var shareBtn: IconButton? = null
        protected set
    var ratingText: AppCompatTextView? = null
        protected set
    protected lateinit var bottomDock: RelativeLayout

    /**
     * All code in this class reads the view model through this property, so a subclass that
     * overrides it redirects every observer and click handler.
     */
    protected open val shareFeed: ShareFeedContent
        get() = viewModel
    var listener: Listener? = null

    interface Listener {
        fun onShareClick()
        fun onReadLaterClick(isReadLater: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as? INKRApp)?.fwaConfigWrapper()?.commentConfig?.enable.let {
            shareFeed.isFeatureEnabled = it ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =
            inflater.inflate(if (isInTitleInfo) R.layout.fragment_title_info_bottom_bar else R.layout.fragment_title_info_bottom_bar_editable, container, false)

        likeBtn = view.findViewById(R.id.btnLike)
        dislikeBtn = view.findViewById(R.id.btnDislike)
        ratingText = view.findViewById(R.id.vtxRatingCount)
        shareBtn = view.findViewById(R.id.btnShare)
        readLaterBtn = view.findViewById(R.id.btnReadLater)
        bottomDock = view.findViewById(R.id.bottomDock)
        // Icons are replaced after inflation per host type; a drawable that fails to load is
        // skipped and the layout's own icon stays.
        if (isInTitleInfo){
            ContextCompat.getDrawable(view.context, R.drawable.ic_messages_bold)?.let { shareBtn?.setImageDrawable(it) }
            ContextCompat.getDrawable(view.context, R.drawable.ic_thumb_down_title_info)?.let { dislikeBtn?.setImageDrawable(it) }
            ContextCompat.getDrawable(view.context, R.drawable.ic_thumb_up_title_info)?.let { likeBtn?.setImageDrawable(it) }

        }
        else{
            ContextCompat.getDrawable(view.context, R.drawable.ic_title_info_shape)?.let { shareBtn?.setImageDrawable(it) }
            ContextCompat.getDrawable(view.context, R.drawable.ic_thumb_down_disable)?.let { dislikeBtn?.setImageDrawable(it) }
            ContextCompat.getDrawable(view.context, R.drawable.ic_messages_bold)?.let { likeBtn?.setImageDrawable(it) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setUpView runs before setUpViewModel, and both need the views bound in onCreateView;
        // observers use viewLifecycleOwner so they detach when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpViewModel(savedInstanceState)
    }

    open fun setUpView() {
        likeBtn?.setOnClickListener {
            activity.let { activity ->
                if (isInTitleInfo) {
                    activity?.let { it1 ->
                        BottomSheet.showTitleBottomSheet(
                            it1, titleId, shareFeed.titleName, location,
                            TitleBottomSheetOption.TitleContext(activity !is StoreTitleInfoActivity))
                    }
                } else {
                    activity?.let { it1 -> openClasses(it1) }
                }
            }
        }
        dislikeBtn?.setOnClickListener {
            // Only outside title info and in a disableAutoRefresh host does this act on read
            // later; if the title is already saved it is removed, otherwise the contextual account
            // flow opens. Every other case opens comments.
            if (!isInTitleInfo && activity is disableAutoRefresh) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (shareFeed.isReadLater()) {
                        // Launched in the view model's scope rather than lifecycleScope, so the
                        // removal is not cancelled when the fragment is destroyed, only when the
                        // view model is cleared.
                        shareFeed.viewModelScope.launch(Dispatchers.Main) {
                            shareFeed.requestRemoveFromReadLater()
                        }
                    } else {
                        activity?.let {
                            AddAccountActivity.startActivity(
                                it, AddAccountMode.Contextual(
                                    titleId, AddAccountMode.ContextualBottomSheetType.READ_LATER
                                )
                            )
                        }
                    }
                }
            } else {
                activity?.let { activity ->
                    CommentActivity.startActivity(
                        activity, location, shareFeed.titleId)
                }
            }
        }
        shareBtn?.setOnClickListener {
            // With the feature enabled outside title info, the host Listener handles sharing; in
            // every other combination the click opens StoreTitleInfoActivity.
            if (shareFeed.isFeatureEnabled){
                if (!isInTitleInfo){
                    listener?.onShareClick()
                }
                else{
                    activity?.let { openClasses(it) }
                }
            }
            else{
                activity?.let { openClasses(it) }
            }
        }
        readLaterBtn?.setOnClickListener {
            // Passes the current state, treating a missing value or missing data as not saved, so
            // the listener gets false before the state first loads.
            listener?.onReadLaterClick(shareFeed.readLaterState.value?.data == true)
        }
    }

    open fun setUpViewModel(savedInstanceState: Bundle?) {
        shareFeed.likeStatus.observe(viewLifecycleOwner) {
            // Icons change only when the feature is off and the host is title info. The second
            // flag wins over the first: (true, true) shows ic_thumb_up, (true, false) shows the
            // active icon, anything else the disabled one.
            if(!shareFeed.isFeatureEnabled){
                if (isInTitleInfo){
                    when {
                        it.second == true -> likeBtn?.setImageResource(R.drawable.ic_thumb_up)
                        it.first == true -> likeBtn?.setImageResource(R.drawable.ic_thumb_up_active)
                        else -> likeBtn?.setImageResource(R.drawable.ic_thumb_up_disable)
                    }
                }
            }
        }
        shareFeed.dislikeStatus.observe(viewLifecycleOwner) {
            // Dislike icons follow the state only in a disableAutoRefresh host; a null data value
            // counts as not disliked.
            if (activity is disableAutoRefresh) {
                when {
                    it.data == true -> dislikeBtn?.setImageResource(R.drawable.ic_thumb_down_active)
                    else -> dislikeBtn?.setImageResource(R.drawable.ic_thumb_down_disable)

                }
            }
        }
        shareFeed.ratingCount.observe(viewLifecycleOwner) {
            showRating(it)
        }
        shareFeed.readLaterState.observe(viewLifecycleOwner) {
            when {
                it.data == true -> readLaterBtn?.setText(R.string.remove_from_your_list)
                else -> readLaterBtn?.setText(R.string.add_to_your_list)
            }
        }
        shareFeed.tokenEvent.observe(viewLifecycleOwner) {
            // Each result event shows its snackbar once, so re-observing after the view is
            // recreated does not replay an old message.
            it?.consume()?.let { refreshToken ->
                showResultMessage(
                    refreshToken, R.string.read_later_success, R.string.read_later_error
                )
            }
        }
        shareFeed.queueEvent.observe(viewLifecycleOwner) {
            it?.consume()?.let { addedToQueue ->
                showResultMessage(addedToQueue, R.string.add_to_queue_success, R.string.add_to_queue_error)
            }
        }
        shareFeed.resultEvent.observe(viewLifecycleOwner) {
            it?.consume()?.let { removedFromQueue ->
                showResultMessage(
                    removedFromQueue, R.string.removed_from_your_list_success,
                    R.string.removed_from_your_list_error
                )
            }
        }
        shareFeed.ratingEvent.observe(viewLifecycleOwner) {
            it?.consume()?.let { refreshRating ->
                showResultMessage(refreshRating, R.string.rating_success, R.string.rating_error)
            }
        }
        shareFeed.loginRequests.observe(viewLifecycleOwner) { event ->
            openLoginOnEvent(event)
        }
        shareFeed.alertEvent.observe(viewLifecycleOwner) {
            it?.consume()?.let {
                // Confirming calls removeFromLike; the negative button only closes the dialog.
                showDialog(
                    R.string.read_later_title_dialog,
                    R.string.read_later_dialog,
                    R.string.cancel_read_later,
                    shareFeed::removeFromLike,
                    null)
            }
        }
        shareFeed.dialogEvent.observe(viewLifecycleOwner) {
            handleDialogEvent(it)
        }
        shareFeed.confirmEvent.observe(viewLifecycleOwner) {
            it?.consume()?.let {
                showDialog(
                    R.string.remove_from_list_dialog,
                    R.string.remove_from_list_dialog_message,
                    R.string.cancel_read_later,
                    shareFeed::removeFromReadLater,
                    null)
            }
        }
        shareFeed.userLiveData.observe(viewLifecycleOwner) { user ->
            if (activity is StoreTitleInfoActivity && savedInstanceState == null && user != null && activity?.intent?.hasExtra("NOTIFICATION_SNEAK_PEEK") == true)
                // NonCancellable keeps sneakPeek running on the IO dispatcher even if the view
                // model scope is cancelled mid-call.
                shareFeed.viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                    shareFeed.sneakPeek()
                }
        }
    }

    // Returns the event content only the first time it is read.
    private fun <T> Event<T>.consume(): T? {
        return getContentIfNotHandled()
    }

    private fun showResultMessage(isSuccess: Boolean, successMessageId: Int, errorMessageId: Int) {
        // A duration of -1 is passed through to showSnackBar as is; the snackbar anchors on the
        // dock.
        SnackBarUtils.showSnackBar(bottomDock, if (isSuccess) successMessageId else errorMessageId, duration = -1, anchorView = bottomDock)
    }

    private fun showDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        @StringRes negativeBtnTextId: Int,
        onPositiveAction: (() -> Unit)?,
        onNegativeAction: (() -> Unit)?) {
        // The messageId argument becomes the positive button's text; every caller in this class
        // passes null for the negative action.
        AlertDialogFragment().builder(this@TitleInfoBottomBarFragment.activity)
            .setTitle(titleId)
        .setPositiveButton(messageId, { _, _, _ ->
            onPositiveAction?.invoke()
        }).setNegativeButton(negativeBtnTextId, { _, _, _ ->
            onNegativeAction?.invoke()
        }).show()
    }

    private fun openClasses(activity: Activity) {
        // Uses the view model's titleId rather than the argument, plus this fragment's location.
        StoreTitleInfoActivity.startActivity(activity, shareFeed.titleId, location)
    }

    private fun showRating(ratingCount: Int) {
        ratingText?.text = ratingCount.toStringNumber()
        // A count of 0 or below hides the text, so 0 hides it while 5 shows "5" as formatted by
        // toStringNumber.
        ratingText?.visibility = if (ratingCount <= 0) View.GONE else View.VISIBLE
    }


    private fun handleDialogEvent(it: Event<Unit>?) {
        it?.consume()?.let {
            // Confirming calls removeFromDislike.
            showDialog(
                R.string.already_rate,
                R.string.already_rate_message,
                R.string.cancel_read_later,
                shareFeed::removeFromDislike,
                null)
        }
    }


    private fun openLoginOnEvent(event: Event<Unit>?) {
        event?.consume()?.let {
            activity?.let { fragmentActivity ->
                val loginIntent = Intent(fragmentActivity, AddAccountActivity::class.java)
                loginIntent.putExtra("title_id", shareFeed.titleId)
                loginIntent.putExtra("location_name", location)
                // Started through the activity, so the activity, not this fragment, receives the
                // result for request code 404; the same not_move animation is used for entering
                // and exiting.
                fragmentActivity.startActivityForResult(loginIntent, 404)
                fragmentActivity.overridePendingTransition(
                    R.anim.not_move, R.anim.not_move)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            titleId: String, location: String,
            isInTitleInfo: Boolean
        ): TitleInfoBottomBarFragment {
            // Only titleId and location_name are read back inside this class.
            return TitleInfoBottomBarFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                    putString("location_name", location)
                    putBoolean("IS_IN_TITLE_INFO", isInTitleInfo)
                }
            }
        }
    }

}
