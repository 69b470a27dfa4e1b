/*
 * Shows a catalog search screen's idle content as a vertical Epoxy list of recent searches, recent
 * filters and quick filters, rebuilt each time the view model's catalogData emits with both query
 * results successful. Each section builder returns its own list of models with fixed string ids,
 * so a rebuild can match rows that have not changed. An insets listener on the activity's decor
 * view records whether the keyboard is up in isKeyboardShowing. The genre model's inline-search
 * callback reads that flag before scrolling its row to the top. A quick-filter tap stores the
 * chosen filter through the view model on the IO dispatcher, then opens the result on the main
 * thread with the returned id.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentRecentSearchCatalogBinding
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ListTagsEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.RecentFilterEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.FourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtySixSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity
import com.weldaren.inkr.reader.presenter.firebase.FilterResultInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterGenreEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStatusEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStyleOriginEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterUnlockMethodEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy.TitleQueryHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.getStaticLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CatalogQueriesFragment : Hilt_CatalogQueriesFragment() {

    /**
     * Assigned in onCreateView and never cleared, so reading it before that call throws; the genre
     * truncation helpers also measure text with its dummyText1 view.
     */
    internal lateinit var viewBinding: FragmentRecentSearchCatalogBinding

    override val viewModel: CatalogQueriesFragmentViewModel by viewModels()

    /**
     * Written only by the insets listener and read by the genre model's inline-search focus
     * callback, so that callback scrolls only while the soft keyboard is visible.
     */
    private var isKeyboardShowing = false

    /**
     * Holds the latest build coroutine so the observer can cancel it before starting the next one.
     */
    private var buildJob: Job? = null
    /**
     * These two stay null if there is no context on first read, and lazy keeps that null for the
     * rest of the fragment's life; the null is passed straight to the spacer models.
     */
    private val dp06 by lazy { context?.dpToPx(6f)?.toInt() }
    private val dp14 by lazy { context?.dpToPx(14f)?.toInt() }
    /**
     * Falls back to 0 without a context, and that 0 is then cached; the genre truncation helpers
     * subtract it from the card width, so a 300 px card is measured at 300 - dp47 px.
     */
    internal val dp47 by lazy { context?.dpToPx(47f)?.toInt() ?: 0 }
    internal val dp82 by lazy { context?.dpToPx(82f)?.toInt() ?: 0 }
    /**
     * Read once from the activity and cached, so a later change in screen size is not picked up.
     */
    private val screenWidth by lazy {
        MiscUtils.getScreenSize(activity).width
    }
    /**
     * Eighty percent truncated to an int, e.g. a width of 1080 gives 864 and 1001 gives 800.
     */
    internal val screenWidth80 by lazy { (screenWidth * 0.8f).toInt() }
    /**
     * One scroller is reused for every scroll; SNAP_TO_START aligns the target row's top with the
     * list's top instead of the nearest edge.
     */
    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }
    /**
     * Is null, and stays null, if the first access happens while detached from an activity;
     * otherwise it is built once with a listener that holds this fragment.
     */
    internal val removeThisFilterMenu: PopupMenu? by lazy {
        if (activity == null) return@lazy null
        PopupMenuBuilder(R.layout.view_popup_menu_remove_filter)
            .onCheckChangedListener(RemoveFilterMenuItemListener(this))
            .build(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        viewBinding = FragmentRecentSearchCatalogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // scrollToSearchInline casts to LinearLayoutManager and silently does nothing if this
        // manager is replaced by another type.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // If the host is not a CatalogSearchActivity, no touch listener, insets listener or
        // observer is set, so the list is never filled.
        val activity = requireActivity() as? CatalogSearchActivity ?: return
        // Returning false leaves the touch to the RecyclerView so scrolling still works. When the
        // list has focus, the view model is told; otherwise the keyboard is hidden, unless the
        // inline genre search row is on screen and visible.
        viewBinding.recyclerView.setOnTouchListener { _, _ ->
            val layoutIdSearch = viewBinding.recyclerView
                .findViewById<View?>(R.id.layoutInlineSearchId)
            if (viewBinding.recyclerView.hasFocus()) {
                viewModel.updateRecyclerViewFocus()
            } else {
                if (layoutIdSearch == null || layoutIdSearch.visibility != View.VISIBLE) {
                    MiscUtils.hideKeyboard(activity, activity.window.decorView)
                }
            }
            false
        }
        // Registered on the activity's decor view rather than this fragment's view, which is why
        // onDestroyView removes it. The insets are returned unchanged so other handlers still get
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { _, insets ->
            isKeyboardShowing = insets.isVisible(WindowInsetsCompat.Type.ime())
            val layoutIdSearch = viewBinding.recyclerView
                .findViewById<View?>(R.id.layoutInlineSearchId)
            // Runs on every insets change, so a visible inline search is scrolled back to the top
            // when the keyboard opens or closes.
            if (layoutIdSearch != null && layoutIdSearch.visibility == View.VISIBLE) {
                scrollToSearchInline(
                    viewBinding.recyclerView.findViewById(R.id.inlineSearchWrapper)
                )
            }
            // Losing the keyboard is treated like a focus change, so the view model gets the same
            // call the touch listener makes.
            if (!isKeyboardShowing) {
                viewModel.updateRecyclerViewFocus()
            }
            insets
        }
        viewModel.catalogData.observe(viewLifecycleOwner, {
            val queries = it.queries
            val queryTitles = it.queryTitles
            val status = it.status
            val styles = it.styles
            val methods = it.methods
            val genres = it.genres
            val recentFilterItems = it.recentFilterItems

            // Only queries and queryTitles must be SUCCESS; the filter lists and genres go through
            // with any status. Any other state, loading or error included, hides the whole list.
            if (queries.status == DomainResult.Status.SUCCESS
                && queryTitles.status == DomainResult.Status.SUCCESS) {
                // Each emission starts a new build in lifecycleScope, on the main thread, and
                // cancels the previous one so an older build cannot overwrite a newer list.
                buildJob?.cancel()
                buildJob = lifecycleScope.launch(Dispatchers.Main) {
                    updateRecentSearchModels(queries, queryTitles, recentFilterItems, status, styles, methods, genres)
                }
                // Made visible at once, before the launched build has produced any models.
                viewBinding.recyclerView.visibility = View.VISIBLE
                return@observe
            }
            viewBinding.recyclerView.visibility = View.GONE
        })
    }

    override fun onDestroyView() {
        // Removed before super so the listener on the activity window cannot outlive this view and
        // touch a stale viewBinding.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }

    /**
     * Always returns six models in a fixed order: a 14 dp space, a header with a clear-all button,
     * a 6 dp space, the tag list, a 20 dp space and a divider. An empty list still produces the
     * header.
     */
    internal fun buildRecentSearchSection(
        searchItemsLimit: List<String>,
    ): ArrayList<EpoxyModel<*>> {
        val result = arrayListOf<EpoxyModel<*>>()
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("HEADER_RECENT_SEARCH_TOP_14DP_SPACE")
                .space(dp14)
        )
        result.add(
            TitleQueryHeaderEpoxyModel_()
                .id("HEADER_RECENT_SEARCH")
                .titleText(context?.getString(R.string.common_recent_searches))
                .showButton(true)
                .onClearAllButtonClicked {
                    // The destructive clear action is wired to the negative button and coloured
                    // red; the positive button is Cancel with no listener, so it only dismisses.
                    AlertDialogFragment().builder(activity)
                        .setTitle(R.string.clear_all_recent_searches)
                        .setNegativeButton(R.string.common_clear_all) { _, _, _ ->
                            viewModel.removeAll()
                        }
                        .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                        .setPositiveButton(R.string.common_cancel, null)
                        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                        .show()
                }
        )
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("HEADER_RECENT_SEARCH_06DP_SPACE")
                .space(dp06)
        )
        // A tag tap starts a server search with that tag's text, but only when the host is a
        // SearchActivity; otherwise the tap does nothing.
        result.add(
            ListTagsEpoxyModel_()
                .id("LIST_RECENT_SEARCHES")
                .listTags(searchItemsLimit)
                .onTagClick {
                    (activity as? SearchActivity<*, *, *>)?.performServerSearch(it)
                }
        )
        result.add(
            TwentySpaceEpoxyModel_()
                .id("LIST_RECENT_SEARCHES_20DP_SPACE")
        )
        result.add(
            DividerEpoxyModel_()
                .id("LIST_RECENT_SEARCHES_DIVIDER")
        )
        return result
    }

    /**
     * Returns null, rather than an empty list, when there is no context or no items, so the
     * section can be dropped entirely.
     */
    internal suspend fun buildRecentFilterSection(
        recentFilterItems: List<CatalogQueriesFragmentViewModel.RecentFilterItem>?,
    ): ArrayList<EpoxyModel<*>>? {
        val context = context ?: return null
        if (recentFilterItems.isNullOrEmpty()) return null
        val result = arrayListOf<EpoxyModel<*>>()
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("CUSTOM_FILTER_TOP_14DP_SPACE")
                .space(dp14)
        )
        result.add(
            TitleQueryHeaderEpoxyModel_()
                .id("HEADER_CUSTOM_FILTER")
                .titleText(context.getString(R.string.common_recent_filter))
                .showButton(true)
                .onClearAllButtonClicked {
                    AlertDialogFragment().builder(activity)
                        .setTitle(R.string.clear_all_recent_filters)
                        .setNegativeButton(R.string.common_clear_all) { _, _, _ ->
                            viewModel.removeAllCustomFilters()
                        }
                        .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                        .setPositiveButton(R.string.common_cancel, null)
                        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                        .show()
                }
        )
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("HEADER_CUSTOM_FILTER_06DP_SPACE")
                .space(dp06)
        )
        // Filled by index into recentFilterItems. The IntRef gives fillRecentFilterData one height
        // slot that every card then reads.
        val data = HashMap<Int, RecentFilterData>()
        val cardHeight = Ref.IntRef()
        // The fill step always runs on the main thread, whatever dispatcher the caller of this
        // suspend function is on.
        withContext(Dispatchers.Main) {
            fillRecentFilterData(this@CatalogQueriesFragment, recentFilterItems, cardHeight, context, data)
        }
        // An item with no entry in data becomes null and is removed by mapNotNull. The remaining
        // cards keep their original index in their ids, and the hashCode suffix gives a changed
        // filter a new id.
        val contentCarouselItems = recentFilterItems.mapIndexed { index, customSearchFilterObject ->
            val filterData = data[index] ?: return@mapIndexed null
            return@mapIndexed RecentFilterEpoxyModel_()
                .id("SAVED_CUSTOM_FILTER_${index}_${customSearchFilterObject.hashCode()}")
                .customSearchFilterObject(customSearchFilterObject)
                .cardHeight(cardHeight.element)
                .cardWidth(filterData.cardWidth)
                .filterGenre(filterData.truncatedGenre)
                .otherFilter(filterData.otherFilter)
                .filterGenreLines(filterData.truncatedGenreLines)
                .onIconClick {
                    // The clicked view is handed to RecentFilterRemoveMenuClick; when the view is
                    // null, nothing happens.
                    it?.let(RecentFilterRemoveMenuClick(this, customSearchFilterObject))
                }
        }.mapNotNull { it }
        result.add(
            FourSpaceEpoxyModel_()
                .id("SAVED_CUSTOM_FILTER_04_SPACE")
        )
        // Padding is 16 dp left and right, 0 top and bottom, with 8 dp between cards; hasFixedSize
        // tells the carousel its size does not depend on its contents.
        result.add(
            StripModule()
                .id("SAVED_CUSTOM_FILTER_CAROUSEL")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 0, 8))
                .models(contentCarouselItems)
        )
        result.add(
            TwentySpaceEpoxyModel_()
                .id("CUSTOM_FILTER_BOTTOM_20DP_SPACE")
        )
        result.add(
            DividerEpoxyModel_()
                .id("CUSTOM_FILTER_DIVIDER")
        )
        return result
    }

    // Adds genres while the text fits in two lines; once it overflows two lines,
    // genres are dropped and replaced by an "and N genres" suffix.
    internal fun truncateExcludeGenres(
        excludeGenres: List<Genre>,
        context: Context,
        cardWidth: Int
    ): String {
        // With two or fewer genres every name is joined with no measuring, so the two-line limit
        // is not checked on that path.
        var localExt: String
        if (excludeGenres.size <= 2) {
            localExt = context.getString(
                R.string.exclude_genres,
                excludeGenres.joinToString(", ") { localExt1 -> localExt1.name }
            )
        } else {
            val size = excludeGenres.size
            var index = 2

            // Example with six genres: three fit, four fit, five overflow. The inner loop then
            // tries four names plus the suffix for 2 more genres, then three plus 3 more, stopping
            // at the first text that fits.
            do {
                // First pass takes three genres because index starts at 2 and is pre-incremented.
                // Each pass adds one more, until all genres fit or the text overflows two lines.
                val genreNames = excludeGenres.take(++index).joinToString(", ") { it.name }
                localExt = context.getString(R.string.exclude_genres, genreNames)
                // Measured at cardWidth - dp47 with dummyText1's text settings, so the result
                // follows that view's font and size.
                val layout = viewBinding.dummyText1.getStaticLayout(localExt, cardWidth - dp47)

                // After an overflow this pass's layout keeps lineCount > 2, which is what ends the
                // outer loop after trimming.
                if (layout.lineCount > 2) {
                    var newIndex = index
                    do {
                        // Each step drops one more name, and the suffix count is size - newIndex,
                        // i.e. the number of genres not shown.
                        newIndex--
                        val newGenreNames = excludeGenres.take(newIndex)
                            .joinToString(", ") { it.name } + context.resources.getQuantityString(
                            R.plurals.and_genres,
                            size - newIndex,
                            size - newIndex
                        )
                        // Remeasured at the while condition; the loop stops at the first text that
                        // fits in two lines.
                        localExt = context.getString(R.string.exclude_genres, newGenreNames)
                    } while (viewBinding.dummyText1.getStaticLayout(localExt, cardWidth - dp47).lineCount > 2)
                }
            } while (index < size && layout.lineCount <= 2)
        }
        // Holds either the full list, when every genre fits, or the trimmed text with the "and N
        // genres" suffix.
        return localExt
    }

    // Same truncation as truncateExcludeGenres, without the "exclude" label.
    internal fun truncateIncludeGenres(
        includeGenres: List<Genre>,
        cardWidth: Int,
        context: Context
    ): String {
        var localIt: String
        // The untruncated limit here is three genres, not two, so the first measured pass takes
        // four names.
        if (includeGenres.size <= 3) {
            localIt = includeGenres.joinToString(", ") { localIt1 -> localIt1.name }
        } else {
            val size = includeGenres.size
            var index = 3

            do {

                // Example with five genres: four are measured first. If they fit, all five are
                // tried and kept when they fit. If the four overflow, the result is three names
                // plus the suffix for 2 more.
                localIt = includeGenres.take(++index).joinToString(", ") { it.name }
                val layout = viewBinding.dummyText1.getStaticLayout(localIt, cardWidth - dp47)

                if (layout.lineCount > 2) {
                    var newIndex = index
                    do {

                        // Trims one name per step and counts the hidden ones as size - newIndex,
                        // like the exclude variant.
                        newIndex--
                        localIt = includeGenres.take(newIndex).joinToString(", ") { it.name } +
                                context.resources.getQuantityString(
                                    R.plurals.and_genres,
                                    size - newIndex,
                                    size - newIndex
                                )

                    } while (viewBinding.dummyText1.getStaticLayout(localIt, cardWidth - dp47).lineCount > 2)
                }

            } while (index < size && layout.lineCount <= 2)
        }
        // Text without any label, either every name or the trimmed names with the genre suffix.
        return localIt
    }

    /**
     * Returns an empty list when all four inputs lack data. Otherwise it adds a spacer, a header
     * with no button, a row for each non-empty category in the order style, status, unlock method,
     * genres, and a bottom spacer.
     */
    internal fun buildQuickFilterSection(
        context: Context?,
        status: DomainResult<List<FilterObject>?>,
        styles: DomainResult<List<FilterObject>?>,
        methods: DomainResult<List<FilterObject>?>,
        genres: DomainResult<List<Genre>?>
    ): ArrayList<EpoxyModel<*>> {
        val result = arrayListOf<EpoxyModel<*>>()
        if (
            status.data.isNullOrEmpty()
            && styles.data.isNullOrEmpty()
            && methods.data.isNullOrEmpty()
            && genres.data.isNullOrEmpty()
        ) return result
        result.add(
            DynamicSpaceEpoxyModel_()
                .id("QUICK_FILTER_TOP_14DP_SPACE")
                .space(dp14)
        )
        result.add(
            TitleQueryHeaderEpoxyModel_()
                .id("HEADER_QUICK_FILTER")
                .titleText(context?.getString(R.string.common_quick_filter))
                .showButton(false)
        )
        if (!styles.data.isNullOrEmpty()) {
            result.add(
                FilterStyleOriginEpoxyModel_()
                    .id("QUICK_FILTER_STYLE_ORIGIN")
                    .tags(styles.data?.map { it.toFilterTag() })
                    .onHeaderClick {
                        // A header tap only sends a tracking event; nothing is opened from here.
                        FirebaseTrackingHelper.sendTrackingEvent(FilterResultInput.ViewAllFilter(FilterResultInput.FilterType.QUICK))
                    }
                    .onClick { id, _, _, _ ->
                        openResultFromQuickFilter(context, styleOrigins = listOf(id))
                        // Only the tracking value maps "western-comics" to "graphic_novels"; the
                        // filter that is opened still uses the raw id.
                        FirebaseTrackingHelper.sendTrackingEvent(
                                FilterResultInput.FilterApply(
                                    type = FilterResultInput.FilterType.QUICK,
                                    styleOrigin = (if (id == "western-comics") "graphic_novels" else id)
                                ))
                    }
            )
        }
        if (!status.data.isNullOrEmpty()) {
            result.add(
                FilterStatusEpoxyModel_()
                    .id("QUICK_FILTER_STATUS")
                    .tags(status.data?.map { it.toFilterTag(FilterTagState.SingleSelectionState.Original) })
                    .onClick { id, _, _, _ ->
                        openResultFromQuickFilter(context, status = id)
                        FirebaseTrackingHelper.sendTrackingEvent(
                                FilterResultInput.FilterApply(
                                    type = FilterResultInput.FilterType.QUICK,
                                    status = id
                                ))
                    }
            )
        }
        if (!methods.data.isNullOrEmpty()) {
            result.add(
                FilterUnlockMethodEpoxyModel_()
                    .id("QUICK_FILTER_UNLOCK_METHOD")
                    .tags(methods.data?.map { it.toFilterTag(FilterTagState.SingleSelectionState.Original) })
                    .onHeaderClick {
                        FirebaseTrackingHelper.sendTrackingEvent(FilterResultInput.ViewAllFilter(FilterResultInput.FilterType.QUICK))
                    }
                    .onClick { id, _, _, _ ->
                        openResultFromQuickFilter(context, unlockMethods = listOf(id))
                        FirebaseTrackingHelper.sendTrackingEvent(
                                FilterResultInput.FilterApply(
                                    type = FilterResultInput.FilterType.QUICK,
                                    unlockMethod = id
                                ))
                    }
            )
        }
        if (!genres.data.isNullOrEmpty()) {
            result.add(
                FilterGenreEpoxyModel_()
                    .id("QUICK_FILTER_GENRES")
                    .onRecyclerViewFocus(viewModel.onRecyclerViewFocus)
                    .genres(genres.data?.map { it.toFilterTag() })
                    .onClick { id, _, _, _ ->
                        openResultFromQuickFilter(context, includeGenres = listOf(id))
                        // Tracking sends only the text after the last dash, e.g. "x-12" gives
                        // "12", and an id without a dash is sent whole; the filter gets the full
                        // id.
                        FirebaseTrackingHelper.sendTrackingEvent(
                                FilterResultInput.FilterApply(
                                    type = FilterResultInput.FilterType.QUICK,
                                    includeGenre = id.split("-").lastOrNull()
                                ))
                    }
                    .onInlineSearchFocus {
                        // Scrolls only while the insets listener reports the keyboard as visible.
                        if (isKeyboardShowing) {
                            scrollToSearchInline(it)
                        }
                    }
            )
        }
        result.add(
            ThirtySixSpaceEpoxyModel_()
                .id("QUICK_FILTER_BOTTOM_SPACE")
        )
        return result
    }

    /**
     * Scrolls the list so the row containing the given view reaches the top. It returns quietly if
     * the view is null, is not inside a list row, or has no adapter position.
     */
    private fun scrollToSearchInline(view: View?) {
        if (view == null) return
        val layoutManager = viewBinding.recyclerView.layoutManager as? LinearLayoutManager
            ?: return
        val target = layoutManager.findContainingItemView(view) ?: return
        val position = layoutManager.getPosition(target)
        if (position < 0) return
        smoothScroller.targetPosition = position
        // Posted so the scroll starts after the current layout pass; runCatching drops any
        // exception thrown while starting it.
        viewBinding.recyclerView.post {
            runCatching { layoutManager.startSmoothScroll(smoothScroller) }
        }
    }

    /**
     * Every caller in this class passes exactly one filter kind and leaves excludeGenres as null.
     */
    private fun openResultFromQuickFilter(
        context: Context?,
        styleOrigins: List<String>? = null,
        status: String? = null,
        unlockMethods: List<String>? = null,
        includeGenres: List<String>? = null,
        excludeGenres: List<String>? = null
    ) {
        // Tied to lifecycleScope, so if the fragment is destroyed before the store finishes, the
        // result screen is not opened.
        lifecycleScope.launch(Dispatchers.IO) {
            val currentFilterId =
                viewModel.storeCurrentFilter(styleOrigins, status, unlockMethods, includeGenres, excludeGenres)
            withContext(Dispatchers.Main) {
                // Calls the two-argument overload with the stored filter's id, back on the main
                // thread.
                openResultFromQuickFilter(context, currentFilterId)
            }
        }
    }
}
