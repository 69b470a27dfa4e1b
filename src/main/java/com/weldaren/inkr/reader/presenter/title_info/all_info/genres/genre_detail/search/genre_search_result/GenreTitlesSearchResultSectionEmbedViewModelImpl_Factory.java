/*
 * Builds GenreTitlesSearchResultSectionEmbedViewModelImpl instances from two kinds of input. The
 * caller supplies the parent coroutine scope and the list of genre ids. The five use-case and
 * repository dependencies come from injected providers. The providers are stored when the factory
 * is built and are only resolved inside get, which then hands every value to newInstance.
 * newInstance fixes the argument order of the view model constructor. create is a static shortcut
 * for the constructor, and newInstance can be called directly when the dependencies are already in
 * hand.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.SearchGenreTitlesUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory {
  /**
   * The provider fields are read only inside get, so each dependency is looked up when a view
   * model is built, not when the factory is built.
   */
  private final Provider<SearchGenreTitlesUseCase> searchGenreTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory(
      Provider<SearchGenreTitlesUseCase> searchGenreTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // cannot fail on an unavailable dependency.
    this.searchGenreTitlesUseCaseProvider = searchGenreTitlesUseCaseProvider;
    this.systemBadgeDisplayRepositoryProvider = systemBadgeDisplayRepositoryProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls get on all five providers, in the same order as the fields, and passes parentScope and
   * genreIds through unchanged; neither is checked for null here.
   */
  public GenreTitlesSearchResultSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      List<String> genreIds) {
    return newInstance(parentScope, genreIds, searchGenreTitlesUseCaseProvider.get(), systemBadgeDisplayRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory create(
      Provider<SearchGenreTitlesUseCase> searchGenreTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory(searchGenreTitlesUseCaseProvider, systemBadgeDisplayRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getSectionBadgeUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The order must match the view model constructor: first the scope and genre ids, then the
   * search, badge display, viewing restriction filter, section badge and user dependencies;
   * swapping two would only compile if their types matched.
   */
  public static GenreTitlesSearchResultSectionEmbedViewModelImpl newInstance(
      CoroutineScope parentScope, List<String> genreIds,
      SearchGenreTitlesUseCase searchGenreTitlesUseCase,
      SystemBadgeDisplayRepository systemBadgeDisplayRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, UserRepository userRepository) {
    return new GenreTitlesSearchResultSectionEmbedViewModelImpl(parentScope, genreIds, searchGenreTitlesUseCase, systemBadgeDisplayRepository, filterViewingRestrictionTitleUseCase, getSectionBadgeUseCase, userRepository);
  }
}
