/*
 * Declares builder-style setters for a grid title model, each returning the model so calls can be
 * chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View

import androidx.annotation.StringRes

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

import java.util.Date

import kotlin.Pair
import kotlin.Unit

interface TitleGridEpoxyModel {
    fun onItemClicked(onItemClicked: ((View) -> Unit)?): TitleGridEpoxyModel
    fun onIconButtonClicked(onItemClicked: ((View) -> Unit)?): TitleGridEpoxyModel
    fun name(name: String?): TitleGridEpoxyModel
    fun monetizationBadge(monetizationBadge: Int?): TitleGridEpoxyModel
    fun title(title: String?): TitleGridEpoxyModel
    fun subTitle(subTitle: String?): TitleGridEpoxyModel
    /**
     * Takes a string resource id, not text.
     */
    fun subtext(@StringRes subTextRes: Int): TitleGridEpoxyModel
    /**
     * Pairs a formatter mode with a nullable date, and the whole pair may be null.
     */
    fun date(date: Pair<RelativeDateTimeFormatter.Mode, Date?>?): TitleGridEpoxyModel
    fun thumbnail(thumbnail: LoadableImage?): TitleGridEpoxyModel
}
