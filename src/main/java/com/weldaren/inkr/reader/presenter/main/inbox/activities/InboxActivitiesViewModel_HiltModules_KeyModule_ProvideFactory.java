/*
 * Supplies the KeyModule marker through Dagger's Factory interface. Both get and the static
 * provide delegate to KeyModule.provide, which returns true.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

import dagger.internal.Factory;

public final class InboxActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxActivitiesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the one shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final InboxActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
