/*
 * Turns an incoming Android intent, or a link found for a new install, into a navigation action
 * and then carries that action out on the app's screens. parse first tries the Flutter route and
 * then classifies the intent with linkType. Custom-scheme deep links and the known app-link hosts
 * are handled at once. An intent without such a URI waits on both the Firebase dynamic-link lookup
 * and the Facebook deferred app-link lookup. Each URI found goes through handleDeepLinkUri, where
 * buildAction and getAppLinkAction map its host, path and query to a LinkAction, and
 * handleDeepLink opens the matching screen or forwards the action to an open DeepLinkDispatcher.
 * Install attribution is recorded as user properties through AppFirstOpenTrackerHelper alongside
 * the routing.
 */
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
import android.content.ActivityNotFoundException
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUserEntryPoint
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.more.coin_history.CoinHistoryActivity
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.comment.all.MyAllCommentsActivity
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.comment.main.CommentActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra.StoreIEActivity
import com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing.StoreDynamicTitleListingActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.settings.SettingsActivity
import com.weldaren.inkr.reader.presenter.main.referral_dynamic_link.ReferralDynamicLinkActivity
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreActivity
import com.weldaren.inkr.reader.presenter.tips.TipsForNewReaderActivity
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.presenter.video_stories.VideoStoriesActivity
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaVideoStoriesActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.presenter.web_view.WebViewActivity
import com.weldaren.inkr.reader.presenter.web_view.comment.FullScreenWebCommentActivity
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.topActivity
import dagger.hilt.EntryPoints
import com.weldaren.inkr.reader.utils.capitalizeFirstCharacter
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.TitleListingDisplay
import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter
import java.util.Date
import android.content.Context
import android.text.TextUtils
import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.DislikedTitlesActivity
import com.weldaren.inkr.reader.utils.popToActivity
import java.io.Serializable

/**
 * Holds no instance state. All work happens in companion functions. The nested enums and the
 * LinkAction hierarchy describe what kind of link arrived and what it resolves to.
 */
class LinkHandler {

    /**
     * Tells buildAction which rules to apply to a URI. FIREBASE adds a referral shortcut before
     * app-link parsing, FACEBOOK accepts only campaign title links, DEEP_LINK uses the host-keyed
     * table, and APP_LINK uses the path-based parser. Only FIREBASE leads to
     * handleDeepLinkExtension.
     */
    enum class DeepLinkSource {
        FIREBASE, FACEBOOK, DEEP_LINK, APP_LINK
    }

    /**
     * Result of linkType. DEEP_LINK means the scheme is the flavor's deep-link scheme. APP_LINK
     * means the host is one of the known web hosts. EXTERNAL_LINK covers everything else,
     * including intents that carry no URI.
     */
    enum class LinkType {
        DEEP_LINK, EXTERNAL_LINK, APP_LINK
    }

    /**
     * The value strings are compared with the "type" query parameter of a "cms" deep link. A
     * missing parameter counts as DETAIL.
     */
    enum class CmsType(val value: String) {
        VIEWER("viewer"), DETAIL("detail");
    }

