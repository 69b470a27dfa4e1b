/*
 * Declares the single method through which a Hilt component fills a
 * StoreCategoryBottomSheetActivity's members.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet;

public interface StoreCategoryBottomSheetActivity_GeneratedInjector {
  void injectStoreCategoryBottomSheetActivity(StoreCategoryBottomSheetActivity activity);
}
