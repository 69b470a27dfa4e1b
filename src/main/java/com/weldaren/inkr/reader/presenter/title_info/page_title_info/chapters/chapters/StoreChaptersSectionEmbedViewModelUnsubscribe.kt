/*
 * Unsubscribes a title without any confirmation step. It logs a tracking event, posts false to the
 * same subscription event used for subscribing, then runs the removal use case.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput

suspend fun StoreChaptersSectionEmbedViewModel.unsubscribeTitle(titleId: String) {
    FirebaseTrackingHelper.sendTrackingEvent(
        LibraryEventInput.BasicEvent(
            action = "inkr_library_unsubscribe",
            titleId = titleId,
            titleName = titleName.orEmpty(),
            location = (location ?: "")
        )
    )

    // Emitted before removal runs, so the UI flips even if removal fails.
    _subscribedTitleEvent.postValue(Event(false))

    removeTitleUseCase.execute(
        titleId,
        GeneralRemovalParam
    )
}
