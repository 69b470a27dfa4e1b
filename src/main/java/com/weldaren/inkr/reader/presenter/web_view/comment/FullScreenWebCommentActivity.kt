/*
 * Shows a comments web page full screen in a WebView, with a native input bar beneath it. Callers
 * open it through one of two companion entry points: one passes a ready-made URL and the other
 * passes a link action. getUrl later returns that URL as it is, or builds one from the view
 * model's comment config, the action's ids and theme, platform and location query parameters. Text
 * typed in the bar goes to the view model. LiveData from the view model then sets the bar's
 * enabled state, the login overlay, the title, the hint and alerts, and pushes comment text into
 * the page through JavaScript.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.databinding.ActivityFullScreenCommentWebviewBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.link.LinkHandler
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.presenter.web_view.BaseCustomWebActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullScreenWebCommentActivity : Hilt_FullScreenWebCommentActivity() {

    companion object {
        private const val SHOULD_SHOW_BACK = "SHOULD_SHOW_BACK"
        private const val ACTION_INFO = "ACTION_INFO"
        /**
         * Adds theme, platform, appVersion and location to the given URL; location is always
         * present and is empty when null. If parsing or building throws, the raw url is passed on
         * unchanged. getUrl returns this extra as soon as it is non-empty, so this path never
         * reads the comment config.
         */
        fun startActivity(context: Activity, url: String, location: String? = null) {
            val newUrl = try {
                Uri.parse(url).buildUpon()
                    .appendQueryParameter(
                        "theme",
                        if (ThemeHelper.isDarkTheme(context)) "dark" else "light"
                    )
                    .appendQueryParameter("platform", "Android")
                    .appendQueryParameter("appVersion", "2.14.0")
                    .appendQueryParameter("location", location ?: "")
                    .build()
                    .toString()
            } catch (e: Throwable) {
                url
            }
            val intent = Intent(context, FullScreenWebCommentActivity::class.java)
            intent.putExtra("extra.url", newUrl)
            // Both entry points use request code 9, so the caller cannot tell from the code which
            // one opened the screen.
            context.startActivityForResult(intent, 9)
        }

        /**
         * The action is stored whole and read back in getUrl with getSerializableExtra. The back
         * flag is true only for a Detail action whose isPush is true; List actions and non-push
         * details get the close icon.
         */
        fun startActivity(
            context: Activity,
            action: LinkHandler.LinkAction.FullScreenAppWebComment
        ) {
            val intent = Intent(context, FullScreenWebCommentActivity::class.java)
            intent.putExtra(ACTION_INFO, action)
            intent.putExtra(
                SHOULD_SHOW_BACK,
                (action as? LinkHandler.LinkAction.FullScreenAppWebComment.Detail)?.isPush == true
            )
            context.startActivityForResult(intent, 9)
        }
    }

    override val viewModel: FullScreenWebCommentViewModel by viewModels()
    override val layoutId: Int = 0

    private lateinit var viewBinding: ActivityFullScreenCommentWebviewBinding

    override fun getJSScript(): BaseCustomWebActivity.BaseJSScript<*> {
        return FullScreenWebCommentJSScript(this)
    }

    override suspend fun getUrl(): String {
        val urlParam = intent?.getStringExtra("extra.url")
        if (!urlParam.isNullOrEmpty()) {
            return urlParam
        }
        var location: String? = null
        val action =
            intent?.getSerializableExtra(ACTION_INFO) as? LinkHandler.LinkAction.FullScreenAppWebComment

        // getCommentConfig suspends, and its result or url may be null. Any exception while
        // building the URI falls into the catch below.
        val commentConfig = viewModel.getCommentConfig()
        val baseUrl = commentConfig?.url
        return try {
            var uriBuilder = Uri.parse(baseUrl).buildUpon()
            // Example: a List action with oid "ik-title-42" and threadOID "t1" gives
            // base/threads/ik-title-42?threadOID=t1&theme=... and stores the oid as titleId, while
            // oid "c9" is stored as chapterId. A Detail action with id "x" gives base/detail/x,
            // plus repliedCommentOID when one is set. A null action or any other type adds no
            // path.
            when (action) {
                is LinkHandler.LinkAction.FullScreenAppWebComment.List -> {
                    location = action.location
                    action.oid?.let { oid ->
                        if (oid.isNotEmpty()) {
                            // Title ids carry the "ik-title" prefix, anything else is a chapter id
                            if (oid.startsWith("ik-title")) {
                                viewModel.titleId = oid
                            } else {
                                viewModel.chapterId = oid
                            }
                            uriBuilder =
                                uriBuilder
                                    .appendPath("threads")
                                    .appendPath(oid)
                        }
                    }

                    action.threadOID?.let { threadOID ->
                        if (threadOID.isNotEmpty()) {
                            uriBuilder = uriBuilder.appendQueryParameter("threadOID", threadOID)
                        }
                    }
                }

                is LinkHandler.LinkAction.FullScreenAppWebComment.Detail -> {
                    location = action.location
                    uriBuilder =
                        uriBuilder
                            .appendPath("detail")
                            .appendPath(action.id)
                    action.repliedCommentOID?.let { repliedCommentOID ->
                        if (repliedCommentOID.isNotEmpty()) {
                            uriBuilder =
                                uriBuilder.appendQueryParameter(
                                    "repliedCommentOID",
                                    repliedCommentOID
                                )
                        }
                    }
                }

                else -> {
                }
            }
            // The shared query parameters are added after the action-specific ones, so they follow
            // any threadOID or repliedCommentOID in the query string.
            uriBuilder.appendQueryParameter(
                "theme",
                if (ThemeHelper.isDarkTheme(this)) "dark" else "light"
            )
                .appendQueryParameter("platform", "Android")
                .appendQueryParameter(
                    "version",
                    commentConfig?.version ?: System.currentTimeMillis().toString()
                )
                .appendQueryParameter("appVersion", "2.14.0")
                .appendQueryParameter("location", location ?: "")
                .build()
                .toString()
        } catch (e: Throwable) {
            // If building fails, the config url is returned as is. A null or empty config url
            // falls back to the built-in comments address instead.
            if (baseUrl.isNullOrEmpty()) "https://fwa.app.example/comments/" else baseUrl
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityFullScreenCommentWebviewBinding.inflate(LayoutInflater.from(this))
        super.onCreate(savedInstanceState)
        val showBack = intent.getBooleanExtra(SHOULD_SHOW_BACK, false)
        viewBinding.btnClose.setIconResource(
            if (showBack) {
                com.briravia.ui_kit.R.drawable.vector_ic_back_arrow
            } else {
                com.briravia.ui_kit.R.drawable.vector_ic_close
            }
        )

        // Gaining focus enables send only when text is present. Losing focus disables it until the
        // next text change turns it back on.
        viewBinding.edComment.setOnFocusChangeListener { _, hasFocus ->
            val text = viewBinding.edComment.text?.toString().orEmpty()
            viewBinding.btnSend.isEnabled = hasFocus && text.isNotEmpty()
        }

        // The overlay is visible only while the user is logged out. Tapping it opens the account
        // screen in Comment mode, but only once loading has reached SUCCESS; in any other state
        // the tap does nothing.
        viewBinding.vAboveInputArea.setOnSingleClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                val isLoggedIn = viewModel.isLoggedIn()
                if (isLoggedIn.not()) {
                    val loadingState = viewModel.loadingStatus.value
                    if (loadingState == CommentLoadingState.SUCCESS) {
                        AddAccountActivity.startActivity(
                            activity = this@FullScreenWebCommentActivity,
                            mode = AddAccountMode.Comment,
                        )
                    }
                }
            }
        }

        // Empty text disables both the send button and saveArea. Any text enables both, and
        // btnSend's state is checked first so the pair is only changed when it is currently
        // disabled.
        viewBinding.edComment.afterTextChanged {
            if (viewBinding.edComment.text?.length == 0) {
                viewBinding.btnSend.isEnabled = false
                viewBinding.saveArea.isEnabled = false
            } else {
                if (viewBinding.btnSend.isEnabled.not()) {
                    viewBinding.btnSend.isEnabled = true
                    viewBinding.saveArea.isEnabled = true
                }
            }
        }

        // saveArea and btnSend share this action. The field is cleared before sending, so the
        // clear fires afterTextChanged and disables both controls again. Empty input sends
        // nothing.
        val sendCommentAction: (View) -> Unit = {
            val content = viewBinding.edComment.text?.toString().orEmpty()
            if (content.isNotEmpty()) {
                viewBinding.edComment.text?.clear()
                viewModel.sendComment(content)
            }
        }
        viewBinding.saveArea.setOnSingleClickListener(sendCommentAction)
        viewBinding.btnSend.setOnSingleClickListener(sendCommentAction)

        enableHTML5AppCache()
        setupViewModel()
    }

    private fun enableHTML5AppCache() {
        // Turns on DOM storage (localStorage and sessionStorage) for the comment page.
        viewBinding.webView.settings.domStorageEnabled = true
    }

    override fun onLoadedPage(url: String?) {
        super.onLoadedPage(url)
        // The close button is shown once a page has finished loading.
        viewBinding.btnClose.visibility = View.VISIBLE
    }

    private fun setupViewModel() {
        // The bottom area is hidden first. SUCCESS shows it and enables the field, leaving send
        // for the text watcher to enable. HIDE keeps it hidden. Any other state shows it with the
        // field, send and saveArea disabled.
        viewModel.loadingStatus.observe(this) { loadingState ->
            viewBinding.bottomArea.visibility = View.GONE
            if (loadingState == CommentLoadingState.SUCCESS) {
                viewBinding.edComment.isEnabled = true
                viewBinding.bottomArea.visibility = View.VISIBLE
            } else {
                if (loadingState != CommentLoadingState.HIDE) {
                    viewBinding.bottomArea.visibility = View.VISIBLE
                }
                viewBinding.edComment.isEnabled = false
                viewBinding.btnSend.isEnabled = false
                viewBinding.saveArea.isEnabled = false
            }
        }
        // The overlay covers the input area while logged out, so taps reach the login click
        // handler instead of the field.
        viewModel.isUserLoggedIn.observe(this) { isLoggedIn ->
            viewBinding.vAboveInputArea.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        }
        // Null or empty titles are ignored and the previous title stays.
        viewModel.titleLive.observe(this) { title ->
            if (!title.isNullOrEmpty()) {
                viewBinding.toolbarTitle.text = title
            }
        }

        viewModel.placeholderLive.observe(this) { placeholder ->
            viewBinding.edComment.hint = placeholder
        }

        // Only a non-null contentIfNotHandled is sent to the page. The text is URL-encoded as
        // UTF-8 so quotes and backslashes cannot break the JS string literal, and a space arrives
        // as "+".
        viewModel.comment.observe(this) { comment ->
            comment?.contentIfNotHandled?.let { newComment ->
                try {
                    viewBinding.webView?.evaluateJavascript(
                        "javascript: setCommentInput(\"fwa-comment-input-id\",\"${
                            URLEncoder.encode(
                                newComment,
                                "UTF-8"
                            )
                        }\")",
                        null
                    )
                } catch (e: Throwable) {
                    // A failed script call is recorded to Crashlytics instead of crashing the
                    // screen.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        viewModel.placeholderLive.observe(this) { placeholder ->
            viewBinding.edComment?.hint = placeholder
        }
        viewModel.comment.observe(this) { comment ->
            comment?.contentIfNotHandled?.let { newComment ->
                try {
                    viewBinding.webView?.evaluateJavascript(
                        "javascript: setCommentInput(\"fwa-comment-input-id\",\"${
                            URLEncoder.encode(
                                newComment,
                                "UTF-8"
                            )
                        }\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // The alert uses the event's title, message and action label. The positive button has no
        // listener, so it only closes the dialog.
        viewModel.showAlert.observe(this) { comment ->
            comment?.contentIfNotHandled?.let { newComment ->
                AlertDialogFragment().builder(this)
                    .setTitle(newComment.title)
                    .setMessage(newComment.message)
                    .setPositiveButton(newComment.action, null)
                    .show()
            }
        }
    }

    /**
     * A script bridge that keeps the full-screen script's methods and adds showNativeAlert for
     * this screen.
     */
    class FullScreenWebCommentJSScript(activity: FullScreenWebCommentActivity) :
        FullScreenWebActivity.FullScreenWebJSScript(activity) {

        /**
         * Page JavaScript calls this through the WebView bridge. Null or empty arguments are
         * dropped. If the owning activity is not this type, the safe cast gives null and the call
         * is skipped; otherwise both strings go to the view model unchanged.
         */
        @JavascriptInterface
        fun showNativeAlert(messageUDID: String?, jsonObject: String?) {
            if (messageUDID.isNullOrEmpty() || jsonObject.isNullOrEmpty()) return
            val activity = this.activity as? FullScreenWebCommentActivity
            activity?.viewModel?.showNativeAlert(messageUDID, jsonObject)
        }
    }
}
