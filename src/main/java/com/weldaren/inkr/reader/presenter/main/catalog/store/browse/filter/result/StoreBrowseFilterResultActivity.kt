/*
 * Shows the store titles that match the user's chosen filter tags, along with a sort menu and
 * buttons to edit the filter or search. onCreate inflates the binding and sets the header from
 * `name`, then setUpView wires the buttons and builds the sort popup, and setUpViewModel starts
 * observing. Each observed emission pairs the current filter selection with the latest result. It
 * switches between four views, only one visible at a time: the empty-tag group, the populating
 * (loading/error) view, the no-result group and the recycler. Tag clicks and sort choices change
 * view-model state (the selection lists, `sortBy`, `storeCustomFilter`).
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.PopupMenu
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityStoreBrowseFilterTitleResultBinding
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseTitleSortOption
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option.StoreBrowseFilterOptionsActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search.StoreBrowseSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.FilterTitleItemDecoration
import com.weldaren.inkr.reader.presenter.utils.showError
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreBrowseFilterResultActivity : Hilt_StoreBrowseFilterResultActivity() {

    companion object {
        private const val EXTRA_TYPE = "store-browse-type"
        private const val EXTRA_NAME = "store-browse-name"

        /**
         * Launches this screen with the browse type and display name as extras. Only the name
         * extra is read back in this class; the type shown to other screens comes from
         * `viewModel.type`.
         */
        fun startActivity(activity: Activity, type: StoreCatalogSearchType, name: String) {
            val intent = Intent(activity, StoreBrowseFilterResultActivity::class.java)

            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_NAME, name)

            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first access. A missing extra or a null name falls back to
     * the `audience_action` string, and the header then shows that text.
     */
    val name by lazy {
        intent.extras?.getString(EXTRA_NAME) ?: getString(R.string.audience_action)
    }

    private val viewModel by viewModels<StoreBrowseFilterResultViewModel>()
    private lateinit var viewBinding: ActivityStoreBrowseFilterTitleResultBinding
    /**
     * Built once in setUpView and shown from the sort header's click lambda. It is nullable, so a
     * click before it is built does nothing.
     */
    private var sortPopupMenu: PopupMenu? = null


    /**
     * Horizontal padding of the recycler in pixels. It is lazy because resources can only be read
     * once the activity is attached.
     */
    private val spacing by lazy {
        resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_12dp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setUpView and setUpViewModel run, since both
        // dereference the lateinit `viewBinding`.
        viewBinding = ActivityStoreBrowseFilterTitleResultBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        viewBinding.titleID.text =
            getString(
                R.string.recommend_titles,
                name
            )

        // setUpView runs first so `sortPopupMenu` already exists when the observer builds the sort
        // header.
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {

        viewBinding.backButton.setOnSingleClickListener {
            finish()
        }

        // Opens the filter options screen for a result with `openFromResult = true`. The more
        // button below does exactly the same thing.
        viewBinding.btnEditTag.setOnSingleClickListener {
            StoreBrowseFilterOptionsActivity.startActivityForResult(
                activity = this,
                type = viewModel.type,
                name = name,
                openFromResult = true
            )
        }

        // One span, so every row is full width. Each model also overrides its span size to
        // `totalSpanCount`, which keeps rows full width if the count changes.
        val layoutManager = GridLayoutManager(this, 1)

        viewBinding.recyclerView.setPadding(spacing, 0, spacing, 0)
        viewBinding.recyclerView.layoutManager = layoutManager
        // Clears existing decorations before adding one, so the item decoration is never stacked
        // twice on this recycler.
        viewBinding.recyclerView.removeAllDecorations()
        viewBinding.recyclerView.addItemDecoration(FilterTitleItemDecoration(context = this))


        // sort popup menu
        val layoutInflater = LayoutInflater.from(this)
        // Inflated with no parent because the group is handed to PopupMenu instead of being
        // attached to this layout.
        val popupMenuGroup = layoutInflater.inflate(
            R.layout.layout_item_popup_group,
            null,
            false
        ) as PopupMenuGroup

        // apply the chosen sort option
        popupMenuGroup.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(popupMenuGroup: PopupMenuGroup, value: Int, content: String) {

                // `value` is the ordinal set on each item below, so the view model receives the
                // position of a StoreBrowseTitleSortOption constant.
                viewModel.sortBy(value)
            }

        })

        // Adds one popup item per enum constant, in declaration order, with the ordinal as its
        // value. Reordering the enum therefore changes which value each item sends to sortBy.
        StoreBrowseTitleSortOption.values().forEach {

            val popupMenuItem = layoutInflater.inflate(
                R.layout.layout_item_popup_item,
                popupMenuGroup,
                false
            ) as PopupMenuItem
            popupMenuItem.setTitle(titleForSortOption(it))
            popupMenuItem.setValue(it.ordinal)
            popupMenuGroup.addItem(popupMenuItem)
        }

        // Checks the first item at start. Here 0 is both that item's position and the ordinal of
        // the first constant added.
        popupMenuGroup.setInitialCheck(0)

        sortPopupMenu = PopupMenu(this, popupMenuGroup)

        viewBinding.moreButton.setOnSingleClickListener {
            StoreBrowseFilterOptionsActivity.startActivityForResult(
                activity = this,
                type = viewModel.type,
                name = name,
                openFromResult = true
            )
        }

        viewBinding.searchButton.setOnSingleClickListener {
            StoreBrowseSearchActivity.startSearch(
                activity = this,
                type = viewModel.type
            )
        }
    }

    private fun setUpViewModel() {
        // Each emission is a pair of (filter selection, result), read below as `first` and
        // `second`.
        val liveDataZip = zipLiveData(viewModel.userSelectedFilter, viewModel.data)
        liveDataZip.observe(this) {
            val filterModel = it.first
            val result = it.second
            // With no filter tags the result is not rendered at all. Only the empty-tag group
            // shows, the chips are removed and the more button turns gray. Otherwise the button
            // turns green.
            if (filterModel.isFilterTagEmpty()) {
                viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
                viewBinding.filterResultPopulatingView.visibility = View.GONE
                viewBinding.filterNoResultGroup.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.filterTagGroup.removeAllTags()
                viewBinding.moreButton.setIconColor(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_systemGray,
                        null
                    )
                )
            } else {
                viewBinding.moreButton.setIconColor(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_systemGreen,
                        null
                    )
                )
                // Chips are rebuilt before the result is rendered, because the result handler can
                // still override visibility.
                handleTagFilterSelected(filterModel)
                handleResultData(result, filterModel)
            }
        }
    }

    /**
     * Renders one result state into the four mutually exclusive views. Any status other than
     * LOADING, ERROR or SUCCESS leaves every view as it was.
     */
    private fun handleResultData(
        result: DomainResult<List<TitleWithSavingInfo<SectionTitle>>?>,
        recentFilterItem: StoreBrowseFilterResultViewModel.StoreRecentFilterItem?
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
                // Passes a blank Throwable when the result carries no error, so showError always
                // receives a non-null value.
                viewBinding.filterResultPopulatingView.showError(result.error ?: Throwable())
            }

            DomainResult.Status.SUCCESS -> {
                val items = result.data
                if (!items.isNullOrEmpty()) {
                    // Even on success, a non-null selection with no tags shows the empty-tag group
                    // instead of the list. A null selection goes on to the list.
                    if (recentFilterItem != null && recentFilterItem.isFilterTagEmpty()) {
                        viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
                        viewBinding.filterResultPopulatingView.visibility = View.GONE
                        viewBinding.filterNoResultGroup.visibility = View.GONE
                        viewBinding.recyclerView.visibility = View.GONE
                    } else {
                        viewBinding.filterTagEmptyGroup.visibility = View.GONE
                        viewBinding.filterResultPopulatingView.visibility = View.GONE
                        viewBinding.filterNoResultGroup.visibility = View.GONE
                        viewBinding.recyclerView.visibility = View.VISIBLE

                        // The sort option must already be set when a non-empty success arrives.
                        // Otherwise this throws inside the observer.
                        val sortedValue =
                            viewModel.sorted.value ?: throw Exception("Sorted value can't be null")
                        val sortedTitle = titleForSortOption(sortedValue)

                        // Holds one sort header followed by one row per title that has a non-empty
                        // id. The whole list is handed to the recycler in one call.
                        val epoxyItems = mutableListOf<EpoxyModel<*>>()

                        // create epoxy items
                        epoxyItems.add(
                            SortHeaderEpoxyModel_()
                                .id("SORT_HEADER")
                                .onSortedClicked { target ->
                                    sortPopupMenu?.show(
                                        target,
                                        Gravity.END
                                    )
                                }
                                .title(
                                    resources.getQuantityString(
                                        R.plurals.title_count,
                                        items.size,
                                        items.size
                                    )
                                )
                                .hasSortButton(true)
                                .sortedByTitle(sortedTitle)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        )
                        // Titles with a null or empty id get no row, since the id is used for the
                        // model id, navigation and the bottom sheet.
                        items.forEach { titleItem ->
                            val title = titleItem.title
                            if (title.id.isNullOrEmpty().not()) {
                                // A missing chapter count is shown as 0 chapters.
                                val chaptersCount = title.numOfChapters ?: 0
                                // Maps the status to the second info line. An ongoing title with
                                // no release frequency uses 0, and any status not listed here
                                // gives null, which becomes an empty line.
                                val infoArea2ReleaseFrequency =
                                    when (title.status) {

                                        TitleStatus.ONGOING -> InfoArea.OnGoing(
                                            title.releaseFrequency ?: 0
                                        )
                                        TitleStatus.COMPLETED -> InfoArea.Completed
                                        TitleStatus.DROPPED -> InfoArea.Dropped
                                        TitleStatus.ON_HOLD -> InfoArea.OnHold
                                        else -> null
                                    }

                                // Two lines joined with a newline. For example, a completed title
                                // with 12 chapters gives "<12 chapters text>\n<completed text>".
                                // An unmapped status leaves the string ending in "\n", and a null
                                // toDisplay also becomes "".
                                val infoArea2 = listOf(
                                    InfoArea.Chapters(totalPublishedChapters = chaptersCount)
                                        .toDisplay(this) ?: "",
                                    infoArea2ReleaseFrequency?.toDisplay(
                                        this
                                    ) ?: ""
                                ).joinToString("\n")

                                epoxyItems.add(
                                    StoreTitleListItemEpoxyModel_()
                                        .id("FILTER_RESULT_" + title.id)
                                        .titleOID(title.id)
                                        .thumbnail(
                                            title.thumbnailImage?.let { thumbnailImageAsset ->
                                                LoadableImage(
                                                    url = thumbnailImageAsset.url,
                                                    color = thumbnailImageAsset.textBgColor
                                                        ?: thumbnailImageAsset.bgColor
                                                )
                                            }
                                        )
                                        .name(title.name)
                                        .endIcon(com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
                                        .infoArea2(infoArea2)
                                        .onItemClickListener {

                                            // Opens the title's info screen with an empty location
                                            // string. The bottom-sheet call below does the same.
                                            startTitleInfoActivity(
                                                titleId = title.id,
                                                location = ""
                                            )
                                        }
                                        .onIconClickListener {
                                            BottomSheet.showTitleBottomSheet(
                                                activity = this,
                                                titleId = title.id,
                                                titleName = title.name,
                                                location = "",
                                                option = TitleBottomSheetOption.TitleContext()
                                            )
                                        }
                                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                )
                            }
                        }


                        // Replaces the recycler's models with the list built for this emission.
                        viewBinding.recyclerView.setModels(epoxyItems)
                    }
                } else {
                    // no result
                    viewBinding.filterTagEmptyGroup.visibility = View.GONE
                    viewBinding.filterResultPopulatingView.visibility = View.GONE
                    // A success with null or empty data shows only the no-result group, whatever
                    // the tags are.
                    viewBinding.filterNoResultGroup.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Turns the selection into chips. Each included genre becomes its own chip. Styles, statuses,
     * unlock methods and age ratings each collapse into a single chip with a fixed group id and
     * comma-joined names; for example, styles A and B give one chip named "A, B". A null or empty
     * list adds no chip, and a null selection changes nothing.
     */
    private fun handleTagFilterSelected(
        recentFilterItem: StoreBrowseFilterResultViewModel.StoreRecentFilterItem?
    ) {
        recentFilterItem?.let { filterModel ->
            if (filterModel.isFilterTagEmpty()) {
                viewBinding.filterTagEmptyGroup.visibility = View.VISIBLE
                viewBinding.filterResultPopulatingView.visibility = View.GONE
                viewBinding.filterNoResultGroup.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.GONE
            } else {
                val filterTags = mutableListOf<FilterTagGroupView.FilterTag>()

                // Included genres are mapped with the Include state. A null genre list contributes
                // no chips.
                val includeGenreTag =
                    filterModel.includeGenres?.map { it.toFilterTag(FilterTagState.ResultState.Include) }
                        ?: listOf()
                filterTags.addAll(includeGenreTag)

                val styleTag = filterModel.styles?.takeIf { it.isNotEmpty() }?.let { styles ->
                    object : FilterTagGroupView.FilterTag {
                        override val id: String = "style_origin_group"
                        override val name: String = styles.joinToString(", ") { it.name }
                        override var state: FilterTagState = FilterTagState.ResultState.Include
                    }
                }
                styleTag?.let { filterTags.add(it) }

                val statusTag = filterModel.status?.takeIf { it.isNotEmpty() }?.let {
                    object : FilterTagGroupView.FilterTag {
                        override val id: String = "status_group"
                        override val name: String = it.joinToString(", ") { it.name }
                        override var state: FilterTagState = FilterTagState.ResultState.Include
                    }
                }
                statusTag?.let { filterTags.add(it) }

                val unlockMethodsTag = filterModel.methods?.takeIf { it.isNotEmpty() }?.let {
                    object : FilterTagGroupView.FilterTag {
                        override val id: String = "unlock_method_group"
                        override val name: String = it.joinToString(", ") { it.name }
                        override var state: FilterTagState = FilterTagState.ResultState.Include
                    }
                }
                unlockMethodsTag?.let { filterTags.add(it) }

                val ageRatingTag = filterModel.ageRatings?.takeIf { it.isNotEmpty() }?.let {
                    object : FilterTagGroupView.FilterTag {
                        override val id: String = "age_ratings_group"
                        override val name: String = it.joinToString(", ") { it.name }
                        override var state: FilterTagState = FilterTagState.ResultState.Include
                    }
                }
                ageRatingTag?.let { filterTags.add(it) }

                // setup filter tag group view
                viewBinding.filterTagGroup.addTags(filterTags)
                // The listener is set again on every emission, replacing the previous one.
                viewBinding.filterTagGroup.setOnFilterTagClick(object : OnFilterTagClick {
                    override fun onClick(
                        id: String,
                        name: String,
                        oldState: FilterTagState,
                        newState: FilterTagState
                    ) {

                        // Clicking a group chip clears that whole group in the view model. Status
                        // is set to null rather than cleared. Any other id changes nothing unless
                        // it contains "ik-genre".
                        when (id) {
                            "style_origin_group" -> {
                                viewModel.selectedCategorizes.clear()
                            }
                            "status_group" -> {
                                viewModel.selectedStatus = null
                            }
                            "unlock_method_group" -> {
                                viewModel.selectedUnlockMethods.clear()
                            }
                            "age_ratings_group" -> {
                                viewModel.selectedAgeRatings.clear()
                            }
                            else -> {
                                if (id.contains("ik-genre")) {
                                    // A genre is removed only when its old state was Include, and
                                    // only the first matching id is removed. An id not in the list
                                    // leaves it unchanged.
                                    if (oldState == FilterTagState.ResultState.Include) {
                                        viewModel.selectedIncludeGenres.let { list ->
                                            list.indexOf(id).let { deletedIndex ->
                                                if (deletedIndex != -1) list.removeAt(deletedIndex)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every click, including ids that matched no branch, so the
                        // view model acts on the updated selection.
                        viewModel.storeCustomFilter()
                    }
                })
            }
        }

    }

    /**
     * Maps each sort option to a fixed English label, used in the popup items and the header. The
     * `when` is exhaustive, so adding an enum constant needs a new branch here.
     */
    private fun titleForSortOption(sortOption: StoreBrowseTitleSortOption): String {
        return when (sortOption) {
            StoreBrowseTitleSortOption.POPULARITY -> {
                "Popularity"
            }
            StoreBrowseTitleSortOption.NAME -> {
                "Alphabetical"
            }
            StoreBrowseTitleSortOption.UPDATED -> {
                "Updated Date"
            }
            StoreBrowseTitleSortOption.PUBLISHED -> {
                "Published Date"
            }
        }
    }
}
