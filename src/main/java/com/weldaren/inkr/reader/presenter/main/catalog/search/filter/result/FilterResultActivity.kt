/*
 * Shows the titles that match one saved custom filter. The filter id and a "from recent" flag
 * arrive in the launching intent. The view model's selected-filter and data streams are zipped and
 * observed as one pair, so each emission updates both the tag row and the result area. Tapping a
 * tag clears that part of the filter in the view model and stores it. A sort popup passes the
 * chosen option's ordinal to the view model. A second popup, shown only when opened from recent,
 * deletes the filter after confirmation. Editing opens another screen for a result and switches
 * the working id when a different one comes back.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui_kit.R as UiKitR
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityFilterTitleResultBinding
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.sort_option.FilterSearchSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more.MoreFilterOptionsActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.FilterSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.FilterTitleItemDecoration
import com.weldaren.inkr.reader.presenter.utils.showError
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toStringNumber
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterResultActivity : Hilt_FilterResultActivity() {

    companion object {
        /**
         * Public so other screens use the same key; this screen also passes it on to
         * FilterSearchActivity.
         */
        const val CUSTOM_FILTER_ID = "CUSTOM_FILTER_ID"
        private const val OPEN_FROM_RECENT = "OPEN_FROM_RECENT"

        /**
         * openFromRecent defaults to false, which keeps the remove-filter "more" button hidden.
         */
        fun startActivity(
            activity: Activity,
            customFilterId: Int,
            openFromRecent: Boolean = false
        ) {
            val intent = Intent(activity, FilterResultActivity::class.java)
            intent.putExtra(CUSTOM_FILTER_ID, customFilterId)
            intent.putExtra(OPEN_FROM_RECENT, openFromRecent)
            activity.startActivity(intent)
        }
    }

    private val viewModel: FilterResultViewModel by viewModels()
    private lateinit var viewBinding: ActivityFilterTitleResultBinding

    /**
     * Lazy, so it is measured once per activity instance. In landscape the navigation bar height
     * is taken off the reported width. The value is read only by each grid item's width callback.
     */
    private val screenWidth: Int by lazy {
        val screenSize = MiscUtils.getScreenSize(this)
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //trick to get screen size in landscape mode
            screenSize.width - SystemBarUtils.getNavigationBarHeight(this)
        } else screenSize.width
    }

    /**
     * Computed once and shared by the GridLayoutManager and every item's width callback, so the
     * column count and the item widths always agree.
     */
    private val spanSize: Int by lazy {
        calculateSpanSize()
    }

    /**
     * Used both as the RecyclerView's left and right padding and, doubled, as the width removed
     * before dividing the row among columns.
     */
    private val spacing: Int by lazy {
        resources.getDimensionPixelSize(UiKitR.dimen.common_space_12dp)
    }

    /**
     * Built in setUpView. The header's click handler calls it with ?., so a click before it exists
     * does nothing.
     */
    private var sortPopupMenu: PopupMenu? = null

    /**
     * Built only on the first tap of the more button, and reused after that.
     */
    private val removeThisFilterMenu: PopupMenu by lazy {
        PopupMenuBuilder(R.layout.view_popup_menu_remove_filter)
            .also {
                it.onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
                    override fun onItemChecked(
                        popupMenuGroup: PopupMenuGroup,
                        value: Int,
                        content: String
                    ) {
                        // Only value 0 opens the confirmation dialog; any other checked value is
                        // ignored.
                        if (value == 0) {
                            // The positive button is labelled cancel and does nothing. The
                            // negative button is labelled remove; it deletes the filter and closes
                            // this screen.
                            AlertDialogFragment()
                                .builder(this@FilterResultActivity)
                                .setMessage(R.string.are_you_sure_you_want_to_remove_this_filter)
                                .setPositiveButton(R.string.common_cancel) { dialog, which, bundle ->
                                }
                                .setPositiveButtonTextColor(UiKitR.color.color_labelPrimary)
                                .setNegativeButton(R.string.common_remove) { dialog, which, bundle ->
                                    viewModel.removeFilter()
                                    // Avoids calling finish on an activity that is already being
                                    // torn down while the dialog was open.
                                    if (!isDestroyed && !isFinishing) {
                                        finish()
                                    }
                                }
                                .setNegativeButtonTextColor(UiKitR.color.color_systemRed)
                                .show()
                        }
                    }
                })
            }
            .build(this)
    }

    /**
     * Reads false when the extra is missing, for example when the screen is started without
     * startActivity above.
     */
    private val openFromRecent: Boolean by lazy {
        intent.getBooleanExtra(OPEN_FROM_RECENT, false)
    }

    /**
     * The binding must be inflated and set as content before setUpView and setUpViewModel, because
     * both reach into its views. setUpView also builds sortPopupMenu before any result can render
     * the sort header.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityFilterTitleResultBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        viewBinding.backButton.setOnSingleClickListener {
            finish()
        }
        viewBinding.btnEditTag.setOnSingleClickListener {
            // The result returns to onActivityResult, which reacts only to request code 11011.
            MoreFilterOptionsActivity.startActivityForResult(this, viewModel.workingID, true)
        }

        val manager = GridLayoutManager(this, spanSize)
        viewBinding.recyclerView.setPadding(spacing, 0, spacing, 0)
        viewBinding.recyclerView.layoutManager = manager
        // Clears existing decorations first, so only one FilterTitleItemDecoration is ever
        // attached.
        viewBinding.recyclerView.removeAllDecorations()
        viewBinding.recyclerView.addItemDecoration(FilterTitleItemDecoration(this))

        val inflater = LayoutInflater.from(this)
        val popupMenuGroup =
            inflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup
        popupMenuGroup.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(
                popupMenuGroup: PopupMenuGroup,
                value: Int,
                content: String
            ) {
                // value is the ordinal set on each item below, so it maps straight back to a
                // FilterSearchSortOption.
                viewModel.sortBy(value)
            }
        })
        // Adds one item per enum value, in declaration order. The item's value is the option's
        // ordinal and its label comes from titleForSortOption.
        FilterSearchSortOption.values().forEach {
            val item = inflater.inflate(
                R.layout.layout_item_popup_item,
                popupMenuGroup,
                false
            ) as PopupMenuItem
            item.setTitle(titleForSortOption(it))
            item.setValue(it.ordinal)
            popupMenuGroup.addItem(item)
        }
        // The initial check is fixed at 0; it is not read from viewModel.sorted.
        popupMenuGroup.setInitialCheck(0)
        sortPopupMenu = PopupMenu(this, popupMenuGroup)

        viewBinding.moreButton.visibility = if (openFromRecent) View.VISIBLE else View.GONE
        viewBinding.moreButton.setOnSingleClickListener {
            removeThisFilterMenu.show(it)
        }
        viewBinding.searchButton.setOnSingleClickListener {
            val intent = Intent(this, FilterSearchActivity::class.java)
            intent.putExtra(CUSTOM_FILTER_ID, viewModel.workingID)
            // The search screen gets the same filter id plus whether the current filter is empty,
            // under the literal key "FILTER_EMPTY".
            intent.putExtra("FILTER_EMPTY", viewModel.isFilterEmpty())
            startActivity(intent)
            // Both the enter and exit transitions are replaced with no animation.
            overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    private fun setUpViewModel() {
        val exploreFilterLiveData =
            zipLiveData(viewModel.userSelectedFilter, viewModel.data)
        // The observer is tied to this activity's lifecycle. Each emission is destructured into
        // the current filter and the latest load result.
        exploreFilterLiveData.observe(this) { (filterItem, result) ->
            if (filterItem.isFilterTagEmpty()) {
                viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
                viewBinding.filterResultPopulatingView.visibility = View.GONE
                viewBinding.filterNoResultGroup.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.filterTagGroup.removeAllTags()
            } else {
                //display filters
                handleTagFilterSelected(filterItem)

                //display result
                handleResultData(result, filterItem)
            }
        }
    }

    /**
     * Each handled status leaves exactly one of four areas visible: the empty-filter group, the
     * loading/error view, the no-result group, or the grid. Statuses other than the three listed
     * leave the views unchanged.
     */
    private fun handleResultData(
        result: DomainResult<out List<TitleWithSavingInfo<SectionTitle>>>,
        recentFilterItem: CatalogQueriesFragmentViewModel.RecentFilterItem?
    ) {
        when (result.status) {
            DomainResult.Status.LOADING -> {
                viewBinding.filterTagEmptyGroup.visibility = View.GONE
                viewBinding.filterResultPopulatingView.visibility = View.VISIBLE
                viewBinding.filterNoResultGroup.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.filterResultPopulatingView.setStatus(PopulatingView.Status.LOADING)
            }
            DomainResult.Status.ERROR -> {
                viewBinding.filterTagEmptyGroup.visibility = View.GONE
                viewBinding.filterResultPopulatingView.visibility = View.VISIBLE
                viewBinding.filterNoResultGroup.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.filterResultPopulatingView.setStatus(PopulatingView.Status.ERROR)
                // A null error is replaced with a bare Throwable, so showError always gets a
                // value.
                viewBinding.filterResultPopulatingView.showError(result.error ?: Throwable())
            }
            DomainResult.Status.SUCCESS -> {
                val titles = result.data
                // A null list and an empty list are both shown as "no result".
                if (titles == null || titles.isEmpty()) {
                    viewBinding.filterTagEmptyGroup.visibility = View.GONE
                    viewBinding.filterResultPopulatingView.visibility = View.GONE
                    viewBinding.filterNoResultGroup.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                } else {
                    // When the filter has no tags, the method returns before building models, so
                    // the grid keeps whatever models it last held.
                    if(recentFilterItem != null && recentFilterItem.isFilterTagEmpty()){
                        viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
                        viewBinding.filterResultPopulatingView.visibility = View.GONE
                        viewBinding.filterNoResultGroup.visibility = View.GONE
                        viewBinding.recyclerView.visibility = View.GONE
                        return
                    }

                    viewBinding.filterTagEmptyGroup.visibility = View.GONE
                    viewBinding.filterResultPopulatingView.visibility = View.GONE
                    viewBinding.filterNoResultGroup.visibility = View.GONE
                    viewBinding.recyclerView.visibility = View.VISIBLE

                    // Precondition: viewModel.sorted must already hold a value when a successful
                    // non-empty result arrives. Otherwise this throws, because the header needs
                    // the current sort label.
                    val sorted = viewModel.sorted.value ?: (
                            throw Exception("Sorted value can't be null")
                            )
                    val sortedValueStr = titleForSortOption(sorted)

                    val models = mutableListOf<EpoxyModel<*>>()
                    // spanSizeOverride returns the full span count, so the header always fills a
                    // whole row. Its count uses titles.size, which includes entries skipped below.
                    // For example, 10 titles with 2 missing ids give a "10" header above 8 cards.
                    models.add(
                        SortHeaderEpoxyModel_()
                            .id("SORT_HEADER")
                            .onSortedClicked {
                                sortPopupMenu?.show(it, Gravity.END)
                            }
                            .title(
                                resources.getQuantityString(
                                    R.plurals.title_count,
                                    titles.size,
                                    titles.size
                                )
                            )
                            .hasSortButton(true)
                            .sortedByTitle(sortedValueStr)
                            .spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    )
                    // Titles with a null or empty id produce no card. The index still advances
                    // past them.
                    titles.forEachIndexed { index, titleItem ->
                        val title = titleItem.title
                        val titleId = title.id
                        if (titleId.isNullOrEmpty()) return@forEachIndexed
                        // The thumbnail background prefers textBgColor and falls back to bgColor.
                        // No thumbnailImage means no thumbnail is set on the model.
                        val image = title.thumbnailImage?.let {
                            LoadableImage(
                                it.url,
                                it.textBgColor ?: it.bgColor
                            )
                        }

                        // The Epoxy id joins position and title id, so the same title appearing
                        // twice in the list still gets two distinct ids.
                        val model = TitleGridStyle1EpoxyModel_()
                            .id("FILTER_TITLE_RESULT_${index}_${title.id}")
                            .showTittleAccess(viewModel.showTitleAccess)
                            .title(
                                resources.getQuantityString(
                                    R.plurals.chapters_count_lowercase,
                                    title.numOfChapters ?: 0,
                                    title.numOfChapters ?: 0
                                )
                            )
                            .subtext(R.string.account)
                            .subTitle(
                                getString(
                                    R.string.total_read,
                                    (title.pageReadCount?.toStringNumber() ?: 0)
                                )
                            ).also {
                                // Sets a thumbnail only when one exists, leaving the model's
                                // default otherwise.
                                image?.let { thumb ->
                                    it.thumbnail(thumb)
                                }
                            }
                            .monetizationBadge(
                                title.getIcon(
                                    ieSaving = titleItem.saveIE,
                                    isSubscriber = titleItem.isSubscriber
                                )
                            )
                            .itemWidthCallback(object : ItemWidthCallback {
                                override fun getItemWidth(): Int {
                                    // The usable width is split evenly across columns. For
                                    // example, with a screen width of 1080, spacing of 36 and 3
                                    // spans, the result is (1080 - 72) / 3 = 336 px.
                                    return (screenWidth - (spacing * 2)) / spanSize
                                }
                            })
                            .onItemClicked {
                                // title.id is known to be non-empty here because of the skip
                                // above; orEmpty only satisfies the nullable type.
                                this@FilterResultActivity.startTitleInfoActivity(
                                    title.id.orEmpty(),
                                    location = "title_filter_result"
                                )
                            }
                            .onIconButtonClicked {
                                // Opens the title's action sheet with the same location label used
                                // for the info screen.
                                BottomSheet.showTitleBottomSheet(
                                    this@FilterResultActivity,
                                    title.id.orEmpty(),
                                    title.name,
                                    "title_filter_result",
                                    TitleBottomSheetOption.TitleContext()
                                )
                            }
                        models.add(model)
                    }
                    viewBinding.recyclerView.setModels(models)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the tag row from the filter. Each genre gets its own tag, while styles, status and
     * unlock methods each collapse into one tag. Each tag's id is the key the click handler uses
     * to decide which selection in the view model to clear.
     */
    private fun handleTagFilterSelected(filterItem: CatalogQueriesFragmentViewModel.RecentFilterItem) {
        if (filterItem.isFilterTagEmpty()) {
            viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
            viewBinding.filterResultPopulatingView.visibility = View.GONE
            viewBinding.filterNoResultGroup.visibility = View.GONE
            viewBinding.recyclerView.visibility = View.GONE
        } else {
            // Tag order is included genres, then excluded genres, then the style, status and
            // method groups. Null genre lists count as empty.
            val filterTagList = mutableListOf<FilterTagGroupView.FilterTag>()
            filterTagList.addAll(
                filterItem.includeGenres?.map {
                    it.toFilterTag(
                        FilterTagState.ResultState.Include
                    )
                }
                    ?: emptyList()
            )
            filterTagList.addAll(
                filterItem.excludeGenres?.map {
                    it.toFilterTag(
                        FilterTagState.ResultState.Exclude
                    )
                }
                    ?: emptyList()
            )
            // A fixed group id stands for all selected styles, with their names joined by ", ".
            // The click handler below matches this exact string.
            val styles = filterItem.styles
            if (!styles.isNullOrEmpty()) {
                val filter = object : FilterTagGroupView.FilterTag {
                    override val id = "style_origin_group"
                    override val name: String = styles.joinToString(", ") {
                        it.name
                    }
                    override var state: FilterTagState = FilterTagState.ResultState.Include
                }
                filterTagList.add(filter)
            }
            val status = filterItem.status
            if (!status.isNullOrEmpty()) {
                val filter = object : FilterTagGroupView.FilterTag {
                    override val id = "status_group"
                    override val name: String = status.joinToString(", ") {
                        it.name
                    }
                    override var state: FilterTagState = FilterTagState.ResultState.Include
                }
                filterTagList.add(filter)
            }
            val methods = filterItem.methods
            if (!methods.isNullOrEmpty()) {
                val filter = object : FilterTagGroupView.FilterTag {
                    override val id = "unlock_method_group"
                    override val name: String = methods.joinToString(", ") {
                        it.name
                    }
                    override var state: FilterTagState = FilterTagState.ResultState.Include
                }
                filterTagList.add(filter)
            }

            // Clicks are handled only by the listener installed next, which is installed again on
            // every emission.
            viewBinding.filterTagGroup.addTags(filterTagList)

            viewBinding.filterTagGroup.setOnFilterTagClick(object : OnFilterTagClick {
                override fun onClick(
                    id: String,
                    name: String,
                    oldState: FilterTagState,
                    newState: FilterTagState
                ) {
                    // A group tag clears its whole selection. A genre tag is recognised by
                    // "ik-genre" in its id and is removed from the include or exclude list
                    // according to its state before the click.
                    if (id == "style_origin_group") {
                        viewModel.selectedStyleOrigins.clear()
                    } else if (id == "status_group") {
                        viewModel.selectedStatus.clear()
                    } else if (id == "unlock_method_group") {
                        viewModel.selectedUnlockMethods.clear()
                    } else if (id.contains("ik-genre")) {
                        if (oldState == FilterTagState.ResultState.Include) {
                            // indexOf plus removeAt removes only the first matching entry. The -1
                            // check skips ids that are no longer in the list.
                            val index = viewModel.selectedIncludeGenres.indexOf(id)
                            if (index != -1) {
                                viewModel.selectedIncludeGenres.removeAt(index)
                            }
                        } else if (oldState == FilterTagState.ResultState.Exclude) {
                            val index = viewModel.selectedExcludeGenres.indexOf(id)
                            if (index != -1) {
                                viewModel.selectedExcludeGenres.removeAt(index)
                            }
                        }
                    }
                    // Runs after every tag click, including ids that match none of the branches
                    // above.
                    viewModel.storeCustomFilter()
                }
            })
        }
    }

    /**
     * onActivityResult is deprecated in the AndroidX activity APIs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11011
            && resultCode == Activity.RESULT_OK
        ) {
            // A null intent or a missing extra leaves the working id unchanged.
            if (data != null && data.hasExtra("RESULT_CUSTOM_FILTER_ID")) {
                val id = data.getIntExtra(
                    "RESULT_CUSTOM_FILTER_ID",
                    viewModel.workingID
                )
                // A returned id equal to the current one leaves the view model untouched.
                if (id != viewModel.workingID) {
                    viewModel.updateWorkingID(id)
                }
            }
        }
    }

    private fun titleForSortOption(sort: FilterSearchSortOption): String {
        // Used as an expression over the enum with no else branch, so a new sort option fails to
        // compile until it is given a label here.
        return when (sort) {
            FilterSearchSortOption.NUM_OF_CHAPTER -> getString(R.string.num_of_chapter)
            FilterSearchSortOption.NUM_OF_READ -> getString(R.string.common_popularity)
        }
    }

    /**
     * Uses its own 8dp side margin rather than the spacing field. Integer division rounds down;
     * for example, (1080 - 48) / 300 gives 3 columns. The result is 0 when the usable width is
     * below the minimum item width.
     */
    private fun calculateSpanSize(): Int {
        val context = this
        val spacing = context.resources.getDimensionPixelSize(
            UiKitR.dimen.common_space_08dp
        )
        val screenWidth = MiscUtils.getScreenSize(context).width - (spacing * 2)
        // Calculate how many columns.
        val itemMinimumWidth =
            context.resources.getDimensionPixelSize(R.dimen.grid_item_min_width)
        return screenWidth / itemMinimumWidth
    }
}
