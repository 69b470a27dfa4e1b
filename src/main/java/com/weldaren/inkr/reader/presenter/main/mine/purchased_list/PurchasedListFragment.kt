/*
 * Shows the user's purchased titles as an Epoxy list in a RecyclerView, built from LiveData in a
 * view model scoped to the host activity. After the view is created, onSyncData subscribes to two
 * streams. Each purchasedTitle emission rebuilds the whole list (top button, spacer, count header
 * with a sort button, one row per title). A true isEmpty emission replaces the list with an
 * empty-state screen instead. The sort popup is built on first use and then reused; choosing an
 * option goes through onSortTitle to the view model. The open members let a subclass switch texts,
 * colors, spacing and the tracking location for an "unlocked by free" variant.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentPurchasedListBinding
import com.weldaren.inkr.reader.domain.entities.sort_option.PurchasedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy.ButtonViewTitlesUnlockedByFreeEpoxy_
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy.EmptyUnlockedTitleEpoxy_
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy.PurchasedListShortHeaderEpoxy_
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy.UnlockedTitleEpoxy_
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockActivity
import com.weldaren.inkr.reader.utils.dp12
import com.weldaren.inkr.reader.utils.dp32
import com.weldaren.inkr.reader.utils.getIcon
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PurchasedListFragment : Hilt_PurchasedListFragment() {

    /**
     * Because the view model is scoped to the activity, the sort choice and the data are shared
     * with the host activity and outlive this fragment's view.
     */
    protected val viewModel by activityViewModels<PurchasedListViewModel>()

    /**
     * Set in onCreateView; touching it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: FragmentPurchasedListBinding
    /**
     * Null until the first sort tap and kept afterwards, so its items and initial check come from
     * the state at that first tap.
     */
    private var sortPopupMenu: PopupMenu? = null

    /**
     * Passed to StoreTitleInfoActivity when a row is tapped; subclasses override it.
     */
    open val location: String = "purchased_list"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewBinding = FragmentPurchasedListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here, once the binding exists, and are tied to
        // viewLifecycleOwner so they stop when the view is destroyed.
        onSyncData()
    }

    private fun onSyncData() {
        // The sort option is read at emission time, falling back to LAST_PURCHASED while the view
        // model holds no selection.
        viewModel.purchasedTitle.observe(viewLifecycleOwner) {
            onSyncViews(it, viewModel.selectedSortOptionForPurchasedList.value ?: PurchasedTitleSortOption.LAST_PURCHASED)
        }

        // Only a true value acts; whichever observer calls setModels last decides what the list
        // shows.
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (!isEmpty)
                return@observe

            showEmptyView()
        }
    }

    /**
     * Builds the empty state: the spinner is hidden, the top button is added only in the
     * free-unlock variant, then a spacer and the empty-state card follow.
     */
    private fun showEmptyView() {
        with(viewBinding) {
            prgLoading.visibility = View.GONE

            val models = mutableListOf<EpoxyModel<*>>()

            if(isShowingForUnlockedByFree()) {
                models.add(buildTopView())
            }

            // In the free-unlock variant the gap is twice dp32() because the top button already
            // takes space; otherwise it is four times dp32().
            DynamicSpaceEpoxyModel_()
                .id("PurchasedListActivity_EMPTY_VIEW_TOP_SPACE")
                .space(
                    if(isShowingForUnlockedByFree())
                        requireContext().dp32() * 2
                    else
                        requireContext().dp32() * 4
                )
                .also { models.add(it) }

            // The link to unlockable titles is shown only in the default variant, and its callback
            // opens WeeklyFreeUnlockActivity.
            EmptyUnlockedTitleEpoxy_()
                .id("PurchasedListActivity_EMPTY_VIEW")
                .shouldShowSeeUnlockableTitles(!isShowingForUnlockedByFree())
                .onSeeMoreFreeUnlockTitles {
                    WeeklyFreeUnlockActivity.startActivity(requireContext())
                }
                .also { models.add(it) }

            recyclerView.setModels(models)
        }
    }

    /**
     * With an empty list no models are built, so setModels clears the list and the spinner is left
     * as it was; the empty screen comes from the isEmpty observer.
     */
    protected open fun onSyncViews(
        data: List<PurchasedTitle>,
        sortOption: PurchasedTitleSortOption,
    ) {
        with(viewBinding) {
            val models = mutableListOf<EpoxyModel<*>>()

            if (data.isNotEmpty()) {
                prgLoading.visibility = View.GONE

                // Top view
                models.add(buildTopView())

                // Gap of dp12() between the top button and the sort header.
                DynamicSpaceEpoxyModel_()
                    .id("PurchasedListFragment_BOTTOM_HEADER_SPACE")
                    .space(requireContext().dp12())
                    .also { models.add(it) }

                // Header
                PurchasedListShortHeaderEpoxy_()
                    .id("PurchasedListFragment_SORT_HEADER")
                    .title(
                        requireContext().resources.getQuantityString(
                            R.plurals.title_count,
                            data.size,
                            data.size
                        )
                    )
                    .hasSortButton(true)
                    .onSortedClicked {
                        // The popup is created on the first tap only; later taps show the same
                        // instance.
                        if (sortPopupMenu == null) {
                            sortPopupMenu = createSortPopup(
                                requireActivity(),
                                viewModel.sortOptions
                            )
                        }
                        // Anchored to the tapped sort button and aligned to its end edge.
                        sortPopupMenu?.show(it, Gravity.END)
                    }
                    .sortedByTitle(
                        String.format(
                            requireContext().getString(R.string.library_titles_sort_by),
                            getSortOptionTitle(sortOption)
                        )
                    )
                    .fullSpanSize(true)
                    .also { models.add(it) }

                // Data
                data.forEachIndexed { idx, purchasedTitle ->
                    UnlockedTitleEpoxy_()
                        .id("PurchasedListFragment_${purchasedTitle.titleWrapper.sectionTitle.id}_$idx")
                        .also { model ->
                            val content1 =
                                if (isShowingForUnlockedByFree())
                                    // The free-unlock variant counts chapters unlocked for free
                                    // and later colors the text purple; the default counts all
                                    // unlocked chapters in the secondary label color.
                                    requireContext().resources.getQuantityString(
                                        R.plurals.format_chapters_unlocked_for_free_with_icon,
                                        purchasedTitle.numberOfUnlockedChaptersByFree,
                                        purchasedTitle.numberOfUnlockedChaptersByFree
                                    )
                                else requireContext().resources.getQuantityString(
                                    R.plurals.format_chapter_unlocked,
                                    purchasedTitle.numOfUnlockedChapters,
                                    purchasedTitle.numOfUnlockedChapters
                                )
                            model
                                .titleName(purchasedTitle.titleWrapper.sectionTitle.name)
                                .also {
                                    val thumbnailImg = purchasedTitle.titleWrapper.sectionTitle.thumbnailImage

                                    it.titleThumbnail(
                                        thumbnailImg?.let {
                                            // The text background color is used when present,
                                            // otherwise the plain background color; a missing
                                            // thumbnail passes null.
                                            LoadableImage(
                                                it.url,
                                                it.textBgColor ?: it.bgColor
                                            )
                                        }
                                    )
                                }
                                .titleBadgeResId(
                                    purchasedTitle.titleWrapper.sectionTitle.getIcon(
                                        ieSaving = purchasedTitle.titleWrapper.ieSaving,
                                        isSubscriber = purchasedTitle.titleWrapper.isSubscriber
                                    ) ?: 0
                                )
                                .subTitle1(content1)
                                .subTitle1TextColor(
                                    if (isShowingForUnlockedByFree()) {
                                        com.briravia.ui_kit.R.color.color_systemPurple
                                    } else com.briravia.ui_kit.R.color.color_labelSecondary
                                )
                                .subTitle2(
                                    purchasedTitle.lastPurchasedDate?.let {
                                        // The second subtitle is null when the title has no
                                        // purchase date.
                                        RelativeDateTimeFormatter.getFormattedDate(
                                            requireContext(),
                                            RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                                            purchasedTitle.lastPurchasedDate,
                                        )
                                    }
                                )
                                .shouldShowBottomLine(idx != data.size - 1)
                                .onClick {
                                    // A title with a null id does nothing when tapped.
                                    purchasedTitle.titleWrapper.sectionTitle.id?.let { id ->
                                        StoreTitleInfoActivity.startActivity(
                                            requireActivity(),
                                            titleId = id,
                                            location = location
                                        )
                                    }
                                }
                        }
                        .also { models.add(it) }
                }
            }

            recyclerView.setModels(models)
        }
    }

    /**
     * Builds the sort popup from the given options, storing each option's ordinal as its item
     * value so a checked item can be mapped back to the enum.
     */
    private fun createSortPopup(
        activity: Activity,
        data: List<PurchasedTitleSortOption>,
    ): PopupMenu {
        val inflater = LayoutInflater.from(activity)
        val popupMenuGroup =
            inflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup

        popupMenuGroup.setOnItemCheckedListener { _, value, _ ->
            val sortOption = PurchasedTitleSortOption.entries.firstOrNull { it.ordinal == value }
            onSortTitle(sortOption)
        }

        data.forEach {
            val item =
                inflater.inflate(
                    R.layout.layout_item_popup_item,
                    popupMenuGroup,
                    false
                ) as PopupMenuItem
            item.setTitle(getSortOptionTitle(it))
            item.setValue(it.ordinal)
            popupMenuGroup.addItem(item)
        }

        // The current selection is pre-checked, or else the first offered option; with no
        // selection and an empty option list, first() throws NoSuchElementException.
        popupMenuGroup.setInitialCheck(viewModel.selectedSortOptionForPurchasedList.value?.ordinal ?: data.first().ordinal)

        return PopupMenu(activity, popupMenuGroup)
    }

    /**
     * Used both for popup item titles and for the header's "sort by" text; as an expression, the
     * when must cover every enum entry, so adding an option fails to compile until it gets a label
     * here.
     */
    private fun getSortOptionTitle(sortOption: PurchasedTitleSortOption) =
        when (sortOption) {
            PurchasedTitleSortOption.LAST_PURCHASED -> {
                requireContext().resources.getString(R.string.last_purchased)
            }

            PurchasedTitleSortOption.NAME -> {
                requireContext().resources.getString(R.string.common_name)
            }
        }

    /**
     * Open so a subclass can route the sort choice elsewhere; by default the possibly null option
     * goes to sortPurchasedTitle.
     */
    open fun onSortTitle(sortOption: PurchasedTitleSortOption?) {
        viewModel.sortPurchasedTitle(sortOption)
    }

    /**
     * Top row of both the list and the empty state; tapping it asks the view model to show the
     * titles unlocked by free.
     */
    open fun buildTopView(): EpoxyModel<*> {
        return ButtonViewTitlesUnlockedByFreeEpoxy_()
            .id("PurchasedListFragment_VIEW_FREE_UNLOCK_FOR_MEMBERS")
            .onClick {
                viewModel.showTitlesUnlockedByFree()
            }
    }

    /**
     * False in this class; a subclass returning true changes subtitles, colors, spacer height and
     * the empty-state link.
     */
    open fun isShowingForUnlockedByFree(): Boolean = false
}
