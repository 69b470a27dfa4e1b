/*
 * Builds TrendingTodayDetailSectionViewModel from two groups of inputs: five values the caller
 * passes to get, and three dependencies held as providers. get reads each provider, then
 * newInstance passes all eight values in one fixed order to the constructor. Because get needs
 * arguments, the class does not implement Factory; callers obtain it through create or the
 * constructor and call get for each section.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrendingTodayDetailSectionViewModel_Factory {
  /**
   * The three providers are stored as given and are read only in get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider;

  public TrendingTodayDetailSectionViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.getStoreContentSectionTitleUseCaseProvider = getStoreContentSectionTitleUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so the repository and use cases come from whatever the
   * providers return at that moment. Caller values such as titleIds are passed through unchecked.
   */
  public TrendingTodayDetailSectionViewModel get(CoroutineScope parentScope, List<String> titleIds,
      String location, boolean shouldShowRank, boolean hasLimit) {
    return newInstance(parentScope, titleIds, location, shouldShowRank, hasLimit, userRepositoryProvider.get(), getSectionBadgeUseCaseProvider.get(), getStoreContentSectionTitleUseCaseProvider.get());
  }

  public static TrendingTodayDetailSectionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider) {
    return new TrendingTodayDetailSectionViewModel_Factory(userRepositoryProvider, getSectionBadgeUseCaseProvider, getStoreContentSectionTitleUseCaseProvider);
  }

  public static TrendingTodayDetailSectionViewModel newInstance(CoroutineScope parentScope,
      List<String> titleIds, String location, boolean shouldShowRank,
      boolean hasLimit, UserRepository userRepository,
      GetSectionBadgeUseCase getSectionBadgeUseCase,
      GetStoreContentSectionTitleUseCase getStoreContentSectionTitleUseCase) {
    // The constructor takes the five caller values first (scope, title ids, location, rank flag,
    // limit flag) and then the repository and the two use cases, in exactly this order.
    return new TrendingTodayDetailSectionViewModel(parentScope, titleIds, location, shouldShowRank, hasLimit, userRepository, getSectionBadgeUseCase, getStoreContentSectionTitleUseCase);
  }
}
