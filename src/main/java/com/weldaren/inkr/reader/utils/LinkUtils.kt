/*
 * Builds share URLs for titles, chapters and title listings on a host taken from a string
 * resource, and passes them to INKRShare for the share flow. Each generator returns a plain
 * string. The listing generators return an empty string when required input is missing, while the
 * title and chapter generators fall back to the bare host. Names go through generateFormattedName
 * to become lowercase hyphenated slugs, and object IDs are cut to the part after their last
 * hyphen. The listing share handler sends a tracking event before it shares.
 */
package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ShareTap
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import java.util.Locale

object LinkUtils {
    /**
     * Shares a link the caller has already built in full.
     */
    fun share(activity: Activity, link: String) {
        INKRShare.share(
            activity,
            PendingSharingAction(
                SharingInfo.WebURL(),
                false,
                link
            )
        )
    }

    //sub-store/home screen share link
    fun handleTitleListingShareLinkClick(
        activity: Activity,
        context: Context,
        storeCatalogSearchType: StoreCatalogSearchType?,
        sectionItemType: SectionItemType?
    ) {
        // The tracking event uses the same two converted values that build the link, so the event
        // and the URL name the same sub-store and type.
        FirebaseTrackingHelper.sendTrackingEvent(
            ShareTap.TitleListingShare(
                StoreCatalogSearchType.toSubStoreInAppLink(storeCatalogSearchType),
                SectionItemType.toTypeInAppLink(sectionItemType),
                "title_listing"
            )
        )
        INKRShare.share(
            activity,
            PendingSharingAction(
                SharingInfo.WebURL(),
                false,
                generateSubStoreTitleListingShareLink(
                    context,
                    storeCatalogSearchType,
                    sectionItemType
                )
            )
        )
    }

    fun generateSubStoreTitleListingShareLink(
        context: Context,
        storeCatalogSearchType: StoreCatalogSearchType?,
        sectionItemType: SectionItemType?
    ): String {
        val host = context.getString(R.string.app_link_from_2_8)
        return StoreCatalogSearchType
            .toSubStoreInAppLink(storeCatalogSearchType)
            ?.let { subStore ->
                SectionItemType.toTypeInAppLink(sectionItemType)?.let { type -> Pair(subStore, type) }
            }
            ?.let { pair ->
                "https://" + host + "/" + pair.first +
                        "/list/" + pair.second
            } ?: ""
    }

    //sub-store / genre share link
    fun generateSubStoreTitleListingShareLink(
        context: Context,
        subStore: String?,
        genreOID: String?,
        name: String?
    ): String {
        var finalLink = ""
        val host = context.getString(R.string.app_link_from_2_8)
        if (!subStore.isNullOrEmpty()) {
            // a genre without a name yields no link
            val baseLink = "https://$host/$subStore/list/"
            if (!genreOID.isNullOrEmpty()) {
                if (!name.isNullOrEmpty()) {
                    val formattedName = generateFormattedName(name)
                    val genreOIDShort = genreOID.split("-").last()
                    finalLink = "$baseLink$genreOIDShort-$formattedName"
                }
            } else {
                finalLink = baseLink + "all"
            }
        }
        return finalLink
    }

    //title listing share link by listing type
    fun generatePMSTitleListingShareLink(
        context: Context,
        id: String?,
        name: String?,
        type: TitleListingType?
    ): String {
        // Any missing part returns an empty string rather than a partial URL, and type.value
        // supplies the first path segment.
        if (id.isNullOrEmpty() || name.isNullOrEmpty() || type == null) return ""
        val host = context.getString(R.string.app_link_from_2_8)
        val formattedName = generateFormattedName(name)
        return "https://$host/${type.value}/$id-$formattedName"
    }

    // for content-modules are created by contentful
    fun generateContentfulTitleListingShareLink(
        context: Context,
        entryId: String?,
        name: String?
    ): String {
        if (entryId.isNullOrEmpty() || name.isNullOrEmpty()) return ""
        val host = context.getString(R.string.app_link_from_2_8)
        val formattedName = generateFormattedName(name)
        return "https://$host/list/$entryId-$formattedName"
    }

    /**
     * Gives the same "<short id>-<slug>" or "all" suffix that the genre link ends in, for use as a
     * tracking value.
     */
    fun getTrackingTypeEvent(genreOID: String?, name: String): String {
        val formattedName = generateFormattedName(name)
        return if (!genreOID.isNullOrEmpty()) {
            val genreOIDShort = genreOID.split("-").last()
            "$genreOIDShort-$formattedName"
        } else {
            "all"
        }
    }

    // title detail link
    fun generateTitleShareLink(context: Context, titleOID: String?, titleName: String?): String {
        val host = context.getString(R.string.app_link_from_2_8)
        var finalLink = "https://$host"
        titleOID?.let { aTitleOID ->
            val titleOIDShort = aTitleOID.split("-").last()
            val titleNameFormatted = generateFormattedName(titleName)
            finalLink += "/title/$titleOIDShort-$titleNameFormatted"
        }
        return finalLink
    }

    // chapter url
    fun generateChapterShareLink(
        context: Context,
        titleOID: String?,
        titleName: String?,
        chapterOID: String?,
        chapterName: String?
    ): String {
        var finalLink = generateTitleShareLink(context, titleOID, titleName)
        chapterOID?.let { aChapterOID ->
            val chapterOIDShort = aChapterOID.split("-").last()
            val chapterNameFormatted = generateFormattedName(chapterName)
            finalLink += "/chapter/$chapterOIDShort-$chapterNameFormatted"
        }
        return finalLink
    }

    /**
     * Lowercases the name, turns every character other than ASCII letters, digits and spaces into
     * a space, trims, then joins runs of whitespace with single hyphens, so "One Piece: Vol. 2!"
     * becomes "one-piece-vol-2". Non-ASCII letters are lost this way, so "Café" gives "caf", and a
     * name made only of punctuation gives an empty string.
     */
    private fun generateFormattedName(name: String?): String {
        if (name == null) return ""
        val formattedName = name
            .lowercase(Locale.ROOT)
            .replace(Regex("[^A-Za-z0-9 ]"), " ")
            .trim()
        return formattedName.replace(Regex("\\s+"), "-").lowercase(Locale.ROOT)
    }
}
