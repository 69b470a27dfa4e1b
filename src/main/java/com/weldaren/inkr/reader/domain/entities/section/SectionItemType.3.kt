package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.title.promient.ProminentType
import java.io.Serializable

sealed class SectionItemType : Serializable {

    /**
     * Not a SectionItemType itself, but Serializable so it can be held as a field of Serializable
     * items.
     */
    sealed class CollectionHeaderType : Serializable {
        object BigType : CollectionHeaderType()
        object CollectionType : CollectionHeaderType()
    }

    // region editorial
    sealed class Editorial(
        open val titleIds: List<String>?,
        open val headerType: CollectionHeaderType? = null
    ) : SectionItemType() {

        // onboarding
        data class OnboardingTopTitles(
            override val titleIds: List<String>?,
            override val headerType: CollectionHeaderType
        ) : Editorial(titleIds, headerType)

        /**
         * Narrows headerType to non-null, so onboarding collections always come with a header.
         */
        data class OnboardingTopNewReleases(
            override val titleIds: List<String>?,
            override val headerType: CollectionHeaderType
        ) : Editorial(titleIds, headerType)

        /**
         * Carries no titles: passes an empty list rather than null, and leaves headerType at its
         * null default.
         */
        data class OnBoardingChallenge(val challengeId: String?) : Editorial(emptyList())
    }

    // endregion editorial

    // region embedded
    sealed class Embedded : SectionItemType() {
        /**
         * Each pair ties a ProminentType to an id string; the list itself may be null.
         */
        data class ProminentTitle(
            val typeWithId: List<Pair<ProminentType, String>>?
        ) : Embedded()

        object ExploreButton : Embedded()
        object UnreadMessage : Embedded()
        object RecentlyRead : Embedded()
        object LibraryShortcut : Embedded()
        object ResumeReading : Embedded()
        object Announcement : Embedded()
        object BrowseAllTitles : Embedded()
        object AccountPrompt : Embedded()
        object ChallengesReminder : Embedded()
        object BrowseByGenres : Embedded()

        object GettingStarted : Embedded()

        object MeAccount : Embedded()
    }
    // endregion embedded
}
