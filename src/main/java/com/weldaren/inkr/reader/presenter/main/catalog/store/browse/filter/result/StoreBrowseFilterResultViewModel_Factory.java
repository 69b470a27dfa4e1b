/*
 * Builds StoreBrowseFilterResultViewModel instances from nine providers: the saved-state handle,
 * six use cases and two repositories. create() wraps the providers into a factory. get() pulls one
 * value from each provider and hands them to newInstance(), which calls the view model constructor
 * directly. The factory holds providers rather than values, so each get() receives whatever
 * instance each provider yields at that moment. The argument order in get(), create() and
 * newInstance() must match the constructor's parameter order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBrowseFilterResultViewModel_Factory implements Factory<StoreBrowseFilterResultViewModel> {
  /**
   * Read anew on every get() call, so each view model receives the handle that the provider
   * supplies at that time, not one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider;

  private final Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider;

  private final Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider;

  private final Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider;

  private final Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public StoreBrowseFilterResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeExploreMoreTitlesUseCaseProvider = storeExploreMoreTitlesUseCaseProvider;
    this.storeSaveCustomFilterUseCaseProvider = storeSaveCustomFilterUseCaseProvider;
    this.storeFilteredTitlesUseCaseProvider = storeFilteredTitlesUseCaseProvider;
    this.storeGetCustomFilterByIdUseCaseProvider = storeGetCustomFilterByIdUseCaseProvider;
    this.storeGetAllGenreUseCaseProvider = storeGetAllGenreUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StoreBrowseFilterResultViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order listed,
    // from the saved-state handle through to the user repository. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), storeExploreMoreTitlesUseCaseProvider.get(), storeSaveCustomFilterUseCaseProvider.get(), storeFilteredTitlesUseCaseProvider.get(), storeGetCustomFilterByIdUseCaseProvider.get(), storeGetAllGenreUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it always returns a new factory holding the same nine
   * providers in the same order.
   */
  public static StoreBrowseFilterResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StoreBrowseFilterResultViewModel_Factory(savedStateHandleProvider, storeExploreMoreTitlesUseCaseProvider, storeSaveCustomFilterUseCaseProvider, storeFilteredTitlesUseCaseProvider, storeGetCustomFilterByIdUseCaseProvider, storeGetAllGenreUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds all nine
   * dependencies can build a view model without a factory. get() also routes through here, so the
   * constructor call lives in one place.
   */
  public static StoreBrowseFilterResultViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreExploreMoreTitlesUseCase storeExploreMoreTitlesUseCase,
      StoreSaveCustomFilterUseCase storeSaveCustomFilterUseCase,
      StoreFilteredTitlesUseCase storeFilteredTitlesUseCase,
      StoreGetCustomFilterByIdUseCase storeGetCustomFilterByIdUseCase,
      StoreGetAllGenreUseCase storeGetAllGenreUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository) {
    return new StoreBrowseFilterResultViewModel(savedStateHandle, storeExploreMoreTitlesUseCase, storeSaveCustomFilterUseCase, storeFilteredTitlesUseCase, storeGetCustomFilterByIdUseCase, storeGetAllGenreUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository);
  }
}
