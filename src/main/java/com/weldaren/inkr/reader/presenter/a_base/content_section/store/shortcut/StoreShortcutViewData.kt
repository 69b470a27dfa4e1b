/*
 * Describes one store shortcut by its title, icon and tint resources. It says where the shortcut
 * leads through an optional catalog search type or url. The badge stays off unless it is set.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType

data class StoreShortcutViewData(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    val showBadge: Boolean = false,
    val storeCatalogSearchType: StoreCatalogSearchType? = null,
    val url: String? = null
)
