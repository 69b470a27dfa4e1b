/*
 * Holds one shop coin package, with its coin count, display price string and product id, and
 * defaults for the drawable, the message, USD currency, the name and the micro-price.
 */
package com.weldaren.inkr.reader.presenter.account.shop.coins

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.weldaren.inkr.reader.R

data class CoinPackageOptionsData(
  val coins: Int,
  val money: String,
  val productId: String,
  @DrawableRes
  val resId: Int = R.drawable.coin_shop_options_level_1,
  @StringRes
  val message: Int? = null,
  val currency: String = "USD",
  val name: String? = null,
  val priceAmountMicros: Long? = null,
)
