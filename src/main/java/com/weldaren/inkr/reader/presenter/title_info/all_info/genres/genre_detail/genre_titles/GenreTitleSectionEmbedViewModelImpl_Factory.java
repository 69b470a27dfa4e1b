/*
 * Assisted factory for GenreTitleSectionEmbedViewModelImpl. The CoroutineScope and the
 * FilteringCriteria come from the caller at call time, while the other five dependencies come from
 * Providers held since construction. get pulls one value from each provider and passes all seven
 * arguments to newInstance, which calls the constructor in that same order. The static create
 * wraps the constructor and builds the instance that
 * GenreTitleSectionEmbedViewModelImpl_Factory_Impl delegates to.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles;

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetGenreTitlesUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GenreTitleSectionEmbedViewModelImpl_Factory {
  /**
   * These are held as Providers rather than instances, so each one is resolved only when get runs.
   */
  private final Provider<GetGenreTitlesUseCase> getGenreTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them. Building the dependencies
   * is put off until the first get.
   */
  public GenreTitleSectionEmbedViewModelImpl_Factory(
      Provider<GetGenreTitlesUseCase> getGenreTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getGenreTitlesUseCaseProvider = getGenreTitlesUseCaseProvider;
    this.systemBadgeDisplayRepositoryProvider = systemBadgeDisplayRepositoryProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves all five providers again, so an unscoped binding yields a new instance for
   * every view model built.
   */
  public GenreTitleSectionEmbedViewModelImpl get(CoroutineScope coroutineScope,
      FilteringCriteria criteria) {
    return newInstance(coroutineScope, criteria, getGenreTitlesUseCaseProvider.get(), systemBadgeDisplayRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GenreTitleSectionEmbedViewModelImpl_Factory create(
      Provider<GetGenreTitlesUseCase> getGenreTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GenreTitleSectionEmbedViewModelImpl_Factory(getGenreTitlesUseCaseProvider, systemBadgeDisplayRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getSectionBadgeUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The arguments are positional: scope and criteria come first, then the five dependencies in
   * field order. Any change to the view model constructor has to keep this order in step.
   */
  public static GenreTitleSectionEmbedViewModelImpl newInstance(CoroutineScope coroutineScope,
      FilteringCriteria criteria, GetGenreTitlesUseCase getGenreTitlesUseCase,
      SystemBadgeDisplayRepository systemBadgeDisplayRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, UserRepository userRepository) {
    return new GenreTitleSectionEmbedViewModelImpl(coroutineScope, criteria, getGenreTitlesUseCase, systemBadgeDisplayRepository, filterViewingRestrictionTitleUseCase, getSectionBadgeUseCase, userRepository);
  }
}
