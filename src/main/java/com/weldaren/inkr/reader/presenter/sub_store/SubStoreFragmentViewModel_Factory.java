/*
 * Builds SubStoreFragmentViewModel instances for Dagger. Three providers are stored at
 * construction, and each get() resolves them and passes them to newInstance(), which calls the
 * view-model constructor. Every get() returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.sub_store.BuildSubStoreFeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubStoreFragmentViewModel_Factory implements Factory<SubStoreFragmentViewModel> {
  /**
   * Set once in the constructor and read only inside get(), so no dependency is fetched until a
   * view model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BuildSubStoreFeedUseCase> buildSubStoreFeedUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SubStoreFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuildSubStoreFeedUseCase> buildSubStoreFeedUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.buildSubStoreFeedUseCaseProvider = buildSubStoreFeedUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SubStoreFragmentViewModel get() {
    // Providers are queried in newInstance's parameter order. Every parameter type is distinct, so
    // a misordered argument fails to compile.
    return newInstance(savedStateHandleProvider.get(), buildSubStoreFeedUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  public static SubStoreFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuildSubStoreFeedUseCase> buildSubStoreFeedUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SubStoreFragmentViewModel_Factory(savedStateHandleProvider, buildSubStoreFeedUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Builds the view model from resolved dependencies without any Provider; get() funnels through
   * here.
   */
  public static SubStoreFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      BuildSubStoreFeedUseCase buildSubStoreFeedUseCase,
      AppConfigRepository appConfigRepository) {
    return new SubStoreFragmentViewModel(savedStateHandle, buildSubStoreFeedUseCase, appConfigRepository);
  }
}
