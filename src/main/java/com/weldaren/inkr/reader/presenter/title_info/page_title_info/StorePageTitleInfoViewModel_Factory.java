/*
 * Builds StorePageTitleInfoViewModel from two kinds of input. Six values come from the caller at
 * creation time: a SavedStateHandle and five Flows of ICDResult lists for titles, thumbnail
 * images, chapters, genres and creator pairs. Eight dependencies come from stored providers.
 * Because get needs the caller's arguments, this class does not implement Dagger's Factory;
 * StorePageTitleInfoViewModel_Factory_Impl wraps it and forwards its create call to get.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.IKImage;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StorePageTitleInfoViewModel_Factory {
  /**
   * Each provider field holds one injected dependency, and none is resolved until get runs.
   * Building this factory therefore creates no use cases or repositories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The constructor stores the eight providers as given, in the same order that create uses.
   */
  public StorePageTitleInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.getIEPerksDataUseCaseProvider = getIEPerksDataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getTitleInfoBadgeUseCaseProvider = getTitleInfoBadgeUseCaseProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * The flows pass through unchanged and are not collected here, so when they are collected is up
   * to the view model. Each flow is typed as ICDResult over a list with an ICDError. The creator
   * flow holds pairs of an IKCreator and a String.
   */
  public StorePageTitleInfoViewModel get(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // Every provider is queried on each call. The resulting fourteen arguments are six caller
    // values followed by eight provider values, in the view model's constructor order.
    return newInstance(savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikChapterFlow, ikGenreFlow, ikCreatorFlow, applicationProvider.get(), getFWAConfigUseCaseProvider.get(), calculateIESavingUseCaseProvider.get(), getIEPerksDataUseCaseProvider.get(), userRepositoryProvider.get(), getTitleInfoBadgeUseCaseProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * create only builds a factory from providers and caches nothing, so each call returns a new
   * factory.
   */
  public static StorePageTitleInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new StorePageTitleInfoViewModel_Factory(applicationProvider, getFWAConfigUseCaseProvider, calculateIESavingUseCaseProvider, getIEPerksDataUseCaseProvider, userRepositoryProvider, getTitleInfoBadgeUseCaseProvider, calculateChapterLockedStatusUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * newInstance calls the constructor directly, so code that already holds the fourteen values can
   * skip the providers. Its parameter order must match StorePageTitleInfoViewModel's constructor
   * exactly.
   */
  public static StorePageTitleInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow,
      Application application, GetFWAConfigUseCase getFWAConfigUseCase,
      CalculateIESavingUseCase calculateIESavingUseCase,
      GetIEPerksDataUseCase getIEPerksDataUseCase, UserRepository userRepository,
      GetTitleInfoBadgeUseCase getTitleInfoBadgeUseCase,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      AppConfigRepository appConfigRepository) {
    // If the view model's constructor changes, this call, get and the create signature in
    // StorePageTitleInfoViewModel_Factory_Impl must all change together.
    return new StorePageTitleInfoViewModel(savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikChapterFlow, ikGenreFlow, ikCreatorFlow, application, getFWAConfigUseCase, calculateIESavingUseCase, getIEPerksDataUseCase, userRepository, getTitleInfoBadgeUseCase, calculateChapterLockedStatusUseCase, appConfigRepository);
  }
}
