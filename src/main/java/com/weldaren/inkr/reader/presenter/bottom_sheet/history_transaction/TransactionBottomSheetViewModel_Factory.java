/*
 * Supplies Dagger with TransactionBottomSheetViewModel objects built through the no-argument
 * constructor. create() always returns one shared factory, and get() and newInstance() each build
 * a new view model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction;

import dagger.internal.Factory;

public final class TransactionBottomSheetViewModel_Factory implements Factory<TransactionBottomSheetViewModel> {
  @Override
  public TransactionBottomSheetViewModel get() {
    return newInstance();
  }

  public static TransactionBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionBottomSheetViewModel newInstance() {
    return new TransactionBottomSheetViewModel();
  }

  /**
   * The holder class delays building the single factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransactionBottomSheetViewModel_Factory INSTANCE = new TransactionBottomSheetViewModel_Factory();
  }
}
