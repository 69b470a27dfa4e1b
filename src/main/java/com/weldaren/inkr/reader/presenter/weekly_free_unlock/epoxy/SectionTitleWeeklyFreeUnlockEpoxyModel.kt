/*
 * Renders the section header of the weekly free unlock list: bind fills an HTML instruction line,
 * a refresh countdown, and a click handler on the instruction. The countdown reads generatedDate,
 * which is set as an Epoxy attribute. It shows the largest nonzero unit among days, hours and
 * minutes left until seven days after that date, and otherwise falls back to a six-day count.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import java.util.Date

@EpoxyModelClass
abstract class SectionTitleWeeklyFreeUnlockEpoxyModel : MasterListModelWithHolder<SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_title_weekly_free_unlock

    /**
     * This is the number of milliseconds in one day, 24 × 60 × 60 × 1000. As an Int, 7 ×
     * dayInMillis is 604,800,000, which fits before it is added to the Long time.
     */
    val dayInMillis = 86400000

    @EpoxyAttribute
    var generatedDate: Date? = null

    @EpoxyAttribute
    var onClick: ((View) -> Unit)? = null

    // Time left until the list refreshes, seven days after it was generated
    private fun countToNextRefreshDate(context: Context): String {
        if (generatedDate == null) {
            return context.resources.getQuantityString(R.plurals.day_countdown, 6, 6)
        }
        val now = Date().time
        val nextRefreshTime = generatedDate!!.time + 7 * dayInMillis
        val millsDiff = nextRefreshTime - now
        // Splits the remaining time into whole units by truncating division. For example,
        // 184,200,000 ms left gives 2 days, 3 hours and 10 minutes, and the when below shows only
        // the 2 days.
        val diffInMinutes = (millsDiff / (1000 * 60) % 60).toInt()
        val diffInHour = (millsDiff / (1000 * 60 * 60) % 24).toInt()
        val diffInDay = (millsDiff / (1000 * 60 * 60 * 24)).toInt()
        return when {
            diffInDay > 0 -> {
                context.resources.getQuantityString(R.plurals.day_countdown, diffInDay, diffInDay)
            }
            diffInHour > 0 -> {
                context.resources.getQuantityString(
                    R.plurals.hour_countdown,
                    diffInHour,
                    diffInHour
                )
            }
            diffInMinutes > 0 -> {
                context.resources.getQuantityString(
                    R.plurals.minute_countdown,
                    diffInMinutes,
                    diffInMinutes
                )
            }
            else -> {
                // This branch is reached when less than one minute remains or the refresh time has
                // passed, since every part is then zero or negative. It shows the same six-day
                // text as a null generatedDate.
                context.resources.getQuantityString(R.plurals.day_countdown, 6, 6)
            }
        }
    }


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.textInstruction.text =
            HtmlCompat.fromHtml(
                holder.itemView.context.getString(R.string.weekly_free_unlock_instruction),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        holder.textRefreshTime.text =
            holder.itemView.context.getString(
                R.string.weekly_free_unlock_list_refreshed_time,
                countToNextRefreshDate(holder.itemView.context)
            )

        // Only the instruction text gets the click handler, and a null onClick leaves it with
        // none.
        holder.textInstruction.setOnClickListener(onClick)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val textRefreshTime by bind<AppCompatTextView>(R.id.tv_refresh_time)
        val textInstruction by bind<AppCompatTextView>(R.id.text_instruction)
    }
}
