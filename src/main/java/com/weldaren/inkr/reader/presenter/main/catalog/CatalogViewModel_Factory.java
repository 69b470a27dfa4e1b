/*
 * Builds CatalogViewModel instances for Dagger by holding one Provider per constructor dependency
 * and drawing a value from each only when an instance is requested. The constructor or create
 * stores the five providers. get then calls each provider once and passes the results to
 * newInstance, which invokes the CatalogViewModel constructor. Other code can also call
 * newInstance directly with ready-made dependencies, without using any provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository;
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreExploreFeedUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentSectionRepository> contentSectionRepositoryProvider;

  private final Provider<BuildStoreExploreFeedUseCase> buildStoreExploreFeedUseCaseProvider;

  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public CatalogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<BuildStoreExploreFeedUseCase> buildStoreExploreFeedUseCaseProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentSectionRepositoryProvider = contentSectionRepositoryProvider;
    this.buildStoreExploreFeedUseCaseProvider = buildStoreExploreFeedUseCaseProvider;
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Every call asks each provider again, so whether the view model shares a repository with
    // other objects depends on that provider's scope, not on this factory. The argument order must
    // match newInstance's parameter list.
    return newInstance(userRepositoryProvider.get(), contentSectionRepositoryProvider.get(), buildStoreExploreFeedUseCaseProvider.get(), getViewingRestrictionDataUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps no cache, so each call returns a new factory.
   */
  public static CatalogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<BuildStoreExploreFeedUseCase> buildStoreExploreFeedUseCaseProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new CatalogViewModel_Factory(userRepositoryProvider, contentSectionRepositoryProvider, buildStoreExploreFeedUseCaseProvider, getViewingRestrictionDataUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Keeps the CatalogViewModel constructor's argument order in one place. Both get and outside
   * callers go through it.
   */
  public static CatalogViewModel newInstance(UserRepository userRepository,
      ContentSectionRepository contentSectionRepository,
      BuildStoreExploreFeedUseCase buildStoreExploreFeedUseCase,
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase,
      AppConfigRepository appConfigRepository) {
    return new CatalogViewModel(userRepository, contentSectionRepository, buildStoreExploreFeedUseCase, getViewingRestrictionDataUseCase, appConfigRepository);
  }
}
