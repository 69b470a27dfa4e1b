/*
 * Activity that hosts StoreDynamicTitleListingFragment in its layout's fragment container and
 * reports a screen name to Firebase tracking. Callers launch it through start, which stores the
 * section type and the optional analytics location as intent extras.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreDynamicTitleListingActivity : Hilt_StoreDynamicTitleListingActivity() {

    /**
     * Lazy, so the intent is read only after the activity exists, and the result is computed once.
     * For example, "home" gives "section_detail_home", while a missing or null extra gives
     * "section_detail_".
     */
    private val location by lazy {
        "section_detail_${intent?.extras?.getString(ANALYTIC_LOCATION).orEmpty()}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_title_listing)
        replaceFragment(
            R.id.fragment,
            StoreDynamicTitleListingFragment(),
            ""
        )
    }

    override fun onResume() {
        super.onResume()
        // Reported in onResume, so the screen is tracked again each time the user returns to it.
        FirebaseTrackingHelper.currentScreen(this, location)
    }

    companion object {

        const val SECTION_TYPE = "SECTION_TYPE"
        const val ANALYTIC_LOCATION = "ANALYTIC_LOCATION"

        fun start(
            context: Context,
            sectionType: SectionItemType,
            analyticLocation: String? = null
        ) {
            val intent = Intent(context, StoreDynamicTitleListingActivity::class.java)
            intent.putExtra(SECTION_TYPE, sectionType)
            intent.putExtra(ANALYTIC_LOCATION, analyticLocation)
            context.startActivity(intent)
        }
    }
}
