/*
 * Builds StoreSelectLockedChapterViewModel instances whose constructor mixes per-screen values
 * with injected services. The four providers fixed at construction supply the two use cases, the
 * user repository and the ICD client, while get takes the title id, current chapter OID, viewer
 * flag and initially selected chapter ids from the caller. get reads each provider once per call
 * and forwards everything to newInstance, which runs the constructor in its fixed argument order.
 * StoreSelectLockedChapterViewModel_Factory_Impl wraps this class so callers reach get through the
 * view model's Factory interface.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import java.util.List;

import javax.inject.Provider;

/**
 * It does not implement Dagger's Factory because get needs caller arguments that no provider can
 * supply.
 */
public final class StoreSelectLockedChapterViewModel_Factory {
  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  public StoreSelectLockedChapterViewModel_Factory(
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider) {
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
  }

  public StoreSelectLockedChapterViewModel get(String titleId, String currentChapterOID,
      boolean isFromViewer, List<String> initSelectedChapterIds) {
    // The argument order must match the constructor: the four caller values come first, then the
    // services in the same order as the provider fields.
    return newInstance(titleId, currentChapterOID, isFromViewer, initSelectedChapterIds, calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), icdClientProvider.get(), calculateChapterLockedStatusUseCaseProvider.get());
  }

  public static StoreSelectLockedChapterViewModel_Factory create(
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider) {
    return new StoreSelectLockedChapterViewModel_Factory(calculateIESavingUseCaseProvider, userRepositoryProvider, icdClientProvider, calculateChapterLockedStatusUseCaseProvider);
  }

  public static StoreSelectLockedChapterViewModel newInstance(String titleId,
      String currentChapterOID, boolean isFromViewer, List<String> initSelectedChapterIds,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      ICDClient icdClient,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase) {
    return new StoreSelectLockedChapterViewModel(titleId, currentChapterOID, isFromViewer, initSelectedChapterIds, calculateIESavingUseCase, userRepository, icdClient, calculateChapterLockedStatusUseCase);
  }
}
