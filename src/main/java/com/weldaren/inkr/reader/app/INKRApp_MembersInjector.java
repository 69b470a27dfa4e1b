/*
 * Sets the appViewModel field of an INKRApp, either from the stored provider through injectMembers
 * or with a ready view model passed to the static injectAppViewModel.
 */
package com.weldaren.inkr.reader.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class INKRApp_MembersInjector implements MembersInjector<INKRApp> {
  private final Provider<INKRAppViewModel> appViewModelProvider;

  public INKRApp_MembersInjector(Provider<INKRAppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<INKRApp> create(
      Provider<INKRAppViewModel> appViewModelProvider) {
    return new INKRApp_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(INKRApp instance) {
    // Calls the provider once per injection, so a second injection replaces the field with
    // whatever the provider returns then.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(INKRApp instance, INKRAppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
