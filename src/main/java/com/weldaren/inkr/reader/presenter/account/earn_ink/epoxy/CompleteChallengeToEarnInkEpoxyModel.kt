/*
 * Epoxy row model for the complete-challenge item: it inflates its layout and, on each bind,
 * attaches the caller-supplied click handler to the challenge button.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class CompleteChallengeToEarnInkEpoxyModel :
    MasterListModelWithHolder<CompleteChallengeToEarnInkEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_complete_challenge

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled holder gets this model's handler rather than the
        // previous one's.
        holder.viewChallengeButton.setOnSingleClickListener(onButtonClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val viewChallengeButton by bind<SolidButton>(R.id.viewChallengeButton)
    }
}
