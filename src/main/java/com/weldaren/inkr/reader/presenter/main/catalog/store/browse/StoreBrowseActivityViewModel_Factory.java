/*
 * Builds StoreBrowseActivityViewModel objects entirely from providers, with no arguments from the
 * caller. The inputs are a SavedStateHandle plus user, device and custom-filter-removal
 * dependencies. The class implements Dagger's Factory, so the graph calls its no-argument get,
 * which fetches all four values and passes them to newInstance.
 * StoreBrowseActivityViewModel_HiltModules binds the same view model class into the view model
 * map.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBrowseActivityViewModel_Factory implements Factory<StoreBrowseActivityViewModel> {
  /**
   * The SavedStateHandle comes from a provider like the other dependencies, so each get call
   * receives whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider;

  public StoreBrowseActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.storeRemoveCustomFilterByIdUseCaseProvider = storeRemoveCustomFilterByIdUseCaseProvider;
  }

  @Override
  public StoreBrowseActivityViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), storeRemoveCustomFilterByIdUseCaseProvider.get());
  }

  public static StoreBrowseActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StoreRemoveCustomFilterByIdUseCase> storeRemoveCustomFilterByIdUseCaseProvider) {
    return new StoreBrowseActivityViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, deviceRepositoryProvider, storeRemoveCustomFilterByIdUseCaseProvider);
  }

  /**
   * Constructor argument order is savedStateHandle, userRepository, deviceRepository, then the
   * filter-removal use case. Nothing is checked before the constructor runs.
   */
  public static StoreBrowseActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, DeviceRepository deviceRepository,
      StoreRemoveCustomFilterByIdUseCase storeRemoveCustomFilterByIdUseCase) {
    return new StoreBrowseActivityViewModel(savedStateHandle, userRepository, deviceRepository, storeRemoveCustomFilterByIdUseCase);
  }
}
