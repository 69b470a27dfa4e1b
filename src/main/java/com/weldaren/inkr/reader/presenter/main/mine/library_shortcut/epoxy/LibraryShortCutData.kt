/*
 * Carries what one library shortcut row shows: string, drawable and color resource ids, an
 * optional title count, and a mutable flag for the final row.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.domain.entities.Shortcut

data class LibraryShortCutData(
    val libraryShortcut: Shortcut,
    @StringRes val resTitle: Int,
    val numberOfTitle: Int?,
    @DrawableRes val resIcon: Int,
    @ColorRes val resIconBackgroundColor: Int,
    var isLastItem: Boolean = false
)
