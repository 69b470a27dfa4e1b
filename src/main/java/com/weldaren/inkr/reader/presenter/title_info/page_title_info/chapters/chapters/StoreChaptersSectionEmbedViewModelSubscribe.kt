/*
 * Starts subscribing the shown title from the store chapters section, or asks for confirmation if
 * it is already subscribed. For a new subscription it logs a tracking event, then posts true so
 * observers update before the use case stores the subscription with the current date. A bookmark
 * user action is logged afterwards, but only when a title name is known.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import java.util.Date

suspend fun StoreChaptersSectionEmbedViewModel.subscribeTitle(
    isSubscribed: Boolean,
    titleId: String
) {
    if (isSubscribed) {
        // Already subscribed: ask for confirmation before unsubscribing
        _unsubscribeConfirmEvent.postValue(Event(Unit))
        return
    }

    // Not subscribed yet: subscribe right away
    FirebaseTrackingHelper.sendTrackingEvent(
        LibraryEventInput.BasicEvent(
            action = "inkr_library_subscribe",
            titleId = titleId,
            titleName = titleName.orEmpty(),
            location = (location ?: "")
        )
    )

    // Posted before execute, so observers already see true even if the use case later fails or
    // throws.
    _subscribedTitleEvent.postValue(Event(true))

    // Date() stamps the subscription with the moment this call runs.
    addToSubscribeTitleUseCase.execute(
        titleId,
        SubscribedTitleAddingParam(Date())
    )

    // Skipped entirely when titleName is null, unlike the tracking event above, which falls back
    // to an empty name.
    titleName?.let {
        FirebaseLogUserActionHelper
            .Instantaneous
            .bookmark(
                context = application,
                titleName = it,
                titleId = titleId
            )
    }
}
