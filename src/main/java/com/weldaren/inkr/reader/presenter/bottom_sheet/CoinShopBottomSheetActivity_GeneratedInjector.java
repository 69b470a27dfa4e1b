/*
 * Declares the one method a component implements to inject dependencies into a
 * CoinShopBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

public interface CoinShopBottomSheetActivity_GeneratedInjector {
    void injectCoinShopBottomSheetActivity(CoinShopBottomSheetActivity coinShopBottomSheetActivity);
}
