/*
 * Builds StoreShortcutSectionViewModel instances from a caller-supplied coroutine scope plus an
 * app config repository and a GetFWAConfigUseCase, each taken from a provider. The constructor and
 * create only store the providers. get resolves both on each call and passes them with the scope
 * to newInstance, which calls the view model constructor.
 * StoreShortcutSectionViewModel_Factory_Impl calls get with the scope alone.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreShortcutSectionViewModel_Factory {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  public StoreShortcutSectionViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
  }

  /**
   * Both providers are asked again on each call, so whether view models share these dependencies
   * depends on the providers' bindings.
   */
  public StoreShortcutSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope, appConfigRepositoryProvider.get(), getFWAConfigUseCaseProvider.get());
  }

  public static StoreShortcutSectionViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider) {
    return new StoreShortcutSectionViewModel_Factory(appConfigRepositoryProvider, getFWAConfigUseCaseProvider);
  }

  public static StoreShortcutSectionViewModel newInstance(CoroutineScope parentScope,
      AppConfigRepository appConfigRepository, GetFWAConfigUseCase getFWAConfigUseCase) {
    return new StoreShortcutSectionViewModel(parentScope, appConfigRepository, getFWAConfigUseCase);
  }
}
