/*
 * Holds immutable display data for a prominent banner carousel as one list of mixed item kinds. A
 * sealed hierarchy lets callers switch exhaustively over the four item kinds, and each kind
 * supplies a shared itemId through the base constructor.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

data class StoreProminentBannerViewData(
    val items: List<Item>
) {
    /**
     * The private constructor keeps every subtype nested here. itemId comes from a different field
     * per kind, and it may be null for every kind except LogotypeTitleBanner.
     */
    sealed class Item private constructor(val itemId: String?) {
        /**
         * itemId is taken from the nullable entryId, not from the non-null id.
         */
        data class StoreProminentBanner(
            val entryId: String?,
            val entryName: String?,
            val id: String,
            val name: String,
            val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
            val thumbnail: LoadableImage,
            val subBadges: String? = null,
            val storeContextArea: List<ContextBadge>
        ): Item(itemId = entryId)

        data class BookCover(
            val id: String?,
            val titleId: String,
            val name: String,
            val imageAsset: ImageAsset?,
            val subBadges: String? = null,
            val storeContextArea: List<ContextBadge>): Item(itemId = id)

        data class LogotypeTitleBanner(
            val id: String,
            val name: String,
            val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
            val thumbnail: LoadableImage,
            val subBadges: String? = null,
            val storeContextArea: List<ContextBadge>
        ): Item(itemId = id)

        /**
         * Every field here is nullable. This kind carries raw image URLs, a colour string and
         * links instead of image objects or context badges.
         */
        data class StorePromotionBanner(
            val id: String?,
            val name: String?,
            val bgImageUrl: String?,
            val fgImageUrl: String?,
            val bgColor: String?,
            val appLink: String?,
            val webLink: String?
        ) : Item(itemId = id)
    }
}
