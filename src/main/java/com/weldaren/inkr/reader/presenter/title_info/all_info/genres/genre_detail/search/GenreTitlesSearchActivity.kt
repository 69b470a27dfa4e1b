/*
 * Hosts a genre title search and gives the generic base its queries fragment class, its result
 * fragment class and a catalog search view model. startActivity launches it with the genre id list
 * as the "genre_ids" extra and no transition animation, and finish suppresses the closing
 * animation the same way. When request 404 returns OK with a title info or viewer result extra,
 * the current search string is saved as a query before the base class handles the result.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class GenreTitlesSearchActivity :
    Hilt_GenreTitlesSearchActivity<GenreTitlesQueriesFragment, GenreTitlesSearchResultFragment, GenreTitlesSearchResultFragment>() {
    companion object {
        fun startActivity(activity: Activity, genreIds: List<String>?) {
            val intent = Intent(activity, GenreTitlesSearchActivity::class.java)
            // The cast selects the Serializable overload of putExtra, and a null list is still put
            // under the key.
            intent.putExtra("genre_ids", genreIds as Serializable?)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.no_animation,
                R.anim.no_animation
            )
        }
    }

    override val viewModel: SearchViewModel by viewModels<CatalogSearchActivityViewModel>()
    override val titleQueriesFragmentClass = GenreTitlesQueriesFragment::class.java

    override val searchResultFragmentClass = GenreTitlesSearchResultFragment::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 404 &&
            resultCode == RESULT_OK
            && (intent?.hasExtra("CONTEXTUAL_OPEN_TITLE_INFO_RESULT") == true
                    || intent?.hasExtra("CONTEXTUAL_OPEN_VIEWER_RESULT") == true)
        ) {
            viewModel.saveSearchQuery(searchString)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.no_animation,
            R.anim.no_animation
        )
    }
}
