/*
 * Base search screen that stacks up to three fragments in one container (recent queries, local
 * results and an optional server result) and shows one at a time. Typed text goes to the view
 * model, and its LiveData picks which fragment is visible and feeds strings to the local result
 * fragment. Submitting or calling performServerSearch sends a string to the server fragment
 * instead. Fragments are created and tagged on a fresh start or found by tag after recreation;
 * setupViews must run before setupViewModel so the first visibility state is set before observers
 * fire.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivitySearchBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragmentCallback

/**
 * Both result types must be Fragments that also implement SearchableViewDelegate, whose viewModel
 * receives the search strings.
 */
abstract class SearchActivity<TitleQueriesFragmentType : SearchQueriesFragment, SearchResultFragmentType, ServerResultFragmentType> :
    BaseActivity(), OnSearchItemClickListener, SearchQueriesFragmentCallback
        where SearchResultFragmentType : Fragment, SearchResultFragmentType : SearchableViewDelegate,
              ServerResultFragmentType : Fragment, ServerResultFragmentType : SearchableViewDelegate {

    // Runs after every text change, including the programmatic one in performServerSearch, after
    // any local search was dispatched.
    protected open val afterTextChange: (() -> Unit)? = null

    companion object {
        /**
         * The fixed tags let onCreate find the same fragment instances again after recreation.
         */
        private const val TITLE_QUERIES_FRAGMENT_TAG = "title_queries"
        private const val SEARCH_RESULT_FRAGMENT_TAG = "search_result"
        private const val SERVER_RESULT_FRAGMENT_TAG = "server_result"
    }

    protected lateinit var viewBinding: ActivitySearchBinding

    // Null until onCreate adds or restores it, and stays null if no fragment carries its tag.
    protected var titleQueriesFragment: TitleQueriesFragmentType? = null
    var searchResultFragment: SearchResultFragmentType? = null
        protected set
    // Default null means no server fragment; called only on a fresh start, and its result is
    // stored in the property below.
    open fun serverResultFragment(): ServerResultFragmentType? {
        return null
    }
    protected var serverResultFragment: ServerResultFragmentType? = null

    // Reads the bar directly, so it needs viewBinding from onCreate.
    val searchString: String
        get() = viewBinding.searchBar.getSearchString()

    abstract val viewModel: SearchViewModel

    // Both classes are built with newInstance(), so they need a public no-argument constructor.
    abstract val searchResultFragmentClass: Class<SearchResultFragmentType>
    abstract val titleQueriesFragmentClass: Class<TitleQueriesFragmentType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySearchBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this@SearchActivity,
                    R.drawable.vector_ic_back
                )
            )
        }

        // Only build fragments on a fresh start; after recreation the fragment manager has already
        // restored them, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .run {
                    val fm = searchResultFragmentClass.newInstance()
                    val bundle = Bundle()
                    // Passes the launching intent's sortOption extra to the local result fragment;
                    // if the extra is missing, null is stored under the key.
                    bundle.putSerializable(
                        "sortOption",
                        intent?.getSerializableExtra("sortOption")
                    )
                    fm.arguments = bundle
                    add(R.id.frameLayout, fm, SEARCH_RESULT_FRAGMENT_TAG)
                    searchResultFragment = fm

                    serverResultFragment()?.run {
                        this@SearchActivity.serverResultFragment = this
                        add(R.id.frameLayout, this, SERVER_RESULT_FRAGMENT_TAG)
                    }

                    // Added last, so the queries fragment lies on top of the others in the shared
                    // container.
                    titleQueriesFragmentClass.newInstance().run {
                        add(R.id.frameLayout, this, TITLE_QUERIES_FRAGMENT_TAG)
                        titleQueriesFragment = this
                    }

                    commitAllowingStateLoss()
                }
        } else {
            // Unchecked casts; a missing tag yields null and the matching calls below are skipped.
            titleQueriesFragment =
                supportFragmentManager.findFragmentByTag(TITLE_QUERIES_FRAGMENT_TAG) as TitleQueriesFragmentType?
            searchResultFragment =
                supportFragmentManager.findFragmentByTag(SEARCH_RESULT_FRAGMENT_TAG) as SearchResultFragmentType?
            serverResultFragment =
                supportFragmentManager.findFragmentByTag(SERVER_RESULT_FRAGMENT_TAG) as ServerResultFragmentType?
        }

        // setupViews queues its show/hide transaction after the add transaction, giving queries
        // visible and both result fragments hidden.
        setupViews()
        setupViewModel()
    }

    // Saves the bar text, but the server fragment gets the view model's current string; it does
    // not change which fragment is visible.
    open fun submitSearch() {
        titleQueriesFragment?.saveQuery(viewBinding.searchBar.getSearchString())
        hideKeyBoard()
        viewModel.searchString.value?.run {
            serverResultFragment?.viewModel?.search(this)
        }
    }

    // Set while the search bar text is changed programmatically, so the local search is skipped
    private var forceServerSearch = false

    // The flag is true while setText runs so the text watcher skips the local search; this relies
    // on the bar notifying listeners before setText returns.
    fun performServerSearch(searchString: String, isSearchFromAppLink: Boolean = false) {
        forceServerSearch = true
        viewBinding.searchBar.setText(searchString)
        hideKeyBoard()
        serverResultFragment?.viewModel?.search(searchString)
        // Leaves only the server fragment visible.
        supportFragmentManager.beginTransaction().run {
            titleQueriesFragment?.run { hide(this) }
            searchResultFragment?.run { hide(this) }
            serverResultFragment?.run { show(this) }
            commitAllowingStateLoss()
        }
        // Reset so later typing runs the local search again.
        forceServerSearch = false
    }

    private fun setupViews() {
        viewBinding.searchBar.setOnSubmitSearch {
            submitSearch()
        }

        viewBinding.searchBar.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit, including clearing the bar, reaches viewModel.search; visibility changes
            // come back through the observers in setupViewModel.
            override fun afterTextChanged(s: Editable?) {
                if (!forceServerSearch) {
                    viewModel.search(s.toString())
                }
                afterTextChange?.invoke()
            }
        })

        viewBinding.searchBar.updateSearchHint(R.string.catalog_search_titles)

        // Also runs after recreation, so a restored screen reopens on the recent query list.
        supportFragmentManager.beginTransaction().run {
            titleQueriesFragment?.run { show(this) }
            searchResultFragment?.run { hide(this) }
            serverResultFragment?.run { hide(this) }
            commitAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.searchBar.requestClearFocus()
    }

    private fun setupViewModel() {
        // Each emitted string goes to the local result fragment, and null becomes "".
        viewModel.searchString.observe(this) {
            searchResultFragment?.viewModel?.search(it ?: "")
        }

        // The emitted value is ignored; any emission shows the queries unless they are already
        // visible.
        viewModel.showRecentSearch.observe(this) {
            titleQueriesFragment?.let { titleQueries ->
                if (titleQueries.isVisible) {
                    return@observe
                }
                supportFragmentManager.beginTransaction().run {
                    show(titleQueries)
                    this@SearchActivity.searchResultFragment?.run { hide(this) }
                    this@SearchActivity.serverResultFragment?.run { hide(this) }
                    commitAllowingStateLoss()
                }
            }
        }

        viewModel.showSearchResult.observe(this) {
            showSearchResult()
        }
    }

    protected fun showSearchResult() {
        // A missing fragment gives null, not false, so nothing happens; it switches only when the
        // fragment exists and is hidden.
        if (this.searchResultFragment?.isVisible == false) {
            supportFragmentManager.beginTransaction().run {
                titleQueriesFragment?.run { hide(this) }
                serverResultFragment?.run { hide(this) }
                searchResultFragment?.run { show(this) }
                commitAllowingStateLoss()
            }
        }
    }

    // A tap while finishing or destroyed goes straight to super; otherwise the home arrow finishes
    // the screen.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isFinishing || isDestroyed)
            return super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideKeyBoard() {
        // Hides the keyboard using the window token of the UI kit's search EditText; flag 0 adds
        // no extra hide conditions.
        val iMM = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        iMM?.hideSoftInputFromWindow(
            findViewById<EditText>(
                com.briravia.ui_kit.R.id.search_bar_edit_text
            ).windowToken, 0
        )
    }

    // Unlike performServerSearch, the flag is not set here, so this text change runs the local
    // search.
    fun setSearchBarText(text: String) {
        viewBinding.searchBar.setText(text)
    }

    // Only fills the bar and hides the keyboard; no search is started directly here.
    override fun onSearchQuerySelected(searchString: String) {
        viewBinding.searchBar.setSearchString(searchString)
        hideKeyBoard()
    }

    // Saves through the view model, whereas submitSearch saves through titleQueriesFragment.
    override fun onItemClick() {
        viewModel.saveSearchQuery(viewBinding.searchBar.getSearchString())
    }
}
