/*
 * Draws one downloading chapter row with a thumbnail, a progress bar and an end text. Epoxy sets
 * the attributes, and bind copies them into the views that ViewHolder looks up. bind picks one of
 * two states from downloadEvent: failed, or in progress. Epoxy reuses holders across rows, so each
 * branch resets the text color, the end drawable, the progress and the click listener that the
 * other branch sets.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.ChapterCellWithThumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_item_downloading_chapter_cell_with_thumbnail)
abstract class DownloadingDetailWithThumbnailEpoxyModel :
    EpoxyModelWithHolder<DownloadingDetailWithThumbnailEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var chapter: IKChapter? = null

    @EpoxyAttribute
    var progress: Int? = null

    @EpoxyAttribute
    var downloadEvent: DownloadEvent? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var numberOfPage: LiveData<Int>? = null

    @EpoxyAttribute
    var numberOfSuccessPage: LiveData<Int>? = null

    /**
     * Runs on every bind, so the result must depend only on the current attributes and not on
     * whatever the reused holder last showed.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context: Context = holder.itemView.context

        // A null chapter gives a null title and empty strings for both thumbnail arguments.
        holder.chapterCellWithThumbnail.setTitle(chapter?.name)
        holder.chapterCellWithThumbnail.setThumbnail(
            chapter?.thumbnailURL ?: "",
            chapter?.thumbnailTextBgColor ?: ""
        )

        // Only a DownloadFailedEvent counts as failure; a null or any other event falls through to
        // the progress state.
        if (downloadEvent is DownloadFailedEvent) {
            holder.endInfo.text = context.getString(R.string.downloading_chapter_status_failed)
            holder.endInfo.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.briravia.ui_kit.R.color.color_systemOrange
                )
            )
            // The relative array is ordered start, top, end, bottom. Only the end slot changes, so
            // the start, top and bottom drawables from the layout are kept.
            val compoundDrawables = holder.endInfo.compoundDrawablesRelative
            val rightDrawable = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.vector_ic_reload_orange_16x16
            )
            holder.endInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                rightDrawable,
                compoundDrawables[3]
            )
            // The bar is emptied on failure so a reused holder does not keep another row's fill.
            holder.progress.progress = 0
            // The row is clickable only in the failed state, which shows the reload icon.
            holder.itemView.setOnSingleClickListener(onCellClickListener)
        } else {
            holder.endInfo.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.briravia.ui_kit.R.color.color_labelSecondary
                )
            )
            val compoundDrawables = holder.endInfo.compoundDrawablesRelative
            holder.endInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                null,
                compoundDrawables[3]
            )
            // A null progress shows as 0. The text below reads the value back from the bar, and
            // ProgressBar clamps it to its range: with a max of 100, a progress of 130 displays as
            // 100.
            holder.progress.progress = progress ?: 0

            // Update percentage
            holder.endInfo.text = context.getString(
                R.string.downloading_chapter_percentage,
                holder.progress.progress
            )

            // Clearing the listener stops a holder that came from a failed row from staying
            // clickable.
            holder.itemView.setOnSingleClickListener(null)
        }
    }

    /**
     * Gives the model the three views it fills, found by id in the layout named in the annotation.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val chapterCellWithThumbnail by bind<ChapterCellWithThumbnail>(R.id.chapterCellWithThumbnail)
        val progress by bind<ProgressBar>(R.id.progress)
        val endInfo by bind<AppCompatTextView>(R.id.endInfo)
    }
}
