/*
 * Builds IePerksDetailViewModel for Dagger from three providers: a SavedStateHandle,
 * GetIEPerksDataUseCase and AppConfigRepository. create wraps the providers in a new factory, and
 * get resolves each provider and passes the values to newInstance. newInstance calls the
 * constructor directly, so code that already holds the values can skip the providers.
 */
package com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IePerksDetailViewModel_Factory implements Factory<IePerksDetailViewModel> {
  /**
   * The factory stores providers instead of values, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public IePerksDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getIEPerksDataUseCaseProvider = getIEPerksDataUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public IePerksDetailViewModel get() {
    // Each call queries every provider again, so whether view models share a dependency depends on
    // how that provider is scoped. The arguments follow constructor order: handle, use case,
    // repository.
    return newInstance(savedStateHandleProvider.get(), getIEPerksDataUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  public static IePerksDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new IePerksDetailViewModel_Factory(savedStateHandleProvider, getIEPerksDataUseCaseProvider, appConfigRepositoryProvider);
  }

  public static IePerksDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetIEPerksDataUseCase getIEPerksDataUseCase, AppConfigRepository appConfigRepository) {
    return new IePerksDetailViewModel(savedStateHandle, getIEPerksDataUseCase, appConfigRepository);
  }
}
