/*
 * Defines the two kinds of content a standalone prominent section can show. One is a title with
 * its banner, thumbnail and optional badges. The other is a configured item made of image URLs,
 * colour strings and a call-to-action text and link. The section view switches on this sealed type
 * to pick a card model.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

sealed class StandaloneProminentViewData {
    data class Title(
        val id: String,
        val name: String,
        val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
        val thumbnail: LoadableImage,
        val mainBadges: List<ContextBadge>? = null,
        val subBadges: String? = null,
    ) : StandaloneProminentViewData()

    data class ProminentConfigItem(
        val backgroundImage: String?,
        val foregroundImage: String?,
        val backgroundImageAvgColor: String?,
        val backgroundImageTextColor: String?,
        val backgroundImageBackgroundColor: String?,
        val appCTA: String?,
        val appLink: String?,
    ) : StandaloneProminentViewData()
}
