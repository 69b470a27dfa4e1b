/*
 * Resolves a title-listing deep link and posts it as an Event on _openTitleListing. A non-empty
 * entryId takes priority and goes to the Contentful use case. Otherwise a non-empty id, with its
 * type, goes to the ICQ PMS query use case. The resolved pair fills the first two constructor
 * fields through copy.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink

private suspend fun MainViewModel.openTitleListingScreen(titleListingDeepLink: TitleListingDeepLink) {
    when {
        !titleListingDeepLink.entryId.isNullOrEmpty() -> {
            getIdsAndNameFromContentfulEntryIdUseCase
                .execute(titleListingDeepLink.entryId)
                ?.let { pair ->
                    _openTitleListing.postValue(
                        Event(titleListingDeepLink.copy(
                            pair.first,
                            pair.second,
                        ))
                    )
                }
            // Returning here means a failed lookup that yields a null pair posts nothing. The
            // fallback below runs only when both entryId and id are null or empty.
            return
        }
        !titleListingDeepLink.id.isNullOrEmpty() -> {
            getIdsAndNameFromIcqPMSQueryServiceUseCase
                .execute(
                    titleListingDeepLink.id,
                    titleListingDeepLink.type,
                )
                ?.let { pair ->
                    _openTitleListing.postValue(
                        Event(titleListingDeepLink.copy(
                            pair.first,
                            pair.second,
                        ))
                    )
                }
            return
        }
    }

    // fallback fail safe. Give it chance to handle directly
    // by event receiver
    _openTitleListing.postValue(Event(titleListingDeepLink))
}
