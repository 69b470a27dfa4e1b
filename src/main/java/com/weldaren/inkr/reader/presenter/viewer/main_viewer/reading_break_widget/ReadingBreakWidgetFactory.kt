/*
 * Maps each reading-break view model to its widget. produce inflates the model's layout into a
 * detached ViewGroup, then builds and initialises the matching widget. getWidgetNameFromModel
 * gives the string key under which ReadingBreakWidgetViewPool files and looks up widgets. Both
 * functions dispatch on the model's concrete type in parallel when blocks, so a new widget type
 * needs a branch in each. A type missing from produce yields null even after its layout is
 * inflated, and a type missing from the name map gets no widget from the pool's getView.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio.AllInOneWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio.AllInOneWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget.CloseViewerWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget.CloseViewerWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter.EndOfChapterWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter.EndOfChapterWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you.ViewerForYouWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you.ViewerForYouWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad.FullScreenAdWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad.FullScreenAdWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating.LocalizationQualityRatingCompactWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating.LocalizationQualityRatingCompactWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget.NPSWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget.NPSWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.SimilarWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.SimilarWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access.SubscriberAccessWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access.SubscriberAccessWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget.UpNextWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget.UpNextWidgetEmbedViewModel

class ReadingBreakWidgetFactory {
    companion object {
        /**
         * Returns null when the model has no positive layout id or when the layout's root is not a
         * ViewGroup. Otherwise the widget is returned after onCreate has already received the
         * inflated view and maxWidth.
         */
        fun produce(
            parent: ViewGroup,
            model: ReadingBreakWidgetEmbedViewModel,
            maxWidth: Int
        ): ReadingBreakWidget<*>? {
            // A zero or negative layout id means there is nothing to inflate, so no widget is
            // built.
            if (model.getLayout() <= 0) {
                return null
            }
            // attachToRoot is false, so parent only supplies the context and layout params, and
            // whoever shows the widget must add the view itself. If the inflated root is not a
            // ViewGroup, the safe cast fails and production ends with null.
            val view = LayoutInflater.from(parent.context)
                .inflate(model.getLayout(), parent, false) as? ViewGroup ?: return null
            var widget: ReadingBreakWidget<*>? = null
            // Each branch pairs a model type with its widget class and passes the same view and
            // width to it. A model that matches none of the branches leaves widget null, and that
            // null is returned.
            when (model) {
                is AllInOneWidgetEmbedViewModel -> {
                    widget = AllInOneWidget()
                    widget.onCreate(view, maxWidth)
                }
                is ViewerForYouWidgetEmbedViewModel -> {
                    widget = ViewerForYouWidget()
                    widget.onCreate(view, maxWidth)
                }
                is SimilarWidgetEmbedViewModel -> {
                    widget = SimilarWidget()
                    widget.onCreate(view, maxWidth)
                }
                is CloseViewerWidgetEmbedViewModel -> {
                    widget = CloseViewerWidget()
                    widget.onCreate(view, maxWidth)
                }
                is UpNextWidgetEmbedViewModel -> {
                    widget = UpNextWidget()
                    widget.onCreate(view, maxWidth)
                }
                is EndOfChapterWidgetEmbedViewModel -> {
                    widget = EndOfChapterWidget()
                    widget.onCreate(view, maxWidth)
                }
                is FullScreenAdWidgetEmbedViewModel -> {
                    widget = FullScreenAdWidget()
                    widget.onCreate(view, maxWidth)
                }
                is NPSWidgetViewModel -> {
                    widget = NPSWidget()
                    widget.onCreate(view, maxWidth)
                }
                is LocalizationQualityRatingCompactWidgetViewModel -> {
                    widget = LocalizationQualityRatingCompactWidget()
                    widget.onCreate(view, maxWidth)
                }
                is StorePaymentGateWidgetViewModel -> {
                    widget = StorePaymentGateWidget()
                    widget.onCreate(view, maxWidth)
                }
                is SubscriberAccessWidgetEmbedViewModel -> {
                    widget = SubscriberAccessWidget()
                    widget.onCreate(view, maxWidth)
                }
            }
            return widget
        }

        /**
         * Builds the pool key for a model. Most types map to a fixed name, but SimilarWidget
         * includes both lock flags and NPSWidget appends the chapter id. For example,
         * isChapterLock true with isChapterLockByCoin false gives
         * "SimilarWidget_Lock:true_LockByCoin:false". As a result, each lock combination is pooled
         * separately, and NPS widgets are pooled per chapter.
         */
        fun getWidgetNameFromModel(model: ReadingBreakWidgetEmbedViewModel): String? {
            return when (model) {
                is ViewerForYouWidgetEmbedViewModel -> {
                    "ViewerForYouWidget"
                }
                is FullScreenAdWidgetEmbedViewModel -> {
                    "FullScreenAdWidget"
                }
                is SimilarWidgetEmbedViewModel -> {
                    "SimilarWidget_Lock:${model.isChapterLock}_LockByCoin:${model.isChapterLockByCoin}"
                }
                is CloseViewerWidgetEmbedViewModel -> {
                    "CloseViewerWidget"
                }
                is UpNextWidgetEmbedViewModel -> {
                    "UpNextWidget"
                }
                is EndOfChapterWidgetEmbedViewModel -> {
                    "EndOfChapterWidget"
                }
                is AllInOneWidgetEmbedViewModel -> {
                    "AllInOneWidget"
                }
                is NPSWidgetViewModel -> {
                    "NPSWidget_${model.chapterId}"
                }
                is LocalizationQualityRatingCompactWidgetViewModel -> {
                    "LocalizationQualityRatingCompactWidget"
                }
                is StorePaymentGateWidgetViewModel -> {
                    "StorePaymentGateWidgetViewModel"
                }
                is SubscriberAccessWidgetEmbedViewModel -> {
                    "SubscriberAccessWidgetEmbedViewModel"
                }
                else -> {
                    // A null key makes ReadingBreakWidgetViewPool.getView return null instead of
                    // producing a widget.
                    null
                }
            }
        }
    }
}
