package com.weldaren.inkr.reader.presenter.link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUserEntryPoint
import com.weldaren.inkr.reader.app.INKRApp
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
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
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

class LinkHandler {

    companion object {

        /**
         * Handle Deep links here.
         * It will forward deep link actions to corresponding feature handler
         *
         * @param currentActivity [Activity]: Caller activity, its application gives the open activities
         * @param action [LinkAction]: the action parsed from deep link
         */
        private fun handleDeepLink(currentActivity: Activity, action: LinkAction) {
            val activities = (currentActivity.application as? INKRApp)?.activities ?: return
            // The top activity, skipping the deep link handler and the sync dialog
            val theTopPresentedActivity = (currentActivity.application as? INKRApp)?.topActivity(
                DynamicLinkIntentHandlerActivity::class, SyncDialogActivity::class,
            ) ?: return
            val dispatcher = activities.find {
                it is DeepLinkDispatcher
            } as? DeepLinkDispatcher

            // SUB STORE
            when (action) {
                is LinkAction.SubStore -> {
                    SubStoreActivity.startActivity(
                        theTopPresentedActivity,
                        action.storeCatalogSearchType,
                        "explore"
                    )
                    return
                }
                is LinkAction.SubStoreList -> {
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
                    if (!action.referrerUserID.isNullOrEmpty()) {
                        dispatcher?.submitIKTitleReferral(action.titleId, action.referrerUserID)
                    }
                    theTopPresentedActivity.startTitleInfoActivity(
                        action.titleId,
                        action.location.orEmpty(),
                        path = action.path
                    )
                    return
                }
                is LinkAction.EnterReferralCode -> {
                    ReferralDynamicLinkActivity.startActivity(theTopPresentedActivity, "", true)
                    return
                }
                is LinkAction.Referral -> {
                    ReferralDynamicLinkActivity.startActivity(theTopPresentedActivity, action.referralCode)
                    return
                }
                is LinkAction.InAppWeb -> {
                    val intent = Intent(theTopPresentedActivity, WebViewActivity::class.java)
                    intent.putExtra("extra.url", action.url)
                    theTopPresentedActivity.startActivity(intent)
                    return
                }
                is LinkAction.EarnInk -> {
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
                        triggeredLocation = "share_link"
                    )
                    return
                }
                is LinkAction.CoinShop -> {
                    CoinShopActivity.show(
                        activity = theTopPresentedActivity,
                        triggeredLocation = "share_link"
                    )
                    return
                }
                is LinkAction.OpenViewer -> {
                    ComicViewerActivity.startActivity(
                        context = theTopPresentedActivity,
                        titleId = action.titleId,
                        chapterId = null,
                        location = action.location.orEmpty()
                    )
                    return
                }
                is LinkAction.OpenViewerAtChapter -> {
                    ComicViewerActivity.startActivity(
                        context = theTopPresentedActivity,
                        titleId = action.titleId,
                        chapterId = action.chapterId,
                        location = action.location.orEmpty(),
                        progress = action.progress,
                    )
                    return
                }
                is LinkAction.OpenInbox -> {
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
                    FullScreenWebActivity.startActivity(
                        theTopPresentedActivity,
                        theTopPresentedActivity.getString(R.string.rent_with_ink_fwa_url),
                        showTopBar = true,
                        title = theTopPresentedActivity.getString(R.string.about_rent_with_ink_title)
                    )
                    return
                }
                is LinkAction.ChapterLists -> {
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
                    handleDeepLink4Library(theTopPresentedActivity, action)
                    return
                }
                else -> {}
            }

            // ROOT pages
            when (action) {
                is LinkAction.Main -> {
                    handleDeepLinkMain(theTopPresentedActivity, action)
                    return
                }
                is LinkAction.ReferApp -> {
                    dispatcher?.referApp(action.medium, action.source, action.content, action.name)
                    return
                }
                is LinkAction.ShowDialog -> {
                    AlertDialogFragment()
                        .builder(theTopPresentedActivity as FragmentActivity)
                        .setTitle(R.string.cms_deep_link_title_dialog)
                        .setMessage(R.string.cms_deep_link_title_dialog_message)
                        .setPositiveButton(R.string.cms_deep_link_action_open_live) { _, _, _ ->
                            val titleId = action.titleId
                                .split('-')
                                .last()
                            theTopPresentedActivity.startTitleInfoActivity(titleId.toOID(), action.location)
                        }
                        .setNegativeButton(R.string.cms_deep_link_action_login_cms) { _, _, _ ->
                            val entryPoint =
                                EntryPoints.get(HiltGlobal.getApplication(), HiltUserEntryPoint::class.java)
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
                    dispatcher?.onClaimGiftCode(action.code, action.location, action.shouldLogEvent)
                    return
                }
                else -> {}
            }

            // IN APP W | A
            // Comment
            when (action) {
                is LinkAction.FullScreenAppWebComment.Detail -> {
                    CommentDetailActivity.startActivity(
                        theTopPresentedActivity, null, action.id
                    )
                    return
                }
                is LinkAction.FullScreenAppWebComment.List -> {
                    if (action.oid.isNullOrEmpty()) {
                        MyAllCommentsActivity.startActivity(
                            context = theTopPresentedActivity,
                            purpose = action.location.orEmpty()
                        )
                        return
                    }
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
                    FirebaseTrackingHelper.sendTrackingEvent(UserEventInput.InkrCreateCalendarEvent(title,
                        action.location))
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
                    if (!actualTopActivity.isFinishing && !actualTopActivity.isDestroyed) {
                        AlertDialogFragment()
                            .builder(actualTopActivity)
                            .setTitle(R.string.common_error)
                            .setMessage(R.string.error_access_deep_link_msg)
                            .setPositiveButton(R.string.common_update_now) { _, _, _ ->
                                try {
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
    }
}
