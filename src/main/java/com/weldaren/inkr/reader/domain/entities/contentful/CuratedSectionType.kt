/*
 * Turns curated section keys from serialized content into enum constants and then into the
 * SectionItemType that describes how a section is built. Gson maps keys through the SerializedName
 * annotations, and fromValue maps them through the value field. The generic, subscription and free
 * variants of each ranking kind reach the same Condition subtype and differ only in the constant
 * passed to ConditionBaseType.create. The three onboarding kinds become Editorial items whose data
 * comes from the extra map. Every other kind yields null.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

/**
 * Each constant repeats its wire string in SerializedName and in value. Gson reads the annotation
 * and fromValue reads value, so the two must stay identical or the two paths will disagree.
 */
enum class CuratedSectionType(val value: String) {

    /**
     * onboarding user
     */
    @SerializedName("onboarding_prominent_title")
    ON_BOARDING_PROMINENT_TITLE("onboarding_prominent_title"),

    @SerializedName("onboarding_top_titles")
    ON_BOARDING_TOP_TITLE("onboarding_top_titles"),

    @SerializedName("onboarding_top_new_releases")
    ON_BOARDING_TOP_NEW_RELEASE_TITLE("onboarding_top_new_releases"),

    @SerializedName("onboarding_challenge")
    ON_BOARDING_CHALLENGE("onboarding_challenge"),

    /**
     * Generic to all user
     */
    @SerializedName("generic_top_new_titles")
    TOP_NEW("generic_top_new_titles"),

    @SerializedName("generic_top_trending")
    TOP_TRENDING("generic_top_trending"),

    @SerializedName("generic_top_read_right_now")
    TOP_READ_RIGHT_NOW("generic_top_read_right_now"),

    @SerializedName("generic_top_subscribed_titles")
    TOP_SUBSCRIBED_TITLES("generic_top_subscribed_titles"),

    @SerializedName("generic_top_liked_titles")
    TOP_LIKED_TITLES("generic_top_liked_titles"),

    @SerializedName("generic_hot_updates")
    HOT_UPDATES("generic_hot_updates"),

    @SerializedName("generic_latest_updates")
    LATEST_UPDATES("generic_latest_updates"),

    @SerializedName("generic_latest_releases")
    LATEST_RELEASES("generic_latest_releases"),

    @SerializedName("generic_all_time_popular")
    ALL_TIME_POPULAR("generic_all_time_popular"),

    @SerializedName("generic_trending_in_genre")
    TRENDING_IN_GENRE("generic_trending_in_genre"),

    /**
     * this type to subscription user
     */
    @SerializedName("subscription_top_new_titles")
    SUBSCRIPTION_TOP_NEW("subscription_top_new_titles"),

    @SerializedName("subscription_top_trending")
    SUBSCRIPTION_TOP_TRENDING("subscription_top_trending"),

    @SerializedName("subscription_top_read_right_now")
    SUBSCRIPTION_TOP_READ_RIGHT_NOW("subscription_top_read_right_now"),

    @SerializedName("subscription_top_subscribed_titles")
    SUBSCRIPTION_TOP_SUBSCRIBED_TITLES("subscription_top_subscribed_titles"),

    @SerializedName("subscription_top_liked_titles")
    SUBSCRIPTION_TOP_LIKED_TITLES("subscription_top_liked_titles"),

    @SerializedName("subscription_hot_updates")
    SUBSCRIPTION_HOT_UPDATES("subscription_hot_updates"),

    @SerializedName("subscription_latest_updates")
    SUBSCRIPTION_LATEST_UPDATES("subscription_latest_updates"),

    @SerializedName("subscription_latest_releases")
    SUBSCRIPTION_LATEST_RELEASES("subscription_latest_releases"),

    @SerializedName("subscription_all_time_popular")
    SUBSCRIPTION_ALL_TIME_POPULAR("subscription_all_time_popular"),

    @SerializedName("subscription_trending_in_genre")
    SUBSCRIPTION_TRENDING_IN_GENRE("subscription_trending_in_genre"),

    /**
     * this type to free user
     */

    @SerializedName("free_top_new_titles")
    FREE_TOP_NEW("free_top_new_titles"),

    @SerializedName("free_top_trending")
    FREE_TOP_TRENDING("free_top_trending"),

    @SerializedName("free_top_read_right_now")
    FREE_TOP_READ_RIGHT_NOW("free_top_read_right_now"),

    @SerializedName("free_top_subscribed_titles")
    FREE_TOP_SUBSCRIBED_TITLES("free_top_subscribed_titles"),

    @SerializedName("free_top_liked_titles")
    FREE_TOP_LIKED_TITLES("free_top_liked_titles"),

    @SerializedName("free_hot_updates")
    FREE_HOT_UPDATES("free_hot_updates"),

    @SerializedName("free_latest_updates")
    FREE_LATEST_UPDATES("free_latest_updates"),

    @SerializedName("free_latest_releases")
    FREE_LATEST_RELEASES("free_latest_releases"),

    @SerializedName("free_all_time_popular")
    FREE_ALL_TIME_POPULAR("free_all_time_popular"),

    @SerializedName("free_trending_in_genre")
    FREE_TRENDING_IN_GENRE("free_trending_in_genre"),

    /**
     * These keys have no tier prefix, and toGenericSectionType returns null for all of them.
     */
    @SerializedName("collection")
    COLLECTION("collection"),

    @SerializedName("collection2")
    COLLECTION2("collection2"),

    @SerializedName("browse_by")
    BROWSE_BY("browse_by"),

    @SerializedName("title_sneak_peek")
    TITLE_SNEAK_PEEK("title_sneak_peek");

