/*
 * Hosts a library titles fragment under a toolbar with back, edit and search actions, and reports
 * edit results in a snackbar. On first creation it adds a new instance of contentFragmentClass;
 * after recreation it looks the fragment up by tag. The fragment reports load outcomes through
 * LibraryTitlesFragmentCallback, and only a successful load shows the edit and search items. Edit
 * starts editActivityClass for a result, passing the current sort; search starts
 * searchActivityClass, passing the view model's sort value.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity
import com.weldaren.inkr.reader.presenter.view.ToolbarBackButton
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.setOnItemSingleClickListener
import java.io.Serializable

abstract class LibraryTitlesActivity<
        FragmentType : LibraryGridTitlesFragment<*, *, *>,
        EditActivityClass : LibraryTitlesEditActivity<*>,
        SearchActivityClass : SearchActivity<*, *, *>,
        SyncedTitleModel : LibrarySyncedModel,
        DataType : LibraryDataModel,
        > : BaseActivity(), LibraryTitlesFragmentCallback {

    companion object {
        /**
         * Extra key under which the search activity receives the sort option.
         */
        const val SORT_OPTION = "sortOption"
        private const val CONTENT_FRAGMENT_TAG = "content_fragment"
    }

    /**
     * Stays null if, after recreation, no fragment with the tag exists or the cast fails.
     */
    var contentFragment: FragmentType? = null
        protected set

    protected var menuEdit: MenuItem? = null
    protected var menuSearch: MenuItem? = null
    /**
     * Keeps the visibility set by load callbacks, which may arrive before the menu exists;
     * onCreateOptionsMenu applies it.
     */
    protected var canShowActionMenu: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library_titles)
        supportActionBar?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setHomeAsUpIndicator(ToolbarBackButton(this))
            title = toolbarTitle
        }
        // On restore the fragment manager has already recreated the fragment, so adding one here
        // would duplicate it.
        if (savedInstanceState == null) {
            // Needs a public no-argument constructor on the fragment class.
            val fragment = contentFragmentClass.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(R.id.frameLayout, fragment, CONTENT_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
            contentFragment = fragment
        } else {
            contentFragment = supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG) as? FragmentType
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.library_titles_menu, menu)
        menu?.let {
            menuEdit = it.findItem(R.id.action_edit)
            menuEdit?.icon = ToolbarButton(this, R.drawable.vector_ic_edit)
            menuEdit?.isVisible = canShowActionMenu
            menuEdit?.setOnItemSingleClickListener {
                // Clicks arriving while finishing return false, so they count as not handled.
                if (!isFinishing && !isDestroyed) {
                    // With no fragment or no sort value, the click is consumed and no editor
                    // opens.
                    val sortBy = contentFragment?.sortedBy() ?: return@setOnItemSingleClickListener true
                    val intent = Intent(this, editActivityClass)
                    intent.putExtra("sorted_by", sortBy)
                    // The request code comes from resultCode, 1 by default, which onActivityResult
                    // maps to the title-removed message.
                    startActivityForResult(intent, resultCode)
                    true
                } else false
            }
            menuSearch = it.findItem(R.id.action_search)
            menuSearch?.icon = ToolbarButton(this, com.briravia.ui_kit.R.drawable.vector_ic_search)
            menuSearch?.isVisible = canShowActionMenu
            menuSearch?.setOnItemSingleClickListener {
                if (!isFinishing && !isDestroyed) {
                    val intent = Intent(this, searchActivityClass)
                    // Casts to Serializable, so a non-null sort option that does not implement it
                    // throws here.
                    intent.putExtra(SORT_OPTION, viewModel.sorted.value as Serializable?)
                    startActivity(intent)
                    true
                } else false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While finishing, the item goes straight to the default handling.
        if (isFinishing || isDestroyed) return super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Subclasses choose the snackbar message through this: 1 for removed titles, 2 for
     * unsubscribed titles.
     */
    protected open val resultCode: Int = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data or extra counts as 0 and shows nothing; request 2 with RESULT_OK and
        // item_size 3 shows the unsubscribed plural for 3.
        val itemSize = data?.getIntExtra("item_size", 0) ?: 0
        if (itemSize > 0 && Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> {
                    SnackBarUtils.showSnackBar(
                            findViewById<ViewGroup>(R.id.frameLayout),
                            resources.getQuantityString(R.plurals.title_removed, itemSize, itemSize)
                    )
                }
                2 -> {
                    SnackBarUtils.showSnackBar(
                            findViewById<ViewGroup>(R.id.frameLayout),
                            resources.getQuantityString(R.plurals.unsubscribed_titles_count, itemSize, itemSize)
                    )
                }
            }
        }
    }

    abstract val contentFragmentClass: Class<FragmentType>
    abstract val editActivityClass: Class<EditActivityClass>
    abstract val searchActivityClass: Class<SearchActivityClass>
    abstract val viewModel: LibraryTitlesViewModel<SyncedTitleModel, DataType>
    abstract val toolbarTitle: String

    override fun onLoadTitlesError(error: Throwable?) {
        setActionMenuVisible(false)
    }

    override fun onLoadTitlesEmpty() {
        setActionMenuVisible(false)
    }

    override fun onLoadTitlesSuccess(data: List<out LibraryDataModel>) {
        setActionMenuVisible(true)
    }

    /**
     * The flag is saved too, because the menu items stay null until the options menu is created.
     */
    private fun setActionMenuVisible(isVisible: Boolean) {
        this.canShowActionMenu = isVisible
        menuEdit?.isVisible = isVisible
        menuSearch?.isVisible = isVisible
    }
}
