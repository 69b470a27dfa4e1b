/*
 * Backs a reading-break item in the main viewer. It picks a horizontal or vertical layout from the
 * reading mode, and forwards page load status and progress to the pages of its all-in-one widgets,
 * matched by page order. It also passes navigation actions on to a callback. It is built through
 * the assisted Factory: Dagger supplies the application and the caller supplies every other
 * argument. The action methods do nothing until the callback is set.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import android.graphics.Rect
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio.AllInOneWidgetEmbedViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * readingProgressOrder and pageId satisfy ReadingProgress, and chapterId is passed up to the
 * chapter base class.
 */
class ReadingBreakItemEmbedViewModel @AssistedInject constructor(
    application: Application,
    @Assisted viewerInfo: ViewerInfo,
    @Assisted("chapterId") chapterId: String,
    @Assisted("pageOrder") override val readingProgressOrder: Int,
    @Assisted("id") override val pageId: String,
    @Assisted val widgetViewModels: List<ReadingBreakWidgetEmbedViewModel>? = null,
    @Assisted val isLastChapter: Boolean
) : ViewerChapterItemEmbedViewModel(application, viewerInfo, chapterId), PageEventCallback,
    ReadingProgress {

    override val persistentSize: Boolean = true

    /**
     * Every action method below calls this with a safe call, so while it is null those actions are
     * silently dropped.
     */
    var callback: ReadingBreakItemCallback? = null

    override fun layoutId(): Int {
        return when (viewerInfo.readingMode) {
            ReadingMode.HORIZONTAL -> {
                R.layout.item_main_viewer_reading_break_horizontal
            }
            ReadingMode.VERTICAL,
            ReadingMode.WEBTOON -> {
                R.layout.item_main_viewer_reading_break_vertical
            }
            else -> throw Exception("Reading mode is not supported")
        }
    }

    /**
     * Goes through every all-in-one widget, not just the first, and passes the status to each page
     * whose order equals order; other widget types, a null widget list or null page lists are
     * skipped.
     */
    override fun setStatus(status: DataResult<Unit>, order: Int) {
        widgetViewModels?.filterIsInstance<AllInOneWidgetEmbedViewModel>()?.forEach { widget ->
            widget.info.pages?.filter { it.page.order == order }?.forEach { page ->
                page.setStatus(status, order)
            }
        }
    }

    // Only the pages of the first all-in-one widget are checked
    override fun containPage(order: Int): Boolean {
        // A null widget list, no all-in-one widget, or a null or empty page list all fall through
        // to false. For example, pages with orders 3 and 4 give true for 4 and false for 5.
        widgetViewModels?.filterIsInstance<AllInOneWidgetEmbedViewModel>()?.firstOrNull()?.info?.pages?.takeIf {
            it.isNotEmpty()
        }?.let { pages ->
            return pages.any { it.page.order == order }
        }
        return false
    }

    /**
     * Takes the same path as setStatus, so every matching page in every all-in-one widget gets the
     * percent, even though containPage looks only at the first widget.
     */
    override fun setProgress(percent: Float, order: Int) {
        widgetViewModels?.filterIsInstance<AllInOneWidgetEmbedViewModel>()?.forEach { widget ->
            widget.info.pages?.filter { it.page.order == order }?.forEach { page ->
                page.setProgress(percent, order)
            }
        }
    }

    /**
     * Sends this item's own chapterId, while rateLocalizationQuality passes on whatever id its
     * caller gives.
     */
    fun smoothScrollToNextChapter() {
        callback?.smoothScrollToNextChapter(chapterId)
    }

    fun closeViewer(rect: Rect) {
        callback?.closeViewer(rect)
    }

    fun seeOtherChapter() {
        callback?.seeOtherChapter()
    }

    fun rateLocalizationQuality(chapterId: String) {
        callback?.rateLocalizationQuality(chapterId)
    }

    fun getINKRMembership() {
        callback?.getINKRMembership()
    }

    /**
     * chapterId and id are both Strings, so their distinct assisted names are what let Dagger tell
     * them apart. The factory's pageOrder maps to readingProgressOrder.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted viewerInfo: ViewerInfo,
            @Assisted("chapterId") chapterId: String,
            @Assisted("pageOrder") pageOrder: Int,
            @Assisted("id") id: String,
            @Assisted widgetViewModels: List<ReadingBreakWidgetEmbedViewModel>? = null,
            @Assisted isLastChapter: Boolean
        ): ReadingBreakItemEmbedViewModel
    }
}
