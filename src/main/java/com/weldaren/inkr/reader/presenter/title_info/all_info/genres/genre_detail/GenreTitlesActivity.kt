/*
 * Launches a screen that shows a genre's titles and passes the filter criteria, genre name,
 * derived location name and item id as intent extras. The activity itself only inflates its
 * layout, and reading the extras is left to whatever that layout hosts.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@Deprecated(
    "This screen's flow is not used any more. We already switched to StoreBrowseActivity"
)
@AndroidEntryPoint
class GenreTitlesActivity : Hilt_GenreTitlesActivity() {

    companion object {
        fun startActivity(
            activity: Activity,
            filteringCriteria: FilteringCriteria?,
            genreName: String,
            location: String,
            itemId: String?,
        ) {
            val intent = Intent(activity, GenreTitlesActivity::class.java)
            // The cast selects the Serializable overload of putExtra, and a null criteria is
            // stored as a null extra.
            intent.putExtra("filtering_criteria", filteringCriteria as Serializable?)
            intent.putExtra("genre_name", genreName)
            // The location name is built from the genre name, so "Slice of Life" becomes
            // "genre_detail_slice_of_life".
            intent.putExtra(
                "location_name",
                "genre_detail_" + genreName.lowercase().replace(" ", "_")
            )
            intent.putExtra("item_id", itemId)
            activity.startActivity(intent)
            // Must follow startActivity to take effect: the new screen slides up while the current
            // one uses the no_animation resource.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre_titles)
    }

}
