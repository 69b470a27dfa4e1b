/*
 * Wraps KeyModule.provide() in Dagger's Factory interface, so the key-set entry for
 * TransactionBottomSheetViewModel can be requested through a single shared object. get() boxes the
 * constant true that provide() returns.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction;

import dagger.internal.Factory;

public final class TransactionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TransactionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
