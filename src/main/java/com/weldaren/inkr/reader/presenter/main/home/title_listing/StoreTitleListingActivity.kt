/*
 * Hosts a screen that lists store titles under tabs, and provides the start method that packs its
 * launch extras. start puts the title, section name, optional share params, title data, tab titles
 * and selected tab position into the intent, sends a section-open tracking event and launches the
 * activity. onCreate only inflates the layout. onResume reports the current screen using location,
 * which is derived lazily from the section name extra.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionOpenDetailEvent
import com.weldaren.inkr.reader.utils.ShareLinkParams
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class StoreTitleListingActivity : Hilt_StoreTitleListingActivity() {
    /**
     * Built on first access from the location_name extra, so section "new" gives
     * "section_detail_new". If the extra is missing, string interpolation yields
     * "section_detail_null".
     */
    val location by lazy {
        "section_detail_${intent.getStringExtra("location_name")}"
    }
    companion object {
        const val TITLE_DATA = "title_data"
        const val TITLE = "title"
        const val TAB_TITLES = "tab_titles"
        const val SELECTED_TAB_POS = "selected_tab_position"
        const val SHARE_INFO = "share_info"

        fun start(
            context: Context,
            title: String,
            tabTitles: List<String>,
            data: List<StoreTitleListingType>,
            section: String,
            location:String,
            selectedTabPosition: Int = 0,
            shareLinkParams: ShareLinkParams? = null,
        ) {
            val intent = Intent(context, StoreTitleListingActivity::class.java)
            intent.putExtra(TITLE, title)
            // The section argument, not location, is stored under location_name. The location
            // argument is used only in the tracking event below.
            intent.putExtra("location_name", section)
            intent.putExtra(SHARE_INFO, shareLinkParams)
            // The event is sent before the list extras are attached. Data and tabTitles are added
            // only when the runtime list implements Serializable, and are otherwise left out.
            FirebaseTrackingHelper.sendTrackingEvent(
                SectionOpenDetailEvent.OpenEvent(
                    section,
                    location
                )
            )
            (data as? Serializable)?.let { intent.putExtra(TITLE_DATA, it) }
            (tabTitles as? Serializable)?.let { intent.putExtra(TAB_TITLES, it) }
            intent.putExtra(SELECTED_TAB_POS, selectedTabPosition)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_title_listing)
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is reported again each time the user returns to
        // this activity.
        FirebaseTrackingHelper.currentScreen(this, location)
    }
}
