package com.weldaren.inkr.reader.presenter.link

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.TitleListingDisplay
import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter

/**
 * This class is stateless, and all routing lives in the companion object, so callers never need an
 * instance.
 */
class LinkHandler {
    companion object {

        // Maps an app link URI to the action it opens; returns null for foreign hosts or malformed links.
        fun getAppLinkAction(context: Context, isUserLoggedIn: Boolean, uri: Uri): LinkAction? {
            // Only an exact, case-sensitive host match is accepted; production, staging and
            // account hosts share one rule set.
            val hosts = listOf(
                context.getString(R.string.app_link),
                context.getString(R.string.app_link_staging),
                context.getString(R.string.app_link_from_2_8),
                context.getString(R.string.app_link_staging_from_2_8),
                context.getString(R.string.account_link),
                context.getString(R.string.account_link_staging),
            )
            // Rules are tried top to bottom and the first match wins. Reordering changes results
            // wherever a broader prefix or suffix check would also match, so keep specific paths
            // above general ones.
            if (hosts.any { it == uri.host }) {
                val path = uri.path
                val pathSegments = uri.pathSegments
                // A bare host, or a path with only slashes, opens Explore.
                if (pathSegments.size == 0) {
                    return LinkAction.Explore
                }

                // The code query parameter may be null and is passed on as is; the "account" form
                // below builds the same action.
                if (pathSegments.size >= 2 && pathSegments[0] == "action" && pathSegments[1] == "claim-gift-code") {
                    val code = uri.getQueryParameter("code")
                    val location = uri.getAnalyticLocation()
                    return LinkAction.GiftCode(code, location, true)
                }

                // A three-segment path with "list" in the middle opens a sub-store section. If the
                // section type is unknown, a leading digit token becomes a genre, e.g. "12-action"
                // gives "ik-genre-12". Otherwise the bare sub-store opens, and an unknown
                // sub-store yields null.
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
                    val location = uri.getAnalyticLocation()
                    return LinkAction.SubStoreList(sectionItemType, location)
                }

                // Every path whose first segment names a sub-store returns here, so later rules
                // keyed on that same first segment never run. This rule must stay after the
                // three-segment list rule above.
                if (pathSegments.size >= 1) {
                    StoreCatalogSearchType.fromSubStoreInAppLink(pathSegments[0])?.let {
                        val catalogType = StoreCatalogSearchType.fromSubStoreInAppLink(
                            pathSegments[0]
                        )
                            ?: return null
                        return LinkAction.SubStore(catalogType)
                    }
                }

                // Both checks are substring matches, so this fires wherever "/title/" and
                // "/chapter/" appear. The ids are still read from segments 1 and 3, as in
                // "/title/12-x/chapter/345-y", which gives chapter "ik-chapter-345". Progress is a
                // percentage: 50 becomes 0.5f, and a missing or non-integer value gives null.
                if (path != null && path.contains("/title/") && path.contains("/chapter/")) {
                    val titleId = uri.pathSegments.getOrNull(1)?.split("-")
                        ?.firstOrNull() ?: return null
                    val chapterId =
                        uri.pathSegments.getOrNull(3)?.split("-")?.firstOrNull() ?: return null
                    val progress = uri.getQueryParameter("progress")?.toIntOrNull()

                    return LinkAction.OpenViewerAtChapter(
                        titleOID = titleId.toOID(),
                        chapterOID = "ik-chapter-$chapterId",
                        readingProgress = progress?.let { it / 100f },
                        requestedAtLocation = uri.getAnalyticLocation()
                    )
                }

                if (pathSegments.size >= 2 && pathSegments[0] == "account" && pathSegments[1] == "claim-gift-code") {
                    val code = uri.getQueryParameter("code")
                    val location = uri.getAnalyticLocation()
                    return LinkAction.GiftCode(code, location, true)
                }

                // A non-numeric id returns null at once instead of falling through to later rules.
                // The id is the token before the first dash, e.g. "123-some-name" gives "123".
                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "comments") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = uri.getAnalyticLocation()
                    val threadOID = uri.getQueryParameter("threadOID")
                    return LinkAction.FullScreenAppWebComment.List(
                        pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        threadOID,
                        location
                    )
                }

