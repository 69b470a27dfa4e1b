/*
 * Builds FilterResultViewModel instances from twelve injected providers, including one for the
 * SavedStateHandle. Unlike the MoreFilterOptions factory, every constructor argument comes from a
 * provider, so this class implements Dagger's Factory with an argument-free get(). The constructor
 * or create() stores the providers. Each get() resolves all twelve providers and passes the values
 * to newInstance(), which calls the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterRemoteTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResultViewModel_Factory implements Factory<FilterResultViewModel> {
  /**
   * The handle is taken from a provider rather than passed in, which is why get() takes no
   * arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FilterRemoteTitleUseCase> filterRemoteTitleUseCaseProvider;

  private final Provider<TitleFilterRepository> filterRepositoryProvider;

  private final Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider;

  private final Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider;

  private final Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the twelve providers. Nothing is resolved here, and a null provider is not
   * detected until get() runs.
   */
  public FilterResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterRemoteTitleUseCase> filterRemoteTitleUseCaseProvider,
      Provider<TitleFilterRepository> filterRepositoryProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider,
      Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider,
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterRemoteTitleUseCaseProvider = filterRemoteTitleUseCaseProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.storeCustomFilterUseCaseProvider = storeCustomFilterUseCaseProvider;
    this.removeCustomFilterByIdUseCaseProvider = removeCustomFilterByIdUseCaseProvider;
    this.makeCustomFilterPermanentUseCaseProvider = makeCustomFilterPermanentUseCaseProvider;
    this.storeFilterViewingRestrictionTitleUseCaseProvider = storeFilterViewingRestrictionTitleUseCaseProvider;
    this.getCustomFilterByIdUseCaseProvider = getCustomFilterByIdUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public FilterResultViewModel get() {
    // Each call resolves all twelve providers in the order newInstance() expects and returns a new
    // FilterResultViewModel, so repeated calls never return the same view model. Whether the
    // dependency objects are shared between two results depends on how each provider is bound. An
    // exception from any provider.get() stops the construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), filterRemoteTitleUseCaseProvider.get(), filterRepositoryProvider.get(), storeCustomFilterUseCaseProvider.get(), removeCustomFilterByIdUseCaseProvider.get(), makeCustomFilterPermanentUseCaseProvider.get(), storeFilterViewingRestrictionTitleUseCaseProvider.get(), getCustomFilterByIdUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FilterResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterRemoteTitleUseCase> filterRemoteTitleUseCaseProvider,
      Provider<TitleFilterRepository> filterRepositoryProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider,
      Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider,
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    return new FilterResultViewModel_Factory(savedStateHandleProvider, filterRemoteTitleUseCaseProvider, filterRepositoryProvider, storeCustomFilterUseCaseProvider, removeCustomFilterByIdUseCaseProvider, makeCustomFilterPermanentUseCaseProvider, storeFilterViewingRestrictionTitleUseCaseProvider, getCustomFilterByIdUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, icdClientProvider);
  }

  /**
   * Passes the twelve values positionally to the FilterResultViewModel constructor, so any change
   * to that constructor's parameter list must be mirrored here, in get() and in the fields. Two
   * adjacent parameters with the same type could be swapped without a compile error, so the order
   * needs care.
   */
  public static FilterResultViewModel newInstance(SavedStateHandle savedStateHandle,
      FilterRemoteTitleUseCase filterRemoteTitleUseCase, TitleFilterRepository filterRepository,
      StoreCustomFilterUseCase storeCustomFilterUseCase,
      RemoveCustomFilterByIdUseCase removeCustomFilterByIdUseCase,
      MakeCustomFilterPermanentUseCase makeCustomFilterPermanentUseCase,
      StoreFilterViewingRestrictionTitleUseCase storeFilterViewingRestrictionTitleUseCase,
      GetCustomFilterByIdUseCase getCustomFilterByIdUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      ICDClient icdClient) {
    return new FilterResultViewModel(savedStateHandle, filterRemoteTitleUseCase, filterRepository, storeCustomFilterUseCase, removeCustomFilterByIdUseCase, makeCustomFilterPermanentUseCase, storeFilterViewingRestrictionTitleUseCase, getCustomFilterByIdUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, icdClient);
  }
}
