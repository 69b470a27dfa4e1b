/*
 * Collects title-listing deep-link events and opens the matching screen from MainActivity.
 * Logotype listings open the title browser at the first title id and pass all the ids along. Any
 * other display opens StoreTitleListingActivity with one Normal section built from the ids.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.TitleListingDisplay
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingActivity
import com.weldaren.inkr.reader.utils.CommonUtils
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.startTitleBrowser3Activity

import kotlinx.coroutines.flow.FlowCollector

class MainActivitySetUpViewModelTitleListingCollector(
    private val activity: MainActivity,
) : FlowCollector<Event<@kotlin.jvm.JvmSuppressWildcards TitleListingDeepLink?>> {
    override suspend fun emit(value: Event<@kotlin.jvm.JvmSuppressWildcards TitleListingDeepLink?>) {
        // When getContentIfNotHandled returns null, nothing opens.
        value.getContentIfNotHandled()?.let {
            if (it.display == TitleListingDisplay.Logotype) {
                val titleIds = it.titleIds
                // A null or empty id list skips the browser because firstOrNull yields null. A
                // null heading or location is passed as an empty string.
                titleIds?.firstOrNull()?.let { titleId ->
                    activity.startTitleBrowser3Activity(
                        titleId,
                        it.heading.orEmpty(),
                        titleIds,
                        it.location.orEmpty()
                    )
                }
            } else {
                // Non-logotype listings need at least one title id, otherwise no screen starts.
                if (!it.titleIds.isNullOrEmpty()) {
                    // The heading serves as both the screen title and the only section name,
                    // paired with the single Normal section. The share params take their oid from
                    // CommonUtils using the listing type and id, and carry the entry id unchanged.
                    StoreTitleListingActivity.start(
                        activity,
                        it.heading.orEmpty(),
                        listOf(it.heading.orEmpty()),
                        listOf(
                            StoreTitleListingType.Normal(
                                it.titleIds,
                                true
                            )
                        ),
                        "section_title_listing_from_app_link",
                        it.location.orEmpty(),
                        shareLinkParams = ShareLinkParams(
                            oid = CommonUtils.getOidOfPromotionOrCollection(it.type, it.id),
                            type = it.type,
                            entryId = it.entryId
                        ),
                    )
                }
            }
        }
    }
}
