/*
 * Binds one row of the downloading-detail list: the chapter title, a progress bar and an end label
 * whose look depends on the download state. The list builder sets the public fields before Epoxy
 * calls bind. bind then picks one of two branches from downloadEvent. A failed row gets orange
 * text, a reload icon, zero progress and a click listener. Any other state shows the percentage in
 * secondary text with no end icon and no listener.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.ChapterCellWithoutThumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class DownloadingDetailChapterEpoxyModel : EpoxyModelWithHolder<DownloadingDetailChapterEpoxyModel.ViewHolder>() {

    var chapter: IKChapter? = null
    var onCellClickListener: ((view: View) -> Unit)? = null
    var numberOfPage: LiveData<Int>? = null
    var numberOfSuccessPage: LiveData<Int>? = null
    /**
     * This percentage feeds both the bar and the label; null is drawn as 0.
     */
    var progress: Int? = null
    var downloadEvent: DownloadEvent? = null

    override fun getDefaultLayout() = R.layout.layout_item_downloading_detail_chapter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context

        with(holder.chapterCell) {
            setTitle(chapter?.name)
            hideBottomDivider(true)
            hideLastReadIcon()
        }

        // Both branches set the color, end icon, progress and click listener. Epoxy reuses views,
        // so any value left unset would carry over from the row previously bound to the same view.
        when (downloadEvent is DownloadFailedEvent) {
            true -> {
                holder.endInfo.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.briravia.ui_kit.R.color.color_systemOrange
                    )
                )
                // The current drawables are read so that only the end slot (index 2) is replaced.
                // The start (0), top (1) and bottom (3) icons stay as they were.
                val compoundDrawablesRelative =
                    holder.endInfo.compoundDrawablesRelative
                val drawable1 = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.vector_ic_reload_orange_16x16
                )
                holder.endInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawablesRelative[0],
                    compoundDrawablesRelative[1],
                    drawable1,
                    compoundDrawablesRelative[3]
                )
                holder.progress.progress = 0
                holder.endInfo.text =
                    context.getString(R.string.downloading_chapter_status_failed)

                holder.itemView.setOnSingleClickListener(onCellClickListener)
            }
            else -> {
                holder.endInfo.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.briravia.ui_kit.R.color.color_labelSecondary
                    )
                )
                val compoundDrawablesRelative =
                    holder.endInfo.compoundDrawablesRelative
                holder.endInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawablesRelative[0],
                    compoundDrawablesRelative[1],
                    null,
                    compoundDrawablesRelative[3]
                )

                // The label reads the value back from the bar, so it always matches what the bar
                // shows. ProgressBar clamps to its range, so with a max of 100, a progress of 120
                // gives the label 100.
                holder.progress.progress = progress ?: 0
                holder.endInfo.text =
                    context.getString(
                        R.string.downloading_chapter_percentage, holder.progress.progress
                    )
                // Clearing the listener stops a recycled failed row's click action from firing on
                // a row that is still downloading.
                holder.itemView.setOnSingleClickListener(null)
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterCell by bind<ChapterCellWithoutThumbnail>(R.id.chapterCell)
        val progress: ProgressBar by bind(R.id.progress)
        val endInfo by bind<AppCompatTextView>(R.id.endInfo)
    }
}
