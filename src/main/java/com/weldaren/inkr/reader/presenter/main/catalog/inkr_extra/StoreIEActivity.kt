/*
 * Shows the screen laid out in activity_store_ie, opened through the companion start helper, and
 * reports "inkr_extra_page" to tracking whenever it resumes.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreIEActivity : Hilt_StoreIEActivity() {

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, StoreIEActivity::class.java))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_store_ie)
	}

	override fun onResume() {
		super.onResume()

		// Logged on every resume, so coming back to this screen records the view again.
		FirebaseTrackingHelper.currentScreen(
			this, "inkr_extra_page"
		)
	}
}
