/*
 * Fills a reading-break panel from the embedded view model's chapter LiveData. onCreate must run
 * first, because it looks up the views that onBind fills; until then every view field is null and
 * each update is skipped. On success, onBind shows or hides the panel, writes the countdown and
 * coin-price texts, and wires the unlock button. The button calls the hosting activity only if
 * that activity implements SubscriberAccessWidgetCallback. An error result hides the panel.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.card.MaterialCardView
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

class SubscriberAccessWidget : ReadingBreakWidget<SubscriberAccessWidgetEmbedViewModel>() {

    /**
     * The widget reaches the hosting activity by casting the context's activity, so nothing
     * registers the callback.
     */
    interface SubscriberAccessWidgetCallback {
        fun unlockChapter(titleId: String, chapterId: String, coinPrice: Int)
    }

    /**
     * These are nullable because the views exist only after onCreate. findViewById also gives null
     * when the layout lacks the id, and the safe calls below then skip that view.
     */
    private var lnlSubscriberAccess: View? = null

    private var btnUnlockPermanentlySubscriberAccess: MaterialCardView? = null
    private var tvSubscriberAccessTime: TextView? = null
    private var tvUnlockPermanentlySubscriberAccess: TextView? = null

    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)

        lnlSubscriberAccess = view.findViewById(R.id.lnlSubscriberAccess)
        btnUnlockPermanentlySubscriberAccess =
            view.findViewById(R.id.btnUnlockPermanentlySubscriberAccess)
        tvSubscriberAccessTime = view.findViewById(R.id.tvSubscriberAccessTime)
        tvUnlockPermanentlySubscriberAccess =
            view.findViewById(R.id.tvUnlockPermanentlySubscriberAccess)
    }

    override fun onBind() {
        // The cast needs the widget to be a LifecycleOwner. Each emission runs the whole block
        // again.
        widgetViewModel.chapter.observe(this as LifecycleOwner) { chapterResult ->

            when (chapterResult.status) {
                DomainResult.Status.SUCCESS -> {
                    lnlSubscriberAccess?.apply {
                        // The panel is hidden only when the chapter was bought with coins. A null
                        // chapter still shows it.
                        visibility =
                            if (chapterResult.data?.isPurchasedByCoin == true) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }

                    chapterResult.data?.let { data ->
                        data.subscriberAccessEndedAt?.let {
                            tvSubscriberAccessTime?.text = viewGroup.context.getString(
                                R.string.count_down_time_format,
                                RelativeDateTimeFormatter.getElapsedTimeString(
                                    viewGroup.context,
                                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                    it,
                                    false
                                )
                            )
                        }

                        tvUnlockPermanentlySubscriberAccess?.text = viewGroup.context.getString(
                            R.string.unlock_permanently_with_coin_format,
                            data.originalCoinPrice
                        )

                        // The listener is set again on every successful emission, using that
                        // emission's data. If the activity does not implement the callback, a
                        // click does nothing.
                        btnUnlockPermanentlySubscriberAccess?.setOnSingleClickListener {
                            (viewGroup.context.toActivity() as? SubscriberAccessWidgetCallback)?.unlockChapter(
                                widgetViewModel.chapterId,
                                data.nameWithFallback(viewGroup.context),
                                data.inkrExtraCoinPrice ?: 0
                            )
                        }
                    }
                }
                // Any status other than SUCCESS or ERROR goes to the else branch and leaves the
                // views unchanged.
                DomainResult.Status.ERROR -> {
                    lnlSubscriberAccess?.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    override fun getClickableViews(): List<View> {
        // The list is empty before onCreate, since null views are dropped.
        return listOfNotNull(
            btnUnlockPermanentlySubscriberAccess,
        )
    }

    override fun onRecycle() {

    }
}
