/*
 * Stateless Dagger factory for the KeyModule boolean of AdminToolsViewModel. create returns one
 * shared instance from InstanceHolder, which the JVM initializes lazily and thread-safely on first
 * access, while get and provide just forward to KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

import dagger.internal.Factory;

public final class AdminToolsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminToolsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminToolsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdminToolsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminToolsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
