/*
 * Passes a pending sharing action to the first MainActivity in the app's activities list. It does
 * nothing if the application is not an INKRApp or if no MainActivity is found.
 */
package com.weldaren.inkr.reader.presenter.utils

import android.app.Activity
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.presenter.main.MainActivity

class INKRShare {
    companion object {
        fun share(activity: Activity, pendingSharingAction: PendingSharingAction) {
            val app = (activity.application as? INKRApp) ?: return
            val mainActivity = (app.activities.firstOrNull { (it is MainActivity) } as? MainActivity)
                ?: return
            mainActivity.share(pendingSharingAction)
        }
    }
}
