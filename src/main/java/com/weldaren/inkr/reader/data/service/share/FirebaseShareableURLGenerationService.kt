/*
 * Builds Firebase Dynamic Links for the app's sharing cases, either as a long link made locally or
 * as a short link fetched asynchronously. Both public entry points go through dynamicLinkBuilder,
 * which picks the target link, link domain, social preview, analytics tags and fallbacks from the
 * SharingInfo subtype. It returns null when no link can be made, which the callers turn into a
 * null URL or an error result. The two private helpers encode the same UTM values in the formats
 * used by the iOS campaign token and the Play Store referrer.
 */
package com.weldaren.inkr.reader.data.service.share

import android.app.Application
import android.net.Uri
import androidx.core.net.toUri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.AcquisitionMedium
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class FirebaseShareableURLGenerationService(
    private val application: Application
) : ShareableURLGenerationService {
    /**
     * Uses buildDynamicLink, which assembles the long link from the builder's parameters without a
     * network call, so the result comes back at once; it is null when dynamicLinkBuilder gives no
     * builder.
     */
    override fun directURL(sharingInfo: SharingInfo): String? {
        return dynamicLinkBuilder(sharingInfo)
            ?.buildDynamicLink()?.uri
            ?.toString()
    }

    /**
     * The shortening request is asynchronous, so its success and failure callbacks are bridged
     * into a callbackFlow; when no builder exists, a one-shot flow emits an error instead.
     */
    override fun shortenURL(sharingInfo: SharingInfo): Flow<DomainResult<String>> {
        return dynamicLinkBuilder(sharingInfo)
            ?.let {
                callbackFlow {
                    it.buildShortDynamicLink()
                        .addOnSuccessListener { dynamicLink ->
                            safeOffer(DomainResult.success(dynamicLink.shortLink.toString()))
                        }
                        .addOnFailureListener { e -> safeOffer(DomainResult.error(e)) }
                    // Keeps the callbackFlow open after registering the listeners; without it the
                    // block would end and close the channel before a callback could deliver its
                    // result, and the flow then stays open until the collector cancels.
                    awaitClose()
                }
            }
            ?: flow { emit(DomainResult.error(Exception("Dynamic link empty"))) }
    }

    /**
     * Fills the three parameter builders and the locals below per SharingInfo subtype, then copies
     * them into one DynamicLink.Builder; the when must assign dynamicLinkDomain on every branch
     * because it is a val used after the when.
     */
    private fun dynamicLinkBuilder(sharingInfo: SharingInfo): DynamicLink.Builder? {
        val socialMetaTag = DynamicLink.SocialMetaTagParameters.Builder()
        val googleAnalyticsParametersBuilder = DynamicLink.GoogleAnalyticsParameters.Builder()
        val itunesConnectAnalyticsParametersBuilder =
            DynamicLink.ItunesConnectAnalyticsParameters.Builder()

        var link = ""
        val dynamicLinkDomain: String
        // Only the Referral branch sets this; the other cases fall back to the link itself on
        // Android.
        var fallbackLink: Uri? = null

        when (sharingInfo) {
            is SharingInfo.Title -> {
                // Destructures by position into medium, source, the skipped third value and
                // campaign, so reordering the array changes which string lands in which UTM field.
                val (
                    medium,
                    source,
                    _,
                    campaign,
                ) = arrayOf(
                    AcquisitionMedium.APP.value,
                    "app_reader",
                    "standard_share",
                    "standard_share",
                )
                // The title id becomes a path segment, and the same medium, source and campaign
                // are repeated as query parameters on the target link as well as in the analytics
                // parameters below.
                link = Uri.Builder()
                    .scheme("https")
                    .authority("reader.example")
                    .appendPath(sharingInfo.id)
                    .appendQueryParameter("medium", medium)
                    .appendQueryParameter("source", source)
                    .appendQueryParameter("name", campaign)
                    .toString()
                dynamicLinkDomain = "links.reader.example"

                socialMetaTag.setTitle(application.getString(R.string.dynamic_link_share_title_format).format(sharingInfo.name))
                sharingInfo.description?.let(socialMetaTag::setDescription)
                val finalImagePreviewUrl =
                    if (sharingInfo.thumbnail.isNullOrEmpty()) {
                        application.getString(R.string.dynamic_link_fallback_banner_url)
                    } else {
                        sharingInfo.thumbnail
                    }
                socialMetaTag.setImageUrl(finalImagePreviewUrl.toUri())

                googleAnalyticsParametersBuilder.setMedium(medium)
                googleAnalyticsParametersBuilder.setSource(source)
                googleAnalyticsParametersBuilder.setCampaign(campaign)

                itunesConnectAnalyticsParametersBuilder.setProviderToken("YOUR_ITUNES_PROVIDER_TOKEN")
                itunesConnectAnalyticsParametersBuilder.setCampaignToken(makeAppleCampaignToken(medium, source, name = campaign))
            }

            is SharingInfo.Referral -> {
                link = "https://reader.example?referralCode=${sharingInfo.referralCode}"
                dynamicLinkDomain = "links.reader.example"

                socialMetaTag.setTitle(application.getString(R.string.dynamic_link_share_referral))
                socialMetaTag.setDescription(
                    application.getString(
                        R.string.share_referral_description_format,
                        sharingInfo.inkValue,
                    ),
                )
                socialMetaTag.setImageUrl(
                    application.getString(R.string.dynamic_link_referral_banner_url).toUri(),
                )

                // An empty or null medium becomes the organic value, e.g. medium "" with source
                // "mail" gives medium ORGANIC and source "mail".
                var medium = sharingInfo.medium.let { if (it.isNullOrEmpty()) AcquisitionMedium.ORGANIC.value else it }
                val content = sharingInfo.content
                var source = sharingInfo.source
                var campaign = sharingInfo.name
                // Only when all four referral fields are empty are the app defaults used; if any
                // one is set, e.g. only content, the organic medium stays and source and campaign
                // stay null.
                if (sharingInfo.medium.isNullOrEmpty() && sharingInfo.source.isNullOrEmpty() &&
                    sharingInfo.content.isNullOrEmpty() && sharingInfo.name.isNullOrEmpty()
                ) {
                    medium = AcquisitionMedium.APP.value
                    source = "app_reader"
                    campaign = "standard_referral"
                }

                googleAnalyticsParametersBuilder.setMedium(medium)
                // Empty source, campaign and content are left unset, while medium is always set
                // because it was defaulted above.
                if (!source.isNullOrEmpty()) googleAnalyticsParametersBuilder.setSource(source)
                if (!campaign.isNullOrEmpty()) googleAnalyticsParametersBuilder.setCampaign(campaign)
                if (!content.isNullOrEmpty()) googleAnalyticsParametersBuilder.setContent(content)

                itunesConnectAnalyticsParametersBuilder.setProviderToken("YOUR_ITUNES_PROVIDER_TOKEN")
                itunesConnectAnalyticsParametersBuilder.setCampaignToken(makeAppleCampaignToken(medium, source, content, name = campaign))

                // The Play Store URL carries the UTM values as one referrer parameter;
                // appendQueryParameter encodes the ampersands inside it, so they do not split the
                // outer query.
                fallbackLink = Uri.Builder()
                    .scheme("https")
                    .authority("play.google.com")
                    .appendPath("store")
                    .appendPath("apps")
                    .appendPath("details")
                    .appendQueryParameter("id", "YOUR_APP_PACKAGE_ID")
                    .appendQueryParameter(
                        "referrer",
                        makeAndroidReferrer(medium, source, content, name = campaign),
                    )
                    .build()
            }

            is SharingInfo.TitleRefer -> {
                val builder = Uri.Builder()
                    .scheme("https")
                    .authority("reader.example")
                    .appendPath("referral")
                    .appendPath(sharingInfo.id)
                    .appendQueryParameter("referrerUserID", sharingInfo.currentUserId)
                // Each optional field is appended only when non-empty, so the link has no empty
                // parameters.
                if (!sharingInfo.message.isNullOrEmpty()) {
                    builder.appendQueryParameter("message", sharingInfo.message)
                }
                if (!sharingInfo.cardType.isNullOrEmpty()) {
                    builder.appendQueryParameter("cardType", sharingInfo.cardType)
                }
                if (!sharingInfo.name.isNullOrEmpty()) {
                    builder.appendQueryParameter("displayName", sharingInfo.name)
                }
                if (!sharingInfo.avatar.isNullOrEmpty()) {
                    builder.appendQueryParameter("avatarUrl", sharingInfo.avatar)
                }
                link = builder.build().toString()
                // TitleRefer links use a separate link domain from the Title and Referral cases.
                dynamicLinkDomain = "share.reader.example"

                socialMetaTag.setTitle(
                    application.getString(R.string.dynamic_link_share_title_format)
                        .format(sharingInfo.titleName),
                )
                // A personal message takes priority over the title description as the preview
                // text.
                if (!sharingInfo.message.isNullOrEmpty()) {
                    socialMetaTag.setDescription(sharingInfo.message!!)
                } else {
                    sharingInfo.titleDescription?.let(socialMetaTag::setDescription)
                }
                val finalImagePreviewUrl =
                    if (sharingInfo.titleBanner.isNullOrEmpty()) {
                        application.getString(R.string.dynamic_link_fallback_banner_url)
                    } else {
                        sharingInfo.titleBanner
                    }
                socialMetaTag.setImageUrl(finalImagePreviewUrl.toUri())

                // TitleRefer uses fixed UTM values and sets nothing on the iTunes builder, so that
                // builder is built with no values below.
                val utmMedium = AcquisitionMedium.APP.value
                val utmSource = "app_reader"
                val utmCampaign = "refer_title_to_friend"

                googleAnalyticsParametersBuilder.setMedium(utmMedium)
                googleAnalyticsParametersBuilder.setSource(utmSource)
                googleAnalyticsParametersBuilder.setCampaign(utmCampaign)
            }

            is SharingInfo.WebURL -> dynamicLinkDomain = ""
        }

        // WebURL assigns no link, so it and any other case leaving link or domain empty return
        // null here.
        if (link.isEmpty() || dynamicLinkDomain.isEmpty()) return null

        val linkUri = link.toUri()
        return FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .apply {
                setLink(linkUri)
                setDomainUriPrefix("https://$dynamicLinkDomain")
                // Only Title and Referral get platform parameters; TitleRefer links carry none,
                // and only Title gets an iOS fallback URL.
                if (sharingInfo is SharingInfo.Title || sharingInfo is SharingInfo.Referral) {
                    iosParameters("YOUR_APP_PACKAGE_ID") {
                        setAppStoreId("YOUR_APP_STORE_ID")
                        if (sharingInfo is SharingInfo.Title) setFallbackUrl(linkUri)
                    }
                    androidParameters(application.packageName) {
                        // Referral falls back to its Play Store referrer URL, Title to the target
                        // link itself.
                        setFallbackUrl(fallbackLink ?: linkUri)
                    }
                }
                setSocialMetaTagParameters(socialMetaTag.build())
                setGoogleAnalyticsParameters(googleAnalyticsParametersBuilder.build())
                setItunesConnectAnalyticsParameters(itunesConnectAnalyticsParametersBuilder.build())
                // Forced redirect tells Firebase to send users straight to the destination instead
                // of showing its interstitial preview page.
                setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(true)
                        .build(),
                )
            }
    }


    /**
     * UTM references:
     * source (optional) – is the platform you’re fetching the page from
     * medium – is the traffic type; an empty value falls back to organic
     * content (optional) – helps explain the purpose of the shared app, content item, etc.
     * name (optional) – helps identify a specific product campaign/promotion or other useful identifiers
     */
    private fun makeAppleCampaignToken(
        medium: String? = AcquisitionMedium.ORGANIC.value,
        source: String? = null,
        content: String? = null,
        name: String? = null,
    ): String {
        // Build param
        var campaignToken = "m:${medium.let { if (it.isNullOrEmpty()) AcquisitionMedium.ORGANIC.value else it }}"
        // Fields are joined with semicolons after the medium, skipping empty ones, e.g. medium
        // "a", source null, content "c", name "n" gives "m:a;c:c;n:n".
        if (!source.isNullOrEmpty()) campaignToken += ";s:$source"
        if (!content.isNullOrEmpty()) campaignToken += ";c:$content"
        if (!name.isNullOrEmpty()) campaignToken += ";n:$name"
        return campaignToken
    }

    /**
     * Encodes the same UTM fields as an ampersand-joined query string, e.g. medium null, source
     * "s", name "n" gives "utm_medium=<organic value>&utm_source=s&utm_campaign=n"; the medium
     * falls back to organic when null or empty.
     */
    private fun makeAndroidReferrer(
        medium: String? = AcquisitionMedium.ORGANIC.value,
        source: String? = null,
        content: String? = null,
        name: String? = null,
    ): String {
        // Build param
        var referrer = "utm_medium=${medium.let { if (it.isNullOrEmpty()) AcquisitionMedium.ORGANIC.value else it }}"
        if (!source.isNullOrEmpty()) referrer += "&utm_source=$source"
        if (!content.isNullOrEmpty()) referrer += "&utm_content=$content"
        if (!name.isNullOrEmpty()) referrer += "&utm_campaign=$name"
        return referrer
    }
}
