/*
 * Builds StoreProminentSectionEmbedViewModel instances from two per-call values, a CoroutineScope
 * and a SectionPayload, plus five dependencies that are taken from javax.inject Providers. The
 * constructor and the static create only store the Providers, so no dependency is resolved while
 * the factory is being wired. Each get call reads every Provider once and passes the results,
 * together with the scope and payload, to the static newInstance. newInstance calls the view
 * model's constructor with the arguments in one fixed order.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie;

import android.app.Application;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreProminentSectionEmbedViewModel_Factory {
  /**
   * The Providers are kept rather than their values, so every get call asks each of them again.
   * Whether that returns a shared object or a new one depends on how each Provider was bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  public StoreProminentSectionEmbedViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getStoreContentSectionTitleUseCaseProvider = getStoreContentSectionTitleUseCaseProvider;
    this.sectionTitleRepositoryProvider = sectionTitleRepositoryProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
  }

  /**
   * Each Provider's get is called in argument order on every call. If one of them throws,
   * construction stops before newInstance runs. The scope and payload are passed through
   * unchanged.
   */
  public StoreProminentSectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return newInstance(parentScope, sectionPayload, userRepositoryProvider.get(), applicationProvider.get(), getStoreContentSectionTitleUseCaseProvider.get(), sectionTitleRepositoryProvider.get(), getSectionBadgeUseCaseProvider.get());
  }

  /**
   * This does the same as the constructor, as a static entry point for code that wires factories
   * through create methods.
   */
  public static StoreProminentSectionEmbedViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetStoreContentSectionTitleUseCase> getStoreContentSectionTitleUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider) {
    return new StoreProminentSectionEmbedViewModel_Factory(userRepositoryProvider, applicationProvider, getStoreContentSectionTitleUseCaseProvider, sectionTitleRepositoryProvider, getSectionBadgeUseCaseProvider);
  }

  /**
   * This builds a view model without any Providers. The arguments must follow the view model
   * constructor's order: scope, payload, UserRepository, Application, title use case, title
   * repository, badge use case.
   */
  public static StoreProminentSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload, UserRepository userRepository, Application application,
      GetStoreContentSectionTitleUseCase getStoreContentSectionTitleUseCase,
      SectionTitleRepository sectionTitleRepository, GetSectionBadgeUseCase getSectionBadgeUseCase) {
    return new StoreProminentSectionEmbedViewModel(parentScope, sectionPayload, userRepository, application, getStoreContentSectionTitleUseCase, sectionTitleRepository, getSectionBadgeUseCase);
  }
}
