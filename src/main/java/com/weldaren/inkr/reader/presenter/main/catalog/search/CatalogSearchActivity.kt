/*
 * Hosts catalog search: a launcher can pass a query and an app-link flag, and a non-empty query
 * starts a server search once the activity is created. Its three fragments split the screen
 * between query suggestions, local results and server results, and submitSearch hides the first
 * two and shows the server one. The activity-scoped view model saves the current query when a
 * screen opened with request code 404 reports success with either expected extra. Both result
 * callbacks send the same search tracking event.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SearchEventInput
import com.weldaren.inkr.reader.presenter.main.catalog.search.local.CatalogLocalSearchFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogSearchActivity : Hilt_CatalogSearchActivity<CatalogQueriesFragment,
        CatalogLocalSearchFragment, CatalogSearchResultFragment>() {

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A title or viewer opened from the search results keeps the query in history
        if (requestCode == 404) {
            if (resultCode == Activity.RESULT_OK) {
                if ((data?.hasExtra("CONTEXTUAL_OPEN_TITLE_INFO_RESULT") == true)
                    || data?.hasExtra("CONTEXTUAL_OPEN_VIEWER_RESULT") == true
                ) {
                    viewModel.saveSearchQuery(searchString)
                }
            }
        }
        // Runs for every result, including code 404 after a save, so base handling still sees it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override val titleQueriesFragmentClass: Class<CatalogQueriesFragment> =
        CatalogQueriesFragment::class.java

    /**
     * The local search fragment fills the base's search-result slot; server results come from
     * serverResultFragment instead.
     */
    override val searchResultFragmentClass: Class<CatalogLocalSearchFragment> =
        CatalogLocalSearchFragment::class.java

    /**
     * Created lazily and scoped to this activity, then exposed to the base class through
     * viewModel.
     */
    private val activityViewModel: CatalogSearchActivityViewModel by viewModels()
    override val viewModel: SearchViewModel
        get() = activityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stringSearch = intent.getStringExtra(P_SEARCH_STRING)
        // A null or empty extra skips the automatic search; posting to the search bar defers the
        // call until after onCreate returns.
        if (stringSearch != null && stringSearch.isNotEmpty()) {
            viewBinding.searchBar.post {
                performServerSearch(
                    stringSearch,
                    isSearchFromAppLink = intent?.getBooleanExtra(
                        "search_from_app_link",
                        false
                    ) ?: false
                )
            }
        }
    }

    /**
     * Reads the same key as P_FROM_APP_LINK and defaults to false when the extra is absent.
     */
    override fun serverResultFragment(): CatalogSearchResultFragment =
        CatalogSearchResultFragment.getInstance(
            intent?.getBooleanExtra(
                "search_from_app_link",
                false
            ) ?: false
        )

    /**
     * Returns 0 when no view with the toolbar id is found.
     */
    fun toolbarBottom(): Int = findViewById<View?>(R.id.toolbar)?.bottom ?: 0

    fun onSearchResultReceive() {
        FirebaseTrackingHelper.sendTrackingEvent(SearchEventInput.SearchTitle(viewBinding.searchBar.getSearchString()))
    }

    fun onLocalSearchTitleClick() {
        FirebaseTrackingHelper.sendTrackingEvent(SearchEventInput.SearchTitle(viewBinding.searchBar.getSearchString()))
    }

    fun focusOnSearchBar(): AppCompatEditText = viewBinding.searchBar.focusView()

    override fun submitSearch() {
        super.submitSearch()
        // Fragments that are still null are skipped; commitAllowingStateLoss lets the swap commit
        // even after state has been saved.
        supportFragmentManager.beginTransaction().apply {
            titleQueriesFragment?.let { hide(it) }
            searchResultFragment?.let { hide(it) }
            serverResultFragment?.let { show(it) }
        }.commitAllowingStateLoss()
    }

    companion object {
        private const val P_SEARCH_STRING = "search_string"
        private const val P_FROM_APP_LINK = "search_from_app_link"

        /**
         * Without a searchString the activity opens with no automatic search; the no-animation
         * resource is used for both the enter and exit transition.
         */
        fun showSearch(
            activity: Activity,
            searchString: String? = null,
            isSearchFromAppLink: Boolean = false
        ) {
            val intent = Intent(activity, CatalogSearchActivity::class.java)
            intent.putExtra(P_SEARCH_STRING, searchString)
            intent.putExtra(P_FROM_APP_LINK, isSearchFromAppLink)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
