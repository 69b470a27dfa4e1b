package com.weldaren.inkr.reader.presenter.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.flutter.GemFlutterActivity
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.utils.AppFirstOpenTrackerHelper
import com.weldaren.inkr.reader.utils.flavorDeeplink
import java.util.Locale

class LinkHandler {

    enum class DeepLinkSource {
        FIREBASE, FACEBOOK, DEEP_LINK, APP_LINK
    }

    enum class LinkType {
        DEEP_LINK, EXTERNAL_LINK, APP_LINK
    }

    enum class CmsType(val value: String) {
        VIEWER("viewer"), DETAIL("detail");
    }

    companion object {

        private const val DETAILS_PATH = "details"
        private const val MORE_LIKE_THIS_PATH = "more-like-this"
        private const val TITLE_OID_PREFIX = "ik-title-"

        // Routes "/gem" and "/gem/..." links to the Flutter screen
        private fun tryHandleFlutterRoute(activity: Activity, intent: Intent): Boolean {
            val data = intent.data ?: return false
            // Only an exact "/gem" or a "/gem/" prefix matches, so "/gems" falls through to normal
            // parsing.
            if(data.path == null || (!data.path!!.startsWith("/gem/") && data.path!! != "/gem")) {
                return false
            } else {
                // Examples: "/gem" and "/gem/" both become "/", and "/gem/shop/item" becomes
                // "shop/item".
                val path = data.path!!.removePrefix("/gem").removePrefix("/").ifEmpty { "/" }
                activity.startActivity(GemFlutterActivity.newIntent(activity, path))
                return true
            }
        }

        /**
         * Flutter routes are checked first. Then the link type picks a handler. onInvalid can fire
         * before onCompleted, and for external links it can fire from both the Firebase and the
         * Facebook lookups.
         */
        fun parse(activity: Activity, intent: Intent, isUserLoggedIn: Boolean, onInvalid: (() -> Unit)? = null, onCompleted: (() -> Unit)? = null) {
            if (tryHandleFlutterRoute(activity, intent)) {
                onCompleted?.invoke()
                return
            }
            when (linkType(activity = activity, intent = intent)) {
                LinkType.DEEP_LINK -> {
                    // The !! holds because linkType returns DEEP_LINK only when intent.data is
                    // non-null.
                    if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, intent.data!!, DeepLinkSource.DEEP_LINK)) {
                        onInvalid?.invoke()
                    }
                    addDefaultInstallMediumProperties()
                    onCompleted?.invoke()
                }
                LinkType.EXTERNAL_LINK -> {
                    // onCompleted fires once both the Firebase and the Facebook deferred lookups are done
                    var isFirebaseDDLCompleted = false
                    var isFacebookDDLCompleted = false
                    Firebase.dynamicLinks
                        .getDynamicLink(intent)
                        .addOnSuccessListener(
                            activity
                        ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                            val deepLink = pendingDynamicLinkData?.link
                            if (deepLink != null) {
                                if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, deepLink, DeepLinkSource.FIREBASE)) {
                                    onInvalid?.invoke()
                                }
                                // Campaign extras are read only when the dynamic link has a URI,
                                // after that URI is handled.
                                pendingDynamicLinkData?.extensions?.let {
                                    handleDeepLinkExtension(it, DeepLinkSource.FIREBASE)
                                }
                            }
                        }
                        .addOnFailureListener(activity) { e ->
                            Log.w("DeepLinkHandlerActivity", "getDynamicLink:onFailure", e)
                        }
                        .addOnCompleteListener {
                            // Each lookup sets only its own flag, so whichever of the two finishes
                            // last runs the completion.
                            isFirebaseDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        }
                    AppLinkData.fetchDeferredAppLinkData(activity) {
                        val targetUri = it?.targetUri
                        // A missing Facebook target still counts as a finished lookup. Without
                        // this, onCompleted would never fire.
                        if (targetUri == null) {
                            isFacebookDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        } else {
                            if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, targetUri, DeepLinkSource.FACEBOOK)) {
                                onInvalid?.invoke()
                            } else {
                                AppFirstOpenTrackerHelper.checkAppFirstOpen(
                                    {
                                        Firebase.analytics.setUserProperty("install_source", "facebook")
                                        Firebase.analytics.setUserProperty("install_link", targetUri.toString())
                                    },
                                    { _, _ -> })
                            }
                            isFacebookDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        }
                    }
                }
                LinkType.APP_LINK -> {
                    // The !! holds because APP_LINK also requires non-null intent data.
                    if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, intent.data!!, DeepLinkSource.APP_LINK)) {
                        onInvalid?.invoke()
                    }
                    addDefaultInstallMediumProperties()
                    onCompleted?.invoke()
                }
            }
        }

        private fun addDefaultInstallMediumProperties() {
            AppFirstOpenTrackerHelper.checkAppFirstOpen(
                { Firebase.analytics.setUserProperty("install_medium", "organic") },
                { _, _ -> }
            )
        }

        private fun linkType(activity: Activity, intent: Intent): LinkType {
            // An intent without data, such as a plain launch, is treated as external, so the
            // deferred Firebase and Facebook lookups run.
            val uri = intent.data ?: return LinkType.EXTERNAL_LINK
            val deepLinkScheme = activity.resources.flavorDeeplink()
            val appLink = listOf(
                activity.getString(R.string.app_link),
                activity.getString(R.string.app_link_staging),
                activity.getString(R.string.app_link_from_2_8),
                activity.getString(R.string.app_link_staging_from_2_8),
                activity.getString(R.string.account_link),
                activity.getString(R.string.account_link_staging))
            return when {
                // The scheme is checked before the host, so a URI with the flavor's deep link
                // scheme is a deep link whatever its host is.
                listOf(deepLinkScheme).contains(uri.scheme) -> {
                    LinkType.DEEP_LINK
                }
                // Hosts must equal one of the listed strings exactly; subdomains do not match.
                appLink.contains(uri.host) -> {
                    LinkType.APP_LINK
                }
                else -> {
                    LinkType.EXTERNAL_LINK
                }
            }
        }

        internal fun handleDeepLinkUri(activity: Activity, isUserLoggedIn: Boolean, intent: Intent, deepLink: Uri, source: DeepLinkSource): Boolean {
            // Links are only acted on while a MainActivity is in INKRApp's activity list.
            // Otherwise this returns false and the caller reports the link as invalid.
            if(!checkHasMainActivity(activity)) return false

            // When buildAction yields nothing, the link still counts as handled unless this is
            // DynamicLinkIntentHandlerActivity, so onInvalid fires only from that screen.
            buildAction(activity, intent, deepLink, isUserLoggedIn, source)?.let {
                handleDeepLink(activity, it)
                return true
            } ?: return activity !is DynamicLinkIntentHandlerActivity
        }

        private fun checkHasMainActivity(activity: Activity): Boolean {
            return when(val application = activity.application) {
                is INKRApp -> {
                    val activities = application.activities
                    activities.any { it is MainActivity }
                }
                else -> false
            }
        }

        private fun handleDeepLinkExtension(extension: Bundle, source: DeepLinkSource) {
            // Only Firebase extensions carry campaign data here; other sources are ignored.
            when (source) {
                DeepLinkSource.FIREBASE -> {
                    // If the "scionData"/"_cmp" bundles are absent, nothing is tracked.
                    val cmp = extension.getBundle("scionData")?.getBundle("_cmp")
                    cmp?.let {
                        // Example: a source of "News Letter" becomes "news_letter". Locale.ENGLISH
                        // keeps lowercasing the same on every device locale.
                        val source = it.getString(FirebaseAnalytics.Param.SOURCE)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val campaign = it.getString(FirebaseAnalytics.Param.CAMPAIGN)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val medium = it.getString(FirebaseAnalytics.Param.MEDIUM)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val content = it.getString(FirebaseAnalytics.Param.CONTENT)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        // The in-app messaging trigger, e.g. "news_letter_spring_sale", needs both
                        // a source and a campaign. The user properties below are set even when
                        // these are null.
                        if(!campaign.isNullOrEmpty() && !source.isNullOrEmpty()) {
                            val firebaseTriggerName = "$source" + "_$campaign"
                            FirebaseInAppMessaging.getInstance().triggerEvent(firebaseTriggerName)
                        }
                        AppFirstOpenTrackerHelper.checkAppFirstOpen(
                            {
                                Firebase.analytics.setUserProperty("install_source", source)
                                Firebase.analytics.setUserProperty("install_campaign", campaign)
                                Firebase.analytics.setUserProperty("install_medium", medium)
                                Firebase.analytics.setUserProperty("install_content", content)
                            },
                            { _, _ -> })
                    }
                }
                else -> { }
            }
        }

    }

}
