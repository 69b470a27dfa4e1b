/*
 * Draws one chapter row without a thumbnail in an Epoxy list, using safe casts to handle two cell
 * view types, so whichever view the layout inflates gets the same title, click, background,
 * divider and margin setup. bind applies the static appearance. The interval base class drives
 * updateUI, which rebuilds the read-progress subtitle from progress and lastRead. Interval updates
 * are requested only while lastRead is set, and the period is derived from it.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ChapterCellWithoutThumbnail
import com.briravia.ui.kit.CountryClubChapterCellWithoutThumbnail
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.correctState
import com.weldaren.inkr.reader.utils.correctStateCountryClub

import java.util.Date

/**
 * Abstract because Epoxy generates the concrete AllChapterCellWithoutThumbnailEpoxyModel_
 * subclass, which the collector extensions instantiate.
 */
@EpoxyModelClass
abstract class AllChapterCellWithoutThumbnailEpoxyModel :
    UpdateIntervalEpoxyModel<AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder>() {

    /**
     * Only applied to a ChapterCellWithoutThumbnail view.
     */
    @EpoxyAttribute
    var chapterState: ChapterCellStates? = null

    /**
     * Applied to a CountryClubChapterCellWithoutThumbnail view, but subTitle also reads it for
     * either view type to decide whether to blank the subtitle.
     */
    @EpoxyAttribute
    var countryClubChapterState: CountryClubChapterCellStates? = null

    @EpoxyAttribute
    var chapterName: String = ""

    @EpoxyAttribute
    var chapterId: String = ""

    @EpoxyAttribute
    var chapterOrder: Int = 0

    @JvmField
    @EpoxyAttribute
    var clickable: Boolean = true

    @EpoxyAttribute
    var onChapterCellClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var lastRead: Date? = null

    @EpoxyAttribute
    var progress: Float = 0f

    @EpoxyAttribute
    var totalPages: Int = 0

    @JvmField
    @EpoxyAttribute
    var isNextChapter: Boolean = false

    @EpoxyAttribute
    var currentChapter: Boolean = false

    @JvmField
    @EpoxyAttribute
    var hideBottomDivider: Boolean = false

    @JvmField
    @EpoxyAttribute
    var isLastCell: Boolean = false

    /**
     * Filled in bind and read by bindCellBackgroundAndPadding, so it stays 0 until the first bind.
     */
    private var common16dp: Int = 0

    override fun getDefaultLayout(): Int =
        R.layout.layout_all_country_club_chapter_cell_without_thumbnail

    @SuppressLint("NonConstantResourceId")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Computed before the next-chapter branch below, which needs it for the margins.
        common16dp = MiscUtils.dpToPx(holder.chapterCell.context, 16F).toInt()

        val chapterCell = holder.chapterCell

        // Correct state
        (chapterCell as? CountryClubChapterCellWithoutThumbnail)?.let { cell ->
            cell.correctStateCountryClub(countryClubChapterState)
        }

        (chapterCell as? ChapterCellWithoutThumbnail)?.let { cell ->
            cell.correctState(chapterState)
        }

        // OnClick listener
        chapterCell.setOnClickListener(onChapterCellClickListener)

        // Views are recycled, so rows that are not the next chapter reset their margins to 0;
        // otherwise they would keep the 16dp inset of a previous next-chapter binding.
        if (isNextChapter) bindCellBackgroundAndPadding(holder)
        else {
            (chapterCell.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
            }

            // Assigning the mutated params back goes through setLayoutParams, which requests a new
            // layout so the margin change takes effect.
            chapterCell.layoutParams = chapterCell.layoutParams
        }

        (chapterCell as? CountryClubChapterCellWithoutThumbnail)?.setTitle(this.chapterName)
        (chapterCell as? ChapterCellWithoutThumbnail)?.setTitle(this.chapterName)

        (chapterCell as? CountryClubChapterCellWithoutThumbnail)
            ?.changeBackgroundColor(
                ContextCompat
                    .getColor(
                        holder.chapterCell.context,
                        if (currentChapter) com.briravia.ui_kit.R.color.color_fillQuarternary
                        else android.R.color.transparent
                    )
            )

        (chapterCell as? ChapterCellWithoutThumbnail)
            ?.changeBackgroundColor(
                ContextCompat
                    .getColor(
                        holder.chapterCell.context,
                        if (currentChapter) com.briravia.ui_kit.R.color.color_fillQuarternary
                        else android.R.color.transparent
                    )
            )

        (chapterCell as? CountryClubChapterCellWithoutThumbnail)
            ?.setIsLastRead(this.currentChapter)

        (chapterCell as? ChapterCellWithoutThumbnail)
            ?.setIsLastRead(this.currentChapter)

        (chapterCell as? CountryClubChapterCellWithoutThumbnail)
            ?.hideBottomDivider(if (currentChapter) false else this.hideBottomDivider)

        (chapterCell as? ChapterCellWithoutThumbnail)
            ?.hideBottomDivider(if (!currentChapter) this.hideBottomDivider else false)

        // Focusability follows clickability, so non-clickable rows cannot take focus.
        chapterCell.isClickable = clickable
        chapterCell.isFocusable = clickable
    }

    /**
     * Picks one of three subtitles. It is blank when percentage is 0 or the country-club state is
     * one of three variants. The current chapter gets the percentage plus the time elapsed since
     * lastRead. Any other chapter gets the percentage alone, e.g. 45 gives "45%" inside the
     * chapter_read_percentage string.
     */
    open fun subTitle(percentage: Int, holder: ViewHolder) {
        (holder.chapterCell as? CountryClubChapterCellWithoutThumbnail)
            ?.setSubtextColorResource(com.briravia.ui_kit.R.color.color_labelTertiary)

        (holder.chapterCell as? ChapterCellWithoutThumbnail)
            ?.setSubtextColorResource(com.briravia.ui_kit.R.color.color_labelTertiary)

        // These state checks use the model field, so they blank the subtitle even when the
        // inflated view is the plain ChapterCellWithoutThumbnail.
        if (percentage == 0
            || countryClubChapterState is CountryClubChapterCellStates.PpcWithoutExtra
            || countryClubChapterState is CountryClubChapterCellStates.SoWithoutExtra
            || countryClubChapterState is CountryClubChapterCellStates.PpcCoinOnly
        ) {
            (holder.chapterCell as? CountryClubChapterCellWithoutThumbnail)
                ?.setSubtext("")

            (holder.chapterCell as? ChapterCellWithoutThumbnail)?.setSubtext("")
            return
        }

        // A null lastRead falls back to the current time, so the elapsed text describes a zero
        // interval.
        if (currentChapter) {
            (holder.chapterCell as? CountryClubChapterCellWithoutThumbnail)
                ?.setSubtext(
                    holder.chapterCell.context.getString(
                        R.string.chapter_current_read_percentage_without_thumbnail,
                        "$percentage%",
                        RelativeDateTimeFormatter.getElapsedTimeString(
                            holder.chapterCell.context,
                            RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                            lastRead ?: Date()
                        )
                    )
                )

            (holder.chapterCell as? ChapterCellWithoutThumbnail)
                ?.setSubtext(
                    holder.chapterCell.context.getString(
                        R.string.chapter_current_read_percentage_without_thumbnail,
                        "$percentage%",
                        RelativeDateTimeFormatter.getElapsedTimeString(
                            holder.chapterCell.context,
                            RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                            lastRead ?: Date()
                        )
                    )
                )

            return
        }

        (holder.chapterCell as? CountryClubChapterCellWithoutThumbnail)
            ?.setSubtext(
                holder.chapterCell
                    .context
                    .getString(R.string.chapter_read_percentage, "$percentage%")
            )

        (holder.chapterCell as? ChapterCellWithoutThumbnail)
            ?.setSubtext(
                holder.chapterCell
                    .context
                    .getString(R.string.chapter_read_percentage, "$percentage%")
            )

    }

    /**
     * Without a last-read date, the subtitle has no elapsed time to refresh.
     */
    override fun shouldDoIntervalUpdate(): Boolean = lastRead != null

    /**
     * Returns null when lastRead is null, matching shouldDoIntervalUpdate.
     */
    override fun intervalTimeInSeconds(): Int? =
        lastRead?.let { calculateIntervalTimeInSecond(it) }

    override fun updateUI(holder: ViewHolder) {
        // progress is scaled by 100 and truncated. For example, 0.456 gives 45, 0.999 gives 99,
        // and anything below 0.01 gives 0, which blanks the subtitle.
        subTitle((progress * 100).toInt(), holder)
    }

    private fun bindCellBackgroundAndPadding(holder: ViewHolder) {
        // The last cell uses a different ripple background from middle cells.
        holder.chapterCell.setBackgroundResource(
            if (!isLastCell) R.drawable.ripple_title_info_chapter_middle_cell
            else R.drawable.ripple_title_info_chapter_last_cell
        )

        (holder.chapterCell.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            layoutParams.marginStart = common16dp
            layoutParams.marginEnd = common16dp
        }

        holder.chapterCell.layoutParams = holder.chapterCell.layoutParams
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        /**
         * Typed as plain View because the inflated cell may be either cell class, so every use in
         * this model casts it.
         */
        val chapterCell: View by bind(R.id.chapterCell)
    }
}
