/*
 * Logs the coin subscriber packages, coin option packages and JSON object at verbose level under
 * the MainActivity tag.
 */
package com.weldaren.inkr.reader.presenter.main

import android.util.Log

import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageOptionsData
import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageSubscriberData

import org.json.JSONObject

object CoinProductsLogger : (Triple<List<CoinPackageSubscriberData>?, List<CoinPackageOptionsData>?, JSONObject?>) -> Unit {
    override fun invoke(coinProducts: Triple<List<CoinPackageSubscriberData>?, List<CoinPackageOptionsData>?, JSONObject?>) {
        // The template uses Triple's toString, so all three elements, nulls included, appear in
        // order.
        Log.v("MainActivity", "coinProducts: $coinProducts")
    }
}
