/*
 * Epoxy model for a store chapter cell without a thumbnail; bind sets its title, click handling,
 * margins, background and divider. Next-chapter cells get a ripple background and 16dp side
 * margins through bindCellBackgroundAndPadding. That method reads common16dp, so bind must compute
 * the value first. The reading-percentage subtitle is built only in subTitle, which updateUI calls
 * with progress scaled to a whole percentage. The interval hooks depend on lastRead and return
 * false or null when it is null.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter.Mode.ELAPSED_LONG
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithoutThumbnail
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.correctStateStore

import java.util.Date

@EpoxyModelClass
abstract class StoreChapterCellWithoutThumbnailEpoxyModel :
    UpdateIntervalEpoxyModel<StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var chapterName: String = ""

    @EpoxyAttribute
    var chapterId: String = ""

    @EpoxyAttribute
    @JvmField
    var clickable: Boolean = true

    @EpoxyAttribute
    var countryClubChapterState: CountryClubChapterCellStates? = null

    @EpoxyAttribute
    var currentChapter: Boolean = false

    @EpoxyAttribute
    var chapterState: ChapterCellStates? = null

    @EpoxyAttribute
    var progress: Float = 0f

    @EpoxyAttribute
    var onChapterCellClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var lastRead: Date? = null

    @EpoxyAttribute
    var chapterOrder: Int = 0

    @EpoxyAttribute
    var totalPages: Int = 0

    /**
     * Pixel size of 16dp, recomputed on every bind from the view's context because the model has
     * no context of its own.
     */
    private var common16dp: Int = 0

    @EpoxyAttribute
    @JvmField
    var isLastCell: Boolean = false

    @EpoxyAttribute
    @JvmField
    var hideBottomDivider: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isNextChapter: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.layout_all_store_chapter_cell_without_thumbnail

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.chapterCell.context
        // Must run before bindCellBackgroundAndPadding below, which would otherwise apply margins
        // of 0 on the first bind.
        common16dp = MiscUtils.dpToPx(context, 16f).toInt()

        holder.chapterCell.apply {
            correctStateStore(countryClubChapterState)
            setOnClickListener(onChapterCellClickListener)

            // Margins are set on both branches, so a reused view never keeps the 16dp margins from
            // an earlier next-chapter bind.
            if (isNextChapter)
                bindCellBackgroundAndPadding(holder)
            else {
                val layoutParams = holder.chapterCell.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = 0
                    marginEnd = 0
                }
                // Reassigning the params makes the view lay out again with the new margins.
                holder.chapterCell.layoutParams = layoutParams
            }

            setTitle(chapterName)
            // The current chapter gets a fill color, and every other cell is transparent.
            changeBackgroundColor(
                ContextCompat.getColor(
                    holder.chapterCell.context,
                    if (currentChapter) com.briravia.ui_kit.R.color.color_fillQuarternary else android.R.color.transparent
                )
            )
            setIsLastRead(currentChapter)
            // The current chapter always shows its bottom divider, while other cells follow
            // hideBottomDivider.
            hideBottomDivider(if (currentChapter) false else hideBottomDivider)

            setClickable(clickable)
            setFocusable(clickable)
        }
    }

    /**
     * Clears the subtext when percentage is 0 or the state is PpcWithoutExtra, SoWithoutExtra or
     * PpcCoinOnly. Otherwise it shows the percentage and adds the time elapsed since lastRead when
     * that is set. For example, percentage 72 with lastRead null yields the
     * chapter_read_percentage string filled with "72%".
     */
    open fun subTitle(percentage: Int, holder: ViewHolder) {
        val chapterCellView = holder.chapterCell
        // The color is set before the early return, so even an empty subtext resets it to
        // tertiary.
        chapterCellView.setSubtextColorResource(com.briravia.ui_kit.R.color.color_labelTertiary)
        if (percentage == 0 || (countryClubChapterState is CountryClubChapterCellStates.PpcWithoutExtra)
            || (countryClubChapterState is CountryClubChapterCellStates.SoWithoutExtra)
            || (countryClubChapterState is CountryClubChapterCellStates.PpcCoinOnly)
        ) {
            chapterCellView.setSubtext("")
            // Returns early so neither percentage string is set.
            return
        }
        if (lastRead != null) {
            chapterCellView.setSubtext(
                holder.chapterCell.context.getString(
                    R.string.chapter_current_read_percentage_without_thumbnail,
                    "$percentage%",
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        holder.chapterCell.context,
                        ELAPSED_LONG,
                        lastRead ?: Date()
                    )
                )
            )
        } else {
            chapterCellView.setSubtext(
                holder.chapterCell.context.getString(
                    R.string.chapter_read_percentage,
                    "$percentage%"
                )
            )
        }
    }

    override fun shouldDoIntervalUpdate(): Boolean = lastRead != null

    /**
     * Null when lastRead is null, matching shouldDoIntervalUpdate returning false.
     */
    override fun intervalTimeInSeconds(): Int? {
        return lastRead?.let { date -> calculateIntervalTimeInSecond(date) }
    }

    override fun updateUI(holder: ViewHolder) {
        // toInt truncates: progress 0.999 gives 99, and any progress below 0.01 gives 0, which
        // makes subTitle clear the subtext.
        subTitle(((progress * 100).toInt()), holder)
    }

    // Next-chapter cells get a rounded ripple background and horizontal margins.
    private fun bindCellBackgroundAndPadding(holder: ViewHolder) {
        // Last cells use a different ripple drawable from middle cells.
        holder.chapterCell.setBackgroundResource(
            if (!isLastCell)
                R.drawable.ripple_title_info_chapter_middle_cell
            else R.drawable.ripple_title_info_chapter_last_cell
        )
        val layoutParams = holder.chapterCell.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = common16dp
            marginEnd = common16dp
        }
        holder.chapterCell.layoutParams = layoutParams
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val chapterCell: StoreChapterCellWithoutThumbnail by bind(R.id.chapterCell)
    }
}
