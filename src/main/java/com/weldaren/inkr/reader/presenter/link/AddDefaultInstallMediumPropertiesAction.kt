/*
 * Zero-argument callback that, when invoked, has FirebaseTrackingHelper add its default
 * install-medium properties.
 */
package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

object AddDefaultInstallMediumPropertiesAction : () -> Unit {
    override fun invoke() {
        FirebaseTrackingHelper.addDefaultInstallMediumProperties()
    }
}
