/*
 * Opens the ongoing-events screen. A static launcher logs a section-open tracking event, puts an
 * optional search type into the intent as an extra, and starts the activity. onCreate then sets up
 * a back-arrow action bar and adds the events fragment into the content container, but only on a
 * fresh start. The fragment reads the extra back using the same key string, so the literal here
 * and the one in the fragment must stay identical.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events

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

class OnGoingEventActivity : BaseActivity() {

    companion object {
        fun startActivity(
            context: Activity,
            storeCatalogSearchType: StoreCatalogSearchType? = null,
            section: String,
            location: String
        ) {
            // The tracking event is sent before the activity starts, so every call to this
            // launcher logs one open.
            FirebaseTrackingHelper.sendTrackingEvent(
                SectionOpenDetailEvent.OpenEvent(section, location)
            )
            val intent = Intent(context, OnGoingEventActivity::class.java)
            // A null search type is still stored under the key, and the fragment's safe cast then
            // passes null on to the view model.
            intent.putExtra(
                "store_catalog_search_type",
                storeCatalogSearchType
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // On recreation the fragment manager restores the earlier fragment, so adding another one
        // here would stack a duplicate over it.
        if (savedInstanceState != null) return

        val fragment = OnGoingEventFragment()
        replaceFragment(fragment, android.R.id.content, OnGoingEventFragment.TAG)
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // A custom back drawable replaces the default up indicator.
            val toolbarIcon = ToolbarButton(this@OnGoingEventActivity, R.drawable.vector_ic_back)
            setHomeAsUpIndicator(toolbarIcon)
            setTitle(R.string.ongoing_events)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home finishes the activity only when it is not already finishing or destroyed;
                // otherwise the event falls through to the superclass.
                if (!isFinishing && !isDestroyed) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
