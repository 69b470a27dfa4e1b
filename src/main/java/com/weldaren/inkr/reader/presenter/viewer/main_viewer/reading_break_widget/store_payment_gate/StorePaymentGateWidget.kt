/*
 * Shows a payment gate during a reading break. The host activity, if it implements
 * StorePaymentGateCallback, supplies LiveData of lock-indicator data, and each emission rebinds
 * the lock indicator, the promotion text, the member coin discount, the membership link, the
 * progress background and the chapter name. Which promotion text appears depends on three things:
 * whether the reader is an INKR Extra member, whether a chapter or title sale is on, and whether
 * the chapter config has a member-specific sale. Views are looked up once in onCreate, so onCreate
 * must run before onBind. A separate membership callback, assigned from outside, receives taps on
 * the membership link.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter.Companion.getDateStringWithDaySuffix
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.hasSaleForIE
import com.weldaren.inkr.reader.presenter.viewer.LockIndicatorData
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.view.StoreLockIndicator
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

class StorePaymentGateWidget: ReadingBreakWidget<StorePaymentGateWidgetViewModel>() {
    private var tvChapterName: TextView? = null
    private var vwStoreLockIndicator: StoreLockIndicator? = null
    private var progressBar: View? = null
    private var tvPromotion: TextView? = null
    private var coinDiscountContainer: ConstraintLayout? = null
    private var tvOriginalCoinForIEMember: TextView? = null
    private var tvTargetCoinForIEMember: TextView? = null
    private var tvGetInkrExtraMembership: TextView? = null
    /**
     * When this is null, taps on the membership link do nothing.
     */
    var getMembershipCallback: StorePaymentGateGetMembershipCallback? = null

    /**
     * Every view field stays null until this runs, and any id missing from the layout leaves its
     * field null, so the later null-safe bindings skip that view.
     */
    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        vwStoreLockIndicator = view.findViewById(R.id.vwStoreLockIndicator)
        tvChapterName = view.findViewById(R.id.tvChapterName)
        tvPromotion = view.findViewById(R.id.tvPromotion)
        coinDiscountContainer = view.findViewById(R.id.coinDiscountPromotionContainer)
        tvOriginalCoinForIEMember = view.findViewById(R.id.tvOriginalCoinForIEMember)
        tvTargetCoinForIEMember = view.findViewById(R.id.tvTargetCoinForIEMember)
        tvGetInkrExtraMembership = view.findViewById(R.id.tvGetInkrExtraMembership)
        progressBar = view.findViewById<View>(R.id.progressBar)
    }

    override fun getClickableViews(): List<View> {
        // The membership link, when found, comes first, followed by the lock indicator's own
        // clickable views; with neither, the list is empty.
        return tvGetInkrExtraMembership?.let { listOf(it) + (vwStoreLockIndicator?.getClickableViews() ?: emptyList()) }
            ?: vwStoreLockIndicator?.getClickableViews() ?: emptyList()
    }

    override fun onBind() {
        // If the host activity does not implement the callback, nothing is observed and the widget
        // stays unbound.
        val callback = viewGroup.context.toActivity() as? StorePaymentGateCallback
        if (callback != null) {
            callback.lockIndicatorData().observe(this) {
                vwStoreLockIndicator?.let { lock -> callback.bindLockIndicator(it, lock, "viewer") }
                // These are hidden on every emission because only the non-member, member-sale path
                // shows them again; otherwise state from an earlier emission would linger.
                coinDiscountContainer?.visibility = View.GONE
                tvGetInkrExtraMembership?.visibility = View.GONE
                val titleSubscriberBundleConfig = it.title.titleScheduledMonetizationConfig
                val titleChapterBundleConfig = it.title.chapterScheduledMonetizationConfig
                // A chapter sale needs a chapter config, its sale flag and saleCoin true for this
                // chapter's id. A title sale needs the title config's isSaleOn() and saleCoin().
                val isChapterSaleOn = titleChapterBundleConfig != null && titleChapterBundleConfig.isSaleOn && titleChapterBundleConfig.saleCoin(it.chapter.id)
                val isTitleSaleOn =
                    titleSubscriberBundleConfig != null && titleSubscriberBundleConfig.isSaleOn() && titleSubscriberBundleConfig.saleCoin()
                // This is null when there is no chapter config, which is why the checks below
                // compare it with true.
                val hasSaleOnIE = titleChapterBundleConfig?.hasSaleForIE(it.chapter.id)
                if(it.isINKRExtra) {
                    if(hasSaleOnIE == true) {
                        // Entries are looked up by chapter id, and the pair's second value is used
                        // as the target coin price.
                        val hashIE = titleChapterBundleConfig.newMapTargetConfigs
                        if(isChapterSaleOn) {
                            val target = hashIE[it.chapter.id]?.second
                            // A target of 0 picks the zero-coin member message. Any other value,
                            // including null from a missing entry, picks the normal member
                            // message. Either way, the chapter config's end date fills the text.
                            if(target == 0) {
                                it.title.chapterScheduledMonetizationConfig?.let { config ->
                                    config.endDate?.let { endDate ->
                                        tvPromotion?.visibility = View.VISIBLE
                                        tvPromotion?.text = viewGroup.context.getString(R.string.floating_paygate_for_ie_0_coin, getDateStringWithDaySuffix(endDate))
                                    }
                                }
                            }
                            else {
                                it.title.chapterScheduledMonetizationConfig?.let { config ->
                                    config.endDate?.let { endDate ->
                                        tvPromotion?.visibility = View.VISIBLE
                                        tvPromotion?.text = viewGroup.context.getString(R.string.floating_paygate_for_ie_normal, getDateStringWithDaySuffix(endDate))
                                    }
                                }
                            }
                        }
                        else if(isTitleSaleOn) {
                            it.title.titleScheduledMonetizationConfig?.let { config ->
                                config.endDate?.let { endDate ->
                                    tvPromotion?.visibility = View.VISIBLE
                                    tvPromotion?.text = viewGroup.context.getString(R.string.floating_paygate_for_ie_normal, getDateStringWithDaySuffix(endDate))
                                }
                            }
                        }
                    }
                    else {
                        // Members without a member-specific sale get the same generic message as
                        // non-members.
                        showPromotionText(it,R.string.floating_paygate_for_normal, isChapterSaleOn, isTitleSaleOn)
                    }
                }
                else {
                    if(isChapterSaleOn) {
                        // For non-members, a chapter sale with a missing or empty target map shows
                        // no promotion text at all.
                        if(titleChapterBundleConfig?.newMapTargetConfigs?.isNotEmpty() == true) {
                            if(hasSaleOnIE == true) {
                                val hashIE = titleChapterBundleConfig.newMapTargetConfigs
                                val target = hashIE[it.chapter.id]?.second
                                // Non-members see the original per-chapter price beside the member
                                // price, for example 5 against 0. A missing value shows as blank
                                // text.
                                val original = titleChapterBundleConfig.originalCoinPerChapter
                                coinDiscountContainer?.visibility = View.VISIBLE
                                tvOriginalCoinForIEMember?.text = original?.toString() ?: ""
                                tvTargetCoinForIEMember?.text = target?.toString() ?: ""
                                showPromotionText(it, R.string.floating_paygate_for_non_ie, true, isTitleSaleOn)
                                tvGetInkrExtraMembership?.visibility = View.VISIBLE
                                // The listener reads getMembershipCallback at tap time, so a
                                // callback assigned after binding still receives the tap.
                                tvGetInkrExtraMembership?.let { becomeIE ->
                                    becomeIE.setOnSingleClickListener {
                                        getMembershipCallback?.onGetINKRMembership()
                                    }
                                }
                            }
                            else {
                                showPromotionText(it, R.string.floating_paygate_for_normal, true, isTitleSaleOn)
                            }
                        }
                    }
                    else if(isTitleSaleOn) {
                        showPromotionText(it, R.string.floating_paygate_for_normal, false, true)
                    }
                }


                // Because && binds tighter than ||, the coin background applies to coin-only
                // chapters, or to mixed-payment chapters with the subscriber bundle enabled. Every
                // other chapter gets the subscription background.
                if (it.chapter.isCoinOnly || it.chapter.isMixedPayment && it.subscriberBundleEnable) {
                    progressBar?.background = ContextCompat.getDrawable(
                        viewGroup.context,
                        R.drawable.shape_coin_gate_lock_bg
                    )

                } else {
                    progressBar?.background = ContextCompat.getDrawable(
                        viewGroup.context,
                        R.drawable.shape_subscription_gate_lock_bg
                    )
                }
                tvChapterName?.text = it.chapter.nameWithFallback(tvChapterName?.context)
            }
        }
    }

    /**
     * A chapter sale takes precedence over a title sale, and the chosen config's end date,
     * formatted with a day suffix, fills the given string resource. With neither sale on, the text
     * is hidden. If the config or its end date is null, the text is left unchanged.
     */
    private fun showPromotionText(
        lockIndicatorData: LockIndicatorData,
        stringResourceId: Int,
        isChapterSaleOn: Boolean,
        isTitleSaleOn: Boolean
    ) {
        if(isChapterSaleOn) {
            lockIndicatorData.title.chapterScheduledMonetizationConfig?.let {
                it.endDate?.let { endDate ->
                    tvPromotion?.visibility = View.VISIBLE
                    tvPromotion?.text = viewGroup.context.getString(stringResourceId, getDateStringWithDaySuffix(endDate))
                }
            }
        }
        else if(isTitleSaleOn) {
            lockIndicatorData.title.titleScheduledMonetizationConfig?.let {
                it.endDate?.let { endDate ->
                    tvPromotion?.visibility = View.VISIBLE
                    tvPromotion?.text = viewGroup.context.getString(stringResourceId, getDateStringWithDaySuffix(endDate))
                }
            }
        }
        else {
            tvPromotion?.visibility = View.GONE
        }
    }

    override fun onRecycle() {
    }

    /**
     * The host activity implements this. Its LiveData drives the observer in onBind, and
     * bindLockIndicator renders the lock indicator with location "viewer".
     */
    interface StorePaymentGateCallback {
        fun lockIndicatorData(): LiveData<LockIndicatorData>
        fun bindLockIndicator(info: LockIndicatorData ,vwLockIndicator: StoreLockIndicator, location: String)
    }

    /**
     * Assigned through getMembershipCallback and called when the membership link is tapped.
     */
    interface StorePaymentGateGetMembershipCallback {
        fun onGetINKRMembership()
    }
}
