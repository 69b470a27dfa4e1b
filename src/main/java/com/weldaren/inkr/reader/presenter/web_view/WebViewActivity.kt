/*
 * Opens the URL passed in the intent extra in a WebView with JavaScript on, and intercepts every
 * navigation the page starts. Each link goes through shouldOverride, which hands it to another
 * activity when its host or scheme marks it as an app link, deep link or share link and some
 * activity resolves it. Otherwise the WebView loads the link itself. The login state cached by
 * WebViewViewModel feeds the app-link decision. The toolbar Up button closes the screen.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.link.LinkHandler
import com.weldaren.inkr.reader.utils.flavorDeeplink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    /**
     * isUserLoggedIn stays null until the repository's first emission, and shouldOverride treats
     * null as logged out.
     */
    private val viewModel: WebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val url = intent?.getStringExtra(EXTRA_URL)
        val webView = findViewById<WebView>(R.id.webView)
        val prgLoading = findViewById<View>(R.id.prgLoading)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This runs on every page start, redirects included; nothing shows the spinner
                // again, so it stays hidden after the first load begins.
                prgLoading.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Any exception from shouldOverride, such as from parsing or startActivity, is
                // recorded in Crashlytics and the default handling is used, so it does not escape
                // the callback.
                return try {
                    // When request or its url is null, toString() gives the text "null", not an
                    // empty string, so it still goes through shouldOverride.
                    if (shouldOverride(request?.url.toString())) true
                    else super.shouldOverrideUrlLoading(view, request)
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Older platform versions call this String overload instead of the request one, so
            // both route through the same shouldOverride check.
            override fun shouldOverrideUrlLoading(view: WebView?, link: String?): Boolean {
                return try {
                    if (link == null) super.shouldOverrideUrlLoading(view, link as String?)
                    else if (shouldOverride(link)) true
                    else super.shouldOverrideUrlLoading(view, link)
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                    super.shouldOverrideUrlLoading(view, link)
                }
            }

            private fun shouldOverride(url: String): Boolean {
                if (url.isEmpty()) return false
                val uri = Uri.parse(url)
                // LinkHandler is asked only when the host is one of the six app or account link
                // hosts from resources, and a non-null action means the app can handle the link.
                val appLinkAction =
                    if (listOf(
                        getString(R.string.app_link),
                        getString(R.string.app_link_staging),
                        getString(R.string.app_link_from_2_8),
                        getString(R.string.app_link_staging_from_2_8),
                        getString(R.string.account_link),
                        getString(R.string.account_link_staging)
                    ).contains(uri.host)
                ) LinkHandler.getAppLinkAction(
                    this@WebViewActivity,
                    viewModel.isUserLoggedIn ?: false,
                    uri
                ) else null
                // Fixed link hosts, the flavor's deep-link scheme or a recognized app link are
                // fired as ACTION_VIEW. If no activity resolves, control falls through to the
                // share check and then returns false, so the WebView loads the page.
                if (listOf(
                        "inkr.page.link",
                        "links.briravia.com"
                    ).contains(uri.host) || uri.scheme == resources.flavorDeeplink() || appLinkAction != null
                ) {
                    //deep link
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                    }
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                }
                // Unlike the branch above, share links are parsed as intent URIs. Intent.parseUri
                // can throw URISyntaxException, which both callers catch.
                if ("inkrshare.page.link" == uri.host) {
                    // The page may not pick the component or selector: only a browsable
                    // activity that matches the link opens it.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                }
                // Returning false lets the WebView load the URL itself.
                return false
            }
        }
        webView.settings.run {
            // Only JavaScript is changed; every other setting keeps its WebView default.
            javaScriptEnabled = true
        }
        title = "Browser"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no URL extra, nothing is loaded and the loading view stays on screen.
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes this activity rather than navigating to a parent screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * This is the key onCreate reads the URL from.
         */
        private const val EXTRA_URL = "extra.url"
    }
}
