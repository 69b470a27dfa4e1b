/*
 * Contract for reacting when an activity is re-entered with a result code and optional data
 * Intent.
 */
package com.weldaren.inkr.reader.presenter.main

import android.app.Activity
import android.content.Intent

interface ActivityReturnHandler {
    fun onActivityReenter(
        activity: Activity,
        resultCode: Int,
        data: Intent?
    )
}
