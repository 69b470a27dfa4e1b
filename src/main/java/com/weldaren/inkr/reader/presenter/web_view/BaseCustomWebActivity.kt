/*
 * Hosts a web page in a WebView and links it to native code through a JavaScript bridge. onCreate
 * wires the views, subscribes to view-model events, and, if a network connection exists, resolves
 * the URL off the main thread and hands it to the view model. The view model's load event then
 * drives the actual page load, and a 15-second timer shows an error dialog if no page finishes
 * first. The page requests a token or user info through BaseJSScript, the view model answers with
 * an event, and the reply is pushed back with evaluateJavascript only while the WebView stays on
 * the loaded origin. Navigation to recognised app or partner links leaves the WebView as an
 * intent.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.link.LinkHandler
import com.weldaren.inkr.reader.utils.escapeDoubleQuote
import com.weldaren.inkr.reader.utils.flavorDeeplink
import com.weldaren.inkr.reader.utils.NetworkUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED")
abstract class BaseCustomWebActivity: TranslucentActivity() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var btnClose: IconButton? = null
    /**
     * Set in onPageFinished and read by the timeout posted in onCreate; once true, that timer no
     * longer shows the error dialog.
     */
    private var isPageLoaded = false
    /**
     * Reference origin for isOnLoadedOrigin; it is assigned only when the load event delivers a
     * non-empty URL and a WebView exists.
     */
    private var loadedUri: Uri? = null

    /**
     * With zero no layout is set here, so the findViewById lookups in setupView return null unless
     * a content view was set elsewhere, and the null-safe calls on the views then do nothing.
     */
    abstract val layoutId: Int

    abstract val viewModel: BaseCustomWebViewModel

    /**
     * Called on Dispatchers.IO from onCreate, and its result is passed straight to
     * viewModel.loadURL.
     */
    abstract suspend fun getUrl(): String?

    open fun shouldUseNativeToolBar() = false

    /**
     * Carries only the load timeout; onDestroy removes all its callbacks.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        // setupView runs before setupViewModel so webView is already assigned when any observer
        // checks it.
        setupView()
        setupViewModel()

        if (NetworkUtils.hasNetworkConnection(applicationContext)) {
            lifecycleScope.launchWhenCreated {
                viewModel.loadURL(withContext(Dispatchers.IO) { getUrl() })
            }
            // Fifteen seconds after onCreate the error dialog appears unless a page has finished
            // loading or the activity is finishing or destroyed.
            handler.postDelayed({
                if (isFinishing || isDestroyed || isPageLoaded) return@postDelayed
                showErrorDialog()
            }, 15_000L)
        } else {
            // Without a connection nothing is loaded and no timer is posted; the dialog cannot be
            // cancelled and its only button closes the activity.
            AlertDialogFragment()
                .builder(this)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.no_internet_connection_message))
                .setNegativeButton(
                    R.string.common_retry_later
                ) { dialog, _, _ ->
                    dialog.dismiss()
                    finish()
                }.setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .apply {
                    isCancelable = false
                }.show()
        }
    }

    private fun setupViewModel() {
        viewModel.loadPageEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { url ->
                if (url.isEmpty() || webView == null) {
                    finish()
                } else {
                    // Saved before loading so that later bridge replies can be checked against
                    // this origin.
                    loadedUri = Uri.parse(url)
                    webView?.loadUrl(url)
                }
            }
        }
        viewModel.getIdTokenEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { (messageUid, token) ->
                if (!isOnLoadedOrigin()) return@let
                // Replies are dropped once the WebView has left the loaded origin; a null token is
                // sent as an empty string, and the message id lets the page match the reply to its
                // request.
                try {
                    webView?.evaluateJavascript("javascript: setFirebaseToken(\"${messageUid}\",\"${token ?: ""}\")", null)
                } catch (err: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(err)
                }
            }
        }
        viewModel.getUserInfoEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { (messageUid, info) ->
                if (!isOnLoadedOrigin()) return@let
                try {
                    // The info goes through escapeDoubleQuote because it is placed inside a
                    // double-quoted JavaScript string.
                    webView?.evaluateJavascript("javascript: setUserInfo(\"${messageUid}\",\"${escapeDoubleQuote(info)}\")", null)
                } catch (err: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(err)
                }
            }
        }
    }

    private fun isOnLoadedOrigin(): Boolean {
        val loaded = loadedUri ?: return false
        val current = webView?.url?.let { Uri.parse(it) } ?: return false
        // Scheme, host and port must all match; Uri.getPort returns -1 when no port is written, so
        // a URL with an explicit port does not match one that omits it.
        return current.scheme == loaded.scheme && current.host == loaded.host && current.port == loaded.port
    }

    override fun onDestroy() {
        webView?.removeJavascriptInterface("JSBridge")
        // Clears the pending timeout so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        webView = null
        progressBar = null
        btnClose = null
        super.onDestroy()
    }


    /**
     * Makes the theme script run only on the first finished page, not on later navigations.
     */
    private var setTheme = false
    private fun setupView() {
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        btnClose = findViewById(R.id.btnClose)
        btnClose?.setOnSingleClickListener {
            finish()
        }
        webView?.setBackgroundColor(ContextCompat.getColor(this, com.briravia.ui_kit.R.color.color_background))
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        // JavaScript and DOM storage are enabled because the page calls JSBridge and receives
        // replies through evaluateJavascript.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.webViewClient = object: WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only main-frame responses count, and a missing response defaults to 400, so it
                // is treated as an error; a 404 on the page itself logs and shows the dialog,
                // while a 404 on an image inside it is ignored.
                if (request != null && request.isForMainFrame && (errorResponse?.statusCode ?: 400) >= 400) {
                    errorResponse?.let { err ->
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception("Received HTTP FWA error with status code ${err.statusCode}")
                        )
                    }
                    showErrorDialog()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Network-level errors on the main frame are only recorded; unlike
                // onReceivedHttpError, this callback does not call showErrorDialog.
                if (request != null && request.isForMainFrame && error != null) {
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Received FWA error with status code ${error.errorCode} and description ${error.description}")
                    )
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                link: String?,
            ): Boolean {
                try {
                    // A null link falls through to default handling.
                    link ?: return super.shouldOverrideUrlLoading(view, link as String?)
                    if (shouldOverride(link)) return true
                    return super.shouldOverrideUrlLoading(view, link)
                } catch (err: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(err)
                    return super.shouldOverrideUrlLoading(view, link)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    // Both overloads funnel into shouldOverride, and any exception is recorded
                    // before falling back to default handling.
                    if (shouldOverride(request?.url.toString())) return true
                    return super.shouldOverrideUrlLoading(view, request)
                } catch (err: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(err)
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            private fun shouldOverride(link: String): Boolean {
                // Returning false lets the WebView load the link itself.
                if (link.isEmpty()) return false
                val uri = Uri.parse(link)
                //Check if link is our base deeplink
                val isAppLinkMatchPattern = if (
                    listOf(
                        getString(R.string.app_link),
                        getString(R.string.app_link_staging),
                        getString(R.string.app_link_from_2_8),
                        getString(R.string.app_link_staging_from_2_8),
                        getString(R.string.account_link),
                        getString(R.string.account_link_staging)
                    ).contains(uri.host)
                ) {
                    // A host from the app-link list counts only if LinkHandler.getAppLinkAction
                    // returns non-null for it, with an unknown login state treated as logged out.
                    LinkHandler.getAppLinkAction(
                        context = this@BaseCustomWebActivity,
                        isUserLoggedIn = viewModel.isLoggedIn ?: false,
                        uri = uri
                    )
                } else {
                    null
                }
                val isPartnerLink = listOf(
                    "inkr.page.link",
                    "links.briravia.com"
                ).contains(uri.host)
                // Any one match is enough: the flavour's deeplink scheme, an app-link host that
                // has an action, or a partner host.
                if (uri.scheme == resources.flavorDeeplink() || isAppLinkMatchPattern != null || isPartnerLink) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(link)
                    // If no activity can handle the intent, the link stays in the WebView.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                }
                return false
            }

            override fun onPageFinished(view: WebView?, link: String?) {
                super.onPageFinished(view, link)
                // From here on the pending timeout does nothing when it fires.
                isPageLoaded = true
                progressBar?.isVisible = false
                // After loading, the close button stays visible only when the subclass uses a
                // native toolbar.
                if (!shouldUseNativeToolBar()) {
                    btnClose?.isVisible = false
                }
                if (!setTheme) {
                    setTheme = true
                    // Sends dark or light according to the app theme, with a random UUID as the
                    // message id.
                    webView?.evaluateJavascript("javascript: setFWATheme(\"${UUID.randomUUID()}\",\"${escapeDoubleQuote(if (ThemeHelper.isDarkTheme(this@BaseCustomWebActivity)) "dark" else "light")}\")", null)
                }
                onLoadedPage(link)
            }

            // Each navigation shows the close button and progress bar again until onPageFinished
            // hides them.
            override fun onPageStarted(view: WebView?, link: String?, favicon: Bitmap?) {
                super.onPageStarted(view, link, favicon)
                btnClose?.isVisible = true
                progressBar?.isVisible = true
            }
        }
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The bridge object comes from getJSScript so subclasses can expose more methods;
        // onDestroy removes it under the same name.
        webView?.addJavascriptInterface(getJSScript(), "JSBridge")
    }

    private fun showErrorDialog() {
        // Both the timer and the HTTP error callback call this, and they may do so after the
        // activity has started finishing.
        if (isFinishing || isDestroyed) return
        AlertDialogFragment()
            .builder(this)
            .setTitle(getString(R.string.something_went_wrong))
            .setMessage(getString(R.string.site_taking_too_long_to_load))
            .setNegativeButton(
                R.string.common_retry_later
            ) { dialog, _, _ ->
                dialog.dismiss()
                finish()
            }.setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .apply {
                isCancelable = false
            }
            .show()
    }

    /**
     * Override to return a BaseJSScript subclass bound to the concrete activity type.
     */
    open fun getJSScript(): BaseJSScript<*> {
        return BaseJSScript(this)
    }

    open fun onLoadedPage(url: String?) {}

    fun setBackgroundColor(color: Int) {
        webView?.setBackgroundColor(color)
    }

    /**
     * Each annotated method can be called from page JavaScript as a method of JSBridge; requests
     * go to the activity's view model, whose events carry the results back.
     */
    open class BaseJSScript<T: BaseCustomWebActivity>(val activity: T) {

        @JavascriptInterface
        fun closeWindow() {
            activity.finish()
        }

        @JavascriptInterface
        fun setBackgroundColor(hex: String?) {
            // Null, empty or unparsable colour strings are ignored, because runCatching turns a
            // parseColor exception into null.
            hex ?: return
            if (hex.isEmpty()) return
            runCatching { Color.parseColor(hex) }.getOrNull()?.let { color ->
                // Bridge calls arrive on the JavaBridge thread; the WebView is changed on the UI thread.
                activity.runOnUiThread { activity.setBackgroundColor(color) }
            }
        }

        @JavascriptInterface
        fun getFirebaseToken(messageUDID: String?) {
            // A message id is required because the reply echoes it back to the page.
            if (messageUDID.isNullOrEmpty()) return
            activity.viewModel.idToken(messageUDID)
        }

        @JavascriptInterface
        fun getUserInfo(messageUDID: String?) {
            if (messageUDID.isNullOrEmpty()) return
            activity.viewModel.userInfo(messageUDID)
        }

        @JavascriptInterface
        fun logEvent(eventName: String?, params: String?) {
            // Requires an event name; params are forwarded unchanged, including null.
            if (eventName.isNullOrEmpty()) return
            activity.viewModel.logEvent(eventName, params)
        }

        @JavascriptInterface
        fun setUserProperty(name: String?, value: String?) {
            // Requires a property name; a null value is passed on as it is.
            if (name.isNullOrEmpty()) return
            activity.viewModel.setUserProperty(name, value)
        }
    }
}
