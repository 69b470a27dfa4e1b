/*
 * Declares the one method that injects dependencies into a BulkDiscountDetailActivity instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount;

public interface BulkDiscountDetailActivity_GeneratedInjector {
  void injectBulkDiscountDetailActivity(BulkDiscountDetailActivity bulkDiscountDetailActivity);
}
