/*
 * Builds ResumeReadingSectionEmbedViewModelImpl instances by combining two per-call values, a
 * coroutine scope and a section id, with five dependencies taken from injected Providers. A caller
 * first gets a factory through create or the constructor, which only stores the providers. Each
 * later get call asks every provider for a value at that moment and passes everything to
 * newInstance, which calls the view model constructor directly. The scope and section id are never
 * stored, so one factory can serve many sections.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetLastReadTitleUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suppressions only silence generic-type warnings and change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResumeReadingSectionEmbedViewModelImpl_Factory {
  // Each field is the Provider of one view model dependency, set once in the constructor and read
  // on every get.
  private final Provider<GetLastReadTitleUseCase> getLastReadTitleUseCaseProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  // Only stores the providers and calls none of them, so no dependency is looked up until get
  // runs.
  public ResumeReadingSectionEmbedViewModelImpl_Factory(
      Provider<GetLastReadTitleUseCase> getLastReadTitleUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.getLastReadTitleUseCaseProvider = getLastReadTitleUseCaseProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  // Providers are queried on every call rather than once at construction. Whether two view models
  // share a use case or repository object therefore depends on how each Provider is scoped, not on
  // this class.
  public ResumeReadingSectionEmbedViewModelImpl get(CoroutineScope parentScope, String sectionId) {
    // The argument order must match newInstance: the two per-call values come first, then the five
    // dependencies in field order.
    return newInstance(parentScope, sectionId, getLastReadTitleUseCaseProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  // Static entry point that is equivalent to the constructor; the same providers are kept for the
  // factory's whole life.
  public static ResumeReadingSectionEmbedViewModelImpl_Factory create(
      Provider<GetLastReadTitleUseCase> getLastReadTitleUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new ResumeReadingSectionEmbedViewModelImpl_Factory(getLastReadTitleUseCaseProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  // Static so a caller that already holds the dependencies can skip the Provider lookups. It
  // returns a new view model on every call.
  public static ResumeReadingSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      String sectionId, GetLastReadTitleUseCase getLastReadTitleUseCase,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new ResumeReadingSectionEmbedViewModelImpl(parentScope, sectionId, getLastReadTitleUseCase, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
