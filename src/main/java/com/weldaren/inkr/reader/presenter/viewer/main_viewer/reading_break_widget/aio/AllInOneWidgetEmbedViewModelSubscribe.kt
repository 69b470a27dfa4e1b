/*
 * When isSubscribe is true, the view model only posts an unsubscribe confirmation event. Otherwise
 * it tracks the subscribe, notifies the UI, adds the title with the current date and logs a
 * bookmark.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput

import java.util.Date

internal suspend fun AllInOneWidgetEmbedViewModel.subscribe(isSubscribe: Boolean) {
	if (isSubscribe) {
		_unsubscribeConfirmEvent.postValue(Event(Unit))
	} else {
		FirebaseTrackingHelper.sendTrackingEvent(
			LibraryEventInput.BasicEvent(
				"inkr_library_subscribe",
				info.titleId,
				titleName ?: "",
				location
			)
		)
		_subscribedTitleEvent.postValue(Event(true))
		addToSubscribeTitleUseCase.execute(
			info.titleId,
			SubscribedTitleAddingParam(Date())
		)
		// Bookmark logging is skipped when titleName is null. Tracking above still runs in that
		// case and sends an empty name.
		titleName?.let {
			FirebaseLogUserActionHelper.Instantaneous.bookmark(
				application,
				it,
				info.titleId
			)
		}
	}
}
