/*
 * Builds SettingsViewModel instances for Dagger from three stored providers. Each get() pulls a
 * value from every provider and passes the values to the constructor through newInstance(). The
 * static create() wraps providers into a factory, while newInstance() builds a view model directly
 * from values already obtained.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.checkIsUserAdminRemoteUseCaseProvider = checkIsUserAdminRemoteUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call resolves all three providers again, so whether the dependencies are shared depends
    // on how those providers are scoped.
    return newInstance(checkIsUserAdminRemoteUseCaseProvider.get(), getUserUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SettingsViewModel_Factory(checkIsUserAdminRemoteUseCaseProvider, getUserUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in field order: admin check, user lookup, then app config.
   */
  public static SettingsViewModel newInstance(CheckIsUserAdminRemoteUseCase checkIsUserAdminRemoteUseCase,
      GetUserUseCase getUserUseCase, AppConfigRepository appConfigRepository) {
    return new SettingsViewModel(checkIsUserAdminRemoteUseCase, getUserUseCase, appConfigRepository);
  }
}
