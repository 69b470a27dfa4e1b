/*
 * Shows a chapter row without a thumbnail in the jump-chapter list. It is built on
 * AllChapterCellWithoutThumbnailEpoxyModel with interval updates turned off. Its subTitle adds the
 * reading percentage to the current-chapter label, and bind sends taps on other chapters to
 * JumpChapter.jumpChapterFlow as a chapterId and progress pair.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter

import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.CountryClubChapterCellWithoutThumbnail
import com.briravia.ui_kit.R.color
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithoutThumbnailEpoxyModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChapterCellWithoutThumbnailEpoxyModel :
    AllChapterCellWithoutThumbnailEpoxyModel() {

    override fun intervalTimeInSeconds(): Int? = 0

    override fun shouldDoIntervalUpdate() = false

    override fun getDefaultLayout(): Int =
        R.layout.layout_all_country_club_chapter_cell_without_thumbnail

    override fun subTitle(percentage: Int, holder: ViewHolder) {
        // The base subtext logic runs first; this override only replaces it for the current
        // chapter.
        super.subTitle(percentage, holder)
        holder.chapterCell.let {
            val cell = (it as CountryClubChapterCellWithoutThumbnail)
            if (currentChapter && (countryClubChapterState is CountryClubChapterCellStates.PpcWithoutExtra
                        || countryClubChapterState is CountryClubChapterCellStates.SoWithoutExtra
                        || countryClubChapterState is CountryClubChapterCellStates.PpcCoinOnly)
            ) {
                // The percentage is formatted into the label, so a percentage of 45 passes "45%"
                // as the string argument.
                cell.setSubtext(
                    holder.chapterCell.context.getString(
                        R.string.currrently_reading_without_thumbnail,
                        "$percentage%"
                    )
                )
                // Here the colour is passed as a resource id, not as a resolved colour int.
                cell.setSubtextColorResource(color.color_systemYellow)
            }
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.chapterCell.setOnSingleClickListener {
            // The open chapter ignores taps, so only a different chapter is emitted.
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
