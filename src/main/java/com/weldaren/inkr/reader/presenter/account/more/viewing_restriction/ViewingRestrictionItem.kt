/*
 * Immutable description of one viewing restriction row: resource ids for its icon and texts, its
 * toggle state and its category.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ViewingRestrictionItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val isOn : Boolean,
    val viewType : ViewType
) {
    //Viewing restriction data type
    enum class ViewType {
        BL , GL , HORROR , EXPLICIT
    }
}
