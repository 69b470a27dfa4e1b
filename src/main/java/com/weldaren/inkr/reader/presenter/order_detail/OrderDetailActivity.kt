/*
 * Shows the order summary for unlocking chapters: chapter count, price per chapter, subtotal,
 * discount, total and the pay or call-to-action buttons. Launch options come in as intent extras,
 * which are read lazily. The screen reacts to one-shot events from OrderDetailViewModel by opening
 * the coin shop, landing page or sign-in screen, or by showing a progress or error dialog. Binding
 * takes one of two paths depending on the view model's unlockType, and both paths send the
 * open-tracking event at most once; the flag for that is saved in the instance state.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityOrderDetailBinding
import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.OrderDetailInput
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.errorDialog
import com.weldaren.inkr.reader.utils.formatNumber
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData

class OrderDetailActivity : BaseActivity() {
    companion object {

        private const val HIDE_BULK_DISCOUNT = "HIDE_BULK_DISCOUNT"

        /**
         * Callers must launch the screen this way, because titleId throws when the UNLOCK_TYPE
         * extra is absent. The request code 13 lets the caller read the RESULT_OK that is set
         * after a purchase made from outside the viewer.
         */
        fun startActivity(
            context: Activity,
            unlockType: UnlockType,
            location: String,
            forceDarkTheme: Boolean = false,
            outsideViewer: Boolean = false,
            hideBulkDiscount: Boolean = false
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // Read back with getSerializableExtra in titleId below.
            intent.putExtra("UNLOCK_TYPE", unlockType)
            intent.putExtra("location_name", location)
            intent.putExtra("force_dark_theme", forceDarkTheme)
            intent.putExtra("outside_viewer", outsideViewer)
            intent.putExtra(HIDE_BULK_DISCOUNT, hideBulkDiscount)
            // This uses the older result API, so results from screens opened here arrive through
            // the onActivityResult override further down.
            @Suppress("DEPRECATION")
            context.startActivityForResult(intent, 13)
        }
    }

    private lateinit var viewBinding: ActivityOrderDetailBinding

    /**
     * Evaluated on first access. It throws if the extra is missing or is not an UnlockType, rather
     * than falling back to a default title.
     */
    override val titleId: String by lazy {
        intent?.getSerializableExtra("UNLOCK_TYPE")?.let {
            (it as? UnlockType)?.titleId
        } ?: throw Exception("Title id can't be null")
    }

    /**
     * A missing or empty extra both become "order-detail".
     */
    val location: String by lazy {
        intent?.getStringExtra("location_name").orEmpty()
            .ifEmpty { "order-detail" }
    }

    private val isForceDark: Boolean by lazy {
        intent.getBooleanExtra("force_dark_theme", false)
    }

    /**
     * getBoolean returns false for a missing key, and the elvis operator covers a missing intent
     * or extras, so the default is false either way.
     */
    private val startOutsideViewer: Boolean by lazy {
        intent?.extras?.getBoolean("outside_viewer") ?: false
    }

    private val isHideBulkDiscount: Boolean by lazy {
        intent?.extras?.getBoolean(HIDE_BULK_DISCOUNT) ?: false
    }

    internal val viewModel: OrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.close.setOnSingleClickListener { finish() }
        // Every branch of the when yields the terms-of-service URL, so any link in the terms text
        // opens that page. Returning true marks the click as handled.
        NABLinkMovementMethod.linkifyHtml(
            viewBinding.termAndConditionID,
            R.string.unlock_flow_term_and_condition
        )
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    val uri = when (url) {
                        "1101" -> getString(R.string.inkr_terms_of_service_url)
                        "1102" -> getString(R.string.inkr_terms_of_service_url)
                        else -> getString(R.string.inkr_terms_of_service_url)
                    }
                    CustomTabsHelper.launchUrl(textView.context, uri)
                    return true
                }
            })
        // The flag is false on first launch and restored after recreation, so the open event is
        // not re-sent when the screen is rebuilt.
        viewModel.setTrackedOpenEvent(
            savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false)

        // Applied before the bind observers are registered, so the first binding can already
        // reflect the hidden discount when the view model updates its state synchronously.
        if (isHideBulkDiscount) {
            viewModel.disableBulkDiscount(true)
        }
        viewBinding.removeBulkID.setOnSingleClickListener {
            viewModel.disableBulkDiscount(true)
        }
        // The action runs only when contentIfNotHandled is non-null. Inside the viewer no result
        // is set and the screen stays open.
        viewModel.purchaseSuccessEvent.observe(this) {
            it.contentIfNotHandled?.let {
                if (startOutsideViewer) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
        viewModel.isUserLogin.observe(this) {
            Log.v("OrderDetailActivity", "isUserLogin $it")
        }
        // isFromViewer is the inverse of the outside-viewer flag this screen was launched with.
        viewModel.openCoinShopEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let { coinNumber ->
                CoinShopActivity.show(
                    this@OrderDetailActivity,
                    location = "confirm_unlock",
                    coinNumber,
                    isFromViewer = !startOutsideViewer
                )
            }
        }
        viewModel.openLandingPageEvent.observe(this) {
            it?.contentIfNotHandled?.let { value ->
                LandingPageActivity.show(this, location = "confirm_unlock", value)
            }
        }
        // true shows the progress dialog and false hides it.
        viewModel.showLoadingDialogEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                if (it) {
                    this.showProgressDialog()
                } else {
                    this.hideProgressDialog()
                }
            }
        }
        viewModel.requireSignInEvent.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                AddAccountActivity.startActivity(this, it)
            }
        }
        // A positive click refetches payment info only for PAYMENT_USER_INFO_AFTER_SUBSCRIBED.
        // Every other error does nothing more on that click.
        viewModel.showErrorDialogEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { action ->
                action.errorDialog(
                    this,
                    positiveClick = { _, _, _ ->
                        when (action) {
                            InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED -> {
                                viewModel.fetchUserPaymentInfo()
                            }
                            else -> Unit
                        }
                    },
                    null
                ).show()
            }
        }
        // A null unlockType binds nothing, so the code that reveals the content and hides the
        // loading indicator never runs.
        val unlockType = viewModel.unlockType
        when (unlockType) {
            is UnlockType.NormalUnlock -> {
                bindDataForNormalUnlock()
            }
            is UnlockType.FreeAllUnlock -> {
                bindDataForFreeAllUnlock(unlockType)
            }
            null -> Unit
        }

    }

    /**
     * result.first holds the isHideDiscount and selectionInfo pair, and only its first value is
     * used. result.second is the saving value, destructured into title, thumbnail and order data.
     */
    private fun bindDataForNormalUnlock() {
        viewModel.isHideDiscount.zipLiveData(viewModel.selectionInfo)
            .zipLiveData(viewModel.saving).observe(this) { result ->
                val (title, ikThumbnail, orderDetailData) = result.second
                val (isHideDiscount, _) = result.first
                // Until order data exists, the whole emission is skipped and the loading indicator
                // stays as it was.
                if (orderDetailData == null) return@observe
                bindData(
                    viewModel.coinPrice,
                    orderDetailData.discountConfig,
                    orderDetailData.paymentUserInfo?.isInkrExtraUser ?: false,
                    isHideDiscount,
                    orderDetailData.numOfSelectedLockChapter,
                    orderDetailData.hasChapterSaleForMember
                )

                viewBinding.titleThumbnailID.setImageUrl(ikThumbnail?.url, ikThumbnail?.textBgColor)

                if (title != null) {
                    val credit = viewModel.credit
                    viewBinding.creditThumbnailID.setImageUrl(credit?.creator?.avatar)
                    viewBinding.creditNameID.text = credit?.creator?.name
                    // update title
                    viewBinding.titleNameID.text = title.name
                    // The free-chapter note appears only when there are free chapters and the
                    // discount is not hidden. Otherwise the support line names the creator, which
                    // is empty when there is no credit.
                    viewBinding.tvSupportID.text = if (orderDetailData.hasFreeChapter && !isHideDiscount) {
                        getString(R.string.condition_to_access_free_chapters_desc)
                    } else {
                        val nameArtist = this@OrderDetailActivity.viewModel.credit?.creator?.name.orEmpty()
                        this@OrderDetailActivity.getString(
                            R.string.proceeds_from_this_sale_will_directly_support, nameArtist
                        )
                    }

                    // Check then set keeps the event to one send, even though this observer runs
                    // on every emission of the zipped data.
                    if (!viewModel.isTrackedOpenEvent()) {
                        viewModel.setTrackedOpenEvent(true)
                        val event = OrderDetailInput.OrderDetailOpen(
                            title.oid,
                            title.name.orEmpty(),
                            viewModel.selectedChapterIds.size,
                            orderDetailData.discountConfig.originalAmount,
                            title.monetizationType
                        )
                        FirebaseTrackingHelper.sendTrackingEvent(event)
                    }
                }
                viewBinding.vwContainerView.visibility = View.VISIBLE
                viewBinding.prgLoading.visibility = View.GONE
            }
    }

    /**
     * Every price comes from unlockType rather than from order data. For example, a subTotal of 50
     * shows 50 as subtotal, struck total and member-exclusive discount, and 0 as the amount to
     * pay. The CTA calls freeAllUnlock.
     */
    private fun bindDataForFreeAllUnlock(unlockType: UnlockType.FreeAllUnlock) {
        viewModel.ikThumbnail.observe(this) { listThumb ->
            val ikThumbnail = listThumb.successData()?.firstOrNull()
            viewBinding.titleThumbnailID.setImageUrl(ikThumbnail?.url, ikThumbnail?.textBgColor)
        }
        viewModel.titleDetail.observe(this) {
            // The price rows are filled even when the title is null; only the credit, name and
            // tracking steps need a title.
            val title = it.data
            viewBinding.totalValueSubID.visibility = View.VISIBLE
            viewBinding.lineID.visibility = View.VISIBLE
            viewBinding.tvSavingAlwaysAppliedID.visibility = View.VISIBLE
            viewBinding.tvSavingAlwaysAppliedID.text = getString(R.string.free_unlock_saving_applied)
            viewBinding.tvSupportID.text =
                getString(R.string.weekly_free_unlock_order_detail_description)
            viewBinding.ctaButtonID.visibility = View.VISIBLE
            viewBinding.discountLabelID.text = getString(R.string.member_exclusive)
            viewBinding.discountValueID.text = unlockType.subTotal.formatNumber()
            viewBinding.removeBulkID.visibility = View.GONE
            viewBinding.btnRemoveSavingPayID.visibility = View.GONE
            viewBinding.noOfChaptersValueID.text = "${unlockType.chapterIds.size}"
            viewBinding.pricePerChapterValueID.text = unlockType.pricePerChapter.formatNumber()
            viewBinding.subTotalValueID.text = unlockType.subTotal.formatNumber()
            viewBinding.totalValueSubID.text = unlockType.subTotal.formatNumber()
            viewBinding.totalValueRealID.text = "0"
            viewBinding.ctbButtonTextID.text = getString(R.string.pay_amount_coin, "0")
            viewBinding.ctaButtonID.setOnSingleClickListener {
                viewModel.freeAllUnlock()
            }

            if (title != null) {
                val credit = viewModel.credit
                viewBinding.creditThumbnailID.setImageUrl(credit?.creator?.avatar)
                viewBinding.creditNameID.text = credit?.creator?.name
                // update title
                viewBinding.titleNameID.text = title.name
                if (!viewModel.isTrackedOpenEvent()) {
                    viewModel.setTrackedOpenEvent(true)
                    // For this path the tracked amount is unlockType.subTotal, not a discount
                    // config amount.
                    val event = OrderDetailInput.OrderDetailOpen(
                        title.oid,
                        title.name.orEmpty(),
                        viewModel.selectedChapterIds.size,
                        unlockType.subTotal,
                        title.monetizationType
                    )
                    FirebaseTrackingHelper.sendTrackingEvent(event)
                }
            }
            viewBinding.vwContainerView.visibility = View.VISIBLE
            viewBinding.prgLoading.visibility = View.GONE
        }
    }

    /**
     * Only request code 10101 is handled. When its HIDE_DISCOUNT_BULK extra is true the bulk
     * discount is disabled; this path never turns it back on.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 10101) {
            val hideDiscountUse = intent?.getBooleanExtra("HIDE_DISCOUNT_BULK", false)
                ?: false
            if (hideDiscountUse) {
                viewModel.disableBulkDiscount(true)
            }
        }
    }

    /**
     * Pairs with the restore in onCreate so the open-tracking flag survives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_tracked_open_event", viewModel.isTrackedOpenEvent())
    }

    /**
     * All optional controls are first made visible, then the branches below hide or relabel them,
     * so a later step overrides an earlier one. The cases are: no discount at all (early return),
     * non-member with the discount hidden or shown, and member.
     */
    private fun bindData(
        coinPerChapter: Int,
        saving: DiscountInformation,
        isMember: Boolean,
        isHideDiscount: Boolean,
        numOfSelectedLockChapter: Int,
        hasChaptersSaleForMember: Boolean
    ) {

        viewBinding.removeBulkID.visibility = View.VISIBLE

        viewBinding.removeBulkID.text = getString(
            if (hasChaptersSaleForMember) {
                R.string.remove_discount_and_pay_full_price
            } else {
                R.string.remove_bulk_discount_and_pay_full_price
            }
        )

        viewBinding.btnRemoveSavingPayID.visibility = View.VISIBLE
        viewBinding.totalValueSubID.visibility = View.VISIBLE
        viewBinding.lineID.visibility = View.VISIBLE
        viewBinding.tvSavingAlwaysAppliedID.visibility = View.VISIBLE
        viewBinding.ctaButtonID.visibility = View.VISIBLE
        viewBinding.noOfChaptersValueID.text = numOfSelectedLockChapter.toString()
        val rate = saving.rate
        // For example, 4 selected chapters at 25 coins give 100 coins.
        val coinTotalNumber = numOfSelectedLockChapter * coinPerChapter
        viewBinding.pricePerChapterValueID.text = coinPerChapter.toString()
        viewBinding.subTotalValueID.text = (coinTotalNumber).formatNumber()
        viewBinding.totalValueSubID.text = (coinTotalNumber).formatNumber()

        viewBinding.btnRemoveSavingPayTextID.text =
            getString(R.string.pay_amount_coin, saving.originalAmount.formatNumber())
        viewBinding.btnRemoveSavingPayID.setOnSingleClickListener {
            viewModel.confirmUnlock()
        }

        // With a subtotal of 100 and a toSpendAmount of 80 this is 20. A zero or negative value
        // hides the discount rows.
        val discountValue = coinTotalNumber - saving.toSpendAmount


        viewBinding.discountInfoGroupID.visibility = if (discountValue > 0) View.VISIBLE else View.GONE
        viewBinding.discountValueID.text = discountValue.formatNumber()

        // With no rate and no member sale, the total is toSpendAmount and the return skips the
        // member and hidden-discount steps. The pay-full button stays visible at originalAmount
        // and calls confirmUnlock.
        if (rate == 0 && !hasChaptersSaleForMember) {
            viewBinding.tvSavingAlwaysAppliedID.visibility = View.GONE
            viewBinding.removeBulkID.visibility = View.GONE
            viewBinding.ctaButtonID.visibility = View.GONE
            viewBinding.totalValueRealID.text = (saving.toSpendAmount).formatNumber()
            viewBinding.ctbButtonTextID.text =
                getString(R.string.pay_amount_coin, (saving.toSpendAmount).formatNumber())
            viewBinding.ctaButtonID.setOnSingleClickListener {
                viewModel.confirmUnlock()
            }
            return
        }

        // When the discount is hidden, the CTA reapplies it by calling disableBulkDiscount(false),
        // and the pay-full button remains. Otherwise the CTA shows the member price and opens the
        // landing page with the rate, and the pay-full button is hidden.
        if (!isMember) {
            // is not subscribed
            viewBinding.tvSavingAlwaysAppliedID.visibility = View.GONE
            if (isHideDiscount) {
                viewBinding.removeBulkID.visibility = View.GONE
                viewBinding.ctbButtonTextID.text =
                    getString(if (hasChaptersSaleForMember) R.string.reapply_discount_for_member else R.string.reapply_saving)
                viewBinding.ctaButtonID.setOnSingleClickListener {
                    viewModel.disableBulkDiscount(false)
                }
            } else {
                viewBinding.ctbButtonTextID.text = getString(
                    R.string.pay_amount_coin_with_inkr_extra,
                    (saving.toSpendAmount).formatNumber()
                )
                viewBinding.btnRemoveSavingPayID.visibility = View.GONE
                viewBinding.ctaButtonID.setOnSingleClickListener {
                    viewModel.openIELandingPage(rate)
                }
            }
        } else {
            // Members pay toSpendAmount directly, and both the remove-discount link and the
            // pay-full button are hidden.
            viewBinding.ctaButtonID.setOnSingleClickListener {
                viewModel.confirmUnlock()
            }

            viewBinding.ctbButtonTextID.text =
                getString(R.string.pay_amount_coin, (saving.toSpendAmount).formatNumber())
            viewBinding.removeBulkID.visibility = View.GONE
            viewBinding.btnRemoveSavingPayID.visibility = View.GONE
            viewBinding.tvSavingAlwaysAppliedID.visibility =
                if (isHideDiscount) View.GONE else View.VISIBLE
            viewBinding.tvSavingAlwaysAppliedID.text =
                getString(R.string.free_unlock_saving_applied)
        }

        // With the discount hidden, the total is originalAmount and the discount is recomputed
        // against it. For example, 100 minus 90 shows 10, while 100 minus 100 hides the rows. When
        // the discount is not hidden, the value computed earlier from toSpendAmount is kept.
        if (isHideDiscount) {
            viewBinding.discountLabelID.text = getString(R.string.discount)

            viewBinding.totalValueRealID.text = saving.originalAmount.formatNumber()
            val discountBulk =
                coinTotalNumber - saving.originalAmount
            viewBinding.discountInfoGroupID.visibility = if (discountBulk > 0) View.VISIBLE else View.GONE
            viewBinding.discountValueID.text = (discountBulk).formatNumber()
        } else {
            viewBinding.totalValueRealID.text = saving.toSpendAmount.formatNumber()
            viewBinding.discountLabelID.text = getString(R.string.member_exclusive_discount)
        }
    }
}
