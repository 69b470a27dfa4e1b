/*
 * Shows a store title's details: builds a title page fragment and a bottom bar fragment based on
 * combined view-model LiveData for sale status, coming-soon status, the chapter list and
 * explicit-content flags. When the view model says the title must go to the web, an
 * explicit-content overlay covers the page. Bottom bar actions come back through
 * StoreBottomBarListener callbacks, which pick a starting chapter and then either ask the view
 * model to open the reader or start ComicViewerActivity directly. Results from child screens with
 * request codes 404 and 500 reload fragments, show snackbars or mark the title as unsubscribed for
 * the caller.
 */
package com.weldaren.inkr.reader.presenter.title_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityStoreTitleInfoBinding
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.StoreTitleInfoComingSoonFragment
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.StorePageTitleInfoFragment
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.PricingBottomBarFragment
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.StoreBottomBarListener
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon.ComingSoonBottomBarFragment
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.titleInfoLink
import com.weldaren.inkr.reader.utils.tripleLiveData
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreTitleInfoActivity : Hilt_StoreTitleInfoActivity(), StoreBottomBarListener {

    /**
     * Tags find the two fragments again after recreation, and extra keys are shared between the
     * starters and the lazy readers below.
     */
    companion object {
        private const val STORE_TITLE_INFO_PAGE = "STORE_TITLE_INFO_PAGE"
        private const val STORE_BOTTOM_BAR = "STORE_BOTTOM_BAR"
        private const val TITLE_INFO_SHOULD_SHOW_CHAPTERS = "TITLE_INFO_SHOULD_SHOW_CHAPTERS"

        /**
         * Of the extras written here, this class itself reads back only title_id, location_name
         * and title_info_path.
         */
        fun startActivity(
            activity: Activity,
            titleId: String,
            location: String,
            shouldShowChapters: Boolean = false,
            chapterId: String = "",
            openFromUpdate: Boolean = false,
            storeTitleInfoType: StoreTitleInfoAdapter.StoreTitleInfoType? = null
        ) {
            val intent = Intent(activity, StoreTitleInfoActivity::class.java).apply {
                putExtra("title_id", titleId)
                putExtra("location_name", location)
                putExtra(TITLE_INFO_SHOULD_SHOW_CHAPTERS, shouldShowChapters)
                putExtra("chapter_id", chapterId)
                putExtra("open_from_update", openFromUpdate)
                putExtra("title_info_path", storeTitleInfoType)
            }
            activity.startActivity(intent)
        }

        /**
         * Starts with request code 6. A null flag is read back as false by the lazy properties
         * below, and an empty location becomes "title_info".
         */
        fun startActivityForResult(
            activity: Activity,
            titleId: String,
            location: String,
            isOpenFromNotification: Boolean? = null,
            isOpenFromViewerContentSection: Boolean? = null
        ) {
            val intent = Intent(activity, StoreTitleInfoActivity::class.java).apply {
                putExtra("title_id", titleId)
                putExtra("location_name", location.ifEmpty { "title_info" })
                putExtra("is_open_from_notification", isOpenFromNotification)
                putExtra("is_open_from_viewer_content_section", isOpenFromViewerContentSection)
            }
            activity.startActivityForResult(intent, 6)
        }

        /**
         * Result extra set to true when a child screen reports that this same title was
         * unsubscribed.
         */
        const val TITLE_INFO_UNSUBSCRIBED = "TITLE_INFO_UNSUBSCRIBED"
    }
    private lateinit var viewBinding: ActivityStoreTitleInfoBinding

    /**
     * Lazy, so a missing title_id throws on first access rather than at creation.
     */
    override val titleId: String by lazy {
        intent?.getStringExtra("title_id")
            ?: throw Exception("Title id can't be null")
    }

     /**
      * A missing or empty location both fall back to "title_info", matching the fallback in
      * startActivityForResult.
      */
     val location: String by lazy {
        intent?.getStringExtra("location_name").orEmpty().ifEmpty { "title_info" }
    }
    private val isOpenFromViewerContentSection: Boolean by lazy {
        intent?.getBooleanExtra("is_open_from_viewer_content_section", false) ?: false
    }

    private val isOpenFromNotification: Boolean by lazy {
        intent?.getBooleanExtra("is_open_from_notification", false) ?: false
    }

    /**
     * The content frame is the blur source for the explicit overlay and the anchor for snackbars.
     */
    private val rootView: ViewGroup by lazy {
        findViewById(android.R.id.content)
    }

    private val decorView: View by lazy {
        this.window.decorView
    }

    /**
     * Set by onReadClick just before openViewer. When it is null, no chapter id is passed to the
     * viewer.
     */
    private var initialChapter: String? = null

    /**
     * Stays null when the title is removed from sale with no purchased chapters, and after
     * recreation, because only the first-creation path assigns it.
     */
    private var bottomBarFragment: BaseFragment? = null
    private var fragment: Fragment? = null
    override val layoutId: Int = 0

    /**
     * Kept as a field so that the unsubscribe flag is carried by setResult.
     */
    private val resultIntent = Intent()

    val viewModel: StoreTitleInfoViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityStoreTitleInfoBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)

        // The overlay's visibility is driven only by mustRouteTitleToWeb, observed further down.
        val explicitView = viewBinding.explicitView
        explicitView.hideCloseButton()
        explicitView.setImage(R.drawable.vector_ic_explicit_65x65_1)
        explicitView.setTitle(getString(R.string.explicit_content_are_hidden))
        explicitView.setMessage(getString(R.string.explicit_content_is_unavailable_due_to_policy))
        explicitView.setConfirmText(getString(R.string.read_on_web))
        explicitView.setConfirmBtnClick {
            if (titleId.isEmpty()) return@setConfirmBtnClick
            // The slug is the last dash-separated part of the view model's title id; for example,
            // "some-title-42" gives "42".
            val urlSlug = viewModel.titleId.split("-").last()
            val titleInfoLink = titleInfoLink(explicitView.context.resources, urlSlug)
            viewModel.openTitleInWeb(titleInfoLink)
        }
        explicitView.setUpBlurView(rootView, decorView.background)

        // distinctUntilChanged keeps repeated equal values from rerunning the layout observer
        // below; each pair is destructured in order.
        val allStatus = zipLiveData(
            viewModel.isRemovedFromSale.distinctUntilChanged(),
            viewModel.isComingSoon.distinctUntilChanged(),
        )

        val params = zipLiveData(
            viewModel.isExplicit.distinctUntilChanged(),
            viewModel.isExplicitEnable.distinctUntilChanged(),
        )

        tripleLiveData(
            allStatus,
            viewModel.chapterList.distinctUntilChanged(),
            params,
        ).observe(this, { triple ->
            val status = triple.first
            val chapters = triple.second.data
            val explicitParams = triple.third

            val (isExplicit, isExplicitEnable) = explicitParams

            val (isRemoveFromSale, isComingSoon) = status

            // Holds purchased chapter objects, not ids, and is null when the chapter list has no
            // data.
            val purchasedOIds =
                chapters?.filter { it.isPurchasedByCoin == true || it.isPurchasedBySub == true }

            // On first creation the bottom bar is built, and it is rebuilt on every later
            // emission. After recreation the restored fragment only gets its listener back.
            if (savedInstanceState == null) {
                // Coming soon takes precedence over removed from sale. A removed title with no
                // purchases gets no bar and drops any bar added earlier, while a removed title
                // with purchases gets a bar limited to those chapter ids.
                bottomBarFragment = if (isComingSoon) {
                    ComingSoonBottomBarFragment.newInstance(
                        titleId,
                        location
                    ).apply {
                        storeBottomBarListener = this@StoreTitleInfoActivity
                    }
                } else if (isRemoveFromSale) {
                    if (purchasedOIds.isNullOrEmpty()) {
                        bottomBarFragment?.let {
                            removeFragment(it)
                        }
                        null
                    } else {
                        PricingBottomBarFragment.newInstance(
                            titleId,
                            "title_info",
                            purchasedOIds.map { it.oid }
                        ).apply {
                            storeBottomBarListener = this@StoreTitleInfoActivity
                        }
                    }
                } else {
                    PricingBottomBarFragment.newInstance(
                        titleId,
                        "title_info",
                        purchasedOIds?.map { it.oid }
                    ).apply {
                        storeBottomBarListener = this@StoreTitleInfoActivity
                    }
                }
                bottomBarFragment?.let {
                    replaceFragment(R.id.bottomDockFragment, it, STORE_BOTTOM_BAR)
                }
                // Called after the replace so the view model sees the final bottom bar choice.
                viewModel.updateBottomBarVisibility()
            } else {
                (supportFragmentManager.findFragmentByTag(STORE_BOTTOM_BAR) as? PricingBottomBarFragment)?.apply {
                    storeBottomBarListener = this@StoreTitleInfoActivity
                }
            }

            // True only for the no-bottom-bar case: removed from sale with no purchased chapters.
            val isPurchased = isRemoveFromSale && purchasedOIds.isNullOrEmpty()

            /**
             * Start: Replace fragment: Remote Title
             */
            fragment = supportFragmentManager.findFragmentByTag(STORE_TITLE_INFO_PAGE)
            // The page fragment is created once; its tag lookup finds the restored one, so
            // shouldShowChapters is fixed by the first emission.
            if (fragment == null) {
                val shouldShowChapters = isPurchased || isComingSoon
                fragment = StorePageTitleInfoFragment.getInstance(
                    shouldShowChapters,
                    titleId,
                    location,
                    intent?.getSerializableExtra("title_info_path") as? StoreTitleInfoAdapter.StoreTitleInfoType,
                )
                replaceFragment(R.id.fragmentContainer, fragment!!, STORE_TITLE_INFO_PAGE)
            }
            /**
             * End: Replace fragment: Remote Title
             */

            // Explicit
            if (isExplicit && !isExplicitEnable && bottomBarFragment !is ComingSoonBottomBarFragment) {
                // An explicit title with explicit content disabled hides the bar, unless it is the
                // coming-soon bar.
                viewModel.setHasBottomBar(false)
                bottomBarFragment?.let { hideFragment(it) }
            }
            else {
                // For example, when removed from sale with no purchases, isPurchased is true, so
                // the view model is told there is no bottom bar.
                viewModel.setHasBottomBar(isPurchased.not())
                bottomBarFragment?.let { showFragment(it) }
            }
        })

        // Each event's content is consumed once, so re-observation after recreation does not
        // replay it.
        viewModel.openAddAccountPromptEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                AddAccountActivity.startActivity(
                    this,
                    it
                )
            }
        }

        viewModel.openTitleFromPreviewEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                // Opens at initialChapter as last set by onReadClick; the not-removed branches
                // there leave it unchanged.
                openViewer()
            }
        }

        viewModel.openViewingRestrictionWeb.observe(this) { event ->
            event.contentIfNotHandled?.run {
                CustomTabsHelper.launchUrl(this@StoreTitleInfoActivity, getString(R.string.viewing_restriction))
            }
        }

        // The explicit overlay's visibility follows this value.
        viewModel.mustRouteTitleToWeb.observe(this) {
            viewBinding.explicitView.isVisible = it
        }

        viewModel.launchUrlEvent.observe(this) { event ->
            event.contentIfNotHandled?.let {
                CustomTabsHelper.forceLaunchUrlInChrome(this, it)
            }
        }

        // The dialog cannot be cancelled, so OK, which finishes the screen, is the only way out.
        viewModel.isError.observe(this) { isError ->
            if (isError) {
                AlertDialogFragment()
                    .builder(this)
                    .setTitle(R.string.common_error)
                    .setMessage(R.string.common_unknown_error_message)
                    .setPositiveButton(R.string.common_ok) { _, _, _ -> finish() }
                    .show()
                    .setCancelable(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the opened title when the activity goes away for good or is already marked
        // destroyed.
        if (isFinishing || isDestroyed) {
            //Save opened title before destroy
            viewModel.saveOpenedTitleInfoId()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 404 results carry one of three extras, checked in order: a reload of the page, a
        // snackbar message, or an add-account outcome.
        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("CONTEXTUAL_RELOAD_RESULT") == true) {
                (fragment as? StorePageTitleInfoFragment)?.reload()
                (fragment as? StoreTitleInfoComingSoonFragment)?.onRefresh()
            } else if (data?.hasExtra("CONTEXTUAL_SNACK_BAR_RESULT") == true) {
                // A missing resource id reads as 0.
                val resourceId = data.getIntExtra("CONTEXTUAL_SNACK_BAR_RESULT", 0)
                val titleId = data.getStringExtra("title_id")
                // The caller is told about the unsubscribe only when the result names this
                // screen's title.
                if (resourceId == R.string.contextual_snack_bar_unsubscribe && titleId == this.titleId) {
                    resultIntent.putExtra(TITLE_INFO_UNSUBSCRIBED, true)
                    setResult(Activity.RESULT_OK, resultIntent)
                }
                SnackBarUtils.showSnackBar(rootView, resourceId)
            } else if (data?.hasExtra("ADD_ACCOUNT_MODE") == true) { // user skipped login to open comic viewer to read
                // Only ContinueReading with SKIP_AUTHENTICATE opens the viewer, and it opens with
                // no chapter chosen.
                when (data.getSerializableExtra("ADD_ACCOUNT_MODE") as? AddAccountActivity.Mode) {
                    AddAccountActivity.Mode.ContinueReading -> {
                        if (data.getBooleanExtra("SKIP_AUTHENTICATE", false)) {
                            ComicViewerActivity.startActivity(
                                this,
                                titleId,
                                chapterId = null,
                                location = location,
                                isOpenFromViewerContentSection = isOpenFromViewerContentSection,
                                isOpenFromNotification = isOpenFromNotification,

                                )
                        }
                    }
                    else -> Unit
                }
            }
        } else if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            // Launched in lifecycleScope, so the delayed reload is cancelled if the activity is
            // destroyed first.
            this.lifecycleScope.launch {
                delay(250)                                              // Wait for a small delay before refetching the title info.
                (fragment as? StorePageTitleInfoFragment)?.reload()
                (bottomBarFragment as? PricingBottomBarFragment)?.reload()
            }
        }
    }

    /**
     * Shared by the preview event and onReadClick; the chapter comes from initialChapter.
     */
    private fun openViewer() {
        ComicViewerActivity.startActivity(
            this,
            titleId,
            chapterId = initialChapter,
            location = location,
            isOpenFromViewerContentSection = isOpenFromViewerContentSection,
            isOpenFromNotification = isOpenFromNotification,
        )
    }

    override fun onLoginFlowFinished() {
        super.onLoginFlowFinished()
        viewModel.onLoginFlowFinished()
    }

    override fun onReadClick(recentlyReadTitle: RecentlyReadTitle?) {
        // Read from current LiveData values; missing values count as not removed and no purchases.
        val isRemoveFromSale = viewModel.isRemovedFromSale.value ?: false

        val purchasedOIds = viewModel.chapterList.value?.data
            ?.filter { it.isPurchasedByCoin == true || it.isPurchasedBySub == true }
            ?.map { it.oid }

        if (isRemoveFromSale) {
            if (recentlyReadTitle == null) {
                // With no recent read, the first purchased chapter is chosen (or null), and the
                // view model decides whether to open the viewer.
                initialChapter = purchasedOIds?.firstOrNull()
                viewModel.readInViewer()
            } else {
                // For example, if chapters A and B are purchased and the recent chapter is B, the
                // viewer opens at B; if the recent chapter is C, it opens at A.
                if (purchasedOIds?.contains(recentlyReadTitle.chapterId) == true) {
                    // The recently read chapter is bought, so the viewer opens at that chapter.
                    initialChapter = recentlyReadTitle.chapterId
                    openViewer()
                } else {
                    initialChapter = purchasedOIds?.firstOrNull()
                    openViewer()
                }
            }
        } else {
            // For titles still on sale, the choice of chapter is left to the view model.
            if (recentlyReadTitle == null) {
                viewModel.readInViewer()
            } else {
                viewModel.readInViewer2()
            }
        }
    }

    /**
     * The bottom bar reports its measured height, which is stored in the view model.
     */
    override fun onHeightReady(height: Int) {
        viewModel.updateBottomBarHeight(height)
    }

    fun openViewingRestrictionWeb() {
        viewModel.openViewingRestrictionWeb()
    }

}
