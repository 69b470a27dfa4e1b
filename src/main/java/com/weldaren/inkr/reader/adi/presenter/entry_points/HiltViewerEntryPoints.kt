/*
 * Gathers in one interface the factories for the viewer's item and reading-break widget view
 * models, with one read-only property per factory type. An implementation must supply every
 * property. Code that holds an instance reads the property for the view model it needs and builds
 * the view model with that factory, so a new embedded view model needs its factory added here too.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio.AllInOneWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget.CloseViewerWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter.EndOfChapterWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you.ViewerForYouWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad.FullScreenAdWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating.LocalizationQualityRatingCompactWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget.NPSWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.SimilarWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.StoreSimilarContentSectionViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access.SubscriberAccessWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget.UpNextWidgetEmbedViewModel

/**
 * Fifteen properties and no methods, and each factory type appears only once, so a factory can be
 * found by its type as well as by its name.
 */
interface HiltViewerEntryPoints {
    val endOfChapterWidgetEmbedViewModelFactory: EndOfChapterWidgetEmbedViewModel.Factory
    val upNextWidgetEmbedViewModelFactory: UpNextWidgetEmbedViewModel.Factory
    val allInOneWidgetEmbedViewModelFactory: AllInOneWidgetEmbedViewModel.Factory
    val similarWidgetEmbedViewModelFactory: SimilarWidgetEmbedViewModel.Factory
    val localizationQualityRatingCompactWidgetViewModelFactory: LocalizationQualityRatingCompactWidgetViewModel.Factory
    val viewerForYouWidgetEmbedViewModelFactory: ViewerForYouWidgetEmbedViewModel.Factory
    /**
     * This property and the next two serve the per-item view models in the item package rather
     * than the reading-break widgets.
     */
    val imageItemEmbedViewModelFactory: ImageItemEmbedViewModel.Factory
    val readingBreakItemEmbedViewModelFactory: ReadingBreakItemEmbedViewModel.Factory
    val adItemEmbedViewModelFactory: AdItemEmbedViewModel.Factory
    val closeViewerWidgetEmbedViewModelFactory: CloseViewerWidgetEmbedViewModel.Factory
    /**
     * The name lowers only the first letter of NPSWidgetViewModel, so callers must use this exact
     * spelling.
     */
    val nPSWidgetViewModelFactory: NPSWidgetViewModel.Factory
    val subscriberAccessWidgetEmbedViewModelFactory: SubscriberAccessWidgetEmbedViewModel.Factory
    val fullScreenAdWidgetEmbedViewModelFactory: FullScreenAdWidgetEmbedViewModel.Factory
    val storePaymentGateWidgetViewModelFactory: StorePaymentGateWidgetViewModel.Factory
    /**
     * Lives in the similar_widget package alongside SimilarWidgetEmbedViewModel but is a separate
     * factory type.
     */
    val storeSimilarContentSectionViewModelFactory: StoreSimilarContentSectionViewModel.Factory
}
