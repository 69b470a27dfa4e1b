/*
 * Hosts the INKR tips screen. The companion's startActivity records a section-open tracking event
 * and then launches the activity with the header and search type as extras. onCreate titles the
 * action bar from the header and adds InkrTipsFragment to the content view. Pressing the toolbar's
 * up button finishes the activity.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionOpenDetailEvent
import com.weldaren.inkr.reader.presenter.view.ToolbarButton

class InkrTipsActivity: BaseActivity() {

    companion object {

        fun startActivity(
            context: Activity,
            storeCatalogSearchType: StoreCatalogSearchType,
            section: String,
            location: String,
            header: String
        ) {
            // The event carries section and location, which are not put into the intent.
            FirebaseTrackingHelper.sendTrackingEvent(SectionOpenDetailEvent.OpenEvent(section, location))
            val intent = Intent(context, InkrTipsActivity::class.java)
            intent.putExtra("header_name", header)
            // This compiles only because StoreCatalogSearchType matches a Parcelable or
            // Serializable putExtra overload.
            intent.putExtra("store_catalog_search_type", storeCatalogSearchType)
            context.startActivity(intent)
        }

    }

    /**
     * This is read lazily from the launching intent on first use. It is null when the extra is
     * absent, which leaves the action bar without a title.
     */
    val header: String? by lazy {
        intent.getStringExtra("header_name")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // On recreation the FragmentManager restores the existing fragment, so replacing it again
        // would build a second instance.
        if (savedInstanceState == null) {
            replaceFragment(InkrTipsFragment(), android.R.id.content, "InkrTipsFragment")
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = header
            setHomeAsUpIndicator(ToolbarButton(this@InkrTipsActivity, R.drawable.vector_ic_back))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // When the activity is already finishing or destroyed, the event falls through to
                // super instead of calling finish again.
                if (!isFinishing && !isDestroyed) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