    companion object {
        /**
         * Returns the first constant whose value matches ignoring case, so "Generic_Top_Trending"
         * yields TOP_TRENDING. Null, empty or unknown input returns null instead of throwing as
         * valueOf would.
         */
        fun fromValue(value: String?): CuratedSectionType? {
            if (!value.isNullOrEmpty()) for (v in values()) {
                if (v.value.equals(value, ignoreCase = true)) return v
            }
            return null
        }
    }

    /**
     * The extra map supplies the per-kind payload: "genre" for the trending-in-genre kinds, and
     * the constant's own key for the onboarding kinds. subHeading and currentLocal only affect the
     * two onboarding title-list kinds.
     */
    fun toGenericSectionType(
        extra: Map<String, Any?>?,
        subHeading: HashMap<String, String>? = null,
        currentLocal: String? = null,
    ): SectionItemType? {
        return when (this) {
            TOP_NEW,
            FREE_TOP_NEW,
            SUBSCRIPTION_TOP_NEW -> {
                // Only the Condition subtype encodes the ranking kind. The exact constant is
                // handed to ConditionBaseType.create, which is the only place where the generic,
                // free and subscription variants can differ.
                SectionItemType.Condition.TopNew(SectionItemType.ConditionBaseType.create(this))
            }
            TOP_TRENDING,
            FREE_TOP_TRENDING,
            SUBSCRIPTION_TOP_TRENDING -> {
                SectionItemType.Condition.TopTrending(SectionItemType.ConditionBaseType.create(this))
            }
            TOP_READ_RIGHT_NOW,
            FREE_TOP_READ_RIGHT_NOW,
            SUBSCRIPTION_TOP_READ_RIGHT_NOW -> {
                SectionItemType.Condition.TopReadRightNow(SectionItemType.ConditionBaseType.create(this))
            }
            TOP_SUBSCRIBED_TITLES,
            FREE_TOP_SUBSCRIBED_TITLES,
            SUBSCRIPTION_TOP_SUBSCRIBED_TITLES -> {
                SectionItemType.Condition.TopSubscribed(SectionItemType.ConditionBaseType.create(this))
            }
            TOP_LIKED_TITLES,
            FREE_TOP_LIKED_TITLES,
            SUBSCRIPTION_TOP_LIKED_TITLES -> {
                SectionItemType.Condition.TopLiked(SectionItemType.ConditionBaseType.create(this))
            }
            HOT_UPDATES,
            FREE_HOT_UPDATES,
            SUBSCRIPTION_HOT_UPDATES -> {
                SectionItemType.Condition.HotUpdate(SectionItemType.ConditionBaseType.create(this))
            }
            LATEST_UPDATES,
            FREE_LATEST_UPDATES,
            SUBSCRIPTION_LATEST_UPDATES -> {
                SectionItemType.Condition.LatestUpdates(SectionItemType.ConditionBaseType.create(this))
            }
            ALL_TIME_POPULAR,
            FREE_ALL_TIME_POPULAR,
            SUBSCRIPTION_ALL_TIME_POPULAR -> {
                SectionItemType.Condition.AllTimePopular(SectionItemType.ConditionBaseType.create(this))
            }
            LATEST_RELEASES,
            FREE_LATEST_RELEASES,
            SUBSCRIPTION_LATEST_RELEASES -> {
                SectionItemType.Condition.LatestRelease(SectionItemType.ConditionBaseType.create(this))
            }
            TRENDING_IN_GENRE,
            FREE_TRENDING_IN_GENRE,
            SUBSCRIPTION_TRENDING_IN_GENRE -> {
                // A missing or non-string "genre" gives a null genre, but a TrendingInGenre is
                // still returned.
                SectionItemType.Condition.TrendingInGenre(
                    extra?.get("genre") as? String,
                    SectionItemType.ConditionBaseType.create(this)
                )
            }
            ON_BOARDING_TOP_TITLE -> {
                // Uses the subheading for currentLocal, falling back to "en" only when that lookup
                // is null. For example, {"en": "Top picks"} with currentLocal "vi" gives "Top
                // picks" and so BigType. An empty string stored under currentLocal does not fall
                // back and gives CollectionType.
                val defaultTitle = subHeading?.get(currentLocal) ?: subHeading?.get("en")
                val type = if (defaultTitle.isNullOrEmpty()) SectionItemType.CollectionHeaderType.CollectionType else SectionItemType.CollectionHeaderType.BigType
                // The cast checks only that the value is a List; because of erasure its elements
                // are not checked to be strings. A non-list gives null.
                SectionItemType.Editorial.OnboardingTopTitles(
                    extra?.get("onboarding_top_titles") as? List<String>,
                    type
                )
            }
            ON_BOARDING_TOP_NEW_RELEASE_TITLE -> {
                // Picks the header type by the same rule as the top-titles branch.
                val defaultTitle = subHeading?.get(currentLocal) ?: subHeading?.get("en")
                val type = if (defaultTitle.isNullOrEmpty()) SectionItemType.CollectionHeaderType.CollectionType else SectionItemType.CollectionHeaderType.BigType
                SectionItemType.Editorial.OnboardingTopNewReleases(
                    extra?.get("onboarding_top_new_releases") as? List<String>,
                    type
                )
            }
            ON_BOARDING_CHALLENGE -> {
                // The challenge value is read as a String under its own key, and no header type is
                // computed for this kind.
                SectionItemType.Editorial.OnBoardingChallenge(extra?.get("onboarding_challenge") as? String)
            }
            else -> {
                // This branch covers ON_BOARDING_PROMINENT_TITLE, COLLECTION, COLLECTION2,
                // BROWSE_BY and TITLE_SNEAK_PEEK.
                null
            }
        }
    }
}
