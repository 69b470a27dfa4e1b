/*
 * Hosts a web page full screen and connects it to native user data, notification settings and
 * rewarded ads. The companion builds the launch intent by appending theme, platform, app version
 * and location query parameters to the URL, and the activity reads that URL back in getUrl. Page
 * scripts call FullScreenWebJSScript methods with a message ID, and those methods forward the
 * request to the view model. The view model posts one-shot events, and the observers registered in
 * onCreate answer by evaluating a named JavaScript function with the same message ID and a JSON
 * string. setupToolBar applies the optional toolbar, share button and forced background colour,
 * and onResume applies night mode again when that colour is dark.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.postDelayed
import androidx.core.view.isVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.ThemeHelper
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityFullScreenWebviewBinding
import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.presenter.ads.provider.RewardedCallback
import com.weldaren.inkr.reader.presenter.inbox.suggest.SuggestActivity
import com.weldaren.inkr.reader.presenter.inbox.upcoming.RecommendedUpcomingActivity
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import com.weldaren.inkr.reader.utils.escapeDoubleQuote
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.StandardCharsets

@AndroidEntryPoint
open class FullScreenWebActivity : Hilt_FullScreenWebActivity() {

    /**
     * The layout comes from view binding in onCreate, which calls setContentView itself, so no
     * resource id is supplied here.
     */
    override val layoutId: Int = 0

    companion object {
        const val SHOW_TOOL_BAR = "show_tool_bar"
        const val TOOL_BAR_TITLE = "tool_bar_title"
        const val BACKGROUND_COLOR = "backgroundHexColor"
        const val SHARED_TITLE = "shared_title"
        fun startActivity(context: Activity, url: String, location: String? = null, showTopBar: Boolean = false, title: String? = null, backgroundHexColor: String? = null) {
            // finalURL is either a Uri.Builder or, if building fails, the unchanged input String,
            // which is why it is converted with toString when put into the intent.
            val finalURL = try {
                Uri.parse(url).buildUpon()
                    .appendQueryParameter(
                        "theme",
                        if (ThemeHelper.isDarkTheme(context)) "dark" else "light"
                    )
                    .appendQueryParameter(
                        "platform",
                        "Android"
                    )
                    .appendQueryParameter("appVersion", "2.14.0")
                    .appendQueryParameter("location", location ?: "")
            } catch (e: Throwable) {
                url
            }
            var intent = Intent(context, FullScreenWebActivity::class.java)
            intent.putExtra("extra.url", finalURL.toString())
            intent.putExtra(SHOW_TOOL_BAR, showTopBar)
            intent.putExtra(TOOL_BAR_TITLE, title)
            // A null or empty colour leaves the extra absent, so setupToolBar skips all colour
            // handling.
            if(!backgroundHexColor.isNullOrEmpty())
                intent.putExtra(BACKGROUND_COLOR, "#$backgroundHexColor")
            context.startActivityForResult(intent, 9)
        }
    }

    /**
     * Defaults to false when the caller gave no flag, so the native toolbar is opt-in.
     */
    override fun shouldUseNativeToolBar(): Boolean = intent.getBooleanExtra(SHOW_TOOL_BAR, false)

    override val viewModel: FullScreenWebViewModel by viewModels()

    private lateinit var viewBinding: ActivityFullScreenWebviewBinding
    /**
     * 0 marks "no colour supplied", and onResume depends on that. A parsed fully transparent black
     * also yields 0 and is treated the same way.
     */
    private var forceBackgroundColor: Int = 0
    /**
     * Holds the last accepted page URL for two seconds so repeated load callbacks for the same URL
     * are checked only once.
     */
    private var lastLoadedURL: String? = null
    /**
     * Created with the looper of the thread that constructs the activity. It only schedules the
     * lastLoadedURL reset and is cleared in onDestroy.
     */
    private val handler = Handler()

    /**
     * Bridge exposed to page JavaScript, whose methods run on a WebView binder thread rather than
     * the UI thread. Each method silently drops a call whose IDs are null or empty, so the page
     * gets no reply. The message ID is echoed back in the reply so the page can match responses to
     * requests.
     */
    open class FullScreenWebJSScript(activity: FullScreenWebActivity) :
        BaseJSScript<FullScreenWebActivity>(activity) {
        @JavascriptInterface
        fun getUserTitleReadingProgress(messageID: String?, titleOID: String?) {
            if (messageID.isNullOrEmpty() || titleOID.isNullOrEmpty()) return
            activity.viewModel.titleReadingProgress(messageID, titleOID)
        }

        @JavascriptInterface
        fun getUserReadLaterTitles(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.readLaterTitles(messageID)
        }

        @JavascriptInterface
        fun getUserLikedTitles(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.likedTitles(messageID)
        }

        @JavascriptInterface
        fun getUserDislikedTitles(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.dislikedTitles(messageID)
        }


        @JavascriptInterface
        fun getUserSubscribedTitles(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.subscribedTitles(messageID)
        }

        // Passes the page's raw JSON string on to the view model; no observer in this activity
        // sends a reply for it.
        @JavascriptInterface
        fun sendData(messageUDID: String?, jsonObject: String?) {
            if (messageUDID.isNullOrEmpty() || jsonObject.isNullOrEmpty()) return
            activity.viewModel.sendData(messageUDID, jsonObject)
        }

        // The activity is handed over for the ad check, and the answer returns through
        // setRewardedAdEvent as setIsRewardedVideoAdsReady.
        @JavascriptInterface
        fun getIsRewardedVideoAdsReady(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.checkRewardedAd(activity, messageID)
        }

        // The answer arrives in two steps: showRewardedAdEvent displays the ad, then
        // setDidShowRewardedAd reports the outcome to the page.
        @JavascriptInterface
        fun requestShowRewardedVideoAds(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.requestShowRewardedAd(messageID)
        }

        // The answer comes back through dailyInkNotificationStatusEvent as
        // setFreeInkDailyNotificationStatus.
        @JavascriptInterface
        fun getDailyFreeInkNotificationStatus(messageID: String?) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.getDailyFreeInkNotificationStatus(messageID)
        }

        // The message ID only gates the call; the view model receives just the YES or NO status
        // mapped from isOn.
        @JavascriptInterface
        fun setDailyFreeInkNotificationStatus(messageID: String?, isOn: Boolean) {
            if (messageID.isNullOrEmpty()) return
            activity.viewModel.setDailyFreeInkNotificationStatus(
                if (isOn) DailyFreeInkNotificationStatus.YES
                else DailyFreeInkNotificationStatus.NO
            )
        }
    }

    /**
     * Content is set before super.onCreate, so the binding's views are already attached when the
     * base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityFullScreenWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so recreation after a configuration change does not request
        // another prefetch.
        if (savedInstanceState == null) {
            viewModel.prefetchRewardedAdIfNeeded(this)
        }
        setupToolBar()
        //observer
        viewModel.openInboxListTitleEvent.observe(this) {
            // contentIfNotHandled hands out an event's content once, so an event redelivered after
            // recreation does not open the screen again.
            it?.contentIfNotHandled?.let { (type, intentID) ->
                SuggestActivity.startActivity(this, type, intentID)
            }
        }
        viewModel.openUpcomingTitleEvent.observe(this) {
            it?.contentIfNotHandled?.let { intentID ->
                RecommendedUpcomingActivity.startActivity(this, intentID)
            }
        }

        // Each reply follows one pattern: both strings pass through escapeDoubleQuote and are
        // wrapped in double quotes, giving a call such as setUserDislikedTitles("id","[…]"), so
        // the page receives the JSON as a string argument. Evaluation errors are recorded to
        // Crashlytics instead of crashing the activity.
        viewModel.setDislikedTitlesEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setUserDislikedTitles(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        viewModel.setLikedTitlesEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setUserLikedTitles(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        viewModel.setSubscribedTitlesEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setUserSubscribedTitles(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        viewModel.setReadLaterTitlesEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setUserReadLaterTitles(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // Same reply pattern, answering getUserTitleReadingProgress.
        viewModel.setTitleReadingProgressEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView?.evaluateJavascript(
                        "javascript: " +
                                "setUserTitleReadingProgress(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // The config result is only logged here and has no other effect in this activity.
        viewModel.fwaConfig.observe(this) {
            Log.v("FullScreenWebActivity", "Config result ${it.data}")
        }

        // Shows an AdMob challenge ad. A reward reports true to the page, a discard reports false,
        // and closing notifies the view model.
        viewModel.showRewardedAdEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { id ->
                try {
                    AdManager.showRewardedAd(
                        this,
                        RewardAdType.CHALLENGE,
                        AdNetwork.ADMOB,
                        object : RewardedCallback {
                            override fun onRewarded(amount: Int) {
                                viewModel.setDidShowRewardedAd(id, true)
                            }

                            override fun onDiscard() {
                                viewModel.setDidShowRewardedAd(id, false)
                            }

                            override fun onClosed() {
                                viewModel.closeRewardedAd()
                            }
                        }
                    )
                } catch (throwable: Throwable) {
                    // If showing throws, the page still gets a false result and the view model is
                    // told the ad closed, so it does not stay waiting.
                    viewModel.setDidShowRewardedAd(id, false)
                    viewModel.closeRewardedAd()
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        }
        // Same reply pattern, answering getIsRewardedVideoAdsReady.
        viewModel.setRewardedAdEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setIsRewardedVideoAdsReady(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Same reply pattern, reporting whether the rewarded ad was watched.
        viewModel.setDidShowRewardedAd.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setDidShowRewardedVideoAds(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Same reply pattern, answering getDailyFreeInkNotificationStatus.
        viewModel.dailyInkNotificationStatusEvent.observe(this) {
            it?.contentIfNotHandled?.let { (messageUDID, jsonString) ->
                try {
                    viewBinding.webView.evaluateJavascript(
                        "javascript: " +
                                "setFreeInkDailyNotificationStatus(\"${escapeDoubleQuote(messageUDID)}\",\"${escapeDoubleQuote(jsonString)}\")",
                        null
                    )
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }


    /**
     * Open so subclasses can replace the toolbar setup. It reads only the intent extras written by
     * startActivity.
     */
    protected open fun setupToolBar() {
        val showToolBar = intent.getBooleanExtra(SHOW_TOOL_BAR, false)
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar?.isVisible = showToolBar

        findViewById<View>(R.id.btnClose).setOnSingleClickListener {
            finish()
        }

        // When the layout has a status bar spacer, it is sized to the real status bar height and
        // the separate status background is hidden.
        findViewById<View>(R.id.statusBarAreaId)?.let { statusBar ->
            val lp = statusBar.layoutParams as ViewGroup.MarginLayoutParams
            lp.height = SystemBarUtils.getStatusBarHeight(statusBar.context)
            statusBar.layoutParams = lp
            viewBinding.statusAreaBg.visibility = View.GONE
        }
        val titleTV = findViewById<TextView>(R.id.toolbarTitle)
        if (showToolBar) {
            val title = intent.getStringExtra(TOOL_BAR_TITLE)
            titleTV.text = title

            val titleURL = intent?.getStringExtra("extra.url")
            val btnShare = findViewById<View>(R.id.btnShareID)
            // Sharing is offered only for URLs containing "/app-2".
            btnShare.visibility = if(titleURL?.contains("/app-2") == true) View.VISIBLE else View.GONE
            btnShare.setOnSingleClickListener {
                titleURL ?: return@setOnSingleClickListener
                // Example: ".../app-2/x?theme=dark" becomes ".../web/x" and then has its query
                // removed by clearQuery, dropping the parameters that startActivity added.
                var rootUri = Uri.parse(titleURL.replace("/app-2", "/web"))
                val uriBuilder = rootUri.buildUpon().clearQuery()
                // The builder is interpolated through its toString, and the title is URL-encoded
                // as UTF-8 so it can sit inside the share query.
                val action = PendingSharingAction(SharingInfo.WebURL(), false, "https://share.example/fwa?url=$uriBuilder&title=${Uri.encode(title, StandardCharsets.UTF_8.toString())}")
                INKRShare.share(this, action)
            }
        }
        val backgroundHexColor = intent.getStringExtra(BACKGROUND_COLOR)
        if (backgroundHexColor != null) {
            try {
                if (backgroundHexColor.isNotEmpty()) {
                    // parseColor throws on a malformed string. The catch below then logs the
                    // error, leaves forceBackgroundColor at 0 and applies none of the colours.
                    forceBackgroundColor = Color.parseColor(backgroundHexColor)
                    // set view body background color
                    findViewById<View>(R.id.webView)?.setBackgroundColor(forceBackgroundColor)
                    // set toolbar background color
                    toolbar?.background = ColorDrawable(forceBackgroundColor)
                    // set text color
                    val isLightColor = forceBackgroundColor.isLightColor()
                    // The text colour contrasts with the background: the first value is used on
                    // light backgrounds and the second on dark ones.
                    titleTV.setTextColor(ColorStateList.valueOf(Color.parseColor(if (isLightColor) "#DE000000" else "#DEFFFFFF")))

                    // set status bar color
                    val statusAreaBg = findViewById<View>(R.id.statusAreaBg)
                    val statusAreaFg = findViewById<View>(R.id.statusAreaFg)
                    statusAreaBg?.setBackgroundColor(forceBackgroundColor)
                    statusAreaFg?.setBackgroundColor(forceBackgroundColor)
                    // Status bar icons are switched to match the background's lightness.
                    this.correctStatusBarColor(false, isLightColor)
                    // Forced night mode is skipped on API 24 and 25. Changing localNightMode can
                    // recreate the activity.
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                        if (!isLightColor) {
                            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("FullScreenWebActivity", "Error while parse background color: $e")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the same night-mode rule as setupToolBar each time the activity comes back to
        // the foreground.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            // When no colour was supplied, forceBackgroundColor stays 0 and the check is skipped.
            if (forceBackgroundColor != 0 && !forceBackgroundColor.isLightColor()) {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
        }
    }

    /**
     * Returns the URL stored by startActivity, or null when the activity was started without that
     * extra.
     */
    override suspend fun getUrl(): String? {
        val extraURL = this.intent?.getStringExtra("extra.url")
        return extraURL
    }

    override fun getJSScript(): BaseJSScript<*> = FullScreenWebJSScript(this)

    /**
     * Example: URL A loaded at 0 s is checked; A again at 1 s is ignored; A at 3 s is checked
     * again because the reset has run. A different URL is checked at once and restarts the
     * two-second window. A null or empty URL returns without changing the state.
     */
    override fun onLoadedPage(url: String?) {
        super.onLoadedPage(url)
        if (url != lastLoadedURL) {
            if (url.isNullOrEmpty()) return
            lastLoadedURL = url
            viewModel.checkURL(url)
            // Cancels the pending reset so the window counts from the most recently accepted URL.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(2000) {
                lastLoadedURL = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 11, whatever its result code, returns RESULT_OK with
        // SHARED_TITLE set to true to this activity's caller and closes the page.
        if (requestCode == 11) {
            val intent = Intent().apply {
                putExtra(SHARED_TITLE, true)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending reset so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
