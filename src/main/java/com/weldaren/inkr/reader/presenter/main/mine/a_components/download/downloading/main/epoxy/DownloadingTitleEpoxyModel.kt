/*
 * Renders one downloading title as an Epoxy row through data binding. bind fills in the name and
 * thumbnail and makes a tap open the downloading detail screen. It then attaches observers to the
 * five LiveData fields, with the model itself passed as lifecycle owner. The chapter count is
 * zipped with the remaining time for the progress line, and with the failure count for the failure
 * messages. The status picks one of four private updateUi methods, which restyle the progress bar,
 * the control icon and the auto-pause section. Every lateinit field must be assigned before bind
 * reads it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadingTitleBinding
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.LifecyclerOwnerEpoxyModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.DownloadingDetailActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData
import java.util.Date
import kotlin.random.Random

@EpoxyModelClass(layout = R.layout.layout_item_downloading_title)
abstract class DownloadingTitleEpoxyModel : LifecyclerOwnerEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_downloading_title

    lateinit var title: DownloadingTitle
    lateinit var numberOfChapters: LiveData<DataResult<Int>>
    lateinit var status: LiveData<DataResult<DownloadingTitleStatus>>
    lateinit var numberOfFailChapters: LiveData<DataResult<Int>>
    lateinit var progress: LiveData<DataResult<Int>>
    /**
     * Added to System.currentTimeMillis in bind, so the value is used as a millisecond offset from
     * now.
     */
    lateinit var remainingTime: LiveData<DataResult<Int>>

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        (holder.dataBinding as LayoutItemDownloadingTitleBinding).apply {
            name.text = title.name
            thumbnail.setImageUrl(
                title.thumbnailImage.url,
                title.thumbnailImage.textBgColor
            )
            // Starts DownloadingDetailActivity from the row's context with no extras attached to
            // the Intent.
            root.setOnSingleClickListener { v ->
                v.context.startActivity(
                    Intent(
                        v.context,
                        DownloadingDetailActivity::class.java
                    )
                )
            }
            // update chapter num and remaining time
            val context = root.context
            // Text is written only once both zipped results carry data. For example, 3 chapters
            // and a remaining time of 60000 give a Date one minute ahead, formatted in short mode,
            // with 3 used as both the plural quantity and the first format argument. The paused
            // and queued handlers also write progressInfo, so whichever emission arrives last
            // decides the text.
            zipLiveData(numberOfChapters, remainingTime)
                .observe(this@DownloadingTitleEpoxyModel) { (numOfChaptersResult, remainingTimeResult) ->
                    val numOfChaptersResultData = numOfChaptersResult.data
                    numOfChaptersResultData?.apply {
                        val remainingTimeResultData = remainingTimeResult.data
                        remainingTimeResultData?.apply {
                            progressInfo.text = context.resources.getQuantityString(
                                R.plurals.chapter_downloading_overall_count,
                                numOfChaptersResultData,
                                numOfChaptersResultData,
                                RelativeDateTimeFormatter.getElapsedTimeString(
                                    context,
                                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                    Date(remainingTimeResultData + System.currentTimeMillis())
                                )
                            )
                        }
                    }
                }
            // update downloading status
            status.observe(this@DownloadingTitleEpoxyModel) { statusResult ->
                statusResult.data?.let {
                    // Any status other than the three named ones gets the auto-pause styling. Here
                    // this is the binding from apply, because let passes the status as it.
                    when (it) {
                        DownloadingTitleStatus.PAUSED -> this@DownloadingTitleEpoxyModel.updateUiPause(
                            this
                        )
                        DownloadingTitleStatus.DOWNLOADING -> this@DownloadingTitleEpoxyModel.updateUiDownloading(
                            this
                        )
                        DownloadingTitleStatus.QUEUEING -> this@DownloadingTitleEpoxyModel.updateUiQueuing(
                            this
                        )
                        else -> this@DownloadingTitleEpoxyModel.updateUiAutoPause(
                            this
                        )
                    }
                }
            }
            // update chapter fail
            zipLiveData(numberOfChapters, numberOfFailChapters)
                .observe(this@DownloadingTitleEpoxyModel) { (numOfChaptersResult, numOfFailChaptersResult) ->
                    val numOfChaptersResultData = numOfChaptersResult.data
                    // The Int receiver has no progress or progressInfo members, so those names
                    // below resolve to the binding's views.
                    numOfChaptersResultData?.apply {
                        val numOfFailChaptersResultData = numOfFailChaptersResult.data
                        numOfFailChaptersResultData?.let {
                            failMsg.text = context.resources.getQuantityString(
                                R.plurals.chapter_failed_to_load_count,
                                numOfFailChaptersResultData,
                                numOfFailChaptersResultData
                            )
                            failSection.visibility =
                                if (numOfFailChaptersResultData == 0) View.GONE else View.VISIBLE

                            allChapterFailMsg.text = context.resources.getQuantityString(
                                R.plurals.chapter_failed_to_load_count,
                                numOfFailChaptersResultData,
                                numOfFailChaptersResultData
                            )
                            // Equal counts mean every chapter failed, so the progress views hide
                            // and the reload icon is shown. Zero chapters with zero failures also
                            // meets this test. Example: 5 of 5 failed takes this branch, while 2
                            // of 5 shows failSection with the plural for 2.
                            if (numOfFailChaptersResultData == numOfChaptersResultData) {
                                failSection.visibility = View.GONE
                                allChapterFailMsg.visibility = View.VISIBLE
                                progress.visibility = View.GONE
                                progressInfo.visibility = View.GONE
                                // The else branch leaves the icon alone; only a later status
                                // emission, through updatePauseIcon or updatePlayIcon, replaces
                                // it.
                                control.setIconResource(R.drawable.vector_ic_library_contextual_reload)
                            } else {
                                failSection.visibility =
                                    if (numOfFailChaptersResultData == 0) View.GONE else View.VISIBLE
                                progress.visibility = View.VISIBLE
                                progressInfo.visibility = View.VISIBLE
                                // INVISIBLE rather than GONE keeps the all-failed message's space
                                // in the layout.
                                allChapterFailMsg.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

            // progress
            this@DownloadingTitleEpoxyModel.progress.observe(this@DownloadingTitleEpoxyModel) { progressData ->
                progressData.data?.let {
                    this.progress.progress = it
                }
            }
        }
    }

    /**
     * Shows the pause icon and the ui-kit progress drawable. progressInfo keeps whatever text the
     * chapter and time observer last wrote.
     */
    private fun updateUiDownloading(binding: LayoutItemDownloadingTitleBinding) {
        binding.apply {
            progress.progressDrawable = ContextCompat.getDrawable(
                root.context,
                com.briravia.ui_kit.R.drawable.shape_progress_bar_horizontal
            )
            updatePauseIcon(binding)
            autoPauseSection.visibility = View.GONE
            control.isEnabled = true
        }
    }

    /**
     * Shows the paused text, the pause-styled drawable and the play icon, and leaves failSection
     * as the failure observer set it.
     */
    private fun updateUiPause(binding: LayoutItemDownloadingTitleBinding) {
        binding.apply {
            progressInfo.text = root.context.getString(R.string.downloading_paused)
            progress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.shape_downloading_progress_pause)
            updatePlayIcon(binding)
            autoPauseSection.visibility = View.GONE
            control.isEnabled = true
        }
    }

    /**
     * Like the paused styling, except for the text and the hidden failSection, which the failure
     * observer can make visible again on its next emission.
     */
    private fun updateUiQueuing(binding: LayoutItemDownloadingTitleBinding) {
        binding.apply {
            progressInfo.text = root.context.getString(R.string.downloading_queuing)
            progress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.shape_downloading_progress_pause)
            updatePlayIcon(binding)
            autoPauseSection.visibility = View.GONE
            failSection.visibility = View.GONE
            control.isEnabled = true
        }
    }

    /**
     * The only state that disables the control button. It also reveals the auto-pause section with
     * one of two reasons.
     */
    private fun updateUiAutoPause(binding: LayoutItemDownloadingTitleBinding) {
        // update progress info
        // update progress drawable resId
        // update pause icon
        // disable control button
        // update auto pause status
        binding.apply {
            progressInfo.text = root.context.getString(R.string.downloading_paused)
            progress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.shape_downloading_progress_pause)
            updatePauseIcon(binding, isAuto = true)
            control.isEnabled = false
            autoPauseSection.visibility = View.VISIBLE
            // random message
            if (Random.nextInt(0, 2) == 0) {
                autoPauseButton.visibility = View.GONE
                autoPauseReason.setText(R.string.downloading_auto_pause_due_to_internet)
            } else {
                autoPauseButton.visibility = View.VISIBLE
                autoPauseReason.setText(R.string.downloading_auto_pause_due_to_wifi)
            }
        }
    }

    private fun updatePauseIcon(
        binding: LayoutItemDownloadingTitleBinding,
        isAuto: Boolean = false
    ) {
        binding.control.apply {
            setIconResource(
                if (isAuto) R.drawable.vector_ic_downloading_auto_pause
                else R.drawable.vector_ic_downloading_pause
            )
            // Only this method sets the icon tint; updatePlayIcon keeps whatever tint was applied
            // last.
            setIconColorResource(com.briravia.ui_kit.R.color.color_labelSecondary)
        }
    }

    private fun updatePlayIcon(binding: LayoutItemDownloadingTitleBinding) {
        binding.control.setIconResource(R.drawable.vector_ic_downloading_play)
    }

}
