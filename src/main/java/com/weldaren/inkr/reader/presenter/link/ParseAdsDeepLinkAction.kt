/*
 * Reads attribution from an ad deep link's query string and records it through
 * FirebaseTrackingHelper.
 */
package com.weldaren.inkr.reader.presenter.link

import android.net.Uri

import com.weldaren.inkr.reader.domain.entities.AcquisitionMedium
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

class ParseAdsDeepLinkAction(val deepLink: Uri) : () -> Unit {
    override fun invoke() {
        val source = deepLink.getQueryParameter("source")
        if (!source.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallSourceProperties(source)
        }

        // The name parameter is recorded as the install campaign. For a link ending in
        // ?source=a&name=b, source a and campaign b are added.
        val name = deepLink.getQueryParameter("name")
        if (!name.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallCampaignProperties(name)
        }

        // Medium is set to ADS on every call, whatever the query holds.
        FirebaseTrackingHelper.addInstallMediumProperties(AcquisitionMedium.ADS.value)
    }
}
