/*
 * Adds chained icon and divider setters to the grid model contract for list-style title models.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

interface TitleListEpoxyModel : TitleGridEpoxyModel {
    fun iconRes(iconRes: Int): TitleListEpoxyModel

    fun showDivider(showDivider: Boolean): TitleListEpoxyModel
}
