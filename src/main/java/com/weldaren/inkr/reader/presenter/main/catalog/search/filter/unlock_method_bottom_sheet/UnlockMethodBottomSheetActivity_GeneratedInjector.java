/*
 * Contract the Hilt component implements so UnlockMethodBottomSheetActivity can be injected.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

public interface UnlockMethodBottomSheetActivity_GeneratedInjector {
  void injectUnlockMethodBottomSheetActivity(UnlockMethodBottomSheetActivity unlockMethodBottomSheetActivity);
}
