package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import java.io.Serializable

/**
 * Serializable, so each subtype's field types, including StoreCategory and StoreTitleListingType,
 * must be serializable too, or writing an instance throws NotSerializableException.
 */
sealed class SectionItemType : Serializable {
    // region Store promotion
    sealed class StorePromotion : SectionItemType() {
        data class PromoCoinDiscount(
            val titleIds: List<String>,
        ) : StorePromotion()

        data class PromoComingSoon(
            val titleIds: List<String>,
        ) : StorePromotion()

        data class PromoLogoType(
            val titleIds: List<String>,
            val featureType: String,
        ) : StorePromotion()

        data class PromoBookCover(
            val titleIds: List<String>,
            val featureType: String,
        ) : StorePromotion()

        data class IEPromotion(
            val titleIds: List<String>,
        ) : StorePromotion()
    }
    // endregion

    // region Store skeleton
    sealed class StoreSkeleton : SectionItemType() {
        /**
         * Java deserialization of a plain object yields a new instance, so match these with "is"
         * rather than "==".
         */
        object Banner : StoreSkeleton()

        object Prominent : StoreSkeleton()
    }
    // endregion

    // region Store title listing
    sealed class StoreTitleListing : SectionItemType() {
        data class TitleListing(
            val listingType: StoreTitleListingType?,
        ) : StoreTitleListing()

        data class BrowseAll(
            val category: StoreCategory?,
        ) : StoreTitleListing()
    }
    // endregion
}
