/*
 * Epoxy model for the account prompt card. The section view fills the annotated attributes, and
 * bind copies each non-null resource id into the views held by ViewHolder. bind also wires the
 * main button and a learn-more link. unbind clears the button listener and the image, so a
 * recycled row holds neither.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountPromptEpoxyModel : MasterListModelWithHolder<AccountPromptEpoxyModel.ViewHolder>() {
    /**
     * Left out of the model hash, so a new lambda instance alone does not make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(hash = false)
    var onButtonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    @DrawableRes
    var image: Int? = null

    @EpoxyAttribute
    @StringRes
    var titleRes: Int? = null

    @EpoxyAttribute
    @StringRes
    var subtitleRes: Int? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_account_prompt

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.signUpText.context
        holder.button.setOnSingleClickListener(onButtonClickListener)
        image?.let { holder.image.setImageResource(it) }
        titleRes?.let { holder.signUpText.text = context.getString(it) }
        subtitleRes?.let { holder.subtitle.text = context.getString(it) }

        // handle link click
        holder.learnAboutAccount.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(context, context.getString(R.string.inkr_account_url))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.button.setOnClickListener(null)
        holder.image.setImageDrawable(null)
    }

    /**
     * Looks up each view by its id in layout_item_account_prompt; signUpText is the title view.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val image by bind<AppCompatImageView>(R.id.accountPromptImage)
        val signUpText by bind<AppCompatTextView>(R.id.accountPromptTitle)
        val subtitle by bind<AppCompatTextView>(R.id.accountPromptSubtitle)
        val button by bind<OverlayButton>(R.id.accountPromptButton)
        val learnAboutAccount by bind<AppCompatTextView>(R.id.tvLearnAboutInkrAccount)
    }
}
