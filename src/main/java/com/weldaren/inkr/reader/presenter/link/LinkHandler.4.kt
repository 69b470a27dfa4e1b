package com.weldaren.inkr.reader.presenter.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.data.entry_points.HiltUserEntryPoint
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.TitleListingDisplay
import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import java.net.URLDecoder
import java.util.Date

class LinkHandler {

    enum class DeepLinkSource {
        FIREBASE,
        FACEBOOK,
        DEEP_LINK,
        APP_LINK
    }

    enum class CmsType(val value: String) {
        VIEWER("viewer"),
        DETAIL("detail")
    }

    companion object {

        // Maps a link and its source to the action it opens; null when the link is not valid.
        private fun buildAction(
            context: Activity,
            intent: Intent,
            uri: Uri,
            isUserLoggedIn: Boolean,
            source: DeepLinkSource
        ): LinkAction? {
            return when (source) {
                DeepLinkSource.FIREBASE -> {
                    val host = uri.host
                    val referralCode = uri.getQueryParameter("referralCode")
                    if (host == "briravia.com" && !referralCode.isNullOrEmpty()) {
                        LinkAction.Referral(referralCode)
                    } else {
                        getAppLinkAction(context, isUserLoggedIn, uri)
                    }
                }
                DeepLinkSource.APP_LINK -> getAppLinkAction(context, isUserLoggedIn, uri)
                DeepLinkSource.DEEP_LINK -> {
                    if (uri.host.isNullOrEmpty() &&
                        uri.scheme == context.getString(R.string.inkr_deep_link_schema)
                    ) {
                        null
                    } else {
                        when (uri.host) {
                            // MAIN
                            "explore" -> {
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
                                val path = uri.getQueryParameter("path")
                                    ?: return LinkAction.Explore
                                val deepLinkLocation = getAnalyticLocation(uri)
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
                                LinkAction.ReferApp(
                                    publisher = uri.getQueryParameter("medium"),
                                    source = uri.getQueryParameter("source"),
                                    content = uri.getQueryParameter("content"),
                                    extra = uri.getQueryParameter("name")
                                )
                            }
                            "libraryReadLater" -> LinkAction.Library.ReadLater
                            "titleSubscribe" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.Subscribe(titleId = contentId, deepLinkLocation = deepLinkLocation)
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
                                val query = uri.getQueryParameter("text")
                                if (query.isNullOrEmpty()) {
                                    LinkAction.Search("")
                                } else {
                                    LinkAction.Search(query = query)
                                }
                            }
                            "settings" -> LinkAction.Setting
                            "account" -> if (isUserLoggedIn) LinkAction.Account else LinkAction.AccountPrompt.General
                            "buySubscription" -> {
                                val productId =
                                    uri.getQueryParameter("productID") ?: return null
                                LinkAction.BuySubscription(productId = productId)
                            }
                            "restoreSubscription" -> LinkAction.RestoreSubscription.DoRestore
                            "inkrExtra" -> {
                                LinkAction.LandingPage
                            }
                            "aboutInk" -> LinkAction.AboutInk
                            "createCalendarEvent" -> {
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
                                    calendarTitle = calendarTitle,
                                    calendarStartTime = calendarStartTime,
                                    calendarEndTime = calendarEndTime,
                                    calendarUrl = calendarUrl,
                                    calendarDescription = calendarDescription,
                                    calendarLocation = calendarLocation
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
                                val path = uri.getQueryParameter("path")
                                if (path == "details") {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        deepLinkLocation = deepLinkLocation,
                                        storeTitleInfoType = StoreTitleInfoAdapter.StoreTitleInfoType.Details
                                    )
                                } else if (path == "more-like-this") {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        deepLinkLocation = deepLinkLocation,
                                        storeTitleInfoType = StoreTitleInfoAdapter.StoreTitleInfoType.MoreLikeThis
                                    )
                                } else {
                                    LinkAction.TitleInfo(
                                        titleId = contentId,
                                        deepLinkLocation = deepLinkLocation
                                    )
                                }
                            }
                            "titleInfoChapterList" -> {
                                val contentId =
                                    uri.getQueryParameter("id")?.takeIf {
                                        it.startsWith("ik-title-")
                                    } ?: return null
                                val scrollToChapterId =
                                    uri.getQueryParameter("scrollToChapterOID") ?: ""
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.ChapterLists(
                                    titleId = contentId,
                                    chapterId = scrollToChapterId,
                                    deepLinkLocation = deepLinkLocation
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
                                val contentId = uri.getQueryParameter("id") ?: return null
                                val title = uri.getQueryParameter("name") ?: return null
                                val releaseDate = ISO8601DateParser.parse(uri.getQueryParameter("date"))
                                    ?: return null
                                val thumbnail = uri.getQueryParameter("thumbnail") ?: return null
                                if (!contentId.startsWith("ik-title-") || title.isEmpty() || thumbnail.isEmpty()) {
                                    return null
                                }
                                val sneakPeek = SneakPeek(contentId, title, true, thumbnail, releaseDate, null, null)
                                LinkAction.NotifyMeUpcoming(sneakPeek = sneakPeek)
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
                                val contentId2 = uri.getQueryParameter("cid")
                                val deepLinkLocation = getAnalyticLocation(uri)
                                if (contentId2.isNullOrEmpty()) {
                                    LinkAction.OpenViewer(
                                        titleId = contentId,
                                        deepLinkLocation = deepLinkLocation
                                    )
                                } else if (contentId2.startsWith("ik-chapter")) {
                                    LinkAction.OpenViewerAtChapter(
                                        titleId = contentId,
                                        chapterId = contentId2,
                                        fileId = null,
                                        deepLinkLocation = deepLinkLocation
                                    )
                                } else {
                                    null
                                }
                            }
                            "unlockChapterAccountPrompt" -> LinkAction.AccountPrompt.UnlockChapter
                            // CMS
                            "cms" -> {
                                val contentId =
                                    uri.getQueryParameter("titleId")
                                        ?.takeIf {
                                            it.startsWith(
                                                "ikcms-title"
                                            )
                                        }
                                        ?: return null
                                val entryPoint = EntryPoints.get(
                                    HiltGlobal.getApplication(),
                                    HiltUserEntryPoint::class.java
                                )
                                val isLoggedIn = entryPoint.getAuth0Repository().isLoggedIn
                                if (!isLoggedIn) {
                                    LinkAction.ShowDialog(contentId = contentId, source = "web_inkr")
                                } else {
                                    when (uri.getQueryParameter("type") ?: CmsType.DETAIL.value) {
                                        CmsType.DETAIL.value -> LinkAction.TitleInfo(
                                            contentId,
                                            deepLinkLocation = null
                                        )
                                        CmsType.VIEWER.value -> LinkAction.OpenViewer(
                                            contentId,
                                            deepLinkLocation = null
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
                                val message = uri.getQueryParameter("message")
                                val cardType = uri.getQueryParameter("cardType")
                                LinkAction.TitleRefer(
                                    titleId = contentId,
                                    message = message,
                                    cardType = cardType
                                )
                            }
                            "shareLink" -> {
                                LinkAction.ShareLink(
                                    prefix = uri.getQueryParameter("prefix") ?: "",
                                    content = uri.getQueryParameter("url") ?: "",
                                    source = getAnalyticLocation(uri)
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
                                val messageId = intent.getStringExtra("message_id")
                                val locationName = intent.getStringExtra("location_name")
                                LinkAction.OpenInbox(
                                    messageIdFromFcm = messageId,
                                    locationName = locationName
                                )
                            }
                            "coinShop" -> LinkAction.CoinShop
                            "passShop" -> {
                                val deepLinkLocation = getAnalyticLocation(uri)
                                LinkAction.GetPass(analyticLocation = deepLinkLocation)
                            }
                            "getInkAccountPrompt" -> LinkAction.AccountPrompt.GetInk
                            "promotion" -> {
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
                                        itemOids = promotionIdTitleId,
                                        deepLinkLocation = deepLinkLocation,
                                        titleListingType = TitleListingType.PROMOTION
                                    )
                                )
                            }
                            "collection" -> {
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
                                        itemOids = collectionsIdTitleId,
                                        deepLinkLocation = deepLinkLocation,
                                        titleListingType = TitleListingType.COLLECTION
                                    )
                                )
                            }
                            "titleListing" -> {
                                val subStore = uri.getQueryParameter("substore")
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val type = uri.getQueryParameter("type")
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val searchType = StoreCatalogSearchType.fromSubStoreInAppLink(subStore)
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val sectionItemType = SectionItemType.fromTypeInAppLink(type, searchType)
                                    ?: return getLinkActionTitleListingForDeepLink(uri)
                                val analyticLocation = uri.getQueryParameter("analyticLocation")
                                LinkAction.SubStoreList(sectionItemType, analyticLocation)
                            }
                            // GIFT
                            "giftCode" -> {
                                val promoCode = uri.getQueryParameter("code")
                                val deepLinkLocation = getAnalyticLocation(uri)
                                val shouldFirebaseLog = intent.getBooleanExtra("should_log_firebase_event", true)
                                LinkAction.GiftCode(promoCode, deepLinkLocation, shouldFirebaseLog)
                            }
                            // WEB VIEW
                            "web" -> {
                                val url =
                                    uri.getQueryParameter("url") ?: return null
                                if (url.isEmpty()) {
                                    return null
                                }
                                val decodeURL = URLDecoder.decode(url, "UTF-8")
                                LinkAction.InAppWeb(decodeURL)
                            }
                            "webAutoLogin" -> {
                                val url =
                                    uri.getQueryParameter("url") ?: return null
                                LinkAction.WebAutoLogin(url)
                            }
                            // FULL SCREEN
                            "fwa" -> { // fwa => full webApp
                                toFullScreenWebApp(uri, false)
                            }
                            "commentList" -> {
                                val mangaID = uri.getQueryParameter("oid")
                                val threadID = uri.getQueryParameter("threadOID")
                                val deepLink = getAnalyticLocation(uri)
                                LinkAction.FullScreenAppWebComment.List(
                                    mangaId = mangaID,
                                    threadId = threadID,
                                    deepLinkLocation = deepLink
                                )
                            }
                            "commentDetail" -> {
                                val mangaID = uri.getQueryParameter("id") ?: ""
                                val deepLink = getAnalyticLocation(uri)
                                val navigation = uri.getQueryParameter("navigation")
                                val threadOID = uri.getQueryParameter("repliedCommentOID")
                                LinkAction.FullScreenAppWebComment.Detail(
                                    mangaId = mangaID,
                                    threadId = threadOID,
                                    deepLinkLocation = deepLink,
                                    isPush = navigation == "push"
                                )
                            }
                            else -> {
                                LinkAction.NoActionFound
                            }
                        }
                    }
                }
                DeepLinkSource.FACEBOOK -> {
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
                                deepLinkLocation = deepLinkLocation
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
    }
}
