/*
 * Lets the user pick one title for a free unlock from the list held in the shared
 * WeeklyFreeUnlockViewModel. LiveData observers rebuild an Epoxy list and update the bottom bar
 * whenever titles, the selection or a refresh event change. The unlock button turns the current
 * selection into a FreeAllUnlock order and opens order detail. Users who are not IE see a
 * membership button instead.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentPickTitleForFreeUnlockBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailActivity
import com.weldaren.inkr.reader.presenter.order_detail.UnlockType
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy.DisclaimerEpoxyModel_
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy.EmptyStateWeeklyFreeUnlockEpoxyModel_
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy.SectionTitleWeeklyFreeUnlockEpoxyModel_
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy.TitleForFreeUnlockEpoxyModel_
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class PickTitleForFreeUnlockFragment : Hilt_PickTitleForFreeUnlockFragment() {

    /**
     * Assigned in onCreateView; the click listeners and observers read it only after that point.
     */
    private lateinit var viewBinding: FragmentPickTitleForFreeUnlockBinding
    /**
     * Scoped to the host activity, so the titles and the selection are shared with any other
     * fragment of that activity.
     */
    private val viewModel by activityViewModels<WeeklyFreeUnlockViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPickTitleForFreeUnlockBinding.inflate(inflater, container, false)
        viewBinding.unlockButton.setOnClickListener {
            // If no title is selected yet, the click is ignored.
            val state = viewModel.selectedTitle.value ?: return@setOnClickListener
            // The selected title must have a non-null id, or !! throws. Chapters with a null id
            // are dropped from chapterIds, but their price still counts. For example, prices 5,
            // null and 3 give a subTotal of 8.
            val unlockType = UnlockType.FreeAllUnlock(
                titleId = state.title.id!!,
                chapterIds = state.unlockableChapters.mapNotNull { it.id },
                pricePerChapter = state.coinPerChapter,
                subTotal = state.unlockableChapters.sumOf { chapter -> chapter.coinPrice ?: 0 }
            )
            OrderDetailActivity.startActivity(
                context = requireActivity(),
                unlockType = unlockType,
                location = ""
            )
        }
        viewBinding.getMembershipButton.setOnClickListener {
            LandingPageActivity.show(requireActivity(), ANALYTICS_FROM_FREE_UNLOCK_IE)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each new view.
        onSyncData()
    }

    private fun onSyncData() {
        // The event content is used only once. The list is redrawn from current values, and
        // nothing happens if the titles have not loaded yet.
        viewModel.refreshViewEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            onSyncViews(
                viewModel.unlockableTitles.value ?: return@observe,
                viewModel.selectedTitle.value,
                viewModel.lastUpdatedDate.value
            )
        }
        // The first delivery also ends loading. The bottom bar appears only when at least one
        // title exists.
        viewModel.unlockableTitles.observe(viewLifecycleOwner) { data ->
            onSyncViews(
                data,
                viewModel.selectedTitle.value,
                viewModel.lastUpdatedDate.value
            )
            viewBinding.prgLoading.isVisible = false
            viewBinding.vBotArea.isVisible = data.isNotEmpty()
        }
        // This does not redraw the list, so the row highlight catches up only on the next titles
        // update or refresh event. Assigning paintFlags replaces any other flags with
        // strike-through, and the struck total sums chapter prices, counting a null price as 0.
        viewModel.selectedTitle.observe(viewLifecycleOwner) { state ->
            viewBinding.unlockButton.isEnabled = true
            viewBinding.groupPricingLabel.isVisible = true
            viewBinding.tvTotalCoin.apply {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                text = state.unlockableChapters.sumOf { it.coinPrice ?: 0 }.toString()
            }
        }
        // IE users get the unlock button, and everyone else gets the membership button, so only
        // one of the two is ever shown.
        viewModel.isIEUser.observe(viewLifecycleOwner) { isIeUser ->
            viewBinding.unlockButton.isVisible = isIeUser
            viewBinding.getMembershipButton.isGone = isIeUser
        }
    }

    /**
     * The full model list is rebuilt on every call, and setModels diffs it by model id.
     */
    private fun onSyncViews(
        unlockableTitles: List<FreeUnlockTitle>,
        selectedTitle: FreeUnlockTitle?,
        lastUpdatedDate: Date?
    ) {
        val models = mutableListOf<EpoxyModel<*>>()
        // Used for both the top and the bottom spacer.
        val spacing = 13
        // With no titles, only the empty state and the bottom spacer are shown.
        if (unlockableTitles.isEmpty()) {
            models.add(EmptyStateWeeklyFreeUnlockEpoxyModel_().id(EMPTY_DATA_MODEL_ID))
        } else {
            models.add(
                SectionTitleWeeklyFreeUnlockEpoxyModel_()
                    .id(SECTION_TITLE_MODEL_ID)
                    .generatedDate(lastUpdatedDate)
                    .onClick { showAboutWeeklyFreeUnlockDialog() }
            )
            models += DynamicSpaceEpoxyModel_()
                .space(spacing)
                .id(SPACE_MODEL_ID)

            // Row ids come from the list position. Selection is matched by title id. Every row
            // except the last gets a divider, so three titles give dividers under rows 0 and 1.
            unlockableTitles.forEachIndexed { index, title ->
                models.add(
                    TitleForFreeUnlockEpoxyModel_()
                        .id("${TITLE_FOR_FREE_UNLOCK_MODEL_ID}_$index")
                        .titleName(title.title.name.orEmpty())
                        .thumbnail(
                            title.title.thumbnailImage?.let {
                                LoadableImage(
                                    url = it.url,
                                    color = it.textBgColor ?: it.bgColor
                                )
                            }
                        )
                        .totalCoinChapter(title.unlockableChapters.size)
                        .numberOfCoinPerChapter(title.coinPerChapter)
                        .selected(title.title.id == selectedTitle?.title?.id)
                        .shouldShowBottomDivider(index != unlockableTitles.size - 1)
                        .onSelectTitle { viewModel.onSelectTitle(title) }
                        .onViewTitleInfo {
                            // The title must have a non-null id when the row is tapped.
                            StoreTitleInfoActivity.startActivity(
                                activity = requireActivity(),
                                titleId = title.title.id!!,
                                location = ANALYTICS_FROM_FREE_UNLOCK_IE
                            )
                        }
                )
            }
            models += DisclaimerEpoxyModel_()
                .id(DISCLAIMER_MODEL_ID)
        }
        // Added in both branches so the list always ends with spacing.
        models += DynamicSpaceEpoxyModel_()
            .space(spacing)
            .id(BOTTOM_SPACE_MODEL_ID)
        viewBinding.freeUnlockTitleRecyclerview.setModels(models)
    }

    private fun showAboutWeeklyFreeUnlockDialog() {
        // The negative button opens the feedback URL in a custom tab, and the positive button only
        // dismisses the dialog.
        AlertDialogFragment().builder(requireActivity())
            .setTitle(R.string.about_free_unlock_for_members)
            .setMessage(R.string.about_free_unlock_desc)
            .setNegativeButton(R.string.common_give_feedback) { _, _, _ ->
                CustomTabsHelper.launchUrl(
                    requireActivity(),
                    getString(R.string.weekly_free_unlock_feedback_url)
                )
            }
            .setPositiveButton(R.string.common_got_it) { _, _, _ -> }
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .show()
    }

    private companion object {
        /**
         * This value is also passed as the source when opening the membership landing page and
         * title info.
         */
        const val ANALYTICS_FROM_FREE_UNLOCK_IE = "weekly_free_ie_unlock"
        const val TITLE_FOR_FREE_UNLOCK_MODEL_ID = "WEEKLY_FREE_UNLOCK_ITEM"
        const val SECTION_TITLE_MODEL_ID = "WEEKLY_FREE_UNLOCK_TITLE"
        const val EMPTY_DATA_MODEL_ID = "WEEKLY_FREE_UNLOCK_EMPTY_DATA"
        const val DISCLAIMER_MODEL_ID = "WEEKLY_FREE_UNLOCK_DISCLAIMER"
        const val SPACE_MODEL_ID = "WEEKLY_FREE_UNLOCK_TOP_SPACE"
        const val BOTTOM_SPACE_MODEL_ID = "WEEKLY_FREE_UNLOCK_BOTTOM_SPACE"
    }
}
