/*
 * Builds StoreDynamicTitleListingViewModel objects from nine Dagger providers plus a
 * SectionItemType chosen by the caller at run time. The providers are stored at construction and
 * only read when get is called, so dependencies are resolved per view model rather than up front.
 * get hands everything to the static newInstance, which calls the view model constructor. create
 * is a static alternative to the constructor. StoreDynamicTitleListingViewModel_Factory_Impl wraps
 * this class to expose it through the view model's Factory interface.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.creator.DefaultGetCreatorDetailUseCase;
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase;
import com.weldaren.inkr.reader.domain.use_case.titles.GetTitlesUseCase;

import javax.inject.Provider;

public final class StoreDynamicTitleListingViewModel_Factory {
  /**
   * Each field below is a source, not a value. Its get is called once per view model built, and
   * whether that returns a shared or new object depends on the provider supplied.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContentSectionRepository> contentSectionRepositoryProvider;

  private final Provider<GetTitlesUseCase> getTitlesUseCaseProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DefaultGetCreatorDetailUseCase> getCreatorDetailUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory never triggers
   * dependency creation.
   */
  public StoreDynamicTitleListingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<GetTitlesUseCase> getTitlesUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DefaultGetCreatorDetailUseCase> getCreatorDetailUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.contentSectionRepositoryProvider = contentSectionRepositoryProvider;
    this.getTitlesUseCaseProvider = getTitlesUseCaseProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.getPopularThemeUseCaseProvider = getPopularThemeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getCreatorDetailUseCaseProvider = getCreatorDetailUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Calls each provider's get in parameter order, from application through icdClient. It then
   * passes the results to newInstance, with sectionItemType placed second after the application.
   * For example, building two view models for different section types performs eighteen provider
   * lookups, nine per call. A provider that throws stops construction before the view model
   * exists.
   */
  public StoreDynamicTitleListingViewModel get(SectionItemType sectionItemType) {
    return newInstance(applicationProvider.get(), sectionItemType, contentSectionRepositoryProvider.get(), getTitlesUseCaseProvider.get(), titlesRepositoryProvider.get(), getPopularThemeUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), getCreatorDetailUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the nine providers in the
   * same order.
   */
  public static StoreDynamicTitleListingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<GetTitlesUseCase> getTitlesUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DefaultGetCreatorDetailUseCase> getCreatorDetailUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreDynamicTitleListingViewModel_Factory(applicationProvider, contentSectionRepositoryProvider, getTitlesUseCaseProvider, titlesRepositoryProvider, getPopularThemeUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, getCreatorDetailUseCaseProvider, icdClientProvider);
  }

  /**
   * Builds a view model directly from already resolved values, bypassing the providers. Argument
   * order mirrors the view model constructor, with sectionItemType second after the application.
   */
  public static StoreDynamicTitleListingViewModel newInstance(Application application,
      SectionItemType sectionItemType, ContentSectionRepository contentSectionRepository,
      GetTitlesUseCase getTitlesUseCase, TitlesRepository titlesRepository,
      GetPopularThemeUseCase getPopularThemeUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, DefaultGetCreatorDetailUseCase getCreatorDetailUseCase,
      ICDClient icdClient) {
    return new StoreDynamicTitleListingViewModel(application, sectionItemType, contentSectionRepository, getTitlesUseCase, titlesRepository, getPopularThemeUseCase, userRepository, appConfigRepository, getCreatorDetailUseCase, icdClient);
  }
}
