/*
 * Renders one list row showing a title's overall download progress, fed by four LiveData streams
 * the caller must assign before binding. Each bind subscribes to all four streams with the model
 * itself as lifecycle owner, and ignores any update whose result carries no data. The status
 * stream picks one of four UI states, and each state sets the progress drawable, the control's
 * icon and whether the control is enabled. The remaining-time and status observers both write
 * progressInfo, so the text shows whichever updated last.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadingDetailOverallProgressBinding
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.LifecyclerOwnerEpoxyModel
import java.util.Date
import com.briravia.ui_kit.R as UiKitR

@EpoxyModelClass(layout = R.layout.layout_item_downloading_detail_overall_progress)
abstract class DownloadingDetailOverallProgressEpoxyModel : LifecyclerOwnerEpoxyModel() {

    /**
     * Treated as milliseconds from now: bind adds it to the current time to build the completion
     * Date.
     */
    lateinit var remainingTime: LiveData<DataResult<Int>>

    lateinit var numberOfChapters: LiveData<DataResult<Int>>

    lateinit var progress: LiveData<DataResult<Int>>

    lateinit var status: LiveData<DataResult<DownloadingTitleStatus>>

    override fun getDefaultLayout(): Int = R.layout.layout_item_downloading_detail_overall_progress

    /**
     * Reading any of the four lateinit streams before it is assigned throws, so all must be set
     * before the model is bound.
     */
    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        val viewBinding = holder.dataBinding as LayoutItemDownloadingDetailOverallProgressBinding

        val context = viewBinding.root.context

        // Example: a value of 90000 gives a Date 90 seconds ahead, which is formatted in the short
        // elapsed mode and inserted into done_in_time.
        remainingTime.observe(this, Observer { result ->
            result.data?.let {
                viewBinding.progressInfo.text = context.resources.getString(
                    R.string.done_in_time,
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        context,
                        RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        Date(System.currentTimeMillis() + it.toLong())
                    )
                )
            }
        })

        numberOfChapters.observe(this, Observer { result ->
            result.data?.let {
                // The count serves both to choose the plural form and as the format argument, so 1
                // selects the singular wording.
                viewBinding.chapterRemaining.text = context.resources.getQuantityString(
                    R.plurals.chapter_remaining_count,
                    it,
                    it
                )
            }
        })

        progress.observe(this, Observer { result ->
            result.data?.let {
                // The raw value is applied as-is, with no clamping here.
                viewBinding.progress.progress = it
            }
        })

        status.observe(this, Observer { result ->
            result.data?.let {
                // Any status other than the three named ones falls into the auto-pause branch,
                // which disables the control.
                when (it) {
                    DownloadingTitleStatus.DOWNLOADING -> updateUiDownloading(viewBinding)
                    DownloadingTitleStatus.PAUSED -> updateUiPause(viewBinding)
                    DownloadingTitleStatus.QUEUEING -> updateUiQueuing(viewBinding)
                    else -> updateUiAutoPause(viewBinding)
                }
            }
        })
    }

    /**
     * Leaves progressInfo untouched so the remaining-time text stays visible, and uses the UI-kit
     * bar drawable rather than the pause drawable the other states share.
     */
    private fun updateUiDownloading(viewBinding: LayoutItemDownloadingDetailOverallProgressBinding) {
        viewBinding.progress.progressDrawable = ContextCompat.getDrawable(
            viewBinding.root.context,
            UiKitR.drawable.shape_progress_bar_horizontal
        )
        updatePauseIcon(viewBinding)
        viewBinding.control.isEnabled = true
    }

    private fun updateUiPause(viewBinding: LayoutItemDownloadingDetailOverallProgressBinding) {
        viewBinding.progressInfo.text = viewBinding.root.context.getString(R.string.downloading_paused)
        viewBinding.progress.progressDrawable = ContextCompat.getDrawable(
            viewBinding.root.context,
            R.drawable.shape_downloading_progress_pause
        )
        updatePlayIcon(viewBinding)
        viewBinding.control.isEnabled = true
    }

    /**
     * Looks the same as the paused state except for the queuing text.
     */
    private fun updateUiQueuing(viewBinding: LayoutItemDownloadingDetailOverallProgressBinding) {
        viewBinding.progressInfo.text = viewBinding.root.context.getString(R.string.downloading_queuing)
        viewBinding.progress.progressDrawable = ContextCompat.getDrawable(
            viewBinding.root.context,
            R.drawable.shape_downloading_progress_pause
        )
        updatePlayIcon(viewBinding)
        viewBinding.control.isEnabled = true
    }

    /**
     * Shows the paused text with the auto-pause icon and disables the control.
     */
    private fun updateUiAutoPause(viewBinding: LayoutItemDownloadingDetailOverallProgressBinding) {
        viewBinding.progressInfo.text = viewBinding.root.context.getString(R.string.downloading_paused)
        viewBinding.progress.progressDrawable = ContextCompat.getDrawable(
            viewBinding.root.context,
            R.drawable.shape_downloading_progress_pause
        )
        updatePauseIcon(viewBinding, true)
        viewBinding.control.isEnabled = false
    }


    /**
     * isAuto chooses the auto-pause icon over the plain pause icon, and both cases tint the icon
     * with the secondary label color.
     */
    private fun updatePauseIcon(
        viewBinding: LayoutItemDownloadingDetailOverallProgressBinding,
        isAuto: Boolean = false
    ) {
        viewBinding.control.setIconResource(
            if (isAuto) {
                R.drawable.vector_ic_downloading_auto_pause
            } else {
                R.drawable.vector_ic_downloading_pause
            }
        )
        viewBinding.control.setIconColorResource(UiKitR.color.color_labelSecondary)
    }

    /**
     * Changes only the icon, not its tint.
     */
    private fun updatePlayIcon(viewBinding: LayoutItemDownloadingDetailOverallProgressBinding) {
        viewBinding.control.setIconResource(R.drawable.vector_ic_downloading_play)
    }
}
