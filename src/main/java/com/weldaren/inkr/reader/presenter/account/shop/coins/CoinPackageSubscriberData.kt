/*
 * Holds one subscriber coin package, with its coins, month count, price and savings strings,
 * product id and currency, plus a default drawable and an optional name and micro-price.
 */
package com.weldaren.inkr.reader.presenter.account.shop.coins

import androidx.annotation.DrawableRes
import com.weldaren.inkr.reader.R

data class CoinPackageSubscriberData(
  val coins: Int,
  val month: Int,
  val money: String,
  val save: String,
  val productId: String,
  val currency: String,
  @DrawableRes
  val resId: Int = R.drawable.coin_shop_subscriber_level_1,
  val name: String? = null,
  val priceAmountMicros: Long? = null,
)
