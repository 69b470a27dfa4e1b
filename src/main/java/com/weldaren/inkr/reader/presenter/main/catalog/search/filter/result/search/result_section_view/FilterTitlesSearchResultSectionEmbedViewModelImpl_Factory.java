/*
 * Builds FilterTitlesSearchResultSectionEmbedViewModelImpl objects by joining three values given
 * per call (a coroutine scope, a custom filter id and an empty-filter flag) with five dependencies
 * taken from javax.inject Providers. The providers are stored when the factory is built. Each get
 * call asks every provider once and passes the results with the call values to newInstance, which
 * calls the view model constructor. create is a static shortcut for the constructor. newInstance
 * can be called directly when all dependencies are already at hand.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory {
  /**
   * The five provider fields are set once and never reassigned. Whether a provider's get returns a
   * fresh or a shared object depends on how that provider was bound, not on this class.
   */
  private final Provider<ICDClient> icdClientProvider;

  private final Provider<TitleFilterRepository> titleFilterRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory(
      Provider<ICDClient> icdClientProvider,
      Provider<TitleFilterRepository> titleFilterRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.icdClientProvider = icdClientProvider;
    this.titleFilterRepositoryProvider = titleFilterRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call fetches all five dependencies again rather than caching them. So two view models
   * made by two calls get whatever their providers return at that moment. The per-call values lead
   * newInstance's parameter list.
   */
  public FilterTitlesSearchResultSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      int customFilterId, boolean isFilterEmpty) {
    return newInstance(parentScope, customFilterId, isFilterEmpty, icdClientProvider.get(), titleFilterRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory create(
      Provider<ICDClient> icdClientProvider,
      Provider<TitleFilterRepository> titleFilterRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory(icdClientProvider, titleFilterRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider);
  }

  /**
   * No argument is checked; each value, including a null, goes to the constructor unchanged. The
   * argument order here must follow the view model constructor's parameter order.
   */
  public static FilterTitlesSearchResultSectionEmbedViewModelImpl newInstance(
      CoroutineScope parentScope, int customFilterId, boolean isFilterEmpty, ICDClient icdClient,
      TitleFilterRepository titleFilterRepository,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository) {
    return new FilterTitlesSearchResultSectionEmbedViewModelImpl(parentScope, customFilterId, isFilterEmpty, icdClient, titleFilterRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository);
  }
}
