package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAdPosition
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import java.io.Serializable

class MainViewerViewModel : ViewerViewModel(), ReadingBreakItemCallback, ImageItemCallback,
    ErrorItemCallback {

    companion object

    data class JumpChapterProgress(
        @SerializedName("recyclerViewIndex")
        val recyclerViewIndex: Int,
        @SerializedName("progress")
        val progress: Float,
        @SerializedName("measureHeight")
        val measureHeight: Int,
        @SerializedName("totalPage")
        val totalPage: Int,
        @SerializedName("pageIndex")
        val pageIndex: Int,
        @SerializedName("isLastChapter")
        val isLastChapter: Boolean,
        @SerializedName("openAtPreview")
        val openAtPreview: Boolean,
    )

    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS,
    }

    data class AdBreakConvertedData(
        @SerializedName("startBottom")
        val startBottom: Float,
        @SerializedName("showBottom")
        val showBottom: Float,
        @SerializedName("animationBottom")
        val animationBottom: Float,
        @SerializedName("originalData")
        val originalData: InlineAdPosition,
    )

    /**
     * This type implements Serializable, unlike AdBreakConvertedData. Java serialization also
     * needs the runtime FloatingAdPosition in originalData to be serializable, or writing throws
     * NotSerializableException.
     */
    data class FloatingAdConvertedData(
        @SerializedName("startScrollBottom")
        val startScrollBottom: Float,
        @SerializedName("endScrollBottom")
        val endScrollBottom: Float,
        @SerializedName("originalData")
        val originalData: FloatingAdPosition,
    ): Serializable

    /**
     * Interstitial Ads
     */
    data class InterstitialAdTrackingData(
        @SerializedName("shownPages")
        var shownPages: Int,
        @SerializedName("pendingPages")
        var pendingPages: Int,
        @SerializedName("currentChapterOrder")
        var currentChapterOrder: Int,
    ): Serializable
}
