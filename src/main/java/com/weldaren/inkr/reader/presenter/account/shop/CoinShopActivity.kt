/*
 * Runs a two-page coin shop whose pager holds a coin-purchase page and an ink-trade page; callers
 * open it through the companion's show helper, which packs the launch options into intent extras.
 * onCreate inflates the binding first, then wires the views, then the observers, because the
 * observers write into binding views. The view model's payment info drives the wallet title and
 * the missing-coin banner, and it closes the screen once the balance covers the required amount.
 * Page switches and the open event each send a view-item-list tracking event after fetching the
 * audience id in a coroutine.
 */
package com.weldaren.inkr.reader.presenter.account.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityCoinShopBinding
import com.weldaren.inkr.reader.presenter.account.shop.coins.PurchaseCoinFragment
import com.weldaren.inkr.reader.presenter.account.shop.ink.TradeInkFragment
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.formatNumber
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinShopActivity : Hilt_CoinShopActivity() {

    companion object {

        /**
         * Extra key for the coins the caller needs; the default 0 means no target, so the balance
         * check never closes the screen.
         */
        const val NUMBER_OF_REQUIRED_COINS =
            "NUMBER_OF_REQUIRED_COINS"

        /**
         * Starts the shop with a slide-up transition and logs an open event tagged with location;
         * isFromViewer is stored as force_dark_theme, which the more-button sheet reads later.
         */
        fun show(
            activity: Activity,
            location: String,
            numberOfCoins: Int = 0,
            isFromViewer: Boolean = false,
            openInkShop: Boolean = false,
        ) {
            activity.startActivity(
                Intent(activity, CoinShopActivity::class.java).apply {
                    putExtra(NUMBER_OF_REQUIRED_COINS, numberOfCoins)
                    putExtra("force_dark_theme", isFromViewer)
                    putExtra("location_name", location)
                    putExtra("open_ink_shop", openInkShop)
                }
            )
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            FirebaseTrackingHelper.sendTrackingEvent(
                PaymentEventInput.CoinShopOpen(location)
            )
        }
    }

    private lateinit var viewBinding: ActivityCoinShopBinding

    /**
     * Lazy so the intent is read only after the activity has been attached and given its intent,
     * not at construction.
     */
    private val openInkShop: Boolean by lazy {
        intent.getBooleanExtra("open_ink_shop", false)
    }

    internal val viewModel by viewModels<CoinShopViewModel>()

    /**
     * Created once and shared by the pager and the page-change listener, which reads its
     * currentFragment.
     */
    private val coinShopPagerAdapter: CoinShopPagerAdapter by lazy {
        CoinShopPagerAdapter(this, supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCoinShopBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        viewBinding.btnClose.setOnSingleClickListener {
            finish()
            // Mirrors the slide_up used in show, so the screen leaves by sliding down.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }
        viewBinding.btnMore.setOnSingleClickListener {
            BottomSheet.showCoinShopSheet(this, intent?.getBooleanExtra("force_dark_theme", false) ?: false)
        }
        viewBinding.viewPager.adapter = coinShopPagerAdapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        if (openInkShop) {
            // Posted so the jump to index 1 runs after the pager has taken its adapter; it runs
            // after the listener below is registered, so a changed page also reaches
            // onPageSelected.
            viewBinding.viewPager.post {
                viewBinding.viewPager.setCurrentItem(1, false)
            }
        }

        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Read before the coroutine suspends on the audience id lookup.
                val currentFragment = coinShopPagerAdapter.currentFragment
                lifecycleScope.launch {
                    val oid = viewModel.getUserAudienceOID()
                    // Fragments of any other type send nothing, and a null package list is sent as
                    // an empty one.
                    when (currentFragment) {
                        is PurchaseCoinFragment -> {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                PaymentEventInput.ViewItemList(
                                    itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_PURCHASE_COIN.value,
                                    itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_PURCHASE_COIN.value,
                                    items = viewModel.listCoinPackage ?: emptyList(),
                                    userAudienceOID = oid,
                                )
                            )
                        }
                        is TradeInkFragment -> {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                PaymentEventInput.ViewItemList(
                                    itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_TRADE_INK.value,
                                    itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_TRADE_INK.value,
                                    items = viewModel.listInkPackage ?: emptyList(),
                                    userAudienceOID = oid,
                                )
                            )
                        }
                    }
                }
            }

        })
    }

    private fun setupViewModel() {
        viewModel.paymentInfo.observe(this) {
            // Null payment info counts as zero coins.
            val coinCount = it?.combineCoin ?: 0
            val required = intent?.getIntExtra(NUMBER_OF_REQUIRED_COINS, 0) ?: 0
            // Example: required 50 and coinCount 80 gives 50 in 1..80, so the screen finishes;
            // required 0 never falls in the range, so the shop stays open.
            if (required in 1..coinCount) {
                finish()
                return@observe
            }
            NABLinkMovementMethod.linkifyHtml(
                viewBinding.tvTitle,
                getString(
                    R.string.coin_shop_wallet_title,
                    coinCount.formatNumber()
                )
            )
            // Not enough coins: show how many are still missing
            if (coinCount - required < 0) {
                // Example: required 50 and coinCount 30 shows 20 as still missing.
                viewBinding.lnlRemainCoin.visibility = View.VISIBLE
                viewBinding.tvRemainCoin.text =
                    getString(R.string.coin_shop_wallet_header, (required - coinCount).formatNumber())
            } else {
                viewBinding.lnlRemainCoin.visibility = View.GONE
            }
        }
        // Only content that contentIfNotHandled still returns toggles the dialog; a null event or
        // null content changes nothing.
        viewModel.showLoadingDialog.observe(this) { event ->
            event?.contentIfNotHandled?.let { isShow ->
                if (isShow) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }
        // Only the event half of the zipped pair is read; the tracked items come from
        // listCoinPackage at send time.
        zipLiveData(viewModel.sendEventOnOpen, viewModel.coinProducts).observe(this) { pair ->
            val event = pair.first
            lifecycleScope.launch {
                val oid = viewModel.getUserAudienceOID()
                // The event is consumed only after the audience id lookup and a 100 ms pause, so
                // the items list is read after that wait.
                delay(100)
                event.contentIfNotHandled?.let {
                    FirebaseTrackingHelper.sendTrackingEvent(
                        PaymentEventInput.ViewItemList(
                            itemListId = FirebaseTrackingHelper.ItemListId.COIN_SHOP_PURCHASE_COIN.value,
                            itemListName = FirebaseTrackingHelper.ItemListName.COIN_SHOP_PURCHASE_COIN.value,
                            items = viewModel.listCoinPackage ?: emptyList(),
                            userAudienceOID = oid,
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name on every resume, including returns from other screens, not just
        // the first open.
        FirebaseTrackingHelper.currentScreen(this, "coin_shop")
    }
}
