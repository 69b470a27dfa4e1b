/*
 * Builds the list rows for the earn-ink share-code section from a pair of ink activities and user
 * data supplied by the section view model. createItemModels always starts with a header and ends
 * with two bottom spacers. Between them it shows either the referral share-code and challenge rows
 * or a not-available row. When the master list is an EarnInkFragment, click handlers go through
 * that fragment's view model to share the referral or to open the challenge page in a full-screen
 * web activity.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.share_code

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.earn_ink.EarnInkFragment
import com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy.CompleteChallengeToEarnInkEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy.EarnInkHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy.EarnInkNotAvailableEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreShareYourCodeEpoxy_
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity

class EarnInkShareYourCodeSectionView(
    viewModel: EarnInkShareYourCodeSectionViewModel,
    masterList: MasterList
) : BasicSectionView<Pair<List<InkActivity>?, IKUserData?>, Unit, EarnInkShareYourCodeSectionViewModel>(
    viewModel,
    masterList
) {
    override fun createItemModels(data: Pair<List<InkActivity>?, IKUserData?>?): List<MasterListModel> {
        // Null when the master list is not an EarnInkFragment; both click handlers then do
        // nothing.
        val fragment = masterList as? EarnInkFragment
        val models = mutableListOf<MasterListModel>()

        models.add(EarnInkHeaderEpoxyModel_().id("EARN_INK_HEADER"))

        // A null pair yields the header, the not-available row and the two spacers.
        if (data == null) {
            models.add(EarnInkNotAvailableEpoxyModel_().id("EARN_INK_NOT_HAS_PACKAGES"))
        } else {
            val (activities, userData) = data
            // Stops the referral rows from being added twice, and tells the check after the loop
            // whether any were added.
            var hasData = false
            // The first REFERRAL activity adds the share-code row, a 12dp space and the challenge row,
            // all with fixed ids. Other activity types and later REFERRAL entries add nothing.
            activities?.forEach {
                if (it.activityType == InkActivityType.REFERRAL && !hasData) {
                    hasData = true

                    // Share code
                    models.add(
                        AccountMoreShareYourCodeEpoxy_()
                            .id("EARN_INK_SHARE_YOUR_CODE")
                            .referralCode(userData?.referralCode)
                            .earnInk(it.inkAwarded)
                            .onShareCodeClick { _ ->
                                fragment?.viewModel?.shareReferral()
                            }
                    )

                    models.add(TwelveSpaceEpoxyModel_().id("EARN_INK_12_DP_SPACE"))

                    // Complete challenge
                    models.add(
                        CompleteChallengeToEarnInkEpoxyModel_()
                            .id("COMPLETE_CHALLENGE_TO_EARN_INK")
                            .onButtonClick { _ ->
                                val uri = fragment?.viewModel?.allChallengeUri() ?: return@onButtonClick
                                // The page opens only when both the challenge URI and the master
                                // list's activity are non-null; otherwise the tap is ignored.
                                val context = masterList.activity ?: return@onButtonClick
                                FullScreenWebActivity.startActivity(context, uri, "")
                            }
                    )
                }
            }

            // hasData is still false here when activities is null or empty or has no REFERRAL
            // entry; for example, two non-REFERRAL activities give the header, the not-available
            // row and the spacers.
            if (!hasData) {
                models.add(EarnInkNotAvailableEpoxyModel_().id("EARN_INK_NOT_HAS_PACKAGES"))
            }
        }

        // Both spacers are added on every path, after the content rows.
        models.add(TenSpaceEpoxyModel_().id("EARN_INK_BOTTOM_SPACE_10"))
        models.add(TwentySpaceEpoxyModel_().id("EARN_INK_BOTTOM_SPACE_20"))

        return models
    }
}
