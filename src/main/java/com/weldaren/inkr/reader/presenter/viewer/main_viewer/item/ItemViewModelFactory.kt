/*
 * Declares how a received page event becomes the item view models the viewer lists.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakInfo
import kotlinx.coroutines.CoroutineScope

interface ItemViewModelFactory {

    /**
     * This function suspends, so callers must run it in a coroutine. It takes one ReceivePageEvent
     * together with the chapters and the ad, like, subscribe and reading-break inputs, plus
     * viewModelScope and viewerInfo, and returns a list of ItemEmbedViewModel that can hold zero
     * or more items. Nullable inputs such as adData, inHouseAdConfig, likeContext and fwaConfig
     * can be absent, and each implementation decides what a null means.
     */
    suspend fun produce(
        application: Application,
        enablePlaceHolderImage: Boolean,
        location: String?,
        isInkrExtra: Boolean,
        isEligiblePassOffer: Boolean,
        adSkippingPosition: Pair<Int, Int>?,
        event: ReceivePageEvent,
        chapters: List<Chapter>,
        shouldShowBannerAds: Boolean,
        adData: ChapterAdData?,
        inHouseAdConfig: InHouseAdConfig?,
        showedAdBreak: List<InlineAdPosition>?,
        canShowFullscreenAd: Boolean,
        likeContext: GetTitleLikedWidgetContextUseCase.Context?,
        subscribeContext: SubscribeContext?,
        fwaConfig: FWAConfigWrapper?,
        viewModelScope: CoroutineScope,
        viewerInfo: ViewerInfo,
        readingBreakInfo: ReadingBreakInfo,
        titleName: String?,
    ): List<ItemEmbedViewModel>

}
