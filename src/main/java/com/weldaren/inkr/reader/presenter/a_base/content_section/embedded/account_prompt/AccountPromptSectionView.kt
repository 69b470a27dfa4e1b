/*
 * Builds the list models for an account sign-up prompt section from a triple of resource ids
 * paired with an InkPackage, plus a placeholder skeleton for while data is pending.
 * createItemModels emits the prompt card followed by a fixed 32dp spacer. The card's button opens
 * AddAccountActivity in General mode, using the list's current activity. createSkeletonModel emits
 * a skeleton card and a spacer, whatever argument it gets.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy.AccountPromptEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy.AccountPromptSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode

class AccountPromptSectionView(
    viewModel: AccountPromptSectionEmbedViewModel,
    masterList: MasterList,
    private val location: String,
) : BasicSectionView<Pair<Triple<Int, Int, Int>, InkPackage>, Unit, AccountPromptSectionEmbedViewModel>(
    viewModel,
    masterList,
) {
    override fun createItemModels(
        data: Pair<Triple<Int, Int, Int>, InkPackage>?
    ): List<MasterListModel>? {
        if (data == null) return null
        val (skuNames, ip) = data
        val (image, title, subtitle) = skuNames
        val models = mutableListOf<MasterListModel>()
        // Without an attached activity the button could not launch the add-account screen, so no
        // models are returned at all, not even the spacer.
        val activity = masterList.activity ?: return null
        // The card is skipped only when all three ids are zero. For example, (0, 0, 0) yields just
        // the spacer, while (imageId, 0, 0) still yields the card.
        if (image != 0 || title != 0 || subtitle != 0) {
            models += AccountPromptEpoxyModel_()
                .id("ACCOUNT_PROMPT_SECTION_${viewModel.hashCode()}")
                .image(skuNames.first)
                .titleRes(skuNames.second)
                .subtitleRes(skuNames.third)
                .onButtonClickListener {
                    AddAccountActivity.startActivity(activity, AddAccountMode.General)
                }
        }
        models += ThirtyTwoSpaceEpoxyModel_().id("ACCOUNT_PROMPT_32_DP_SPACE")
        return models
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        val models = mutableListOf<MasterListModel>()
        models += AccountPromptSkeletonEpoxyModel_()
            .id("ACCOUNT_PROMPT_SKELETON_SECTION_${viewModel.hashCode()}")
        models += ThirtyTwoSpaceEpoxyModel_().id("ACCOUNT_PROMPT_SKELETON_32_DP_SPACE")
        return models
    }
}
