/*
 * Adds subtext and divider setters to the edit-grid chain for list rows.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

interface TitleEditListEpoxyModel: TitleEditGridEpoxyModel {
    fun subtext(subtext: String?): TitleEditListEpoxyModel
    fun showDivider(showDivider: Boolean): TitleEditListEpoxyModel
}
