/*
 * Sealed type for a title grid item's title, with one variant that holds the name string.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

sealed class TitleGridTitle {
    data class TitleName(val titleName: String) : TitleGridTitle()
}
