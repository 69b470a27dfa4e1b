/*
 * Builds the account section's list models from MeAccount state. The base section view supplies
 * viewModel and masterList. This class emits one skeleton placeholder, or the signed-in card or
 * sign-in prompt followed by a bottom spacer. Fixed string ids keep each model stable across
 * rebuilds for Epoxy diffing.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_
import com.weldaren.inkr.reader.utils.CustomTabsHelper

class MeAccountSectionView(
    viewModel: MeAccountSectionViewModel,
    masterList: MasterList
) : BasicSectionView<MeAccount, Int, MeAccountSectionViewModel>(viewModel, masterList) {
    /**
     * skeletonData is ignored: whatever value is passed, the placeholder is one model with a
     * constant id.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel> {
        val result: MutableList<MasterListModel> = mutableListOf()
        result.add(
            MeAccountSkeletonEpoxyModel_()
                .id("ME_ACCOUNT_SKELETON_SECTION")
        )
        return result
    }

    override fun createItemModels(data: MeAccount?): List<MasterListModel> {
        val result: MutableList<MasterListModel> = mutableListOf()
        // With no attached activity, nothing is produced, not even the spacer, because the click
        // handler needs it to open the link.
        val activityContext = masterList.activity ?: return listOf()
        // Null data also yields an empty list.
        data ?: return result
        if (data.isLoggedIn) {
            result.add(
                MeSignedInAccountEpoxyModel_()
                    .id("ME_ACCOUNT_LOGGED_IN_SECTION")
                    .avatarURL(data.avatar)
                    .name(data.name)
                    .extraType(data.subscriptionState)
                    .isVerifiedEmail(data.isVerifiedEmail)
                    .isPass(data.isPassUser)
                    .inkAmount(data.inkAmount)
                    .inkExpiredAt(data.inkExpireDate)
                    .coinAmount(data.coinAmount)
                    .expiredAt(data.passExpireDate)
                    .shouldAnimateDailyFreeInkView(data.shouldAnimateDailyFreeInkView)
                    .onDailyFreeInkClickedListener { 
                        // Toggles the daily free ink setting, then opens the earn-ink page in a
                        // custom tab.
                        viewModel.toggleDailyFreeInkConfig()
                        CustomTabsHelper.launchUrl(activityContext, activityContext.getString(R.string.earn_ink_url))
                    }
            )
        } else {
            result.add(MeNotSignInAccountEpoxyModel_().id("ME_ACCOUNT_NOT_LOGIN_SECTION"))
        }
        // The spacer is added in both branches, so any non-empty result has exactly two models.
        result.add(
            TwentyFourSpaceEpoxyModel_()
                .id("ME_ACCOUNT_SECTION_BOTTOM_SPACE")
        )
        return result
    }
}
