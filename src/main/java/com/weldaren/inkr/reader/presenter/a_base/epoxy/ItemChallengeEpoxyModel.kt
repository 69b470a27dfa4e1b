/*
 * Renders a challenge card in a horizontal strip whose status text counts down to the expiry date
 * and is refreshed on an interval while expire is set. The bound attributes feed updateUI, which
 * sets both images, asks getElapsedTimeShortStringForChallenge for an ended flag and a text, and
 * sends the text to either setEnded or setExpire on the card. unbind calls the base unbind and
 * then releases the card through onDestroy.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.HorizontalStripUpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.presenter.view.ViewChallengeItem
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import java.util.Date
import kotlin.math.abs

abstract class ItemChallengeEpoxyModel :
    HorizontalStripUpdateIntervalEpoxyModel<ItemChallengeEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var background: LoadableImage? = null

    @EpoxyAttribute
    var foreground: LoadableImage? = null

    @EpoxyAttribute
    var expire: Date? = null

    @EpoxyAttribute
    var userCompletedAt: Date? = null

    @EpoxyAttribute
    var userAcceptedAt: Date? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_challenge_card

    override fun shouldDoIntervalUpdate(): Boolean = expire != null

    /**
     * The interval length comes from calculateIntervalTimeInSecond applied to the expiry; with no
     * expiry this yields null.
     */
    override fun intervalTimeInSeconds(): Int? = expire?.let(::calculateIntervalTimeInSecond)

    override fun updateUI(holder: ViewHolder) {
        holder.challengeCard.setBackground(background)
        holder.challengeCard.setForeground(foreground)
        // expire is force-unwrapped, so updateUI must only run while an expiry is set; the first
        // element of the pair chooses between the ended and the running style.
        val (isEnd, text) = getElapsedTimeShortStringForChallenge(holder.challengeCard.context, expire!!)
        if (isEnd) {
            holder.challengeCard.setEnded(text)
        } else {
            holder.challengeCard.setExpire(text)
        }
        holder.challengeCard.setActionClickListener(onItemClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.challengeCard.onDestroy()
    }

    /**
     * Returns a pair of ended flag and text. A completed challenge wins over any expiry and is
     * never reported as ended; otherwise a future expiry gives a countdown, and an expiry now or
     * past gives an ended text.
     */
    private fun getElapsedTimeShortStringForChallenge(context: Context, date: Date): Pair<Boolean, String> {
        val currentTime = Date()
        // Positive means the expiry is still ahead. Each coarser unit below is truncated by
        // integer division from the one before, with a month fixed at four weeks and a year at
        // twelve such months.
        val diffInMillis = date.time - currentTime.time
        val diffInSec = diffInMillis / 1000
        val diffInMin = diffInSec / 60
        val diffInHours = diffInMin / 60
        val diffInDays = diffInHours / 24
        val diffInWeeks = diffInDays / 7
        val diffInMonths = diffInWeeks / 4
        val diffInYears = diffInMonths / 12
        return if (userCompletedAt != null) {
            val userCompletedAtText = RelativeDateTimeFormatter.getFormattedDate(
                context,
                RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                userCompletedAt!!
            )
            false to context.getString(R.string.challenge_completed, userCompletedAtText)
        } else if (diffInMillis > 0) {
            // The trailing phrase depends on whether the user has already accepted the challenge.
            val expireText = if (userAcceptedAt != null) {
                context.getString(R.string.challenge_left_to_complete)
            } else {
                context.getString(R.string.challenge_left_to_join)
            }
            // The first unit whose count is within its limit is shown. For example, 90 minutes
            // left gives 5400 s, 90 min and 1 h, so the hour text shows 1; 10 days left gives 1
            // week. Less than one second left shows 0 seconds.
            val text = when {
                abs(diffInSec) <= 60 -> {// seconds
                    context.getString(R.string.challenge_expire_sec, diffInSec, expireText)
                }
                abs(diffInMin) <= 60 -> { // minutes
                    context.getString(R.string.challenge_expire_min, diffInMin, expireText)
                }
                abs(diffInHours) <= 24 -> { // hours
                    context.getString(R.string.challenge_expire_hr, diffInHours, expireText)
                }
                abs(diffInDays) <= 7 -> {
                    // Exactly one day uses the singular string.
                    val message = if (diffInDays == 1L) {
                        context.getString(R.string.challenge_expire_day, diffInDays, expireText)
                    } else {
                        context.getString(R.string.challenge_expire_days, diffInDays, expireText)
                    }
                    message // days
                }
                abs(diffInWeeks) <= 4 -> {
                    context.getString(R.string.challenge_expire_wk, diffInWeeks, expireText)
                }
                abs(diffInMonths) <= 12 -> {
                    context.getString(R.string.challenge_expire_mo, diffInMonths, expireText)
                }
                else -> {
                    context.getString(R.string.challenge_expire_yr, diffInYears, expireText)
                }
            }
            false to text
        } else {
            // Expiry reached or passed: the time elapsed since expiry goes into the ended text,
            // and the flag is true.
            val elapsedTimeText = RelativeDateTimeFormatter.getFormattedDate(
                context, RelativeDateTimeFormatter.Mode.ELAPSED_SHORT, date
            )
            val endText = context.getString(
                R.string.challenge_ended,
                elapsedTimeText
            )
            true to endText
        }
    }

    class ViewHolder : HorizontalStripUpdateIntervalEpoxyModel.IntervalHolder() {
        val challengeCard: ViewChallengeItem by bind(R.id.challengeCard)
    }
}
