/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the primitive result, and
 * create hands back a single shared instance built on first use.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

import dagger.internal.Factory;

public final class EditUpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value is defined only in the module.
    return EditUpdateTitleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditUpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
