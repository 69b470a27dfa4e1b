/*
 * Shows the ink-for-coin trade screen, driven by an activity-scoped CoinShopViewModel shared with
 * the host activity. Observers are registered on the view lifecycle, and one-shot events lead to
 * sign-in, a not-enough-ink dialog, an error dialog, or success tracking plus a snackbar. The
 * package list and a flag for whether non-IE users may trade are paired and rendered together.
 * Each Coin package row starts a trade through the view model, and each trade tap sends a Firebase
 * select-item event. Pricing for that event is taken relative to the package with the lowest ink
 * cost.
 */
package com.weldaren.inkr.reader.presenter.account.shop.ink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentInkShopBinding
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.earn_ink.EarnInkActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopViewModel
import com.weldaren.inkr.reader.presenter.account.shop.ink.view.InkPackageView
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.utils.showError
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_TradeInkFragment base class, so the
 * activity must also be a Hilt entry point.
 */
@AndroidEntryPoint
class TradeInkFragment : Hilt_TradeInkFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: FragmentInkShopBinding

    /**
     * Read once, on first access, from the host activity's intent extra; it is null when there is
     * no activity or no extra.
     */
    private val location: String? by lazy { activity?.intent?.getStringExtra("location_name") }

    /**
     * Scoped to the activity, so this fragment shares state and events with any sibling that uses
     * the same view model.
     */
    internal val viewModel: CoinShopViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentInkShopBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Observers are attached here, after onCreateView has set viewBinding, because every observer
     * writes into the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        setUpView()
    }

    private fun setUpView(){
        // Retry only asks the view model to reload; the inkPackage observer then redraws the
        // LOADING and result states.
        viewBinding.errorView.setActionListener {
            viewModel.retryLoadInkPackage()
        }
        viewBinding.btnSignIn.setOnSingleClickListener {
            // Nothing happens if the fragment is detached when the click arrives.
            val context = activity ?: return@setOnSingleClickListener
            AddAccountActivity.startActivity(context, AddAccountMode.General)
        }
        // Any link in the message opens the earn-more-ink URL resource in a custom tab, whatever
        // URL the clicked link holds.
        NABLinkMovementMethod.linkifyHtml(viewBinding.message, R.string.earn_ink_message)
            .setOnLinkClickListener { text, url ->
                CustomTabsHelper.launchUrl(text.context, text.context.getString(R.string.earn_more_ink_url))
                true
            }
    }

    private fun setUpViewModel(){
        // Each event observer acts only when contentIfNotHandled yields a value and the fragment
        // still has an activity.
        viewModel.tradeInkRequireSignInEvent.observe(viewLifecycleOwner) {
            val value = it?.contentIfNotHandled ?: return@observe
            val context = activity ?: return@observe
            AddAccountActivity.startActivity(context, AddAccountMode.General)
        }
        viewModel.showNotEnoughInkEvent.observe(viewLifecycleOwner){
            val value = it?.contentIfNotHandled ?: return@observe
            val context = activity ?: return@observe
            // Get ink opens EarnInkActivity and closes the dialog; OK just dismisses it.
            AlertDialogFragment()
                .builder(context)
                .setTitle(R.string.not_enough_ink)
                .setMessage(R.string.could_not_complete_trade)
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setPositiveButton(R.string.get_ink){ alert, _, _ ->
                    EarnInkActivity.startActivity(context)
                    alert.dismiss()
                }
                .setNegativeButton(R.string.common_ok, null)
                .show()
        }
        viewModel.tradeInkErrorEvent.observe(viewLifecycleOwner){
            val value = it?.contentIfNotHandled ?: return@observe
            val context = activity ?: return@observe
            AlertDialogFragment()
                .builder(context)
                .setTitle(R.string.account_something_went_wrong_title)
                .setMessage(R.string.please_try_again)
                .setNegativeButton(R.string.common_ok, null)
                .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .show()
        }
        viewModel.tradeInkSuccessEvent.observe(viewLifecycleOwner){
            val value = it?.contentIfNotHandled?: return@observe
            // Both tracking events need all four fields, so a success missing any of them sends no
            // tracking and shows no snackbar.
            if (value.id.isNullOrEmpty() || value.packageName.isNullOrEmpty() || value.inkCost == null || value.coinsEarned == null) return@observe
            // Records the spend of ink for this package, followed by a separate earn-coins event.
            FirebaseTrackingHelper.sendTrackingEvent(
                PaymentEventInput.SpendVirtualCurrency(
                    PaymentEventInput.CurrencyType.INK,
                    value.id!!,
                    value.packageName!!,
                    value.inkCost!!
                )
            )
            FirebaseTrackingHelper.sendTrackingEvent(
                PaymentEventInput.EarnVirtualCurrency(
                    PaymentEventInput.CurrencyType.COIN,
                    PaymentEventInput.EarnType.TRADE_INK,
                    value.coinsEarned!!
                )
            )
            // coinsEarned sets both the plural form and the number shown, so 1 and 5 coins pick
            // different wording.
            SnackBarUtils.showSnackBar(
                viewBinding.root2,
                resources.getQuantityString(
                    R.plurals.successfully_trade_ink_message,
                    value.coinsEarned!!,
                    value.coinsEarned
                )
            )
        }
        viewModel.isLoggedIn.observe(viewLifecycleOwner){
            // A null login state would throw here. Only one of the title and the sign-in button is
            // visible at a time, and the other keeps its layout space.
            val value = it!!
            viewBinding.tvTitle.isInvisible = !value
            viewBinding.btnSignIn.isInvisible = value
        }
        viewModel.userCurrentInk.observe(viewLifecycleOwner){
            // The title is rebuilt as linkified HTML on each change of the current ink count.
            NABLinkMovementMethod.linkifyHtml(viewBinding.tvTitle, getString(R.string.coin_shop_trade_ink_current_ink, it))
        }
        // Both values are delivered together, so the package list is redrawn when either the
        // packages or the trade-permission flag changes.
        zipLiveData(viewModel.inkPackage, viewModel.doesAllowNonIeTradeInkToCoin)
            .observe(viewLifecycleOwner){ response ->
            val context = context ?: return@observe
            val inkPackages = response.first
            val allowProceed = response.second
            when(inkPackages.status){
                // Hides the content but keeps its space, and shows the error view in its loading
                // state.
                DomainResult.Status.LOADING -> {
                    viewBinding.rootViewContainer.isInvisible = true
                    viewBinding.errorView.isVisible = true
                    viewBinding.errorView.setStatus(PopulatingView.Status.LOADING)
                }
                DomainResult.Status.SUCCESS -> {
                    viewBinding.errorView.isGone = true
                    // Clears earlier rows so that a repeated SUCCESS emission does not stack
                    // duplicate package views.
                    viewBinding.packageContainer.removeAllViews()
                    val data = inkPackages.data
                    val availablePackages = data?.availablePackages
                    // Picks the package with the lowest ink cost; a null cost counts as
                    // Int.MAX_VALUE and is chosen last.
                    val bestValuePackage = availablePackages?.minByOrNull { inkPackage -> inkPackage.inkCost ?: Int.MAX_VALUE }
                    // Coins per ink of that package times 0.0625. Example: 100 coins for 50 ink
                    // gives 2 × 0.0625 = 0.125. With no package it is 0 / 1 × 0.0625 = 0.
                    val bestValueInkUsdRate = ((bestValuePackage?.coinsEarned ?: 0).toDouble() / ((bestValuePackage?.inkCost ?: 1).toDouble())) * 0.0625
                    if (availablePackages.isNullOrEmpty()) {
                        viewBinding.emptyView.isVisible = true
                        viewBinding.packageContainer.isInvisible = true
                    } else {
                        viewBinding.emptyView.isGone = true
                        viewBinding.packageContainer.isVisible = true
                        // Only Coin-type packages get a row; other types are skipped here.
                        availablePackages.forEachIndexed { index, inkPackage ->
                            if (inkPackage.packageType == InkPackageType.Coin) {
                                InkPackageView(context).also { packageView ->
                                    packageView.bindData(
                                        inkPackage = inkPackage,
                                        isLast = index == availablePackages.size - 1,
                                        onTradeButtonClick = {
                                            val isBestValue = inkPackage.id != bestValuePackage?.id
                                            val discount: Double?
                                            if(isBestValue) {
                                                // isBestValue is true for every package except the
                                                // lowest-ink one, which gets a null discount.
                                                // Example with a rate of 0.125: 300 coins for 200
                                                // ink gives 18.75 − 25 = −6.25.
                                                discount = ((inkPackage.coinsEarned ?: 0) * 0.0625) - ((inkPackage.inkCost ?: 0) * bestValueInkUsdRate)
                                            } else {
                                                discount = null
                                            }
                                            lifecycleScope.launch {
                                                // Sent from lifecycleScope because
                                                // getUserAudienceOID is called inside the coroutine.
                                                // The trade call below does not wait for this event
                                                // to be sent.
                                                FirebaseTrackingHelper.sendTrackingEvent(
                                                    PaymentEventInput.SelectItem(
                                                        itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_TRADE_INK.value,
                                                        itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_TRADE_INK.value,
                                                        item = PaymentEventInput.CommerceItem(
                                                            itemCategory = "Coin Shop",
                                                            itemCategory2 = "Coin Ink Package",
                                                            itemId = inkPackage.packageName ?: "",
                                                            itemName = inkPackage.displayName ?: "",
                                                            itemPrice = (inkPackage.inkCost ?: 0) * bestValueInkUsdRate,
                                                            discount = discount
                                                        ),
                                                        userAudienceOID = viewModel.getUserAudienceOID()
                                                    )
                                                )
                                            }
                                            viewModel.tradeInk(inkPackage)
                                        },
                                        onIEButtonClick = {
                                            val hostActivity = activity ?: return@bindData
                                            LandingPageActivity.show(hostActivity, "coin_shop")
                                        },
                                        isIEMember = viewModel.isIEMember,
                                        allowNonIeTradeInkToCoin = allowProceed
                                    )
                                    // Rows are added in list order, so the screen order follows
                                    // availablePackages.
                                    viewBinding.packageContainer.addView(packageView)
                                }
                            }
                        }
                    }
                    // Shown even when the list is empty, so that the empty view inside it can be
                    // seen.
                    viewBinding.rootViewContainer.isVisible = true
                    // Builds commerce items for every available package, including non-Coin ones,
                    // using the same price and discount rules as the tap handler. The result is
                    // null when there are no packages.
                    viewModel.listInkPackage = (availablePackages?.map { inkPackage ->
                        val isBestValue = inkPackage.id != bestValuePackage?.id
                        val discount: Double?
                        if(isBestValue) {
                            discount = ((inkPackage.coinsEarned ?: 0) * 0.0625) - ((inkPackage.inkCost ?: 0) * bestValueInkUsdRate)
                        } else {
                            discount = null
                        }
                        // itemPrice is the ink cost times the lowest-ink package's rate; missing
                        // names become empty strings.
                        PaymentEventInput.CommerceItem(
                            itemCategory = "Coin Shop",
                            itemCategory2 = "Coin Ink Package",
                            itemId = inkPackage.packageName ?: "",
                            itemName = inkPackage.displayName ?: "",
                            itemPrice = (inkPackage.inkCost ?: 0) * bestValueInkUsdRate,
                            discount = discount
                        )
                    })
                }
                DomainResult.Status.ERROR -> {
                    viewBinding.rootViewContainer.isInvisible = true
                    viewBinding.errorView.isVisible = true
                    viewBinding.errorView.setStatus(PopulatingView.Status.ERROR)
                    // Unlike LOADING, the error view also receives the error from the result so
                    // that it can show it.
                    viewBinding.errorView.showError(inkPackages.error)
                }
                else -> {

                }
            }
        }
    }
}
