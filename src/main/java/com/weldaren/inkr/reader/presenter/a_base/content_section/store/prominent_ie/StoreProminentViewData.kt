/*
 * Holds the data for a prominent store section as an ordered list of items, where each item is a
 * sealed variant that currently has only a title case.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

data class StoreProminentViewData(
    val items: List<Item>
) {
    sealed class Item {
        /**
         * A title entry with its logo banner, thumbnail and context badges; subBadges is the only
         * field with a default, which is null.
         */
        data class Title(
            val id: String,
            val name: String,
            val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
            val thumbnail: LoadableImage,
            val subBadges: String? = null,
            val storeContextBadge: List<ContextBadge>,
        ) : Item()
    }
}
