/*
 * Interface that a Hilt component implements to inject the members of a
 * TransactionBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction;

public interface TransactionBottomSheetActivity_GeneratedInjector {
  void injectTransactionBottomSheetActivity(
      TransactionBottomSheetActivity transactionBottomSheetActivity);
}
