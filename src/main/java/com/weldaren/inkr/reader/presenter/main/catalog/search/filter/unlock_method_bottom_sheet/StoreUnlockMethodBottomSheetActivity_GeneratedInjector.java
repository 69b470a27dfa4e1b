/*
 * Contract the Hilt component implements so StoreUnlockMethodBottomSheetActivity can have its
 * fields injected.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

public interface StoreUnlockMethodBottomSheetActivity_GeneratedInjector {
  void injectStoreUnlockMethodBottomSheetActivity(
      StoreUnlockMethodBottomSheetActivity storeUnlockMethodBottomSheetActivity);
}
