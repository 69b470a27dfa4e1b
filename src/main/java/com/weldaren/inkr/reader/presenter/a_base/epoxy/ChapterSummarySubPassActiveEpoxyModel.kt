/*
 * Shows a card for an active pass with a fixed HTML message, the time left on the pass and a
 * button. bind reduces the remaining duration to a single unit: minutes under an hour, hours under
 * a day, days otherwise. The result is set as plain text. The duration label and the button each
 * forward taps to their own callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class ChapterSummarySubPassActiveEpoxyModel : MasterListModelWithHolder<ChapterSummarySubPassActiveEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var passExpire: Long? = null

    @EpoxyAttribute
    var onButtonClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onPassExpireClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_chapter_summary_sub_pass_active

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        holder.message.text = HtmlCompat.fromHtml(
            context.getString(R.string.all_chapter_are_free_with_your_pass),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // passExpire is a remaining duration in milliseconds
        val durationText = passExpire.let { it ?: 0L }.let {
            // Integer division truncates at each step. For example, 5,400,000 ms gives 90 minutes,
            // 1 hour and 0 days, so the hours plural with 1 is chosen; a null value gives 0
            // minutes.
            val minutes = it / 1000 / 60
            val hours = minutes / 60
            val days = hours / 24
            when {
                days < 1 -> {
                    // Longs are narrowed to Int only for the chosen unit, which in these branches
                    // is below 60 minutes or below 24 hours.
                    if (hours < 1) context.resources.getQuantityString(R.plurals.frequency_minutes, minutes.toInt(), minutes.toInt())
                    else context.resources.getQuantityString(R.plurals.frequency_hours, hours.toInt(), hours.toInt())
                }
                else -> context.resources.getQuantityString(R.plurals.frequency_days, days.toInt(), days.toInt())
            }
        }
        holder.passExpire.text = durationText
        holder.passExpire.setOnSingleClickListener(onPassExpireClick)
        holder.getInkrExtraBtn.setOnSingleClickListener(onButtonClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val message: AppCompatTextView by bind(R.id.message)
        val passExpire: AppCompatTextView by bind(R.id.passExpire)
        val getInkrExtraBtn: FrameLayout by bind(R.id.btnWrapper)
    }
}
