/*
 * Builds SubStoreActivityViewModel instances for Dagger. The constructor or create() stores four
 * providers, and each get() resolves all four and passes them to newInstance(), which calls the
 * view-model constructor. Nothing is resolved when the factory is built, and every get() returns a
 * new view model.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubStoreActivityViewModel_Factory implements Factory<SubStoreActivityViewModel> {
  /**
   * The final provider fields are set once and read only inside get(), so a failing provider
   * surfaces only when a view model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SubStoreActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRemoveCustomFilterByIdUseCaseProvider = storeRemoveCustomFilterByIdUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SubStoreActivityViewModel get() {
    // Providers are queried in newInstance's parameter order. Because every parameter type is
    // distinct, a misordered argument fails to compile.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), storeRemoveCustomFilterByIdUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same as the constructor; each call allocates a separate factory instead of sharing one.
   */
  public static SubStoreActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SubStoreActivityViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, storeRemoveCustomFilterByIdUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, with no Provider involved. get()
   * delegates here so construction stays in one place.
   */
  public static SubStoreActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository,
      StoreRemoveCustomFilterByIdUseCase storeRemoveCustomFilterByIdUseCase,
      AppConfigRepository appConfigRepository) {
    return new SubStoreActivityViewModel(savedStateHandle, userRepository, storeRemoveCustomFilterByIdUseCase, appConfigRepository);
  }
}
