/*
 * Shows the titles unlocked for free and redraws them whenever membership expiry or that list
 * changes in the ViewModel. Both observers call onSyncViews, and each reads the other value from
 * the ViewModel at call time, with the sort defaulting to LAST_PURCHASED. A one-shot event opens
 * either a custom tab or a native screen, and the header can send the user to resume membership.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.domain.entities.sort_option.PurchasedTitleSortOption
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy.PurchasedListByFreeHeaderEpoxy_
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedListByFreeFragment : Hilt_PurchasedListByFreeFragment() {

    override val location: String = "free_unlock_purchased_list"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSyncData()
    }

    private fun onSyncData() {
        // Redraws so that the header reflects a membership change, using an empty list if none has
        // loaded yet.
        viewModel.isMembershipExpired.observe(viewLifecycleOwner) {
            onSyncViews(
                data = viewModel.purchasedTitleByFree.value.orEmpty(),
                sortOption = viewModel.selectedSortOptionForFreePurchasedList.value
                    ?: PurchasedTitleSortOption.LAST_PURCHASED
            )
        }

        // The list has arrived, so the loading indicator is hidden before drawing.
        viewModel.purchasedTitleByFree.observe(viewLifecycleOwner) { purchasedTitles ->
            viewBinding.prgLoading.visibility = View.GONE
            onSyncViews(
                data = purchasedTitles,
                sortOption = viewModel.selectedSortOptionForFreePurchasedList.value
                    ?: PurchasedTitleSortOption.LAST_PURCHASED
            )
        }

        // Nothing happens when the event yields null content; an empty URL or the literal
        // nativeApp also goes to the native screen.
        viewModel.openWeeklyFreeUnlockEvent.observe(viewLifecycleOwner) { event ->
            val url = event.getContentIfNotHandled() ?: return@observe
            // A web URL opens in a custom tab; otherwise the native screen is shown
            if (!url.isNullOrEmpty() && url != "nativeApp") {
                CustomTabsHelper.launchUrl(requireContext(), url)
            } else {
                WeeklyFreeUnlockActivity.startActivity(requireContext())
            }
        }
    }

    override fun onSortTitle(sortOption: PurchasedTitleSortOption?) {
        viewModel.sortPurchasedTitleByFree(sortOption)
    }

    override fun buildTopView(): EpoxyModel<*> = PurchasedListByFreeHeaderEpoxy_()
        .id("PurchasedListByFreeFragment_TOP_VIEW")
        .let {
            // The expired view shows only when membership is expired and the list is non-empty:
            // expired with 3 titles gives true, while not expired, unknown, or expired with 0
            // titles gives false.
            val showSeeTitles = if (viewModel.isMembershipExpired.value == true) {
                viewModel.purchasedTitleByFree.value
            } else null
            it.showMembershipExpiredView(
                showSeeTitles?.isNotEmpty() == true
            )
                .onClickResumeMembership {
                    LandingPageActivity.show(
                        requireActivity(),
                        location,
                        100
                    )
                }
                .onClickSeeTitles {
                    viewModel.handleOpenWeeklyFreeUnlock()
                }
        }

    override fun isShowingForUnlockedByFree(): Boolean = true
}
