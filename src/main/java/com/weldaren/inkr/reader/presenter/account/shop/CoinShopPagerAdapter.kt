package com.weldaren.inkr.reader.presenter.account.shop

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.shop.coins.PurchaseCoinFragment
import com.weldaren.inkr.reader.presenter.account.shop.ink.TradeInkFragment

/**
 * Page 0 buys coins, page 1 trades ink for coins.
 */
class CoinShopPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null
        private set

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PurchaseCoinFragment()
            1 -> TradeInkFragment()
            else -> throw IllegalStateException("Only Purchase Coin and Trade Ink are valid")
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.coin_transaction_purchase_coins_title)
            1 -> context.getString(R.string.trade)
            else -> null
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (currentFragment !== obj) {
            currentFragment = obj as Fragment
        }
        super.setPrimaryItem(container, position, obj)
    }
}
