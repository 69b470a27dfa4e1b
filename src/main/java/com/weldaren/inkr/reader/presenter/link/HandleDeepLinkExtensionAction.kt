/*
 * Copies install attribution values into FirebaseTrackingHelper when invoked. Source, campaign,
 * medium and content each go to their own add call, and null or empty values are skipped.
 */
package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

class HandleDeepLinkExtensionAction(
    val source: String?,
    val campaign: String?,
    val medium: String?,
    val content: String?,
) : () -> Unit {
    override fun invoke() {
        // The local val lets the compiler smart-cast it to String after the isNullOrEmpty check.
        val source = source
        if (!source.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallSourceProperties(source)
        }
        val campaign = campaign
        if (!campaign.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallCampaignProperties(campaign)
        }
        val medium = medium
        if (!medium.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallMediumProperties(medium)
        } else {
            FirebaseTrackingHelper.addDefaultInstallMediumProperties()
        }
        val content = content
        if (!content.isNullOrEmpty()) {
            FirebaseTrackingHelper.addInstallContentProperties(content)
        }
    }
}
