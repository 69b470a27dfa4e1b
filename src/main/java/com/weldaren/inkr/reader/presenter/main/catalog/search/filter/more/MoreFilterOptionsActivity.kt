/*
 * Opens a screen that shows the activity_create_custom_filter layout. The companion's two
 * launchers build the same intent, carrying the selected custom filter id and an open-from-result
 * flag as extras. One starts the screen normally; the other starts it for a result under a fixed
 * request code.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.weldaren.inkr.reader.R

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

@AndroidEntryPoint
class MoreFilterOptionsActivity : Hilt_MoreFilterOptionsActivity() {

    companion object {
        const val SELECTED_CUSTOM_FILTER = "SELECTED_CUSTOM_FILTER"
        const val OPEN_FROM_RESULT = "OPEN_FROM_RESULT"
        const val CREATE_CUSTOM_FILTER_REQUEST_CDE = 11011
        const val RESULT_CUSTOM_FILTER_ID = "RESULT_CUSTOM_FILTER_ID"

        fun startActivity(
            activity: Activity,
            selectedId: Int? = null,
            openFromResult: Boolean = false
        ) {
            val intent = Intent(activity, MoreFilterOptionsActivity::class.java).apply {
                putExtra(SELECTED_CUSTOM_FILTER, selectedId)
                putExtra(OPEN_FROM_RESULT, openFromResult)
            }
            activity.startActivity(intent)
        }

        /**
         * Builds the same intent as startActivity; it differs only in launching for a result, so
         * the caller gets a callback when this screen finishes.
         */
        fun startActivityForResult(
            activity: Activity,
            selectedId: Int? = null,
            openFromResult: Boolean = false
        ) {
            val intent = Intent(activity, MoreFilterOptionsActivity::class.java).apply {
                putExtra(SELECTED_CUSTOM_FILTER, selectedId)
                putExtra(OPEN_FROM_RESULT, openFromResult)
            }
            // The request code 11011 lets the caller's onActivityResult tell this screen's result
            // apart from its other requests.
            activity.startActivityForResult(intent, CREATE_CUSTOM_FILTER_REQUEST_CDE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects this activity's dependencies during super.onCreate, so injected fields can
        // be used only after this call.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_custom_filter)
    }

}
