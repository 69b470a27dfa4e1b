/*
 * Supplies the constant true from SyncDialogViewModel_HiltModules.KeyModule. The factory is
 * stateless, so create() returns one shared instance, and get() and provide() both delegate to
 * KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog;

import dagger.internal.Factory;

public final class SyncDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The singleton is built only when create() first loads this holder, and JVM class
   * initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final SyncDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
