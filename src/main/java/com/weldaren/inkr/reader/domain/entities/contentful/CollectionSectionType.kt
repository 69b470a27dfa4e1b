/*
 * Names the collection section layouts and maps each one to a SectionItemType. Gson reads the JSON
 * strings through the SerializedName annotations, fromValue looks the same strings up by value
 * ignoring case, and toSectionType builds the matching item.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

enum class CollectionSectionType(val value: String) {

    @SerializedName("Basic")
    BASIC("Basic"),

    @SerializedName("Basic Collection 1")
    BASIC_COLLECTION_1("Basic Collection 1"),

    @SerializedName("Title Card 1")
    TITLE_CARD_1("Title Card 1"),

    @SerializedName("Title Card 2")
    TITLE_CARD_2("Title Card 2"),

    @SerializedName("Title Card 4")
    TITLE_CARD_4("Title Card 4"),

    @SerializedName("LogoType")
    LOGO_TYPE("LogoType"),

    // Onboarding
    @SerializedName("onboarding_top_titles")
    ON_BOARDING_TOP_TITLE("onboarding_top_titles"),

    @SerializedName("onboarding_top_new_releases")
    ON_BOARDING_TOP_NEW_RELEASE_TITLE("onboarding_top_new_releases"),

    /**
     * LOGOTYPE and LOGO_TYPE differ only in case, so fromValue with ignoreCase returns whichever
     * is declared first, LOGO_TYPE, while Gson's exact match keeps them apart; both map to the
     * same item type.
     */
    @SerializedName("logotype")
    LOGOTYPE("logotype"),

    @SerializedName(value = "thumbnail")
    THUMBNAIL(value = "thumbnail");

    companion object {

        /**
         * Returns null for null or empty input and for any string that matches no entry; for
         * example, "title card 1" yields TITLE_CARD_1.
         */
        fun fromValue(value: String?): CollectionSectionType? {
            return if (value.isNullOrEmpty()) {
                null
            } else {
                values().find { it.value.equals(value, ignoreCase = true) }
            }
        }
    }

    /**
     * The when covers every entry without an else, so a new entry will not compile until it is
     * mapped here. The color goes only to the basic and thumbnail kinds, and headerType only to
     * the logotype and onboarding kinds.
     */
    fun toSectionType(
        titleIds: List<String>?,
        color: String?,
        headerType: SectionItemType.CollectionHeaderType,
    ): SectionItemType {
        return when (this) {
            BASIC -> SectionItemType.Editorial.CollectionBasic(
                titleIds,
                color
            )

            BASIC_COLLECTION_1 -> SectionItemType.Editorial.CollectionBasic1(
                titleIds,
                color
            )

            TITLE_CARD_1,
            TITLE_CARD_2,
            TITLE_CARD_4,
            THUMBNAIL -> SectionItemType.Editorial.CollectionThumbnail(
                titleIds,
                color
            )

            LOGOTYPE,
            LOGO_TYPE -> SectionItemType.Editorial.CollectionLogoType(
                titleIds,
                headerType
            )

            ON_BOARDING_TOP_TITLE -> SectionItemType.Editorial.OnboardingTopTitles(
                titleIds,
                headerType
            )

            ON_BOARDING_TOP_NEW_RELEASE_TITLE -> SectionItemType.Editorial.OnboardingTopNewReleases(
                titleIds,
                headerType
            )

        }
    }
}
