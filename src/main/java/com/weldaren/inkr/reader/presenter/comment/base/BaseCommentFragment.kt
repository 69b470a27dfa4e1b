/*
 * Shared base for comment screens that ties a subclass's input field, send controls, close button
 * and comment menus to a BaseCommentFragmentViewModel. Subclasses expose their views by overriding
 * the open accessors, and any accessor left returning null makes the matching wiring step do
 * nothing through safe calls. onViewCreated attaches listeners and LiveData observers, then
 * setupViewModel turns one-shot view model events into dialogs, the loading dialog, refilled text
 * or the add-account screen. Both menus act on currentSelectCommentOid, which showCommentPopupMenu
 * sets before showing either one, so a delete or report targets the comment last passed to that
 * method.
 */
package com.weldaren.inkr.reader.presenter.comment.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailFragment
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.presenter.view.dialog.LoadingDialogFragment
import com.weldaren.inkr.reader.presenter.web_view.comment.CommentLoadingState
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseCommentFragment<ViewModel : BaseCommentFragmentViewModel> : MasterListFragment<ViewModel>() {
    /**
     * Every accessor returns null by default, so a subclass overrides only the views its layout
     * actually has.
     */
    open fun inputEditText(): EditText? = null
    open fun edComment(): EditText? = null
    open fun btnSend(): View? = null
    open fun saveArea(): View? = null
    open fun bottomArea(): View? = null
    open fun vAboveInputArea(): View? = null
    open fun reloadComments(): View? = null

    /**
     * Empty until showCommentPopupMenu runs; read by both menu listeners when an item is checked.
     */
    private var currentSelectCommentOid: String = ""

    /**
     * Built on first access; if there is no context at that moment, lazy caches the null, so this
     * menu stays absent for the fragment's lifetime.
     */
    private val commentReportMenu: PopupMenu? by lazy {
        PopupMenuBuilder(R.layout.view_popup_menu_comment_report).onCheckChangedListener(
            object : PopupMenuGroup.OnItemCheckedListener {
                // Any checked item reports the selected comment; the item's value and content are
                // not passed on.
                override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {
                    viewModel.reportComment(currentSelectCommentOid)
                }
            }
        ).build(context ?: return@lazy null)
    }
    
    private val commentDeleteMenu: PopupMenu? by lazy {
        PopupMenuBuilder(R.layout.view_popup_menu_comment_delete).onCheckChangedListener(
            object : PopupMenuGroup.OnItemCheckedListener {

                override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {
                    // As with the report menu, any checked item deletes the selected comment
                    // regardless of which item it was.
                    viewModel.deleteComment(currentSelectCommentOid)
                }

            }
        ).build(context ?: return@lazy null)
    }

    private val loadingDialogFragment: AlertDialogFragment? by lazy {
        val activity = activity ?: return@lazy null
        LoadingDialogFragment.createDialog(activity).also {
            // Not cancelable, so only a showLoadingDialog event with false hides it again.
            it.isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close)?.setOnSingleClickListener {
            // Only the detail screen sets a RESULT_OK result carrying the didEdit flag as
            // EDIT_COMMENT_DETAIL; other subclasses just finish.
            if (this is CommentDetailFragment) {
                val intent = Intent().apply {
                    putExtra("EDIT_COMMENT_DETAIL", this@BaseCommentFragment.viewModel.didEdit)
                }
                this@BaseCommentFragment.activity?.setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
        }
        // The view above the input is shown only while signed out and hidden once the user is
        // logged in.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                vAboveInputArea()?.isGone = true
            } else {
                vAboveInputArea()?.isVisible = true
            }
        }
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            // Hidden first, then shown again for every state except HIDE: SUCCESS enables the
            // comment field, while any other state disables the field, the send button and the
            // save area.
            bottomArea()?.visibility = View.GONE
            if (it == CommentLoadingState.SUCCESS) {
                edComment()?.isEnabled = true
                bottomArea()?.visibility = View.VISIBLE
            } else {
                if (it != CommentLoadingState.HIDE) {
                    bottomArea()?.visibility = View.VISIBLE
                }
                edComment()?.isEnabled = false
                btnSend()?.isEnabled = false
                saveArea()?.isEnabled = false
            }
        }

        // Send is enabled only while the field has focus and holds text, so losing focus disables
        // it even when text remains.
        edComment()?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val message = edComment()?.text?.toString() ?: ""
            btnSend()?.isEnabled = hasFocus && message.isNotEmpty()
        }

        // Tapping the area above the input asks a signed-out user to log in
        vAboveInputArea()?.setOnSingleClickListener {
            // The login check runs on the IO dispatcher, and the prompt appears only when signed
            // out and loadingStatus is SUCCESS, so taps during any other state do nothing.
            lifecycleScope.launch(Dispatchers.IO) {
                val isLoggedIn = viewModel.isLoggedIn()
                if (!isLoggedIn && viewModel.loadingStatus.value == CommentLoadingState.SUCCESS) {
                    viewModel.showRequireLogin()
                }
            }
        }
        // Empty text disables both send controls; the first character re-enables them only while
        // send is disabled, so later keystrokes leave them unchanged.
        edComment()?.afterTextChanged {
            if (edComment()?.text?.length == 0) {
                btnSend()?.isEnabled = false
                saveArea()?.isEnabled = false
            } else if (btnSend()?.isEnabled == false) {
                btnSend()?.isEnabled = true
                saveArea()?.isEnabled = true
            }
        }
        // Shared by the save area and the send button: empty input is ignored, otherwise the field
        // is cleared before sendComment, and refillCommentMessage can later put the text back.
        val onSendClick: ((View) -> Unit) = {
            val input = edComment()?.text?.toString() ?: ""
            if (input.isNotEmpty()) {
                edComment()?.text?.clear()
                viewModel.sendComment(input)
            }
        }
        saveArea()?.setOnSingleClickListener(onSendClick)
        btnSend()?.setOnSingleClickListener(onSendClick)

        reloadComments()?.setOnSingleClickListener {
            // The loading view appears at once, before reload(true) delivers a new state.
            loadingView?.visibility = View.VISIBLE
            viewModel.reload(true)
        }

        setupViewModel()
    }

    /**
     * Finishes only after the main comment was deleted, and does nothing if the activity is gone
     * or already finishing. That check lets both the OK button and the dismiss listener call it
     * without finishing twice.
     */
    private fun close() {
        if (!viewModel.isDeleteMainCommentSuccess) return
        val activity = activity ?: return
        if (activity.isFinishing) return
        val intent = Intent().apply {
            putExtra("EDIT_COMMENT_DETAIL", viewModel.didEdit)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun setupViewModel() {
        // Each observer acts only when contentIfNotHandled yields content for the event.
        viewModel.showDeleteDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // OK and dismissal both call close, so the screen closes whichever way the dialog
                // goes, as long as the main comment was the one deleted.
                AlertDialogFragment().builder(activity)
                    .setTitle(R.string.comment_deleted)
                    .setMessage(R.string.your_comment_has_been_deleted)
                    .setPositiveButton(R.string.common_ok) { _, _, _ ->
                        close()
                    }.setOnDismissListener {
                        close()
                    }.show()
            }
        }
        viewModel.showReportDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                AlertDialogFragment().builder(activity)
                    .setTitle(R.string.comment_reported)
                    .setMessage(R.string.thank_you_for_comment_reporting)
                    .setPositiveButton(R.string.common_ok, null).show()
            }
        }

        viewModel.showDelayDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                AlertDialogFragment().builder(activity)
                    .setTitle(R.string.comment_not_posted_title)
                    .setMessage(R.string.comment_not_posted_msg)
                    .setPositiveButton(R.string.comment_not_posted_action, null)
                    .show()
            }
        }
        viewModel.showLoadingDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { isShow ->
                try {
                    if (isShow) {
                        loadingDialogFragment?.show()
                    } else {
                        loadingDialogFragment?.dismissAllowingStateLoss()
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
        viewModel.refillCommentMessage.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                edComment()?.setText(message)
                // Puts the cursor at the end of the refilled text, or at 0 if the field is
                // missing.
                edComment()?.setSelection(edComment()?.length() ?: 0)
            }
        }
        viewModel.showAccountPrompt.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // requireActivity throws if the fragment is detached when this event arrives.
                AddAccountActivity.startActivity(requireActivity(), AddAccountMode.Comment)
            }
        }
    }

    fun showAccountPrompt() {
        viewModel.showRequireLogin()
    }

    fun isLoggedIn(): Boolean {
        val userId = viewModel.userID
        // Both a null and an empty userID count as signed out.
        return !userId.isNullOrEmpty()
    }

    fun sendComment(text: String, retryOID: String? = null) {
        viewModel.sendComment(text, retryOID)
    }

    override fun onSuccess() {
        super.onSuccess()
        // SUCCESS is the state the loadingStatus observer answers by enabling the comment field.
        viewModel.updateState(CommentLoadingState.SUCCESS)
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
        // HIDE is the one state for which the loadingStatus observer keeps the bottom area hidden.
        viewModel.updateState(CommentLoadingState.HIDE)
    }

    fun doAction(isLike: Boolean, commentOID: String) {
        viewModel.doAction(isLike, commentOID)
    }

    fun showCommentPopupMenu(view: View, comment: Comment) {
        // Stored before the login check, so the selection changes even when the user is sent to
        // log in instead of seeing a menu.
        currentSelectCommentOid = comment.oid
        val currentUserId = viewModel.userID
        // Only a null userID triggers the login prompt here, whereas isLoggedIn above also treats
        // an empty one as signed out.
        if (currentUserId == null) {
            viewModel.showRequireLogin()
            return
        }
        // The delete menu is shown when the comment's user oid equals the current user's oid
        // ("ik-user-" plus the user id); any other comment gets the report menu.
        if (comment.user?.oid == "ik-user-$currentUserId") {
            commentDeleteMenu?.show(view)
        } else {
            commentReportMenu?.show(view)
        }
    }
}
