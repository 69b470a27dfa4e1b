/*
 * Dagger factory that builds an AdminToolsViewModel from two providers, one for
 * SharedPreferencesRepository and one for UserRepository. Each get call pulls a value from both
 * providers and hands them to newInstance, so whether instances are shared depends on the
 * providers' scopes.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminToolsViewModel_Factory implements Factory<AdminToolsViewModel> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AdminToolsViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdminToolsViewModel get() {
    // Dependencies are resolved when get runs, not when the factory is constructed, so the factory
    // can exist before its providers can deliver.
    return newInstance(sharedPreferencesRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AdminToolsViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdminToolsViewModel_Factory(sharedPreferencesRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved values, skipping the providers; get
   * delegates here.
   */
  public static AdminToolsViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, UserRepository userRepository) {
    return new AdminToolsViewModel(sharedPreferencesRepository, userRepository);
  }
}
