/*
 * Loading placeholder for the challenges reminder row; it only supplies a skeleton layout and
 * reuses the base skeleton holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class ChallengesReminderSkeletonEpoxyModel : BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_challenges_reminder_skeleton
}
