/*
 * Shows a chapter row with a thumbnail in the jump-chapter list. It is built on
 * AllChapterCellWithThumbnailEpoxyModel with interval updates turned off. subTitle sets the row's
 * subtext after the base class has set it, and bind sends taps to JumpChapter.jumpChapterFlow.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter

import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.CountryClubChapterCellWithThumbnail
import com.briravia.ui_kit.R.color
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithThumbnailEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChapterCellWithThumbnailEpoxyModel : AllChapterCellWithThumbnailEpoxyModel() {

    override fun intervalTimeInSeconds(): Int? = 0

    override fun shouldDoIntervalUpdate() = false

    override fun getDefaultLayout(): Int =
        R.layout.layout_all_country_club_chapter_cell_with_thumbnail

    override fun subTitle(holder: ViewHolder) {
        // The base subtext is applied first, so the branch below has the last word.
        super.subTitle(holder)
        holder.chapterCell.let {
            val cell = (it as CountryClubChapterCellWithThumbnail)
            // Only the current chapter in the PpcWithoutExtra, SoWithoutExtra or PpcCoinOnly state
            // gets the yellow currently-reading label.
            if (currentChapter && (countryClubChapterState is CountryClubChapterCellStates.PpcWithoutExtra
                        || countryClubChapterState is CountryClubChapterCellStates.SoWithoutExtra
                        || countryClubChapterState is CountryClubChapterCellStates.PpcCoinOnly)
            ) {
                cell.setSubtext(R.string.currrently_reading_with_thumbnail)
                cell.setSubtextColor(ResourcesCompat.getColor(holder.chapterCell.resources, color.color_systemYellow, null))
            } else {
                // This is cleared explicitly because Epoxy reuses holders; without it, a recycled
                // row could keep another row's label.
                cell.setSubtext("")
            }
        }
    }


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.chapterCell.setOnSingleClickListener {
            // Tapping the chapter that is already open emits nothing.
            if (currentChapter) return@setOnSingleClickListener
            JumpChapter.jumpChapterFlow.tryEmit(
                Pair(
                    chapterId,
                    progress
                )
            )
        }
    }
}
