/*
 * Runs the CMS search screen. It supplies the base activity with the query and result fragment
 * classes and its own search view model. When a screen launched from here returns with a
 * title-info or viewer result, it stores the current search string as a saved query.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMSSearchActivity :
    Hilt_CMSSearchActivity<CMSTitleQueriesFragment, CMSSearchResultFragment, CMSSearchResultFragment>() {
    companion object {
        fun showSearch(activity: Activity) {
            activity.startActivity(Intent(activity, CMSSearchActivity::class.java))
            // Passes no_animation for both enter and exit so the screen appears without a
            // transition.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    override val titleQueriesFragmentClass: Class<CMSTitleQueriesFragment> = CMSTitleQueriesFragment::class.java

    override val searchResultFragmentClass: Class<CMSSearchResultFragment> = CMSSearchResultFragment::class.java

    private val cmsViewModel: CMSSearchViewModel by viewModels()
    /**
     * Exposes the activity-scoped CMSSearchViewModel as the base SearchViewModel, so saving
     * queries goes through its use case.
     */
    override val viewModel: SearchViewModel
        get() = cmsViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request code 404 with RESULT_OK saves the query. Cancelled results, other codes or
        // a null intent skip it.
        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                if (intent.hasExtra("CONTEXTUAL_OPEN_TITLE_INFO_RESULT") ||
                    intent.hasExtra("CONTEXTUAL_OPEN_VIEWER_RESULT")
                ) {
                    viewModel.saveSearchQuery(searchString)
                }
            }
        }
        // Runs for every result, saved or not, so base handling still receives it.
        super.onActivityResult(requestCode, resultCode, intent)
    }
}