                if (pathSegments.size >= 3 && pathSegments[0] == "chapter" && pathSegments[2] == "comments") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = uri.getAnalyticLocation()
                    val threadOID = uri.getQueryParameter("threadOID")
                    return LinkAction.FullScreenAppWebComment.List(
                        "ik-chapter-${
                            pathSegments[1].split("-").firstOrNull()
                        }",
                        threadOID,
                        location
                    )
                }

                // This needs exactly two segments; longer title paths are left to the details and
                // more-like-this rules below.
                if (pathSegments.size == 2 && pathSegments[0] == "title") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = uri.getAnalyticLocation()
                    return LinkAction.TitleInfo(
                        titleOID = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        analyticLocation = location
                    )
                }

                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "details") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = uri.getAnalyticLocation()
                    return LinkAction.TitleInfo(
                        titleOID = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        initScreen = StoreTitleInfoAdapter.StoreTitleInfoType.Details,
                        analyticLocation = location
                    )
                }

                if (pathSegments.size >= 3 && pathSegments[0] == "title" && pathSegments[2] == "more-like-this") {
                    if (!TextUtils.isDigitsOnly(
                            pathSegments[1].split("-").firstOrNull() ?: return null
                        )
                    ) return null
                    val location = uri.getAnalyticLocation()
                    return LinkAction.TitleInfo(
                        titleOID = pathSegments[1].split("-").firstOrNull()!!
                            .toOID(),
                        initScreen = StoreTitleInfoAdapter.StoreTitleInfoType.MoreLikeThis,
                        analyticLocation = location
                    )
                }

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

                // This must precede the generic "list" rule below, which would otherwise claim
                // "list/custom".
                if (pathSegments.size >= 2 && pathSegments[0] == "list" && pathSegments[1] == "custom") {
                    return getLinkActionTitleListingForAppLink(uri)
                }

                // An empty or non-numeric creator id yields null.
                if (pathSegments.size >= 3 && pathSegments[0] == "creator" && pathSegments[2] == "titles") {
                    val tag = pathSegments[1].split("-").firstOrNull()
                    if (tag.isNullOrEmpty() || !TextUtils.isDigitsOnly(tag)) return null
                    val location = uri.getAnalyticLocation()
                    return LinkAction.TitlesCreator(
                        SectionItemType.Works.OfCreator("ik-creator-$tag"), location
                    )
                }

                // Unlike the creator and title rules, the genre token is not checked for digits.
                if (pathSegments.size >= 2 && pathSegments[0] == "list") {
                    val location = uri.getAnalyticLocation()
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    val genre = pathSegments[1].split("-").firstOrNull()
                    return LinkAction.TitleListing(
                        data = TitleListingDeepLink(
                            display = display,
                            requestedAtLocation = location,
                            genre = genre
                        )
                    )
                }

                // The id is the token before the first dash and the name is everything after it,
                // e.g. "42-summer-sale" gives "42" and "summer-sale". With no dash, substringAfter
                // returns the whole segment, so the name equals the id.
                if (pathSegments.size >= 2 && pathSegments[0] == "promotion") {
                    val promotionId = pathSegments[1].split("-").firstOrNull() ?: return null
                    val promotionName = pathSegments[1].substringAfter("-")
                    val location = uri.getAnalyticLocation()
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    return LinkAction.TitleListing(
                        data = TitleListingDeepLink(
                            display = display,
                            requestedAtLocation = location,
                            dataId = promotionId,
                            dataType = TitleListingType.PROMOTION,
                            dataName = promotionName
                        )
                    )
                }

                if (pathSegments.size >= 2 && pathSegments[0] == "collection") {
                    val collectionId = pathSegments[1].split("-").firstOrNull() ?: return null
                    val collectionName = pathSegments[1].substringAfter("-")
                    val location = uri.getAnalyticLocation()
                    val display = TitleListingDisplay
                        .fromString(uri.getQueryParameter("display"))
                    return LinkAction.TitleListing(
                        data = TitleListingDeepLink(
                            display = display,
                            requestedAtLocation = location,
                            dataId = collectionId,
                            dataType = TitleListingType.COLLECTION,
                            dataName = collectionName
                        )
                    )
                }

                // This sits above the general "account-settings" rule, which would otherwise send
                // this path to Setting.
                if (pathSegments.size >= 2 && pathSegments[0] == "account-settings" && pathSegments[1] == "viewing-restriction") {
                    return LinkAction.ViewingRestriction
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "viewing-restriction") {
                    return LinkAction.ViewingRestriction
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "library") {
                    return LinkAction.Me
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "membership-landing") {
                    return LinkAction.LandingPage
                }

                // The full URI, including its query, is handed on unchanged.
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

                // This requires exactly one segment. The known "my-lists" subpaths are handled
                // above, and other "my-lists" subpaths fall through.
                if (pathSegments.size == 1 && pathSegments[0] == "my-lists") {
                    return LinkAction.Me
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "coin-shop") {
                    return LinkAction.CoinShop
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "earn-ink") {
                    return LinkAction.EarnInk
                }

                // A signed-out user is sent to the account prompt instead of the account screen.
                if (pathSegments.size >= 1 && pathSegments[0] == "edit-personal-info") {
                    return if (!isUserLoggedIn) LinkAction.AccountPrompt.General
                    else LinkAction.Account
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "coin-transaction") {
                    return if (!isUserLoggedIn) LinkAction.AccountPrompt.General
                    else LinkAction.OpenCoinTransactionHistory
                }

                if (pathSegments.size >= 1 && pathSegments[0] == "ink-transaction") {
                    return LinkAction.OpenInkTransactionHistory
                }

                // An already logged-in user gets null, so the link opens nothing.
                if (pathSegments.size >= 1 && pathSegments[0] == "login") {
                    return if (isUserLoggedIn) null
                    else LinkAction.AccountPrompt.General
                }

                // && binds tighter than ||, so each contains check is guarded by its own null
                // test. A catalog name that is not recognised opens the IE page for "iePage" and
                // plain Explore for anything else. ReadWithInk opens as a sub-store instead of a
                // catalog.
                if (path != null && path.contains("/browse/") || (path != null && path.contains("/explore/"))) {
                    val location = uri.lastPathSegment ?: return LinkAction.Explore
                    val locationType = uri.getAnalyticLocation()
                    val catalogType = StoreCatalogSearchType.fromDisplayValue(location)
                        ?: return if (location == "iePage") LinkAction.ExploreIEPage else LinkAction.Explore
                    if (catalogType is StoreCatalogSearchType.Popular.ReadWithInk) return LinkAction.SubStore(
                        catalogType
                    )
                    return LinkAction.ExploreINKRCatalog(
                        searchType = catalogType,
                        requestedAtLocation = locationType
                    )
                }

                // This runs only after the trailing-slash form above. It catches the bare
                // "/browse" or "/explore" paths and any longer path containing those substrings.
                if (path != null && path.contains("/browse") || (path != null && path.contains("/explore"))) {
                    return LinkAction.Explore
                }

                // These last-segment checks match no matter what precedes the final segment.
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

                // The flag is true only when "fwa" leads the path. A path that merely ends in
                // "fwa" reaches the next rule with false.
                if (pathSegments.size >= 1 && pathSegments[0] == "fwa") {
                    return toFullScreenWebApp(uri, true)
                }

                if (uri.lastPathSegment == "fwa") {
                    return toFullScreenWebApp(uri, false)
                }

                // "q" wins over "text"; when both are missing or empty the search still opens with
                // an empty query, never null.
                if (uri.lastPathSegment == "search") {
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

                if (pathSegments.size >= 2 && pathSegments.firstOrNull() == "coin-shop") {
                    val url = uri.toString()
                    return LinkAction.WebAutoLogin(
                        url = url,
                    )
                }

                // This is the fallback for a recognised host: a last segment starting with
                // "ik-title-" is passed through verbatim as the title OID. Anything else gives
                // NoActionFound rather than null.
                return if (uri.lastPathSegment != null && uri.lastPathSegment?.startsWith("ik-title-") == true) {
                    LinkAction.TitleInfo(
                        titleOID = uri.lastPathSegment!!,
                        analyticLocation = uri.getAnalyticLocation(),
                        referredByUserId = uri.getQueryParameter("referrerUserID")
                    )
                } else LinkAction.NoActionFound
            }
            // null means the host is not one of ours. NoActionFound, by contrast, means the host
            // matched but no path rule did.
            return null
        }

    }
}
