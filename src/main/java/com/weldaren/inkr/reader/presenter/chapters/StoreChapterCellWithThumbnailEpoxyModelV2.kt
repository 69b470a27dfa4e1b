/*
 * Epoxy model that binds a store chapter cell with a thumbnail. bind pushes the attributes into
 * the StoreChapterCellWithThumbnailV2 that the ViewHolder resolves, and unbind calls onDestroy on
 * that cell. The subtitle is built only in subTitle, which bind and updateUI both call. Both
 * interval hooks depend on lastRead alone and return false or null when it is null.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter.Mode.ELAPSED_LONG
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.correctStateStore

import java.util.Date

@EpoxyModelClass
abstract class StoreChapterCellWithThumbnailEpoxyModelV2 :
    UpdateIntervalEpoxyModel<StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>() {
    @EpoxyAttribute
    var chapterName: String = ""

    @EpoxyAttribute
    var subtext: String? = null

    @EpoxyAttribute
    var chapterId: String = ""

    @EpoxyAttribute
    var progress: Float = 0f

    @EpoxyAttribute
    var currentChapter: Boolean = false

    @EpoxyAttribute
    var lastRead: Date? = null

    @EpoxyAttribute
    var accessTimeLeft: Date? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    @EpoxyAttribute
    var chapterThumbnail: ChapterThumbnail? = null

    @EpoxyAttribute
    var onChapterCellClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var storeChapterCellStates: StoreChapterCellStates? = null

    @EpoxyAttribute
    @JvmField
    var clickable: Boolean = true

    /**
     * Not an Epoxy attribute and defaults to true, so subTitle skips its last-read branch until
     * code sets this to false.
     */
    @JvmField
    var isChapterLocked: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.layout_all_store_chapter_cell_with_thumbnail_v2

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.chapterCell.apply {
            correctStateStore(storeChapterCellStates)
            setOnClickListener(onChapterCellClickListener)
            setTitle(chapterName)
            // A missing thumbnail passes empty strings for both url and color rather than null.
            setThumbnail(
                chapterThumbnail?.url ?: "",
                chapterThumbnail?.color ?: ""
            )
            // progress is a fraction; multiplying by 100 and calling toInt truncates, so 0.456
            // becomes 45.
            setReadingProgress((progress.times(100).toInt()))

            subTitle(holder)

            // Badges are added only when a context area is set.
            storeContextArea?.let { addBadges(it) }

            setClickable(clickable)
            setFocusable(clickable)
            // The access time is passed to the cell only when accessTimeLeft is non-null.
            accessTimeLeft?.let { setAccessTimeLeft(it) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Pairs with bind: each bound cell gets onDestroy when Epoxy unbinds it.
        holder.chapterCell.onDestroy()
    }

    /**
     * Ties interval updates to lastRead, the only time-dependent input to subTitle.
     */
    override fun shouldDoIntervalUpdate(): Boolean = lastRead != null

    override fun intervalTimeInSeconds(): Int? {
        return lastRead?.let { date -> calculateIntervalTimeInSecond(date) }
    }

    /**
     * Refreshes only the subtitle, because it holds the only bound text built from the current
     * time.
     */
    override fun updateUI(holder: ViewHolder) {
        subTitle(holder)
    }

    /**
     * Picks one of three subtitles in priority order. An unlocked chapter with a last-read date
     * shows the elapsed time in secondary color. Otherwise the current chapter shows the reading
     * label in yellow. Otherwise the plain subtext, or an empty string when it is null, shows in
     * secondary color. For example, a locked current chapter with lastRead set falls through to
     * the yellow label.
     */
    open fun subTitle(holder: ViewHolder) {
        val context = holder.chapterCell.context

        if (lastRead != null && !isChapterLocked) {

            holder.chapterCell.setSubtext(
                context.getString(
                    R.string.chapter_thumbnail_last_read,
                    RelativeDateTimeFormatter.getElapsedTimeString(context, ELAPSED_LONG, lastRead!!)
                )
            )
            holder.chapterCell.setSubtextColor(
                ResourcesCompat.getColor(
                    holder.chapterCell.resources,
                    com.briravia.ui_kit.R.color.color_labelSecondary,
                    null
                )
            )

            // This branch and the plain-subtext branch clear the subtext icon.
            holder.chapterCell.setSubtextIcon(null)
        } else if (currentChapter) {
            holder.chapterCell.setSubtext(com.weldaren.inkr.reader.R.string.currrently_reading_with_thumbnail)
            holder.chapterCell.setSubtextColor(
                ResourcesCompat.getColor(
                    holder.chapterCell.resources,
                    com.briravia.ui_kit.R.color.color_systemYellow,
                    null
                )
            )
        } else {
            holder.chapterCell.setSubtext(subtext ?: "")
            holder.chapterCell.setSubtextColor(
                ResourcesCompat.getColor(
                    holder.chapterCell.resources,
                    com.briravia.ui_kit.R.color.color_labelSecondary,
                    null
                )
            )
            holder.chapterCell.setSubtextIcon(null)
        }

    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        /**
         * Resolved from R.id.chapterCell inside the layout returned by getDefaultLayout.
         */
        val chapterCell: StoreChapterCellWithThumbnailV2 by bind(R.id.chapterCell)
    }
}
