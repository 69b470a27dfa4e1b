/*
 * Shows one ink history entry in an Epoxy list. The generated model holds the attributes, bind
 * copies them into the views the ViewHolder looks up, and unbind clears the icon.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class InkHistoryCellEpoxyModel : EpoxyModelWithHolder<InkHistoryCellEpoxyModel.ViewHolder>() {
	override fun getDefaultLayout(): Int = R.layout.layout_item_ink_history_cell

	/**
	 * Picks the status icon in bind. True shows the green add icon, and false (the default) shows
	 * the red remove icon.
	 */
	@EpoxyAttribute
	@JvmField
	var isAdding: Boolean = false

	@EpoxyAttribute
	var title: String? = null

	@EpoxyAttribute
	var subTitle: String? = null

	@EpoxyAttribute
	var time: String? = null

	@EpoxyAttribute
	var value: String? = null

	override fun bind(holder: ViewHolder) {
		super.bind(holder)
		holder.textTitle.text = title
		holder.textSubTitle.text = subTitle
		// Hides the subtitle when it is null or empty, so an entry with subTitle = "" takes up no
		// space.
		holder.textSubTitle.isVisible = subTitle.isNullOrEmpty().not()
		holder.textTime.text = time
		holder.textCoin.text = value
		holder.textInfo.setImageResource(
			if (isAdding) {
				R.drawable.vector_ic_coin_history_add_green
			} else {
				R.drawable.vector_ic_coin_history_remove_red
			}
		)
	}

	override fun unbind(holder: ViewHolder) {
		super.unbind(holder)
		// Drops the icon drawable when the view is recycled. bind always sets the icon again, so
		// nothing is lost.
		holder.textInfo.setImageDrawable(null)
	}

	class ViewHolder : KotlinEpoxyHolder() {
		val textTitle by bind<AppCompatTextView>(R.id.item_title)
		val textSubTitle by bind<AppCompatTextView>(R.id.item_sub_title)
		val textTime by bind<AppCompatTextView>(R.id.item_time)
		val textCoin by bind<AppCompatTextView>(R.id.item_coin)
		val textInfo by bind<AppCompatImageView>(R.id.item_info)
	}
}
