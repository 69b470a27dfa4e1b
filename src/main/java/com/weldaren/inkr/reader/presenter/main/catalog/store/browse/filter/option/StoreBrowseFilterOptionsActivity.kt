/*
 * Opens a filter-options screen for a store catalog search type by putting the type and some flags
 * into the launching Intent's extras. The three companion launchers differ in which extras they
 * add and in whether a result is expected. onCreate only inflates the layout, so any code that
 * reads these extras must use exactly the same keys.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreBrowseFilterOptionsActivity : Hilt_StoreBrowseFilterOptionsActivity() {

    companion object {
        /**
         * Request code passed by startActivityForResult below, so the caller's onActivityResult
         * sees 11011 for those launches. Because it is private, callers cannot compare against it
         * by name.
         */
        private const val CREATE_CUSTOM_FILTER_REQUEST_CDE = 11011
        const val RESULT_CUSTOM_FILTER_ID = "RESULT_CUSTOM_FILTER_ID"
        const val OPEN_FROM_RESULT = "OPEN_FROM_RESULT"
        const val FILTER_CATEGORY_ENABLE = "FILTER_CATEGORY_ENABLE"

        /**
         * This is a plain launch with no result. No name or category flag is put in, so those
         * extras are absent. openFromResult defaults to false, so callers can pass only the
         * activity and the type.
         */
        fun startActivity(
            activity: Activity,
            type: StoreCatalogSearchType,
            openFromResult: Boolean = false
        ) {
            val intent = Intent(activity, StoreBrowseFilterOptionsActivity::class.java)
            // This key is a string literal repeated in each launcher rather than a companion
            // constant, so a change must be made in all three launchers and in whatever reads it.
            intent.putExtra("store-browse-type", type)
            intent.putExtra(OPEN_FROM_RESULT, openFromResult)
            activity.startActivity(intent)
        }

        /**
         * This is the only launcher that also stores a name, under "store-browse-name", and
         * expects a result. The result comes back to the calling activity's onActivityResult
         * tagged with the private request code.
         */
        fun startActivityForResult(
            activity: Activity,
            type: StoreCatalogSearchType,
            name: String,
            openFromResult: Boolean = false
        ) {
            val intent = Intent(activity, StoreBrowseFilterOptionsActivity::class.java)
            intent.putExtra("store-browse-type", type)
            intent.putExtra("store-browse-name", name)
            intent.putExtra(OPEN_FROM_RESULT, openFromResult)
            activity.startActivityForResult(
                intent,
                CREATE_CUSTOM_FILTER_REQUEST_CDE
            )
        }

        /**
         * Unlike the other two launchers, openFromResult has no default here. filterCategoryEnable
         * is stored under FILTER_CATEGORY_ENABLE and is false unless the caller passes it.
         */
        fun startActivityForTitleListing(
            activity: Activity,
            type: StoreCatalogSearchType,
            openFromResult: Boolean,
            filterCategoryEnable: Boolean = false
        ) {
            val intent = Intent(activity, StoreBrowseFilterOptionsActivity::class.java)
            intent.putExtra("store-browse-type", type)
            intent.putExtra(OPEN_FROM_RESULT, openFromResult)
            intent.putExtra(FILTER_CATEGORY_ENABLE, filterCategoryEnable)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_custom_filter)
    }
}
