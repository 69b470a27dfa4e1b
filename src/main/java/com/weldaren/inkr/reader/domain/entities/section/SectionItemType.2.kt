package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.contentful.CuratedSectionType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import java.io.Serializable

sealed class SectionItemType : Serializable {

  /**
   * These base values are only fallbacks for subclasses that do not override titleIds or
   * headerType.
   */
  sealed class Editorial(
      private val baseTitleIds: List<String>? = emptyList(),
      private val baseHeaderType: CollectionHeaderType = CollectionHeaderType.BigType,
  ) : SectionItemType() {

    data class CollectionBasic(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    data class CollectionTitleCard1(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionTitleCard2(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionTitleCard4(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionThumbnail(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    data class CollectionLogoType(
        override val titleIds: List<String>?,
        override val headerType: CollectionHeaderType
    ) : Editorial(titleIds, headerType)

    data class CollectionBasic1(
        override val titleIds: List<String>?,
        val background: String?
    ) : Editorial(titleIds)

    /**
     * Passes no arguments, so it takes the base defaults: empty titleIds and a BigType header.
     */
    data class EditorialSneakPeek(
        val sneakPeek: List<SneakPeek>
    ) : Editorial()

    /**
     * Subclasses that declare titleIds in their constructor override this getter, so the base
     * value is read only by EditorialSneakPeek, which always yields an empty list.
     */
    open val titleIds: List<String>?
      get() = baseTitleIds

    /**
     * Subclasses without a headerType parameter (CollectionBasic, CollectionThumbnail,
     * CollectionBasic1, EditorialSneakPeek) always report BigType.
     */
    open val headerType: CollectionHeaderType
      get() = baseHeaderType
  }


  enum class ConditionBaseType {
    GENERIC,
    SUBSCRIPTION,
    FREE;

    companion object {
      /**
       * Any section type not listed here falls to GENERIC through the else branch, so only the
       * explicit SUBSCRIPTION_ and FREE_ entries change the result.
       */
      fun create(sectionType: CuratedSectionType) = when (sectionType) {
        CuratedSectionType.TOP_NEW,
        CuratedSectionType.TOP_TRENDING,
        CuratedSectionType.TOP_READ_RIGHT_NOW,
        CuratedSectionType.TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.TOP_LIKED_TITLES,
        CuratedSectionType.HOT_UPDATES,
        CuratedSectionType.LATEST_UPDATES,
        CuratedSectionType.LATEST_RELEASES,
        CuratedSectionType.ALL_TIME_POPULAR,
        CuratedSectionType.TRENDING_IN_GENRE,
                                                 -> GENERIC

        CuratedSectionType.SUBSCRIPTION_TOP_NEW,
        CuratedSectionType.SUBSCRIPTION_TOP_TRENDING,
        CuratedSectionType.SUBSCRIPTION_TOP_READ_RIGHT_NOW,
        CuratedSectionType.SUBSCRIPTION_TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.SUBSCRIPTION_TOP_LIKED_TITLES,
        CuratedSectionType.SUBSCRIPTION_HOT_UPDATES,
        CuratedSectionType.SUBSCRIPTION_LATEST_UPDATES,
        CuratedSectionType.SUBSCRIPTION_LATEST_RELEASES,
        CuratedSectionType.SUBSCRIPTION_ALL_TIME_POPULAR,
        CuratedSectionType.SUBSCRIPTION_TRENDING_IN_GENRE,
                     -> SUBSCRIPTION

        CuratedSectionType.FREE_TOP_NEW,
        CuratedSectionType.FREE_TOP_TRENDING,
        CuratedSectionType.FREE_TOP_READ_RIGHT_NOW,
        CuratedSectionType.FREE_TOP_SUBSCRIBED_TITLES,
        CuratedSectionType.FREE_TOP_LIKED_TITLES,
        CuratedSectionType.FREE_HOT_UPDATES,
        CuratedSectionType.FREE_LATEST_UPDATES,
        CuratedSectionType.FREE_LATEST_RELEASES,
        CuratedSectionType.FREE_ALL_TIME_POPULAR,
        CuratedSectionType.FREE_TRENDING_IN_GENRE,
                     -> FREE

        else -> GENERIC
      }
    }
  }

  sealed class CollectionHeaderType : Serializable {
    object CollectionType : CollectionHeaderType()

    object BigType : CollectionHeaderType()
  }
}
