/*
 * Epoxy model for one credit card in a horizontal strip, showing the creator's avatar, name and
 * roles. buildView runs once per created view and scales the card's corner radius and the avatar's
 * size to the inherited itemWidth. bind then fills a recycled ViewHolder from creditItem, and
 * unbind calls the avatar's onDestroy when Epoxy releases the holder. The roles text is built in a
 * StringBuilder that the model keeps as a field, and bind clears it before each use.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits.epoxy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Avatar
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.HorizontalStripEpoxyModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditItem
import com.weldaren.inkr.reader.utils.capitalizeFirstCharacter
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.briravia.ui_kit.R as UiKitR

@EpoxyModelClass
abstract class CreditEpoxyModel : HorizontalStripEpoxyModel<CreditEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_item_title_info_creator

    /**
     * Set through the generated builder; bind reads it, so binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var creditItem: CreditItem

    @EpoxyAttribute
    var onItemClick: OnSingleClickListener? = null

    private val stringBuilder = StringBuilder()

    override fun buildView(parent: ViewGroup): View {
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        val view = super.buildView(parent) as CardView

        val context = view.context

        val largeBreakpoint = MiscUtils.dpToPx(context, 150f).toInt()
        val mediumBreakpoint = MiscUtils.dpToPx(context, 70f).toInt()
        // Picks the corner radius by width band: an itemWidth of at least 150dp gets 12dp, at
        // least 70dp gets 8dp, and anything narrower gets 4dp, so 100dp gets 8dp.
        view.radius = when {
            itemWidth >= largeBreakpoint -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_12dp).toFloat()
            itemWidth >= mediumBreakpoint -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_08dp).toFloat()
            else -> context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_04dp).toFloat()
        }

        // The avatar is square and 20dp narrower than the card; at density 3, an itemWidth of
        // 300px gives 300 - 60 = 240px.
        val avatarSize =
            itemWidth - context.resources.getDimensionPixelSize(UiKitR.dimen.common_space_20dp)
        view.findViewById<Avatar>(R.id.avatar).let { avatar ->
            val params = avatar.layoutParams
            params.width = avatarSize
            params.height = avatarSize
            avatar.layoutParams = params
        }

        return view
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Pairs with setImageUrl in bind, so a holder is torn down before Epoxy can rebind it to
        // another credit.
        holder.avatar.onDestroy()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null onItemClick is passed straight through, so a recycled view does not keep the
        // previous credit's listener.
        holder.itemView.setOnClickListener(onItemClick)
        holder.avatar.setImageUrl(creditItem.creator.avatar)
        holder.title.text = creditItem.creator.name
        // Without this clear, each bind would append to the previous credit's roles.
        stringBuilder.clear()
        // Joins roles as "A, B & C"
        creditItem.roles.forEachIndexed { index, role ->
            when {
                // With one role, index 0 is also the last index, but the index > 0 check sends it
                // to the plain branch, so it gets no separator. Two roles give "A & B", and no
                // roles leave the text empty.
                index == creditItem.roles.size - 1 && index > 0 -> {
                    stringBuilder.append(" & ".plus(role.value.capitalizeFirstCharacter()))
                }
                index == 0 -> {
                    stringBuilder.append(role.value.capitalizeFirstCharacter())
                }
                else -> {
                    stringBuilder.append(", ".plus(role.value.capitalizeFirstCharacter()))
                }
            }
        }
        holder.role.text = stringBuilder.toString()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val avatar by bind<Avatar>(R.id.avatar)
        val title by bind<TextView>(R.id.title)
        val role by bind<TextView>(R.id.role)
    }
}
