/*
 * Shows the coin shop: subscriber offers and one-off coin packages come from the activity-scoped
 * CoinShopViewModel and are bound into two containers, with analytics items and error dialogs
 * driven by its LiveData. setUpViewModel, called once from onViewCreated, registers the observers
 * against the view lifecycle. Each coinProducts emission rebuilds both lists from scratch and
 * stores the combined commerce items back on the view model. A buy button sends a select-item
 * tracking event in a coroutine and starts the purchase right away, without waiting for the
 * tracking to finish.
 */
package com.weldaren.inkr.reader.presenter.account.shop.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentCoinShopBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch
import org.json.JSONObject

class PurchaseCoinFragment : BaseFragment() {

    /**
     * Read from the host activity's intent on first access; stays null if the extra is absent or
     * the fragment had no activity at that moment.
     */
    private val location : String? by lazy {
        activity?.intent?.getStringExtra("location_name")
    }

    private lateinit var viewBinding: FragmentCoinShopBinding
    /**
     * Scoped to the hosting activity, so this fragment shares the same CoinShopViewModel instance
     * with anything else in that activity that asks for it.
     */
    internal val viewModel: CoinShopViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCoinShopBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The single-click listener guards the banner against repeated taps opening several web
        // screens.
        viewBinding.moreCoinContainer.setOnSingleClickListener {
            val context = activity ?: return@setOnSingleClickListener
            FullScreenWebActivity.startActivity(
                context = context,
                url = context.getString(R.string.ie_weekly_fwa),
                showTopBar = true,
                title = context.getString(R.string.ie_weekly_special_title)
            )
        }
        setUpViewModel()
    }

    /**
     * Entry point for callers outside the fragment; it does nothing when the fragment is not
     * attached to an activity.
     */
    fun purchase(productId:String){
        val _activity = activity ?: return
        viewModel.purchase(_activity, productId)
    }

    private fun setUpViewModel() {
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) { event ->
            val error = event?.contentIfNotHandled ?: return@observe
            val context = activity ?: return@observe

            // Purchase errors get a plain OK dialog, Verify errors offer a retry through
            // retryVerify, and every other StoreError value falls back to retryUpdate. In the
            // retry dialogs the positive button is Cancel, and the negative button retries.
            val dialog = when (error) {
                CoinShopViewModel.StoreError.Purchase -> {
                    AlertDialogFragment().builder(context)
                        .setTitle(R.string.coin_purchase_transaction_fail_title)
                        .setMessage(R.string.coin_purchase_transaction_fail_msg)
                        .setPositiveButton(R.string.common_ok) { d, which, isChecked ->
                        }.setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)

                }
                CoinShopViewModel.StoreError.Verify -> {
                    AlertDialogFragment().builder(context)
                        .setTitle(R.string.coin_purchase_verify_fail_title)
                        .setMessage(R.string.coin_purchase_verify_fail_msg)
                        .setPositiveButton(R.string.common_cancel) { d, which, isChecked ->
                            // Do nothing
                        }.setNegativeButton(R.string.common_retry) { d, which, isChecked ->
                            viewModel.retryVerify()
                        }.setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                }
                else -> {
                    AlertDialogFragment().builder(context)
                        .setTitle(R.string.coin_purchase_update_fail_title)
                        .setPositiveButton(R.string.common_cancel) { d, which, isChecked ->
                            // Do nothing
                        }.setNegativeButton(R.string.common_retry) { d, which, isChecked ->
                            viewModel.retryUpdate()
                        }.setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                }
            }
            dialog.show()
        }
        viewModel.coinProducts.observe(viewLifecycleOwner) {
            // The emission is destructured in order: subscriber offers, coin package options, then
            // the JSON price table passed to bindOffers.
            val (coinPackageSubscriberList, coinPackageOptionsList, priceData) = it
            // The loading indicator is hidden and the content is shown on every emission, even
            // when both lists are empty.
            viewBinding.loading.visibility = GONE
            viewBinding.vwContainer.visibility = VISIBLE

            if (!coinPackageSubscriberList.isNullOrEmpty()) {
                bindOffers(coinPackageSubscriberList, priceData)
                viewBinding.lnlOffer.visibility = VISIBLE
            } else {
                viewBinding.lnlOffer.visibility = GONE
            }

            if (!coinPackageOptionsList.isNullOrEmpty()) {
                bindCoinPackageOptions(coinPackageOptionsList)
                viewBinding.lnlContent.visibility = VISIBLE
            } else {
                viewBinding.lnlContent.visibility = GONE
            }
            //Firebase
            val commerceItem = mutableListOf<PaymentEventInput.CommerceItem>()
            // Prices arrive in micros, so dividing by 1e6 gives the major unit; for example
            // 1990000 becomes 1.99, and a null becomes 0.0.
            coinPackageSubscriberList.forEach {item->
                commerceItem.add(
                    PaymentEventInput.CommerceItem(
                    itemCategory = "Coin Shop",
                    itemCategory2 = "Coin Ink Package",
                    itemId = item.productId,
                    itemName = item.name ?: "",
                    itemPrice = ((item.priceAmountMicros ?: 0) / 1e6),
                    currency = item.currency
                    )
                )
            }
            coinPackageOptionsList.forEach { item ->
                commerceItem.add(
                    PaymentEventInput.CommerceItem(
                        itemCategory = "Coin Shop",
                        itemCategory2 = "Coin IAP Package",
                        itemId = item.productId,
                        itemName = item.name ?: "",
                        itemPrice = ((item.priceAmountMicros ?: 0) / 1e6),
                        currency = item.currency
                    )
                )
            }
            // Both lists are merged here, subscriber items first, so the view model keeps one list
            // covering every package shown.
            viewModel.listCoinPackage = commerceItem

        }
        viewModel.requireSignInEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == null) return@observe
            val _activity = activity ?: return@observe
            AddAccountActivity.startActivity(_activity, AddAccountMode.Subscription)
        }
        viewModel.shouldShowCoinBanner.observe(viewLifecycleOwner) {
            // The !! means a null banner value throws here instead of hiding the banner.
            viewBinding.moreCoinContainer.visibility = if (it!!) VISIBLE else GONE
        }
    }

    /**
     * Builds one row per subscriber offer. currencyMap is looked up by item.save and then by the
     * item's currency code to get the saved amount shown in the row.
     */
    private fun bindOffers(
        options: List<CoinPackageSubscriberData>,
        currencyMap: JSONObject
    ) {
        val context = activity ?: return
        val locale = context.resources.configuration.locales.get(0)
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        viewBinding.offerContainer.removeAllViews()
        for ((index, item) in options.withIndex()) {
            // JSONObject.get throws when the key is missing, so continue is reached only when the
            // value exists but is not of the expected type; in that case the row is skipped.
            val moneyMap = currencyMap.get(item.save) as? JSONObject ?: continue
            // The value must be boxed as an Int; a Long or Double under that key also skips the
            // row.
            val money = moneyMap.get(item.currency) as? Int ?: continue
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency.
            val currency = Currency.getInstance(item.currency)
            val currencyFormat = NumberFormat.getCurrencyInstance(locale)
            // Formatting uses whole units with FLOOR rounding. Because money is an Int, a value
            // such as 3 prints with the currency symbol and no fraction digits.
            if (currencyFormat is DecimalFormat) {
                val symbols = DecimalFormat("#").decimalFormatSymbols
                currencyFormat.roundingMode = RoundingMode.FLOOR
                currencyFormat.minimumFractionDigits = 0
                currencyFormat.maximumFractionDigits = 0
                symbols.currency = currency
                currencyFormat.decimalFormatSymbols = symbols
            }

            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.view_coin_shop_subscriber_item,
                    viewBinding.packageContainer,
                    false
                )
            val coin = view.findViewById<TextView>(R.id.tvCoin)
            val month = view.findViewById<TextView>(R.id.tvMonth)
            val btnMoney = view.findViewById<Button>(R.id.btnMoney)
            val save = view.findViewById<TextView>(R.id.tvSave)
            val icon = view.findViewById<ImageView>(R.id.imgIcon)

            // Counts of 1 or more use the plural string with the count, and anything below 1 uses
            // the singular string.
            coin.setText(
                if (item.coins >= 1) {
                    context.getString(R.string.coin_shop_wallet_offer_many, item.coins)
                } else {
                    context.getString(R.string.coin_shop_wallet_offer_one)
                }
            )
            // Unlike the coin text, months switch to the plural string only above 1, so a 1-month
            // offer uses the singular string.
            month.setText(
                if (item.month > 1) {
                    context.getString(
                        R.string.coin_shop_wallet_month_many, item.month
                    )
                } else {
                    context.getString(R.string.coin_shop_wallet_month_one)
                }

            )
            btnMoney.text = item.money
            // Tracking runs in the fragment's lifecycleScope, and purchase is called immediately
            // after the launch. The purchase does not depend on the audience id lookup completing.
            btnMoney.setOnSingleClickListener {
                //Firebase
                lifecycleScope.launch {
                    // Called inside the coroutine, so the tracking event waits for the audience id
                    // before it is sent.
                    val userAudienceOID = viewModel.getUserAudienceOID()
                    FirebaseTrackingHelper.sendTrackingEvent(
                        PaymentEventInput.SelectItem(
                            itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_PURCHASE_COIN.value,
                            itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_PURCHASE_COIN.value,
                            item = PaymentEventInput.CommerceItem(
                                itemCategory = "Coin Shop",
                                itemCategory2 = "Coin IAP Package",
                                itemId = item.productId,
                                itemName = item.name ?: "",
                                itemPrice = ((item.priceAmountMicros ?: 0) / 1e6),
                                currency = item.currency
                            ),
                            userAudienceOID = userAudienceOID,
                        )
                    )
                }
                //Firebase
                viewModel.purchase(context, item.productId)
            }
            save.text = context.getString(
                R.string.coin_shop_wallet_save,
                currencyFormat.format(money)
            )
            icon.setImageResource(item.resId)
            // Only the last row hides its divider. INVISIBLE keeps the divider's space, so row
            // heights stay the same.
            if (index == options.size - 1) {
                view.findViewById<View>(R.id.vwDivider).visibility = INVISIBLE
            }
            viewBinding.offerContainer.addView(view)
        }
    }

    /**
     * Builds one row per coin package in packageContainer, using the same click, tracking and
     * divider handling as bindOffers but with no currency lookup, so these rows are never skipped.
     */
    private fun bindCoinPackageOptions(options: List<CoinPackageOptionsData>) {
        val context = activity ?: return
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        viewBinding.packageContainer.removeAllViews()
        for ((index, item) in options.withIndex()) {
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.view_coin_shop_options_item,
                    viewBinding.packageContainer,
                    false
                )
            val icon = view.findViewById<ImageView>(R.id.imgIcon)
            val coin = view.findViewById<TextView>(R.id.tvCoin)
            val msg = view.findViewById<TextView>(R.id.tvMsg)
            val btnMoney = view.findViewById<Button>(R.id.btnMoney)
            icon.setImageResource(item.resId)
            // Same threshold as the offer rows: 1 or more uses the plural string with the count,
            // and lower values use the singular string.
            coin.text = if (item.coins >= 1) {
                context.getString(R.string.coin_shop_wallet_option_many, item.coins)
            } else {
                context.getString(R.string.coin_shop_wallet_option_one)
            }
            // The message line is shown only when a message exists, and visibility is set in both
            // branches.
            if (item.message == null) {
                msg.visibility = GONE
            } else {
                msg.visibility = VISIBLE
                msg.setText(item.message)
            }
            btnMoney.text = item.money
            // Like the offer rows, the select-item event is sent in the background while the
            // purchase starts at once.
            btnMoney.setOnSingleClickListener {
                //Firebase
                lifecycleScope.launch {
                    val userAudienceOID = viewModel.getUserAudienceOID()
                    FirebaseTrackingHelper.sendTrackingEvent(
                        PaymentEventInput.SelectItem(
                            itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_PURCHASE_COIN.value,
                            itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_PURCHASE_COIN.value,
                            item = PaymentEventInput.CommerceItem(
                                itemCategory = "Coin Shop",
                                itemCategory2 = "Coin IAP Package",
                                itemId = item.productId,
                                itemName = item.name ?: "",
                                itemPrice = ((item.priceAmountMicros ?: 0) / 1e6),
                                currency = item.currency
                            ),
                            userAudienceOID = userAudienceOID,

                            )
                    )
                }
                //Firebase
                viewModel.purchase(context, item.productId)
            }
            // Only the last package row hides its divider.
            if (index == options.size - 1) {
                view.findViewById<View>(R.id.vwDivider).visibility = INVISIBLE
            }
            viewBinding.packageContainer.addView(view)
        }
    }

}
