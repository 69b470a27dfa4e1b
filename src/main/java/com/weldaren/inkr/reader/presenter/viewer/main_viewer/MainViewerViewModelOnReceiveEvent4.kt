/*
 * Fills four caller-owned Ref holders with the subscribe context, the liked-widget context, the
 * FWA config and the current viewer title, using a value the view model already holds where there
 * is one and otherwise the first result of the matching use case. For a locked page it may also
 * set the view model's isEligiblePassOffer. onReceiveEventViewModels1 reads holders of these same
 * types, so it sees these values only if the caller passes the same holders after this call.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.firstSuccessOrError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

 suspend fun MainViewerViewModel.onReceiveEvent4(subscribeContext: Ref.ObjectRef<SubscribeContext?>, getTitleLikedWidgetContext: Ref.ObjectRef<GetTitleLikedWidgetContextUseCase.Context?>, fwaConfigData: Ref.ObjectRef<FWAConfigWrapper?>, event: DownloadEvent, viewerTitle: Ref.ObjectRef<ViewerTitle?>) {

    // The held subscribeContext wins. Otherwise the call suspends until the use case emits a
    // success or an error and takes its data. The result goes only into the Ref, not back into the
    // view model field.
    val internaSubscribeContext = if (this@onReceiveEvent4.subscribeContext != null)
        this@onReceiveEvent4.subscribeContext!!
    else
        getSubscribeTitleContextUseCase.execute(titleId).firstSuccessOrError().data
    subscribeContext.element = internaSubscribeContext

    // firstOrNull gives null when the flow completes empty, so the holder may stay null.
    val internalGetTitleLiked = this@onReceiveEvent4.likeContext ?: getTitleLikedWidgetContextUseCase.execute(titleId).firstOrNull()

    getTitleLikedWidgetContext.element = internalGetTitleLiked

    val internalFWAConfigWrapper = this@onReceiveEvent4.fwaConfig ?: getFWAConfigUseCase.execute().firstSuccessOrError().data

    fwaConfigData.element = internalFWAConfigWrapper

    // Pass-offer eligibility is looked up once, for locked pages of titles sold by subscription
    if (isEligiblePassOffer == null && (event as ReceivePageEvent).isLocked == true) {
        val isBannerAdsEnabled = event.revenueStream?.contains(RevenueStream.SUBSCRIPTION) == true
        if (isBannerAdsEnabled) {
            // Gives true only when the result is an Eligibility whose eligible flag is true, and
            // false for any other result. Once set, the null check above skips the lookup for
            // later events.
            isEligiblePassOffer =
                (getUserPassOfferEligibilityUseCase.execute().flowOn(Dispatchers.IO)
                    .firstSuccessOrError().data as? DeviceEligibilityResult.Eligibility)?.eligible
                    ?: false
        }
        // Both exits set the viewer title the same way, so returning early here skips nothing
        // else.
        viewerTitle.element = title.value?.data
        return
    }

    viewerTitle.element = title.value?.data
}
