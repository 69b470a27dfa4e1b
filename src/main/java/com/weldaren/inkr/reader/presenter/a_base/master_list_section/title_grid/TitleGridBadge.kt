/*
 * Sealed set of title grid badge kinds; one variant carries a published-chapter count.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

sealed class TitleGridBadge {

    data class NewPublishedChapter(val numberOfPublishedChapter: Int) : TitleGridBadge()
}
