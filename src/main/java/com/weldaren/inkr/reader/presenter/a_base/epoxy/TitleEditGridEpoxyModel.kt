/*
 * Declares chainable setters shared by editable title grid models, each returning the interface so
 * calls can be chained without knowing which concrete style model is being configured.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import androidx.annotation.DrawableRes
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

interface TitleEditGridEpoxyModel {

    fun title(title: String?): TitleEditGridEpoxyModel

    fun subTitle(subTitle: String?): TitleEditGridEpoxyModel

    fun monetizationBadge(@DrawableRes monetizationBadge: Int?): TitleEditGridEpoxyModel

    fun thumbnail(thumbnail: LoadableImage?): TitleEditGridEpoxyModel
}
