/*
 * Epoxy model that fills one chapter row with a thumbnail, driving whichever of two cell view
 * types the layout inflates. bind pushes state, title, thumbnail, reading progress, highlight and
 * subtitle into the view. unbind releases the view through onDestroy. The interval hooks inherited
 * from UpdateIntervalEpoxyModel are enabled only while lastRead is set, and updateUI then
 * re-renders just the subtitle, so its elapsed-time text can be refreshed without a full rebind.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.ChapterCellWithThumbnail
import com.briravia.ui.kit.CountryClubChapterCellWithThumbnail
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.correctState
import com.weldaren.inkr.reader.utils.correctStateCountryClub
import java.util.Date

@EpoxyModelClass
abstract class AllChapterCellWithThumbnailEpoxyModel :
    UpdateIntervalEpoxyModel<AllChapterCellWithThumbnailEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var chapterOrder: Int = 0

    /**
     * The layout resource is fixed, so the runtime class of chapterCell, not any attribute,
     * decides which typed branches in bind and subTitle run.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_all_country_club_chapter_cell_with_thumbnail

    /**
     * Passed to correctState only when the cell is a ChapterCellWithThumbnail; subTitle also reads
     * it for either cell type.
     */
    @EpoxyAttribute
    var chapterState: ChapterCellStates? = null

    /**
     * Besides correcting a country-club cell, this state is checked for any cell type to decide
     * whether reading progress is forced to zero.
     */
    @EpoxyAttribute
    var countryClubChapterState: CountryClubChapterCellStates? = null

    @EpoxyAttribute
    var chapterName: String = ""

    @EpoxyAttribute
    var chapterId: String = ""

    @EpoxyAttribute
    var totalPages: Int = 0

    @EpoxyAttribute
    var currentChapter: Boolean = false

    /**
     * A fraction scaled to a percentage and truncated, so 0.456 becomes 45.
     */
    @EpoxyAttribute
    var progress: Float = 0f

    /**
     * Sets both isClickable and isFocusable, so a non-clickable row also drops focus.
     */
    @JvmField
    @EpoxyAttribute
    var clickable: Boolean = true

    /**
     * Non-null enables interval updates; when null, subTitle formats the current time instead.
     */
    @EpoxyAttribute
    var lastRead: Date? = null

    @EpoxyAttribute
    var chapterThumbnail: ChapterThumbnail? = null

    @EpoxyAttribute
    var onChapterCellClickListener: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Every typed call goes through a safe cast, so a view of neither class only gets the
        // listener, background, subtitle clearing and clickability.
        holder.chapterCell.apply {
            // correct chapter state
            if (this is CountryClubChapterCellWithThumbnail) {
                correctStateCountryClub(
                    countryClubChapterState
                )
            }

            if (this is ChapterCellWithThumbnail) {
                correctState(chapterState)
            }
            setOnClickListener(onChapterCellClickListener)
            (this as? CountryClubChapterCellWithThumbnail)?.setTitle(chapterName)
            (this as? ChapterCellWithThumbnail)?.setTitle(chapterName)
            (this as? CountryClubChapterCellWithThumbnail)?.setThumbnail(
                chapterThumbnail?.url ?: "", chapterThumbnail?.color ?: ""
            )
            (this as? ChapterCellWithThumbnail)?.setThumbnail(
                chapterThumbnail?.url ?: "", chapterThumbnail?.color ?: ""
            )
            // For these three country-club states the bar shows 0 whatever progress holds, and the
            // check does not depend on the view's class.
            if (countryClubChapterState is CountryClubChapterCellStates.PpcWithoutExtra
                || countryClubChapterState is CountryClubChapterCellStates.SoWithoutExtra
                || countryClubChapterState is CountryClubChapterCellStates.PpcCoinOnly
            ) {
                (this as? CountryClubChapterCellWithThumbnail)?.setReadingProgress(0)
                (this as? ChapterCellWithThumbnail)?.setReadingProgress(0)
            } else {
                (this as? CountryClubChapterCellWithThumbnail)?.setReadingProgress((progress * 100f).toInt())
                (this as? ChapterCellWithThumbnail)?.setReadingProgress((progress * 100f).toInt())
            }
            // The transparent branch matters because recycled views would otherwise keep the
            // previous row's highlight.
            holder.chapterCell.setBackgroundColor(
                ContextCompat.getColor(
                    holder.chapterCell.context,
                    if (currentChapter) {
                        com.briravia.ui_kit.R.color.color_fillQuarternary
                    } else android.R.color.transparent
                )
            )
            subTitle(holder)
            isClickable = clickable
            isFocusable = clickable
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Each cell type gets its own onDestroy through a safe cast, so a view of neither class
        // gets no cleanup here.
        super.unbind(holder)
        (holder.chapterCell as? ChapterCellWithThumbnail)?.onDestroy()
        (holder.chapterCell as? CountryClubChapterCellWithThumbnail)?.onDestroy()
    }

    /**
     * With no last-read date there is no elapsed text to refresh.
     */
    override fun shouldDoIntervalUpdate() = lastRead != null

    /**
     * Derived from lastRead by calculateIntervalTimeInSecond; null when there is no date.
     */
    override fun intervalTimeInSeconds(): Int? {
        return lastRead?.let {
            calculateIntervalTimeInSecond(it)
        }
    }

    /**
     * Only the subtitle carries time-dependent text, so the rest of the row is left as bound.
     */
    override fun updateUI(holder: ViewHolder) {
        subTitle(holder)
    }

    open fun subTitle(
        holder: ViewHolder
    ) {
        val context = holder.chapterCell.context
        // A subtitle appears only for the current chapter whose chapterState is FreeOrUnlocked,
        // even when the view is a country-club cell. Every other row is set to an empty string,
        // which also clears text left from a recycled row.
        if ((currentChapter && chapterState == ChapterCellStates.FreeOrUnlocked)) {
            (holder.chapterCell as? ChapterCellWithThumbnail)?.setSubtext(
                context.getString(
                    R.string.chapter_thumbnail_last_read,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        context,
                        RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                        lastRead ?: Date()
                    )
                )
            )

            (holder.chapterCell as? CountryClubChapterCellWithThumbnail)?.setSubtext(
                context.getString(
                    R.string.chapter_thumbnail_last_read,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        context,
                        RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                        lastRead ?: Date()
                    )
                )
            )

            (holder.chapterCell as? ChapterCellWithThumbnail)?.setSubtextColor(
                ResourcesCompat.getColor(
                    holder.chapterCell.resources,
                    com.briravia.ui_kit.R.color.color_labelSecondary, null
                )
            )

            (holder.chapterCell as? CountryClubChapterCellWithThumbnail)?.setSubtextColor(
                ResourcesCompat.getColor(
                    holder.chapterCell.resources,
                    com.briravia.ui_kit.R.color.color_labelSecondary, null
                )
            )
        } else {
            (holder.chapterCell as? ChapterCellWithThumbnail)?.setSubtext("")
            (holder.chapterCell as? CountryClubChapterCellWithThumbnail)?.setSubtext("")
        }
    }

    class ViewHolder : IntervalHolder() {
        /**
         * Declared as plain View, so every use above has to cast to one of the two cell classes.
         */
        val chapterCell by bind<View>(R.id.chapterCell)
    }
}