    companion object {

        private const val DETAILS_PATH = "details"
        private const val MORE_LIKE_THIS_PATH = "more-like-this"
        private const val TITLE_OID_PREFIX = "ik-title-"

        // Routes "/gem" and "/gem/..." links to the Flutter screen
        private fun tryHandleFlutterRoute(activity: Activity, intent: Intent): Boolean {
            // The intent URI is the only input. Without a URI the function declines, and parse
            // goes on to linkType.
            val data = intent.data ?: return false
            // Accepts exactly "/gem" or any path under "/gem/", so a path such as "/gemstone" is
            // not taken.
            if(data.path == null || (!data.path!!.startsWith("/gem/") && data.path!! != "/gem")) {
                return false
            } else {
                // Strips the prefix and one leading slash, falling back to "/" when nothing is
                // left. So "/gem/shop/item" gives "shop/item", while both "/gem" and "/gem/" give
                // "/".
                val path = data.path!!.removePrefix("/gem").removePrefix("/").ifEmpty { "/" }
                activity.startActivity(GemFlutterActivity.newIntent(activity, path))
                // Returning true makes parse skip classification, routing and the install-medium
                // property, and run only onCompleted.
                return true
            }
        }

        /**
         * Entry point for an intent the app received. onInvalid runs when a found link cannot be
         * handled, and onCompleted runs once handling is over. On the immediate branches
         * onCompleted still runs after onInvalid. The scheme, the host and whether the intent has
         * data decide which branch runs.
         */
        fun parse(activity: Activity, intent: Intent, isUserLoggedIn: Boolean, onInvalid: (() -> Unit)? = null, onCompleted: (() -> Unit)? = null) {
            // The Flutter route is checked before classification, so a "/gem" path on any scheme
            // or host opens GemFlutterActivity and never reaches buildAction.
            if (tryHandleFlutterRoute(activity, intent)) {
                onCompleted?.invoke()
                return
            }
            when (linkType(activity = activity, intent = intent)) {
                LinkType.DEEP_LINK -> {
                    // intent.data is non-null here because linkType returns DEEP_LINK only after
                    // reading a URI from it. A failed handling still falls through to the
                    // install-medium property and onCompleted.
                    if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, intent.data!!, DeepLinkSource.DEEP_LINK)) {
                        onInvalid?.invoke()
                    }
                    // Records the organic install medium after routing, then signals completion.
                    // The same pair ends the APP_LINK branch and, once both lookups are done, the
                    // external branch.
                    addDefaultInstallMediumProperties()
                    onCompleted?.invoke()
                }
                LinkType.EXTERNAL_LINK -> {
                    // onCompleted fires once both the Firebase and the Facebook deferred lookups are done
                    var isFirebaseDDLCompleted = false
                    // Both flags are locals captured by the two callbacks below. Whichever lookup
                    // reports second sees both set and runs the completion steps, so completion
                    // waits for Firebase and Facebook alike.
                    var isFacebookDDLCompleted = false
                    // Asks Firebase for a dynamic link carried by this intent or pending for the
                    // install. The success and failure listeners are registered with the activity
                    // scope; the complete listener is not.
                    Firebase.dynamicLinks
                        .getDynamicLink(intent)
                        .addOnSuccessListener(
                            activity
                        ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                            val deepLink = pendingDynamicLinkData?.link
                            // A success without a link, such as a plain launch, does nothing here.
                            // Only a link that is present can lead to onInvalid.
                            if (deepLink != null) {
                                if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, deepLink, DeepLinkSource.FIREBASE)) {
                                    onInvalid?.invoke()
                                }
                                // Campaign extensions are read only when a link was found, and
                                // only after the link itself has been routed.
                                pendingDynamicLinkData?.extensions?.let {
                                    handleDeepLinkExtension(it, DeepLinkSource.FIREBASE)
                                }
                            }
                        }
                        .addOnFailureListener(activity) { e ->
                            Log.w("DeepLinkHandlerActivity", "getDynamicLink:onFailure", e)
                        }
                        .addOnCompleteListener {
                            // The complete listener fires after success and after failure alike.
                            // So a failed Firebase lookup still lets completion proceed once
                            // Facebook has reported.
                            isFirebaseDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        }
                    // The Facebook deferred lookup runs alongside Firebase. A null result, or a
                    // result without a target URI, only marks Facebook as done.
                    AppLinkData.fetchDeferredAppLinkData(activity) {
                        val targetUri = it?.targetUri
                        if (targetUri == null) {
                            isFacebookDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        } else {
                            // A Facebook target goes through the FACEBOOK rules, which accept only
                            // campaign title links. On success, the install source and the full
                            // target URI are handed to the first-open helper as user properties.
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
                            // Set whether or not the target was handled, so a rejected Facebook
                            // link still lets onCompleted run once Firebase is done.
                            isFacebookDDLCompleted = true
                            if (isFacebookDDLCompleted && isFirebaseDDLCompleted) {
                                addDefaultInstallMediumProperties()
                                onCompleted?.invoke()
                            }
                        }
                    }
                }
                LinkType.APP_LINK -> {
                    // intent.data is also non-null for APP_LINK. Handling mirrors the DEEP_LINK
                    // branch except for the source passed on.
                    if (!handleDeepLinkUri(activity, isUserLoggedIn, intent, intent.data!!, DeepLinkSource.APP_LINK)) {
                        onInvalid?.invoke()
                    }
                    addDefaultInstallMediumProperties()
                    onCompleted?.invoke()
                }
            }
        }

        private fun addDefaultInstallMediumProperties() {
            // Sets install_medium to "organic" through the first-open helper, with a second
            // callback that ignores its arguments. Every branch of parse except the Flutter route
            // calls this before onCompleted.
            AppFirstOpenTrackerHelper.checkAppFirstOpen(
                { Firebase.analytics.setUserProperty("install_medium", "organic") },
                { _, _ -> }
            )
        }

        /**
         * Order matters here. The scheme test comes first, so a URI with the deep-link scheme is
         * DEEP_LINK even when its host matches an app-link host.
         */
        private fun linkType(activity: Activity, intent: Intent): LinkType {
            // No URI means the app was opened without a link, which gives the deferred lookups in
            // the EXTERNAL_LINK branch a chance to find one.
            val uri = intent.data ?: return LinkType.EXTERNAL_LINK
            val deepLinkScheme = activity.resources.flavorDeeplink()
            // These are the same six host strings that getAppLinkAction checks. Both lists must
            // change together; otherwise a host would be classified as an app link and then
            // rejected with null.
            val appLink = listOf(
                activity.getString(R.string.app_link),
                activity.getString(R.string.app_link_staging),
                activity.getString(R.string.app_link_from_2_8),
                activity.getString(R.string.app_link_staging_from_2_8),
                activity.getString(R.string.account_link),
                activity.getString(R.string.account_link_staging))
            return when {
                listOf(deepLinkScheme).contains(uri.scheme) -> {
                    LinkType.DEEP_LINK
                }
                appLink.contains(uri.host) -> {
                    LinkType.APP_LINK
                }
                else -> {
                    LinkType.EXTERNAL_LINK
                }
            }
        }

        /**
         * Returns false, which means invalid, when MainActivity is not open. It also returns false
         * for a link that maps to no action, but only when the caller is
         * DynamicLinkIntentHandlerActivity; from any other activity an unmapped link returns true.
         * A built action is dispatched at once and counts as handled, even if its handler then
         * opens nothing.
         */
        internal fun handleDeepLinkUri(activity: Activity, isUserLoggedIn: Boolean, intent: Intent, deepLink: Uri, source: DeepLinkSource): Boolean {
            // Without MainActivity among the open activities, nothing is built or opened, and the
            // link is reported as invalid.
            if(!checkHasMainActivity(activity)) return false

            // buildAction returns null for malformed input. NoActionFound is a non-null action, so
            // it is dispatched, shows the update dialog and returns true.
            buildAction(activity, intent, deepLink, isUserLoggedIn, source)?.let {
                handleDeepLink(activity, it)
                return true
            } ?: return activity !is DynamicLinkIntentHandlerActivity
        }

        /**
         * Looks through the activities tracked by the application. An application that is not
         * INKRApp counts as having no MainActivity.
         */
        private fun checkHasMainActivity(activity: Activity): Boolean {
            return when(val application = activity.application) {
                is INKRApp -> {
                    val activities = application.activities
                    activities.any { it is MainActivity }
                }
                else -> false
            }
        }

        /**
         * Reads the campaign bundle nested under "scionData" and then "_cmp" in the Firebase
         * extensions; without that bundle nothing happens. Other sources are ignored.
         */
        internal fun handleDeepLinkExtension(extension: Bundle, source: DeepLinkSource) {
            when (source) {
                DeepLinkSource.FIREBASE -> {
                    val cmp = extension.getBundle("scionData")?.getBundle("_cmp")
                    cmp?.let {
                        // Each campaign value is lower-cased with the English locale and has its
                        // spaces replaced with underscores. For example, source "Email" becomes
                        // "email" and campaign "Spring Sale" becomes "spring_sale".
                        val source = it.getString(FirebaseAnalytics.Param.SOURCE)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val campaign = it.getString(FirebaseAnalytics.Param.CAMPAIGN)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val medium = it.getString(FirebaseAnalytics.Param.MEDIUM)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        val content = it.getString(FirebaseAnalytics.Param.CONTENT)?.lowercase(Locale.ENGLISH)?.replace(" ", "_")
                        // The in-app messaging trigger needs both source and campaign. With the
                        // values above, the event name is "email_spring_sale".
                        if(!campaign.isNullOrEmpty() && !source.isNullOrEmpty()) {
                            val firebaseTriggerName = "$source" + "_$campaign"
                            FirebaseInAppMessaging.getInstance().triggerEvent(firebaseTriggerName)
                        }
                        // The four normalized values, any of which may be null, are handed to the
                        // first-open helper as install user properties.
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

        /**
         * Handle Deep links here.
         * It will forward deep link actions to corresponding feature handler
         *
         * @param currentActivity [Activity]: Caller activity, its application gives the open activities
         * @param action [LinkAction]: the action parsed from deep link
         */
        private fun handleDeepLink(currentActivity: Activity, action: LinkAction) {
            // Outside an INKRApp the function returns quietly without opening anything.
            val activities = (currentActivity.application as? INKRApp)?.activities ?: return
            // The top activity, skipping the deep link handler and the sync dialog
            val theTopPresentedActivity = (currentActivity.application as? INKRApp)?.topActivity(
                DynamicLinkIntentHandlerActivity::class, SyncDialogActivity::class,
            ) ?: return
            // The dispatcher is whichever open activity implements DeepLinkDispatcher. When none
            // is open, each action routed through dispatcher?. does nothing and still returns.
            val dispatcher = activities.find {
                it is DeepLinkDispatcher
            } as? DeepLinkDispatcher

            // SUB STORE
            when (action) {
                is LinkAction.SubStore -> {
                    // Substore links always pass the fixed location "explore"; the link's own
                    // analytic location is not used here.
                    SubStoreActivity.startActivity(
                        theTopPresentedActivity,
                        action.storeCatalogSearchType,
                        "explore"
                    )
                    return
                }
                is LinkAction.SubStoreList -> {
                    // SubStoreList and TitlesCreator open the same listing screen. They differ
                    // only in the section type their parser built.
                    StoreDynamicTitleListingActivity.start(
                        theTopPresentedActivity,
                        action.sectionType,
                        action.location
                    )
                    return
                }
                is LinkAction.TitlesCreator -> {
                    StoreDynamicTitleListingActivity.start(
                        theTopPresentedActivity,
                        action.sectionType,
                        action.location
                    )
                    return
                }
                else -> {}
            }

            // Library
            when (action) {
                is LinkAction.Library.ReadingHistory -> {
                    val intent = Intent(theTopPresentedActivity, RecentlyReadTitlesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.Library.ReadLater -> {
                    val intent = Intent(theTopPresentedActivity, ReadLaterTitlesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.Library.Subscribed -> {
                    val intent = Intent(theTopPresentedActivity, SubscribedTitlesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.Library.Liked -> {
                    val intent = Intent(theTopPresentedActivity, LikedTitlesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.OpenCoinTransactionHistory -> {
                    CoinHistoryActivity.startActivity(theTopPresentedActivity)
                    return
                }
                else -> {}
            }

            // Titles
            when (action) {
                is LinkAction.TitleInfo -> {
                    // A referrer taken from an app-link title URL is submitted to the dispatcher
                    // before the title page opens. Without a dispatcher the referral is dropped,
                    // but the page still opens.
                    if (!action.referrerUserID.isNullOrEmpty()) {
                        dispatcher?.submitIKTitleReferral(action.titleId, action.referrerUserID)
                    }
                    // A missing location becomes an empty string. path is the chapters view unless
                    // the link asked for details or more-like-this.
                    theTopPresentedActivity.startTitleInfoActivity(
                        action.titleId,
                        action.location.orEmpty(),
                        path = action.path
                    )
                    return
                }
                is LinkAction.EnterReferralCode -> {
                    // An empty code with the flag set opens the referral screen for typing a code.
                    // The Referral branch below passes the code from the link instead.
                    ReferralDynamicLinkActivity.startActivity(theTopPresentedActivity, "", true)
                    return
                }
                is LinkAction.Referral -> {
                    ReferralDynamicLinkActivity.startActivity(theTopPresentedActivity, action.referralCode)
                    return
                }
                is LinkAction.InAppWeb -> {
                    val intent = Intent(theTopPresentedActivity, WebViewActivity::class.java)
                    // WebViewActivity receives the URL under the "extra.url" key. buildAction has
                    // already rejected a missing or empty URL.
                    intent.putExtra("extra.url", action.url)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.EarnInk -> {
                    // The earn-ink page address comes from a string resource, so the link itself
                    // carries no URL.
                    dispatcher?.openDeepLink(theTopPresentedActivity.getString(R.string.earn_more_ink_url))
                    return
                }
                is LinkAction.Account -> {
                    AccountActivity.startActivity(theTopPresentedActivity)
                    return
                }
                is LinkAction.TitleShare -> {
                    dispatcher?.shareTitle(action.titleId)
                    return
                }
                is LinkAction.FullScreenAppWeb -> {
                    // Before showing fwa
                    // It might be comments
                    val commentsUrlPath = ""
                    if (commentsUrlPath.isNotEmpty() && action.url.contains(
                            commentsUrlPath, ignoreCase = false
                        )
                    ) {
                        FullScreenWebCommentActivity.startActivity(
                            theTopPresentedActivity,
                            action.url,
                            action.location
                        )
                        return
                    }
                    // The top-bar flag, title and background color come from toFullScreenWebApp,
                    // which fills in defaults when the link lacks them.
                    FullScreenWebActivity.startActivity(
                        theTopPresentedActivity,
                        action.url,
                        action.location,
                        action.showTopBar,
                        action.title,
                        action.backgroundHexColor
                    )
                    return
                }
                is LinkAction.LandingPage -> {
                    LandingPageActivity.show(
                        activity = theTopPresentedActivity,
                        location = "share_link"
                    )
                    return
                }
                is LinkAction.CoinShop -> {
                    CoinShopActivity.show(
                        activity = theTopPresentedActivity,
                        location = "share_link"
                    )
                    return
                }
                is LinkAction.OpenViewer -> {
                    // No chapter is passed here, unlike OpenViewerAtChapter below, and a missing
                    // location becomes an empty string.
                    ComicViewerActivity.startActivity(
                        activity = theTopPresentedActivity,
                        titleId = action.titleId,
                        chapterId = null,
                        location = action.location.orEmpty()
                    )
                    return
                }
                is LinkAction.OpenViewerAtChapter -> {
                    // progress is either the fraction built by getAppLinkAction (percent divided
                    // by 100) or null.
                    ComicViewerActivity.startActivity(
                        activity = theTopPresentedActivity,
                        titleId = action.titleId,
                        chapterId = action.chapterId,
                        location = action.location.orEmpty(),
                        progress = action.progress,
                    )
                    return
                }
                is LinkAction.OpenInbox -> {
                    // messageId and location were read from intent extras, not from the URI.
                    dispatcher?.openInbox(action.messageId, action.location)
                    return
                }
                is LinkAction.Like -> {
                    dispatcher?.likeTitle(action.titleId, action.location)
                    return
                }
                is LinkAction.Subscribe -> {
                    dispatcher?.subscribeTitle(action.titleId, action.location)
                    return
                }
                is LinkAction.ReadLater -> {
                    dispatcher?.readLater(action.titleId, action.location)
                    return
                }
                is LinkAction.NotifyMeUpcoming -> {
                    dispatcher?.notifyUpcoming(action.title)
                    return
                }
                is LinkAction.RestoreSubscription.AccountView -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity)
                    return
                }
                is LinkAction.RestoreSubscription.DoRestore -> {
                    dispatcher?.restoreSubscription()
                    return
                }
                is LinkAction.BuySubscription -> {
                    dispatcher?.buySubscription(action.productID)
                    return
                }
                is LinkAction.TitleRefer -> {
                    // The card type read from the link travels in the careType field.
                    dispatcher?.buildTitleReferDynamicLink(action.titleId, action.message, action.careType)
                    return
                }
                is LinkAction.OpenInkTransactionHistory -> {
                    dispatcher?.openInkTransaction()
                    return
                }
                is LinkAction.GetPass -> {
                    dispatcher?.openPassShop(action.location)
                    return
                }
                is LinkAction.ActivateSecretInkrVision -> {
                    dispatcher?.activateSecretInkrVision()
                    return
                }
                is LinkAction.AboutInk -> {
                    // Both the page address and the bar title come from resources, so AboutInk
                    // needs no parameters.
                    FullScreenWebActivity.startActivity(
                        theTopPresentedActivity,
                        theTopPresentedActivity.getString(R.string.rent_with_ink_fwa_url),
                        showTopBar = true,
                        title = theTopPresentedActivity.getString(R.string.about_rent_with_ink_title)
                    )
                    return
                }
                is LinkAction.ChapterLists -> {
                    // Opens the title scrolled to its chapter list. The chapter id, which may be
                    // empty, is passed as selectTabTitle.
                    theTopPresentedActivity.startTitleInfoActivity(
                        action.titleId,
                        action.location.orEmpty(),
                        scrollToChapterList = true,
                        selectTabTitle = action.chapterID
                    )
                    return
                }
                else -> {}
            }

            // Library
            when (action) {
                is LinkAction.Library -> {
                    // Only Library types not matched by the earlier Library block reach this
                    // point. Of the declared types, that is Disliked.
                    handleDeepLink4Library(theTopPresentedActivity, action)
                    return
                }
                else -> {}
            }

            // ROOT pages
            when (action) {
                is LinkAction.Main -> {
                    // Main actions switch a tab on MainActivity instead of starting a new screen.
                    handleDeepLinkMain(theTopPresentedActivity, action)
                    return
                }
                is LinkAction.ReferApp -> {
                    dispatcher?.referApp(action.medium, action.source, action.content, action.name)
                    return
                }
                is LinkAction.ShowDialog -> {
                    // Shown when a CMS title link is opened without a login. The positive button
                    // opens the public title; the negative button starts login.
                    AlertDialogFragment()
                        .builder(theTopPresentedActivity as FragmentActivity)
                        .setTitle(R.string.cms_deep_link_title_dialog)
                        .setMessage(R.string.cms_deep_link_title_dialog_message)
                        .setPositiveButton(R.string.cms_deep_link_action_open_live) { _, _, _ ->
                            val titleId = action.titleId
                                .split('-')
                                .last()
                            // The id keeps only the text after its last '-', so "ikcms-title-123"
                            // becomes "123" and then "ik-title-123".
                            theTopPresentedActivity.startTitleInfoActivity(titleId.toOID(), action.location)
                        }
                        .setNegativeButton(R.string.cms_deep_link_action_login_cms) { _, _, _ ->
                            val entryPoint =
                                EntryPoints.get(HiltGlobal.application, HiltUserEntryPoint::class.java)
                            entryPoint.auth0Repository.logIn(theTopPresentedActivity)
                        }
                        .show()
                    return
                }
                else -> {}
            }

            // GIFT CODE
            when (action) {
                is LinkAction.GiftCode -> {
                    // code may be null. shouldLogEvent comes from an intent extra for deep links
                    // and is always true for app links.
                    dispatcher?.onClaimGiftCode(action.code, action.location, action.shouldLogEvent)
                    return
                }
                else -> {}
            }

            // IN APP W | A
            // Comment
            when (action) {
                is LinkAction.FullScreenAppWebComment.Detail -> {
                    // The detail screen receives no title, only the comment id from the link.
                    CommentDetailActivity.startActivity(
                        theTopPresentedActivity, null, action.id
                    )
                    return
                }
                is LinkAction.FullScreenAppWebComment.List -> {
                    // A missing or empty oid opens the user's own comment list instead of a title
                    // or chapter thread.
                    if (action.oid.isNullOrEmpty()) {
                        MyAllCommentsActivity.startActivity(
                            activity = theTopPresentedActivity,
                            location = action.location.orEmpty()
                        )
                        return
                    }
                    // An absent threadOID is passed as an empty string.
                    CommentActivity.startActivity(
                        theTopPresentedActivity,
                        action.location.orEmpty(),
                        action.oid,
                        threadOID = action.threadOID.orEmpty()
                    )
                    return
                }
                is LinkAction.FullScreenAppWebComment -> {
                    FullScreenWebCommentActivity.startActivity(theTopPresentedActivity, action)
                    return
                }
                else -> {}
            }

            // Account
            when (action) {
                is LinkAction.AccountPrompt.General -> {
                    // Each prompt type maps to one AddAccountMode. TitleBrowser is the only one
                    // whose mode name differs: it uses ContinueReading.
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.General)
                    return
                }
                is LinkAction.AccountPrompt.Comment -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.Comment)
                    return
                }
                is LinkAction.AccountPrompt.Sync -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.Sync)
                    return
                }
                is LinkAction.AccountPrompt.Subscription -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.Subscription)
                    return
                }
                is LinkAction.AccountPrompt.UnlockChapter -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.UnlockChapter)
                    return
                }
                is LinkAction.AccountPrompt.BuyCoin -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.BuyCoin)
                    return
                }
                is LinkAction.AccountPrompt.GetInk -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.GetInk)
                    return
                }
                is LinkAction.AccountPrompt.TitleBrowser -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.ContinueReading)
                    return
                }
                is LinkAction.AccountPrompt.Referral -> {
                    AddAccountActivity.startActivity(
                        theTopPresentedActivity, AddAccountMode.Referral(action.referralCode)
                    )
                    return
                }
                is LinkAction.AccountPrompt.Contextual -> {
                    // An option string that fromString does not recognise ends the handling
                    // without opening a screen.
                    val contextualType =
                        AddAccountMode.ContextualBottomSheetType.fromString(action.option) ?: return
                    AddAccountActivity.startActivity(
                        theTopPresentedActivity, AddAccountMode.Contextual(action.titleId, contextualType)
                    )
                    return
                }
                is LinkAction.AccountPrompt.ReferTitle -> {
                    AddAccountActivity.startActivity(
                        theTopPresentedActivity, AddAccountMode.ReferTitle(action.titleId)
                    )
                    return
                }
                is LinkAction.AccountPrompt.Explicit -> {
                    AddAccountActivity.startActivity(theTopPresentedActivity, AddAccountMode.Explicit)
                    return
                }
                else -> {}
            }

            when (action) {
                is LinkAction.WebAutoLogin -> {
                    // For the "direct-coin-from-app" app links and the deeper "coin-shop" app
                    // links, this URL is the full app link itself.
                    dispatcher?.openFWAWithAutoLogin(action.url)
                    return
                }
                is LinkAction.INKRExtra -> {
                    dispatcher?.openINKRExtra()
                    return
                }
                is LinkAction.Explore -> {
                    dispatcher?.openExplore()
                    return
                }
                is LinkAction.Me -> {
                    dispatcher?.openMe()
                    return
                }
                is LinkAction.Search -> {
                    // Deep-link searches always pass true as the second argument.
                    dispatcher?.search(action.searchString, true)
                    return
                }
                is LinkAction.ExploreINKRCatalog -> {
                    dispatcher?.openExploreINKRCatalog(action.type, action.location)
                    return
                }
                is LinkAction.ExploreIEPage -> {
                    StoreIEActivity.start(theTopPresentedActivity)
                    return
                }
                is LinkAction.TitleListing -> {
                    dispatcher?.openTitleListingScreen(action.titleListingDeepLink)
                    return
                }
                is LinkAction.Setting -> {
                    val intent = Intent(theTopPresentedActivity, SettingsActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.ViewingRestriction -> {
                    ViewingRestrictionActivity.startActivity(theTopPresentedActivity)
                    return
                }
                is LinkAction.ShareLink -> {
                    // With a prefix, the shared text is the prefix and the URL joined by one
                    // space. With an empty prefix, only the URL is shared. A prefix alone still
                    // shares "prefix ", and nothing is shared when both are empty.
                    val shared = if (action.prefix.isNotEmpty()) {
                        "${action.prefix} ${action.url}"
                    } else {
                        action.url
                    }
                    if (shared.isNotEmpty()) {
                        INKRShare.share(
                            theTopPresentedActivity,
                            PendingSharingAction(SharingInfo.WebURL(action.location), false, shared)
                        )
                    }
                }
                is LinkAction.CreateCalendarEvent -> {
                    // The description is wrapped in an HTML link to the event URL. The begin and
                    // end times are passed as epoch milliseconds from the parsed dates.
                    val intent = Intent(Intent.ACTION_INSERT)
                    val url = action.url
                    val title = action.title
                    val description = action.description
                    val appendDescription =
                        "<div><a href=\"${url}\">${description}</a></div>"
                    intent.data = CalendarContract.Events.CONTENT_URI
                    intent.putExtra(CalendarContract.Events.TITLE, title)
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, appendDescription)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, action.startDate.time)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, action.endDate.time)
                    // The tracking event is sent before checking for a calendar app, so it is
                    // recorded even when nothing opens.
                    FirebaseTrackingHelper.sendTrackingEvent(UserEventInput.InkrCreateCalendarEvent(title,
                        action.location))
                    // The insert intent is started only when resolveActivity finds an app to
                    // handle it, so no start is attempted on a device without a calendar handler.
                    if (intent.resolveActivity(theTopPresentedActivity.packageManager) != null) {
                        theTopPresentedActivity.startActivity(intent)
                    }
                }
                is LinkAction.OpenTipsForNewReader -> {
                    TipsForNewReaderActivity.show(theTopPresentedActivity)
                }
                is LinkAction.VideoStory -> {
                    val intent = Intent(theTopPresentedActivity, VideoStoriesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.ManhuaVideoStory -> {
                    val intent = Intent(theTopPresentedActivity, ManhuaVideoStoriesActivity::class.java)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.WeeklyFreeIEUnlock -> {
                    dispatcher?.openWeeklyFreeUnlock()
                    return
                }
                is LinkAction.AccountMore -> {
                    // do nothing
                    return
                }
                is LinkAction.NoActionFound -> {
                    // Ask the user to update the app, since this version can't handle the link
                    val actualTopActivity = (currentActivity.application as? INKRApp)?.topActivity(
                        DynamicLinkIntentHandlerActivity::class, SyncDialogActivity::class
                    ) as? FragmentActivity ?: return
                    // The dialog is shown only while the looked-up screen is neither finishing nor
                    // destroyed.
                    if (!actualTopActivity.isFinishing && !actualTopActivity.isDestroyed) {
                        AlertDialogFragment()
                            .builder(actualTopActivity)
                            .setTitle(R.string.common_error)
                            .setMessage(R.string.error_access_deep_link_msg)
                            .setPositiveButton(R.string.common_update_now) { _, _, _ ->
                                try {
                                    // Tries the market scheme first. When no app handles it, the
                                    // catch opens the Play Store web page for the same package.
                                    actualTopActivity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=${actualTopActivity.packageName}")
                                        )
                                    )
                                } catch (activityNotFoundException: ActivityNotFoundException) {
                                    actualTopActivity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                "https://play.google.com/store/apps/details?id=${actualTopActivity.packageName}"
                                            )
                                        )
                                    )
                                }
                            }
                            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                            .setNegativeButton(R.string.common_cancel) { _, _, _ ->
                            }
                            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                            .show()
                    }
                    return
                }
                is LinkAction.TitleBrowser -> {
                    // do nothing
                    return
                }
                else -> {}
            }
        }

        /**
         * Builds a full-screen web app action. When isFrom2_8 is true, the link itself is the page
         * address; otherwise the address is the "url" query parameter. A missing or empty address
         * gives null.
         */
        private fun Uri.toFullScreenWebApp(
            isFrom2_8: Boolean
        ): LinkAction.FullScreenAppWeb? {
            var targetUrl: String? = null
            if (isFrom2_8) {
                targetUrl = toString()
            } else {
                targetUrl = getQueryParameter("url")
            }
            if (targetUrl.isNullOrEmpty()) return null
            val needUseWebAppV2 = targetUrl.contains("/web")
            var url = if (needUseWebAppV2) {
                targetUrl.replace("/web", "/app-2")
            } else {
                targetUrl
            }

            // The analytic location is read from this link's own query, even when the page address
            // came from the "url" parameter.
            val location = getAnalyticLocation(this)

            // An explicit backgroundHexColor always wins. Without one, only rewritten addresses
            // get "000000"; all others keep null.
            var bgHexColor = getQueryParameter("backgroundHexColor")
            if ((bgHexColor.isNullOrEmpty()) && needUseWebAppV2) {
                // Add default color if v2 background
                bgHexColor = "000000"
            }

            var showTopBar = getQueryParameter("showTopBar")
            if (showTopBar.isNullOrEmpty()) {
                // Top bar is shown by default
                showTopBar = "true"
            }
            // Only the exact text "true" shows the bar. A missing or empty value defaults to
            // "true", while "TRUE" or "1" hides it.
            val isShowTopBar = showTopBar == "true"

            // Only an absent title is built from the path. An empty "title=" parameter stays
            // empty.
            var title: String? = getQueryParameter("title")
            if (title == null) {
                // Make title from url path segment
                val defPathSegment = lastPathSegment ?: ""
                title = buildTitleFromUrlPathSegment(defPathSegment)
            }
            return LinkAction.FullScreenAppWeb(
                url,
                location,
                isShowTopBar,
                title,
                bgHexColor
            )
        }

        /**
         * Called by toFullScreenWebApp when the link has no title parameter.
         */
        private fun buildTitleFromUrlPathSegment(value: String): String {
            if (value.isBlank()) return ""
            // Separate combined word with '-' then capitalize each word.
            // "my-studio-145" -> "My Studio 145"
            return value.split("-").map { it.capitalizeFirstCharacter() }.joinToString(" ")
        }

        // Maps a link and its source to the action it opens; null when the link is not valid.
        private fun buildAction(
            context: Activity,
            intent: Intent,
            uri: Uri,
            isUserLoggedIn: Boolean,
            source: DeepLinkSource
        ): LinkAction? {
            // Each source picks its own parser. A null result means the link is invalid, which
            // handleDeepLinkUri reports according to the caller.
            return when (source) {
                DeepLinkSource.FIREBASE -> {
                    val host = uri.host
                    val referralCode = uri.getQueryParameter("referralCode")
                    // A Firebase link on this one host with a non-empty referralCode becomes a
                    // referral. Every other Firebase link is parsed as an app link, so it resolves
                    // only when its host is one of the app-link hosts.
                    if (host == "briravia.com" && !referralCode.isNullOrEmpty()) {
                        LinkAction.Referral(referralCode)
                    } else {
                        getAppLinkAction(context, isUserLoggedIn, uri)
                    }
                }
                DeepLinkSource.APP_LINK -> getAppLinkAction(context, isUserLoggedIn, uri)
                DeepLinkSource.DEEP_LINK -> {
                    // A link with the inkr_deep_link_schema scheme and no host has nothing to
                    // route and is rejected as invalid. An unknown host instead falls through to
                    // NoActionFound at the end of the table.
                    if (uri.host.isNullOrEmpty() &&
                        uri.scheme == context.getString(R.string.inkr_deep_link_schema)
                    ) {
                        null
                    } else {
                        when (uri.host) {
                            // MAIN
                            "explore" -> {
                                // An absent substore, or "home", keeps the main explore tab. Any
                                // other value must map through fromSubStoreInAppLink, or the link
                                // is invalid.
                                val subStore = uri.getQueryParameter("substore")
                                if (subStore.isNullOrEmpty()) {
                                    LinkAction.Main.Explore
                                } else if (subStore == "home") {
                                    LinkAction.Main.Explore
                                } else {
                                    val substore = StoreCatalogSearchType
                                        .fromSubStoreInAppLink(subStore)
                                        ?: return null
                                    LinkAction.SubStore(substore)
                                }
                            }
                            "explorePath" -> {
                                // An absent path opens Explore.
                                val path = uri.getQueryParameter("path")
                                    ?: return LinkAction.Explore
                                val deepLinkLocation = getAnalyticLocation(uri)
                                // An unknown display value opens the IE page for "iePage" and
                                // Explore for anything else. ReadWithInk opens as a substore, and
                                // other types open the catalog with the link's location.
                                val searchType = StoreCatalogSearchType.fromDisplayValue(path)
                                if (searchType == null) {
                                    if (path == "iePage") {
                                        LinkAction.ExploreIEPage
                                    } else {
                                        LinkAction.Explore
                                    }
                                } else if (searchType is StoreCatalogSearchType.Popular.ReadWithInk) {
                                    LinkAction.SubStore(searchType)
                                } else {
                                    LinkAction.ExploreINKRCatalog(searchType, deepLinkLocation)
                                }
                            }
                            "updates" -> LinkAction.Main.Updates
                            "home" -> LinkAction.Main.Home
                            "library" -> LinkAction.Main.Library
                            "manhuaReel" -> LinkAction.ManhuaVideoStory
                            "comicsReel" -> LinkAction.VideoStory
                            "viewingRestriction" -> LinkAction.ViewingRestriction
                            "appRefer" -> {
                                // All four fields may be null and are passed to the dispatcher's
                                // referApp as they are.
                                LinkAction.ReferApp(
                                    medium = uri.getQueryParameter("medium"),
                                    source = uri.getQueryParameter("source"),
                                    content = uri.getQueryParameter("content"),
                                    name = uri.getQueryParameter("name")
                                )
                            }
                            "libraryReadLater" -> LinkAction.Library.ReadLater
                            "titleSubscribe" -> {
                                // The id must start with "ik-title-": "ik-title-42" is kept, while
                                // "42" makes the link invalid.
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.Subscribe(titleId = contentId, location = deepLinkLocation)
                            }
                            "titleReadLater" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.ReadLater(contentId, deepLinkLocation)
                            }
                            "libraryLiked" -> LinkAction.Library.Liked
                            "libraryDisliked" -> LinkAction.Library.Disliked
                            "librarySubscribed" -> LinkAction.Library.Subscribed
                            "search" -> {
                                // A missing or empty text gives a search with an empty string, so
                                // the search screen still opens.
                                val query = uri.getQueryParameter("text")
                                if (query.isNullOrEmpty()) {
                                    LinkAction.Search("")
                                } else {
                                    LinkAction.Search(searchString = query)
                                }
                            }
                            "settings" -> LinkAction.Setting
                            "account" -> if (isUserLoggedIn) LinkAction.Account else LinkAction.AccountPrompt.General
                            "buySubscription" -> {
                                // productID is required, although an empty value is accepted.
                                val productId =
                                    uri.getQueryParameter("productID") ?: return null
                                LinkAction.BuySubscription(productID = productId)
                            }
                            "restoreSubscription" -> LinkAction.RestoreSubscription.DoRestore
                            "inkrExtra" -> {
                                // This host opens the membership landing page, not the
                                // dispatcher's openINKRExtra used by the "inkr-extra" app link.
                                LinkAction.LandingPage
                            }
                            "aboutInk" -> LinkAction.AboutInk
                            "createCalendarEvent" -> {
                                // Every field has a default: empty strings for text, and the
                                // current time for a date that is missing or does not parse. So
                                // start and end can both end up at the moment of parsing.
                                val calendarTitle: String = uri.getQueryParameter("title") ?: ""
                                val calendarStartTime: Date =
                                    ISO8601DateParser.parse(uri.getQueryParameter("startDate"))
                                        ?: Date()
                                val calendarEndTime: Date =
                                    ISO8601DateParser.parse(uri.getQueryParameter("endDate"))
                                        ?: Date()
                                val calendarUrl: String = uri.getQueryParameter("url") ?: ""
                                val calendarDescription: String =
                                    uri.getQueryParameter("description") ?: ""
                                val calendarLocation: String = getAnalyticLocation(uri) ?: ""
                                LinkAction.CreateCalendarEvent(
                                    title = calendarTitle,
                                    startDate = calendarStartTime,
                                    endDate = calendarEndTime,
                                    url = calendarUrl,
                                    description = calendarDescription,
                                    location = calendarLocation
                                )
                            }
                            // ACCOUNT
                            "generalAccountPrompt" -> LinkAction.AccountPrompt.General
                            "commentAccountPrompt" -> LinkAction.AccountPrompt.Comment
                            "subscriptionAccountPrompt" -> LinkAction.AccountPrompt.Subscription
                            "explicitContentAccountPrompt" -> LinkAction.AccountPrompt.Explicit
                            "referTitleAccountPrompt" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                LinkAction.AccountPrompt.ReferTitle(contentId)
                            }
                            "buyCoinAccountPrompt" -> LinkAction.AccountPrompt.BuyCoin
                            "contextualAccountPrompt" -> {
                                // Both a title id and an option are required. The option is only
                                // checked later, in handleDeepLink.
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                val contextual = (uri.getQueryParameter("option"))
                                    ?: return null
                                LinkAction.AccountPrompt.Contextual(contentId, contextual)
                            }
                            // SERIES
                            "titleInfo" -> {
                                val contentId =
                                    uri.getQueryParameter("id")
                                        ?.takeIf {
                                            it.startsWith("ik-title-")
                                        }
                                        ?: return null
                                val deepLinkLocation = getAnalyticLocation(uri)
                                // A path of "details" or "more-like-this" selects that section.
                                // Any other value, or none, leaves the TitleInfo default of
                                // chapters.
                                val path = uri.getQueryParameter("path")
                                if (path == "details") {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        location = deepLinkLocation,
                                        path = StoreTitleInfoAdapter.StoreTitleInfoType.Details
                                    )
                                } else if (path == "more-like-this") {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        location = deepLinkLocation,
                                        path = StoreTitleInfoAdapter.StoreTitleInfoType.MoreLikeThis
                                    )
                                } else {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        location = deepLinkLocation
                                    )
                                }
                            }
                            "titleInfoChapterList" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                // Empty when absent. handleDeepLink passes it on as
                                // selectTabTitle.
                                val scrollToChapterId =
                                    uri.getQueryParameter("scrollToChapterOID") ?: ""
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.ChapterLists(
                                    titleId = contentId,
                                    chapterID = scrollToChapterId,
                                    location = deepLinkLocation
                                )
                            }
                            "titleLike" -> {
                                val contentId =
                                    uri.getQueryParameter("id")
                                        ?.takeIf {
                                            it.startsWith(
                                                "ik-title-"
                                            )
                                        } ?: return null
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.Like(contentId, deepLinkLocation)
                            }
                            "titleNotifyMe" -> {
                                // id, name, date and thumbnail are all required, and the date must
                                // parse. After that, the id prefix and non-empty name and
                                // thumbnail are checked.
                                val contentId = uri.getQueryParameter("id") ?: return null
                                val title = uri.getQueryParameter("name") ?: return null
                                val releaseDate = ISO8601DateParser.parse(uri.getQueryParameter("date"))
                                    ?: return null
                                val thumbnail = uri.getQueryParameter("thumbnail") ?: return null
                                if (!contentId.startsWith("ik-title-") || title.isEmpty() || thumbnail.isEmpty()) {
                                    return null
                                }
                                val sneakPeek = SneakPeek(contentId, title, true, thumbnail, releaseDate, null, null)
                                LinkAction.NotifyMeUpcoming(title = sneakPeek)
                            }
                            "titleBrowserAccountPrompt" -> {
                                LinkAction.AccountPrompt.TitleBrowser
                            }
                            // VIEWER
                            "viewer" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith(
                                            "ik-title-"
                                        )
                                    } ?: return null
                                // An absent or empty cid opens the title with no chapter. A value
                                // starting with "ik-chapter" opens that chapter. Any other value
                                // makes the link invalid.
                                val contentId2 = uri.getQueryParameter("cid")
                                val deepLinkLocation = getAnalyticLocation(uri)
                                if (contentId2.isNullOrEmpty()) {
                                    LinkAction.OpenViewer(
                                        titleId = contentId,
                                        location = deepLinkLocation
                                    )
                                } else if (contentId2.startsWith("ik-chapter")) {
                                    LinkAction.OpenViewerAtChapter(
                                        titleId = contentId,
                                        chapterId = contentId2,
                                        location = deepLinkLocation
                                    )
                                } else {
                                    null
                                }
                            }
                            "unlockChapterAccountPrompt" -> LinkAction.AccountPrompt.UnlockChapter
                            // CMS
                            "cms" -> {
                                // CMS ids use the "ikcms-title" prefix instead of "ik-title-".
                                val contentId =
                                    uri.getQueryParameter("titleId")
                                        ?.takeIf {
                                            it.startsWith(
                                                "ikcms-title"
                                            )
                                        }
                                        ?: return null
                                val entryPoint = EntryPoints.get(
                                    HiltGlobal.application,
                                    HiltUserEntryPoint::class.java
                                )
                                // Login state is read from the auth repository here, not from the
                                // isUserLoggedIn parameter that the other hosts use.
                                val isLoggedIn = entryPoint.auth0Repository.isLoggedIn
                                if (!isLoggedIn) {
                                    // A logged-out user gets the choice dialog, with the fixed
                                    // location "web_inkr".
                                    LinkAction.ShowDialog(titleId = contentId, location = "web_inkr")
                                } else {
                                    // type defaults to "detail", and "viewer" opens the viewer.
                                    // Any other value makes the link invalid. Both actions pass
                                    // the CMS id unchanged and no location.
                                    when (uri.getQueryParameter("type") ?: CmsType.DETAIL.value) {
                                        CmsType.DETAIL.value -> LinkAction.TitleInfo(
                                            contentId,
                                            location = null
                                        )
                                        CmsType.VIEWER.value -> LinkAction.OpenViewer(
                                            contentId,
                                            location = null
                                        )
                                        else -> null
                                    }
                                }
                            }
                            // SHARE
                            "titleShare" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith(
                                            "ik-title-"
                                        )
                                    } ?: return null
                                LinkAction.TitleShare(contentId)
                            }
                            "titleRefer" -> {
                                val contentId =
                                    uri.getQueryParameter("id")
                                        ?.takeIf {
                                            it.startsWith("ik-title-")
                                        } ?: return null
                                // message and cardType are optional and may be null.
                                val message = uri.getQueryParameter("message")
                                val cardType = uri.getQueryParameter("cardType")
                                LinkAction.TitleRefer(
                                    titleId = contentId,
                                    message = message,
                                    careType = cardType
                                )
                            }
                            "shareLink" -> {
                                // A missing prefix or url becomes an empty string. handleDeepLink
                                // shares nothing when both are empty.
                                LinkAction.ShareLink(
                                    prefix = uri.getQueryParameter("prefix") ?: "",
                                    url = uri.getQueryParameter("url") ?: "",
                                    location = getAnalyticLocation(uri)
                                )
                            }
                            // GENERAL ACTION
                            "enterReferralCode" -> LinkAction.EnterReferralCode
                            "weeklyFreeIEUnlock" -> LinkAction.WeeklyFreeIEUnlock
                            "earnink" -> LinkAction.EarnInk
                            "activateSecretInkrVision" -> LinkAction.ActivateSecretInkrVision
                            "syncAccountPrompt" -> LinkAction.AccountPrompt.Sync
                            "referralAccountPrompt" -> {
                                val referralCode =
                                    uri.getQueryParameter("referralCode")
                                        ?: return null
                                LinkAction.AccountPrompt.Referral(referralCode)
                            }
                            "inkTransactionHistory" -> {
                                LinkAction.OpenInkTransactionHistory
                            }
                            "coinTransactionHistory" -> {
                                // A logged-out user gets the general account prompt instead of the
                                // history.
                                if (isUserLoggedIn) {
                                    LinkAction.OpenCoinTransactionHistory
                                } else {
                                    LinkAction.AccountPrompt.General
                                }
                            }
                            "readingHistory" -> {
                                LinkAction.Library.ReadingHistory
                            }
                            "tipsForNewReader" -> {
                                LinkAction.OpenTipsForNewReader
                            }
                            "inbox" -> {
                                // Inbox data comes from the intent extras "message_id" and
                                // "location_name", not from the URI.
                                val messageId = intent.getStringExtra("message_id")
                                val locationName = intent.getStringExtra("location_name")
                                LinkAction.OpenInbox(
                                    messageId = messageId,
                                    location = locationName
                                )
                            }
                            "coinShop" -> LinkAction.CoinShop
                            "passShop" -> {
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.GetPass(location = deepLinkLocation)
                            }
                            "getInkAccountPrompt" -> LinkAction.AccountPrompt.GetInk
                            "promotion" -> {
                                // The id is split on '-', and the third piece is the listing id.
                                // "ik-promotion-77" and "ik-promotion-77-x" both give "77", while
                                // "promo-77" has only two pieces and makes the link invalid.
                                val promotionId = uri.getQueryParameter("id") ?: return null
                                val promotionSplit = promotionId.split("-")
                                val promotionIdTitleId = if (promotionSplit.size > 2) {
                                    promotionSplit[2]
                                } else {
                                    ""
                                }
                                if (promotionIdTitleId.isEmpty()) {
                                    return null
                                }
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.TitleListing(
                                    titleListingDeepLink = TitleListingDeepLink(
                                        display = TitleListingDisplay.fromString(uri.getQueryParameter("display")),
                                        id = promotionIdTitleId,
                                        location = deepLinkLocation,
                                        type = TitleListingType.PROMOTION
                                    )
                                )
                            }
                            "collection" -> {
                                // Parsed the same way as promotion ids, so "ik-collection-9" gives
                                // "9".
                                val collectionsId = uri.getQueryParameter("id") ?: return null
                                val collectionsIdSplit = collectionsId.split("-")
                                val collectionsIdTitleId = if (collectionsIdSplit.size > 2) {
                                    collectionsIdSplit[2]
                                } else {
                                    ""
                                }
                                if (collectionsIdTitleId.isEmpty()) {
                                    return null
                                }
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.TitleListing(
                                    titleListingDeepLink = TitleListingDeepLink(
                                        display = TitleListingDisplay.fromString(uri.getQueryParameter("display")),
                                        id = collectionsIdTitleId,
                                        location = deepLinkLocation,
                                        type = TitleListingType.COLLECTION
                                    )
                                )
                            }
                            "titleListing" -> {
                                // Needs a substore and a type that both resolve. If either is
                                // missing or unknown, the link is read as a custom title listing
                                // with ";"-separated ids instead.
                                val subStore = uri.getQueryParameter("substore")
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val type = uri.getQueryParameter("type")
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val searchType = StoreCatalogSearchType.fromSubStoreInAppLink(subStore)
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val sectionItemType = SectionItemType.fromTypeInAppLink(type, searchType)
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                // Reads the same query key as getAnalyticLocation.
                                val analyticLocation = uri.getQueryParameter("analyticLocation")
                                LinkAction.SubStoreList(sectionItemType, analyticLocation)
                            }
                            // GIFT
                            "giftCode" -> {
                                val promoCode = uri.getQueryParameter("code")
                                val deepLinkLocation = getAnalyticLocation(uri)
                                // The extra defaults to true, so only intents that set it to false
                                // turn the logging off.
                                val shouldFirebaseLog = intent.getBooleanExtra("should_log_firebase_event", true)
                                LinkAction.GiftCode(promoCode, deepLinkLocation, shouldFirebaseLog)
                            }
                            // WEB VIEW
                            "web" -> {
                                val url =
                                    uri.getQueryParameter("url") ?: return null
                                // A present but empty URL is also invalid.
                                if (url.isEmpty()) {
                                    return null
                                }
                                LinkAction.InAppWeb(url)
                            }
                            "webAutoLogin" -> {
                                // Unlike "web", an empty URL is accepted here; only a missing one
                                // is invalid.
                                val url =
                                    uri.getQueryParameter("url") ?: return null
                                LinkAction.WebAutoLogin(url)
                            }
                            // FULL SCREEN
                            "fwa" -> { // fwa => full webApp
                                // false makes toFullScreenWebApp take the page address from the
                                // "url" query parameter.
                                uri.toFullScreenWebApp(false)
                            }
                            "commentList" -> {
                                // All three values are optional. A null oid makes handleDeepLink
                                // open the user's own comments.
                                val mangaID = uri.getQueryParameter("oid")
                                val threadID = uri.getQueryParameter("threadOID")
                                val deepLink = getAnalyticLocation(uri)
                                LinkAction.FullScreenAppWebComment.List(
                                    oid = mangaID,
                                    threadOID = threadID,
                                    location = deepLink
                                )
                            }
                            "commentDetail" -> {
                                // id defaults to empty. isPush is true only when navigation is
                                // exactly "push".
                                val mangaID = uri.getQueryParameter("id") ?: ""
                                val deepLink = getAnalyticLocation(uri)
                                val navigation = uri.getQueryParameter("navigation")
                                val threadOID = uri.getQueryParameter("repliedCommentOID")
                                LinkAction.FullScreenAppWebComment.Detail(
                                    id = mangaID,
                                    repliedCommentOID = threadOID,
                                    location = deepLink,
                                    isPush = navigation == "push"
                                )
                            }
                            else -> {
                                // An unknown host still yields a valid action, and that action
                                // shows the update prompt.
                                LinkAction.NoActionFound
                            }
                        }
                    }
                }
                DeepLinkSource.FACEBOOK -> {
                    // A Facebook link needs an id, the host "titleInfo", an "ik-title-" id and a
                    // non-empty campaignId. For example, campaignId=12 gives the location
                    // "campaign_12". Anything else returns null.
                    val contentId = uri.getQueryParameter("id") ?: return null
                    if (uri.host == "titleInfo" && contentId.startsWith("ik-title-")) {
                        val campaignId = uri.getQueryParameter("campaignId")
                        val deepLinkLocation = if (!campaignId.isNullOrEmpty()) {
                            "campaign_$campaignId"
                        } else {
                            null
                        }
                        if (deepLinkLocation != null) {
                            LinkAction.TitleInfo(
                                titleId = contentId,
                                location = deepLinkLocation
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }

        // Maps an app link URI to the action it opens; returns null for foreign hosts or malformed links.
        fun getAppLinkAction(context: Context, isUserLoggedIn: Boolean, uri: Uri): LinkAction? {
            // These are the same six hosts that linkType checks; a URI on any other host returns
            // null at the end. The checks below are tried in order and the first match returns, so
            // a new pattern must go before any broader check that would catch it.
            val hosts = listOf(
                context.getString(R.string.app_link),
                context.getString(R.string.app_link_staging),
                context.getString(R.string.app_link_from_2_8),
                context.getString(R.string.app_link_staging_from_2_8),
                context.getString(R.string.account_link),
                context.getString(R.string.account_link_staging),
            )
            if (hosts.any { it == uri.host }) {
                val path = uri.path
                val pathSegments = uri.pathSegments
                // A bare host with no path segments opens Explore.
                if (pathSegments.size == 0) {
                    return LinkAction.Explore
                }

                // "/action/claim-gift-code?code=X" gives a gift code whose event is always logged.
                if (pathSegments.size >= 2 && pathSegments[0] == "action" && pathSegments[1] == "claim-gift-code") {
                    val code = uri.getQueryParameter("code")
                    val location = getAnalyticLocation(uri)
                    return LinkAction.GiftCode(code, location, true)
                }

                // Handles three segments with "list" in the middle, as in "/<store>/list/<type>";
                // the first segment must be a known substore, or the link is invalid. The third
                // segment is tried as a section type. Failing that, its piece before the first '-'
                // is used as a genre when it is all digits, so "12-action" gives
                // ForGenre("ik-genre-12"); anything else just opens the substore.
                if (pathSegments.size == 3 && pathSegments[1] == "list") {
                    val catalogType = StoreCatalogSearchType.fromSubStoreInAppLink(pathSegments[0])
                        ?: return null
                    val sectionItemType: SectionItemType = SectionItemType.fromTypeInAppLink(
                        pathSegments[2],
                        catalogType
                    )
                        ?: pathSegments[2].split("-").firstOrNull()
                            ?.takeIf { TextUtils.isDigitsOnly(it) }
                            ?.let { genreId ->
                                SectionItemType.StoreCommon.ForGenre("ik-genre-$genreId", catalogType)
                            }
                            ?: return LinkAction.SubStore(catalogType)
                    val location = getAnalyticLocation(uri)
                    return LinkAction.SubStoreList(sectionItemType, location)
                }

                // Any remaining path whose first segment names a substore opens that substore.
                // This shadows every later check for such a first segment.
                if (pathSegments.size >= 1) {
                    StoreCatalogSearchType.fromSubStoreInAppLink(pathSegments[0])?.let {
                        val catalogType = StoreCatalogSearchType.fromSubStoreInAppLink(
                            pathSegments[0]
                        )
                            ?: return null
                        return LinkAction.SubStore(catalogType)
                    }
                }

                // Matched on the path text, after which segments 1 and 3 are read.
                // "/title/123-name/chapter/456-one?progress=50" gives "ik-title-123",
                // "ik-chapter-456" and progress 0.5. A progress value that is not an integer is
                // dropped.
                if (path != null && path.contains("/title/") && path.contains("/chapter/")) {
                    val titleId = uri.pathSegments.getOrNull(1)?.split("-")
                        ?.firstOrNull() ?: return null
                    val chapterId =
                        uri.pathSegments.getOrNull(3)?.split("-")?.firstOrNull() ?: return null
                    val progress = uri.getQueryParameter("progress")?.toIntOrNull()

                    return LinkAction.OpenViewerAtChapter(
                        titleId = titleId.toOID(),
                        chapterId = "ik-chapter-$chapterId",
                        progress = progress?.let { it / 100f },
                        location = getAnalyticLocation(uri)
                    )
                }

                // Same gift-code handling as under "/action".
                if (pathSegments.size >= 2 && pathSegments[0] == "account" && pathSegments[1] == "claim-gift-code") {
                    val code = uri.getQueryParameter("code")
                    val location = getAnalyticLocation(uri)
                    return LinkAction.GiftCode(code, location, true)
                }

                // "/title/123-name/comments" opens the thread list for "ik-title-123". A
                // non-numeric leading piece makes the link invalid.
                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "comments") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = getAnalyticLocation(uri)
                    val threadOID = uri.getQueryParameter("threadOID")
                    return LinkAction.FullScreenAppWebComment.List(
                        pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        threadOID,
                        location
                    )
                }

                // "/chapter/456/comments" builds "ik-chapter-456" by hand, because toOID only
                // makes title ids.
                if (pathSegments.size >= 3 && pathSegments[0] == "chapter" && pathSegments[2] == "comments") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = getAnalyticLocation(uri)
                    val threadOID = uri.getQueryParameter("threadOID")
                    return LinkAction.FullScreenAppWebComment.List(
                        "ik-chapter-${
                            pathSegments[1].split("-").firstOrNull()
                        }",
                        threadOID,
                        location
                    )
                }

                // Exactly two segments, as in "/title/123-name", open title "ik-title-123" at its
                // default chapters view.
                if (pathSegments.size == 2 && pathSegments[0] == "title") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = getAnalyticLocation(uri)
                    return LinkAction.TitleInfo(
                        titleId = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        location = location
                    )
                }

                // "/title/123/details" opens the same title on its details section, with the same
                // numeric check.
                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "details") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = getAnalyticLocation(uri)
                    return LinkAction.TitleInfo(
                        titleId = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        path = StoreTitleInfoAdapter.StoreTitleInfoType.Details,
                        location = location
                    )
                }

                // "/title/123/more-like-this" opens the more-like-this section, with the same
                // numeric check.
                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "more-like-this") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = getAnalyticLocation(uri)
                    return LinkAction.TitleInfo(
                        titleId = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        path = StoreTitleInfoAdapter.StoreTitleInfoType.MoreLikeThis,
                        location = location
                    )
                }

                // Each "my-lists" subpage maps to a library list screen. A bare "/my-lists" is
                // handled further down as Me.
                if (pathSegments.size >= 2 && pathSegments[0] == "my-lists" && pathSegments[1] == "reading-history") {
                    return LinkAction.Library.ReadingHistory
                }

                if (pathSegments.size >= 2 && pathSegments[0] == "my-lists" && pathSegments[1] == "read-later") {
                    return LinkAction.Library.ReadLater
                }

                if (pathSegments.size >= 2 && pathSegments[0] == "my-lists" && pathSegments[1] == "subscribed") {
                    return LinkAction.Library.Subscribed
                }

                if (pathSegments.size >= 2 && pathSegments[0] == "my-lists" && pathSegments[1] == "liked") {
                    return LinkAction.Library.Liked
                }

                // "/list/custom?ids=1,2" builds a listing from comma-separated plain ids. It has
                // to come before the general "/list/..." check below.
                if (pathSegments.size >= 2 && pathSegments[0] == "list" && pathSegments[1] == "custom") {
                    return getLinkActionTitleListingForAppLink(uri)
                }

                // "/creator/55-name/titles" gives the creator "ik-creator-55". An empty or
                // non-numeric piece makes the link invalid.
                if (pathSegments.size >= 3 && pathSegments[0] == "creator" && pathSegments[2] == "titles") {
                    val tag = pathSegments[1].split("-").firstOrNull()
                    if (tag.isNullOrEmpty() || !TextUtils.isDigitsOnly(tag)) return null
                    val location = getAnalyticLocation(uri)
                    return LinkAction.TitlesCreator(
                        SectionItemType.Works.OfCreator("ik-creator-$tag"), location
                    )
                }

                // Any other "/list/<x>" uses the piece before the first '-' as the listing id,
                // with no listing type, so "/list/7-romance" gives "7".
                if (pathSegments.size >= 2 && pathSegments[0] == "list") {
                    val location = getAnalyticLocation(uri)
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    val genre = pathSegments[1].split("-").firstOrNull()
                    return LinkAction.TitleListing(
                        titleListingDeepLink = TitleListingDeepLink(
                            display = display,
                            location = location,
                            id = genre
                        )
                    )
                }

                // "/promotion/88-summer-picks" gives id "88" and heading "summer-picks". Without a
                // '-', substringAfter returns the whole segment, so "/promotion/88" also uses "88"
                // as its heading.
                if (pathSegments.size >= 2 && pathSegments[0] == "promotion") {
                    val promotionId = pathSegments[1].split("-").firstOrNull() ?: return null
                    val promotionName = pathSegments[1].substringAfter("-")
                    val location = getAnalyticLocation(uri)
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    return LinkAction.TitleListing(
                        titleListingDeepLink = TitleListingDeepLink(
                            display = display,
                            location = location,
                            id = promotionId,
                            type = TitleListingType.PROMOTION,
                            heading = promotionName
                        )
                    )
                }

                // Collections split the segment the same way, so "/collection/9-best" gives id "9"
                // and heading "best".
                if (pathSegments.size >= 2 && pathSegments[0] == "collection") {
                    val collectionId = pathSegments[1].split("-").firstOrNull() ?: return null
                    val collectionName = pathSegments[1].substringAfter("-")
                    val location = getAnalyticLocation(uri)
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    return LinkAction.TitleListing(
                        titleListingDeepLink = TitleListingDeepLink(
                            display = display,
                            location = location,
                            id = collectionId,
                            type = TitleListingType.COLLECTION,
                            heading = collectionName
                        )
                    )
                }

                // Must stay above the "account-settings" check below, which would otherwise turn
                // this path into Setting.
                if (pathSegments.size >= 2 && pathSegments[0] == "account-settings" && pathSegments[1] == "viewing-restriction") {
                    return LinkAction.ViewingRestriction
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "viewing-restriction") {
                    return LinkAction.ViewingRestriction
                }

                // "/library" opens Me, the same action as a bare "/my-lists".
                if (pathSegments.size >= 1 && pathSegments[0] == "library") {
                    return LinkAction.Me
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "membership-landing") {
                    return LinkAction.LandingPage
                }

                // Two or more segments send the whole link to the auto-login web flow.
                if (pathSegments.size >= 2 && pathSegments.firstOrNull() == "direct-coin-from-app") {
                    val url = uri.toString()
                    return LinkAction.WebAutoLogin(
                        url = url,
                    )
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "about-ink") {
                    return LinkAction.AboutInk
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "weekly-free-ie-unlock") {
                    return LinkAction.WeeklyFreeIEUnlock
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "account-settings") {
                    return LinkAction.Setting
                }

                if (pathSegments.size == 1 && pathSegments[0] == "my-lists") {
                    return LinkAction.Me
                }

                if (pathSegments.size == 1 && pathSegments[0] == "coin-shop") {
                    return LinkAction.CoinShop
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "earn-ink") {
                    return LinkAction.EarnInk
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "edit-personal-info") {
                    // A logged-out user gets the general prompt instead of the account screen.
                    return if (!isUserLoggedIn) LinkAction.AccountPrompt.General
                    else LinkAction.Account
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "coin-transaction") {
                    // A logged-out user gets the general prompt instead of the coin history.
                    return if (!isUserLoggedIn) LinkAction.AccountPrompt.General
                    else LinkAction.OpenCoinTransactionHistory
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "ink-transaction") {
                    return LinkAction.OpenInkTransactionHistory
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "login") {
                    // A logged-in user gets null, which handleDeepLinkUri treats as an unmapped
                    // link.
                    return if (isUserLoggedIn) null
                    else LinkAction.AccountPrompt.General
                }

                // "/browse/<x>" or "/explore/<x>" looks up the last segment as a catalog display
                // value. An unknown value opens Explore, or the IE page for "iePage". ReadWithInk
                // opens as a substore, and other types open the catalog with the link's location.
                if (path != null && path.contains("/browse/") || (path != null && path.contains("/explore/"))) {
                    val location = uri.lastPathSegment ?: return LinkAction.Explore
                    val locationType = getAnalyticLocation(uri)
                    val catalogType = StoreCatalogSearchType.fromDisplayValue(location)
                        ?: return if (location == "iePage") LinkAction.ExploreIEPage else LinkAction.Explore
                    if (catalogType is StoreCatalogSearchType.Popular.ReadWithInk) return LinkAction.SubStore(
                        catalogType
                    )
                    return LinkAction.ExploreINKRCatalog(
                        type = catalogType,
                        location = locationType
                    )
                }

                // Paths containing "/browse" or "/explore" without a further segment, as in
                // "/browse", open Explore.
                if (path != null && path.contains("/browse") || (path != null && path.contains("/explore"))) {
                    return LinkAction.Explore
                }

                // This and the checks that follow look only at the last segment, whatever comes
                // before it.
                if (uri.lastPathSegment == "account") {
                    return if (isUserLoggedIn) LinkAction.Account
                    else LinkAction.AccountPrompt.General
                }

                if (uri.lastPathSegment == "inkr-extra") {
                    return LinkAction.INKRExtra
                }

                if (uri.lastPathSegment == "comics-reel") {
                    return LinkAction.VideoStory
                }

                if (uri.lastPathSegment == "manhua-reel") {
                    return LinkAction.ManhuaVideoStory
                }

                // When "fwa" is the first segment, the link itself is the web app address.
                if (pathSegments.size >= 1 && pathSegments[0] == "fwa") {
                    return uri.toFullScreenWebApp(true)
                }

                // When "fwa" is only the last segment, the address comes from the "url" query
                // parameter.
                if (uri.lastPathSegment == "fwa") {
                    return uri.toFullScreenWebApp(false)
                }

                if (uri.lastPathSegment == "search") {
                    // "q" is preferred, then "text". When both are missing or empty, an empty
                    // search opens.
                    val query = uri.getQueryParameter("q")
                    if (!query.isNullOrEmpty()) {
                        return LinkAction.Search(query)
                    } else {
                        return uri.getQueryParameter("text")?.takeIf { it.isNotEmpty() }
                            ?.let { LinkAction.Search(it) }
                            ?: LinkAction.Search("")
                    }
                }

                if (uri.lastPathSegment == "title-listing") {
                    return getLinkActionTitleListingForAppLink(uri)
                }

                // A single "coin-shop" segment was already matched as CoinShop, so only deeper
                // paths reach the auto-login flow.
                if (pathSegments.size >= 2 && pathSegments.firstOrNull() == "coin-shop") {
                    val url = uri.toString()
                    return LinkAction.WebAutoLogin(
                        url = url,
                    )
                }

                // As a last resort, a last segment starting with "ik-title-" opens that title with
                // any referrerUserID. Everything else becomes NoActionFound.
                return if (uri.lastPathSegment != null && uri.lastPathSegment?.startsWith("ik-title-") == true) {
                    LinkAction.TitleInfo(
                        titleId = uri.lastPathSegment!!,
                        location = getAnalyticLocation(uri),
                        referrerUserID = uri.getQueryParameter("referrerUserID")
                    )
                } else LinkAction.NoActionFound
            }
            // Reached only for hosts outside the list above.
            return null
        }

        // App links carry plain title ids separated by ",", which are turned into OIDs
        private fun getLinkActionTitleListingForAppLink(uri: Uri): LinkAction.TitleListing {
            // "?ids=1,2&heading=Top" gives titleIds ["ik-title-1", "ik-title-2"] and the heading
            // "Top". "name" is used when heading is absent, and no ids gives null titleIds.
            val rawIds = uri.getQueryParameter("ids")
            val name = uri.getQueryParameter("heading") ?: uri.getQueryParameter("name")
            val display = TitleListingDisplay.fromString(uri.getQueryParameter("display"))
            val mustReadEntryId = uri.getQueryParameter("entryId")
            val ids = rawIds?.split(",")
            val analyticLocation = getAnalyticLocation(uri)
            val config = TitleListingDeepLink(
                titleIds = ids?.map { it.toOID() },
                heading = name,
                display = display,
                location = analyticLocation,
                entryId = mustReadEntryId
            )
            return LinkAction.TitleListing(config)
        }

        // Deep links carry full title OIDs separated by ";"
        private fun getLinkActionTitleListingForDeepLink(uri: Uri): LinkAction.TitleListing {
            // "?ids=ik-title-1;ik-title-2" keeps the ids exactly as given, with no prefix added.
            val rawIds = uri.getQueryParameter("ids")
            val name = uri.getQueryParameter("heading") ?: uri.getQueryParameter("name")
            val display = TitleListingDisplay.fromString(uri.getQueryParameter("display"))
            val mustReadEntryId = uri.getQueryParameter("entryId")
            val ids = rawIds?.split(";")
            val analyticLocation = getAnalyticLocation(uri)
            val config = TitleListingDeepLink(
                titleIds = ids,
                heading = name,
                display = display,
                location = analyticLocation,
                entryId = mustReadEntryId
            )
            return LinkAction.TitleListing(config)
        }

        /**
         * Each library type opens its own list screen; any other type opens nothing.
         */
        private fun handleDeepLink4Library(activity: Activity, action: LinkAction.Library) {
            if (action is LinkAction.Library.Disliked) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        DislikedTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.Liked) {
                activity.startActivity(android.content.Intent(activity, LikedTitlesActivity::class.java))
            } else if (action is LinkAction.Library.ReadingHistory) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        RecentlyReadTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.ReadLater) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        ReadLaterTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.Subscribed) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        SubscribedTitlesActivity::class.java
                    )
                )
            }
        }

        // Closes the screens above MainActivity, then switches to the requested tab
        private fun handleDeepLinkMain(activity: Activity, action: LinkAction.Main) {
            // Returns without changing a tab when popToActivity does not yield a MainActivity.
            val mainActivity = activity.popToActivity(
                MainActivity::class.java,
                DynamicLinkIntentHandlerActivity::class.java,
                SyncDialogActivity::class.java
            ) as? MainActivity ?: return
            if (action is LinkAction.Main.Home) {
                mainActivity.setCurrentTab(R.id.navigation_home)
            } else if (action is LinkAction.Main.Explore) {
                mainActivity.setCurrentTab(R.id.navigation_catalog)
            } else if (action is LinkAction.Main.Library) {
                mainActivity.setCurrentTab(R.id.navigation_library)
            } else if (action is LinkAction.Main.Updates) {
                mainActivity.setCurrentTab(R.id.navigation_updates)
            }
        }

        /**
         * Turns a plain number into a title id, so "123" becomes "ik-title-123".
         */
        private fun String.toOID() = "ik-title-$this"

        /**
         * null when the link has no "analyticLocation" parameter. Every parser reads the location
         * through this key.
         */
        private fun getAnalyticLocation(uri: Uri) = uri.getQueryParameter("analyticLocation")
    }

    /**
     * Serializable, and the comment variants are handed whole to FullScreenWebCommentActivity. The
     * object variants are matched with "is" checks, which also hold for deserialized copies.
     */
    sealed class LinkAction : Serializable {
        object AboutInk : LinkAction()

        object Account : LinkAction()

        /**
         * handleDeepLink returns for this action without opening anything.
         */
        object AccountMore : LinkAction()

        /**
         * Each prompt variant maps to one AddAccountMode in handleDeepLink.
         */
        sealed class AccountPrompt : LinkAction() {
            object BuyCoin : AccountPrompt()

            object Comment : AccountPrompt()

            /**
             * option is a raw string that is only checked against ContextualBottomSheetType when
             * the action is dispatched.
             */
            data class Contextual(val titleId: String, val option: String) : AccountPrompt()

            object Explicit : AccountPrompt()

            object General : AccountPrompt()

            object GetInk : AccountPrompt()

            data class ReferTitle(val titleId: String) : AccountPrompt()

            data class Referral(val referralCode: String) : AccountPrompt()

            object Subscription : AccountPrompt()

            object Sync : AccountPrompt()

            object TitleBrowser : AccountPrompt()

            object UnlockChapter : AccountPrompt()
        }

        object ActivateSecretInkrVision : LinkAction()

        data class BuySubscription(val productID: String) : LinkAction()

        /**
         * chapterID is empty when the link named no chapter.
         */
        data class ChapterLists(
            val titleId: String,
            val chapterID: String,
            val location: String?
        ) : LinkAction()

        object CoinShop : LinkAction()

        /**
         * location is never null here; a missing value is stored as an empty string.
         */
        data class CreateCalendarEvent(
            val title: String,
            val startDate: Date,
            val endDate: Date,
            val url: String,
            val description: String,
            val location: String
        ) : LinkAction()

        // The link destinations that the handler can route to.
        sealed class Main : LinkAction() {
            /**
             * Each Main object selects one bottom tab in handleDeepLinkMain, after the screens
             * above MainActivity are popped.
             */
            object Home : Main()
            object Explore : Main()
            object Updates : Main()
            object Library : Main()
        }

        data class Like(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        /**
         * code may be null. shouldLogEvent is false only when an intent extra turned it off.
         */
        data class GiftCode(
            val code: String?,
            val location: String?,
            val shouldLogEvent: Boolean,
        ) : LinkAction()

        data class GetPass(
            val location: String? = null,
        ) : LinkAction()

        /**
         * Explore goes through the dispatcher's openExplore, while Main.Explore switches the tab
         * directly on MainActivity.
         */
        object Explore : LinkAction()
        object ExploreIEPage : LinkAction()
        object LandingPage : LinkAction()

        object Me : LinkAction()

        data class ExploreINKRCatalog(
            val type: StoreCatalogSearchType,
            val location: String?
        ) : LinkAction()

        object EarnInk : LinkAction()
        object INKRExtra : LinkAction()
        object EnterReferralCode : LinkAction()

        /**
         * backgroundHexColor holds hex digits without a leading '#', such as "000000", or null.
         */
        data class FullScreenAppWeb(
            val url: String,
            val location: String?,
            val showTopBar: Boolean = false,
            val title: String? = null,
            val backgroundHexColor: String? = null,
        ) : LinkAction()

        data class InAppWeb(
            val url: String
        ) : LinkAction()

        /**
         * Library objects route to list screens; Disliked reaches its screen only through
         * handleDeepLink4Library.
         */
        sealed class Library : LinkAction() {
            object ReadingHistory : Library()
            object Subscribed : Library()
            object Liked : Library()
            object Disliked : Library()
            object ReadLater : Library()
        }

        sealed class FullScreenAppWebComment : LinkAction(), Serializable {
            /**
             * A null oid opens the user's own comments. Otherwise oid is a title or chapter id.
             */
            data class List(
                val oid: String?,
                val threadOID: String?,
                val location: String?,
            ) : FullScreenAppWebComment(), Serializable

            /**
             * id is empty when the link had none, and isPush is true only for navigation=push.
             */
            data class Detail(
                val id: String,
                val repliedCommentOID: String?,
                val location: String?,
                val isPush: Boolean,
            ) : FullScreenAppWebComment(), Serializable
        }

        object ManhuaVideoStory : LinkAction()
        /**
         * A link on a known host or scheme that no rule understood. Dispatching it shows the
         * update prompt.
         */
        object NoActionFound : LinkAction()

        /**
         * The serializable actions a link can resolve to, such as opening a viewer,
         * inbox, transaction history, search, referral or dialog.
         */
        sealed class RestoreSubscription : LinkAction() {
            /**
             * DoRestore calls the dispatcher's restoreSubscription, while AccountView opens the
             * add-account screen.
             */
            object DoRestore : RestoreSubscription()

            object AccountView : RestoreSubscription()
        }

        object OpenInkTransactionHistory : LinkAction()
        object OpenCoinTransactionHistory : LinkAction()

        data class OpenInbox(
            val messageId: String?,
            val location: String? = null,
        ) : LinkAction()

        data class OpenViewer(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        /**
         * progress is a fraction, so a link percent of 50 is stored as 0.5; null when the link
         * gave none.
         */
        data class OpenViewerAtChapter(
            val titleId: String,
            val chapterId: String,
            val progress: Float? = null,
            val location: String?,
        ) : LinkAction()

        data class ReadLater(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        /**
         * titleId is the CMS id exactly as given, and location is the fixed "web_inkr".
         */
        data class ShowDialog(
            val titleId: String,
            val location: String,
        ) : LinkAction()

        object Setting : LinkAction()

        object OpenTipsForNewReader : LinkAction()

        data class Referral(
            val referralCode: String,
        ) : LinkAction()

        data class ReferApp(
            val medium: String?,
            val source: String?,
            val content: String?,
            val name: String?,
        ) : LinkAction()

        data class NotifyMeUpcoming(
            val title: SneakPeek,
        ) : LinkAction()

        data class SubStore(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : LinkAction()

        data class Search(val searchString: String) : LinkAction()

        data class ShareLink(val prefix: String, val url: String, val location: String?) : LinkAction()

        data class SubStoreList(val sectionType: SectionItemType, val location: String?) :
            LinkAction(),
            Serializable

        data class TitlesCreator(val sectionType: SectionItemType, val location: String?) :
            LinkAction(), Serializable

        data class WebAutoLogin(val url: String) : LinkAction()

        object VideoStory : LinkAction()

        /**
         * handleDeepLink returns for this action without opening anything.
         */
        data class TitleBrowser(
            val entryId: String? = null,
            val location: String? = null,
            val ids: List<String>? = null
        ) : LinkAction()

        /**
         * path defaults to the chapters view. referrerUserID is set only by the final "ik-title-"
         * fallback of getAppLinkAction.
         */
        data class TitleInfo(
            val titleId: String,
            val location: String?,
            val referrerUserID: String? = null,
            val path: StoreTitleInfoAdapter.StoreTitleInfoType = StoreTitleInfoAdapter.StoreTitleInfoType.Chapters,
        ) : LinkAction()

        data class TitleShare(val titleId: String): LinkAction()

        /**
         * careType carries the link's cardType parameter.
         */
        data class TitleRefer(val titleId: String, val message: String?, val careType: String?): LinkAction()

        data class Subscribe(val titleId: String, val location: String?) : LinkAction()

        data class TitleListing(val titleListingDeepLink: TitleListingDeepLink) : LinkAction()

        object ViewingRestriction: LinkAction()

        object WeeklyFreeIEUnlock: LinkAction()
    }
}
