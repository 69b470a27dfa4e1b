/*
 * Builds the embedded item view models for one received page with a single
 * itemViewModelFactory.produce call. It combines view model state, such as location, chapters, ad
 * settings and open flags, with the contexts left in the Ref holders by onReceiveEvent4. Any
 * holder still null is passed as null, and the ReadingBreakInfo fields taken from the viewer title
 * become null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakInfo
import kotlin.jvm.internal.Ref

 suspend fun MainViewerViewModel.onReceiveEventViewModels1(
    isInkrExtra: Boolean,
    adSkippingPosition: Pair<Int, Int>?,
    event: DownloadEvent,
    shouldShowBannerAds: Boolean,
    showInterstitialAd: Boolean,
        getTitleLikedWidgetContext: Ref.ObjectRef<GetTitleLikedWidgetContextUseCase.Context?>,
    subscribeContext: Ref.ObjectRef<SubscribeContext?>,
    fwaConfigData: Ref.ObjectRef<FWAConfigWrapper?>,
    viewerTitle: Ref.ObjectRef<ViewerTitle?>
): List<ItemEmbedViewModel> {
    // An unknown pass-offer eligibility is passed as false, and a title that has not loaded gives
    // an empty name.
    return itemViewModelFactory.produce(
        getApplication(),
        shouldShowPreviewOpening,
        location,
        isInkrExtra,
        isEligiblePassOffer ?: false,
        adSkippingPosition,
        event as ReceivePageEvent,
        chapters,
        shouldShowBannerAds,
        chapterAds?.find {
            // Picks the first ad entry for this page's chapter. It gives null when there is no
            // match or chapterAds is null.
            it.chapterId == event.chapterId
        },
        inHouseAdConfig,
        showedInlineAds[event.chapterId],
        showInterstitialAd,
        getTitleLikedWidgetContext.element,
        subscribeContext.element,
        fwaConfigData.element,
        viewModelScope,
        viewerInfo,
        ReadingBreakInfo(
            isAutoSubscribe = isAutoSubscribe,
            isOpenFromNotification = isOpenFromNotification,
            isOpenFromViewerContentSection = isOpenFromViewerContentSection,
            chapterOpenFromNotification = chapterOpenFromNotification,
            status = viewerTitle.element?.status,
            isInkrVisionActive = enableSmartZoom,
            originalLanguage = viewerTitle.element?.originalLanguage,
            isINKRLocalized = viewerTitle.element?.isINKRLocalized
        ),
        title.value?.data?.name ?: ""
    )
}
