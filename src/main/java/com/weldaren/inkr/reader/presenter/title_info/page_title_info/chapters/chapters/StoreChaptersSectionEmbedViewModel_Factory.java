/*
 * Builds StoreChaptersSectionEmbedViewModel from five caller values and eight provided
 * dependencies. The caller values are the parent coroutine scope, the section payload, the
 * openFromUpdate flag, the title flow and the chapter flow. The providers supply the application,
 * the recently-read title repository, the chapter locked-status use case, the user repository, the
 * subscribe add, remove and context use cases, and the chapters repository. The constructor only
 * stores the providers. get() resolves each provider at call time and passes everything to
 * newInstance, which calls the view model constructor.
 * StoreChaptersSectionEmbedViewModel_Factory_Impl forwards its create() here.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters;

import android.app.Application;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StoreChaptersSectionEmbedViewModel_Factory {
  /**
   * Providers are kept instead of instances, so nothing is resolved until get(). Whether repeated
   * get() calls share objects depends on how each provider is scoped.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Typed by the synced model, adding param, removal param and sort option. These four type
   * arguments must match the view model's constructor parameter, or the call in newInstance will
   * not compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed to SubscribedTitleAddingParam, which differs from the RecentlyReadTitleAddingParam used
   * by the repository above.
   */
  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider;

  /**
   * The generic context use case, bound here to SubscribeContext.
   */
  private final Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider;

  private final Provider<ChaptersRepository> chaptersRepositoryProvider;

  /**
   * Stores references only and calls no provider, so building the factory resolves no
   * dependencies.
   */
  public StoreChaptersSectionEmbedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recentlyReadTitleRepositoryProvider = recentlyReadTitleRepositoryProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.removeTitleUseCaseProvider = removeTitleUseCaseProvider;
    this.getSubscribeTitleContextUseCaseProvider = getSubscribeTitleContextUseCaseProvider;
    this.chaptersRepositoryProvider = chaptersRepositoryProvider;
  }

  /**
   * Takes the five values that cannot be injected and resolves all eight providers in field order
   * on every call. Two calls therefore produce two view models, and they may or may not share
   * dependencies.
   */
  public StoreChaptersSectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload, boolean openFromUpdate,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow) {
    // The argument sources alternate: the application comes first, then the five caller values,
    // then the seven remaining providers. That gives 1 + 5 + 7 = 13 arguments, which matches
    // newInstance.
    return newInstance(applicationProvider.get(), parentScope, sectionPayload, openFromUpdate, ikTitleFlow, ikChapterFlow, recentlyReadTitleRepositoryProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), userRepositoryProvider.get(), addToSubscribeTitleUseCaseProvider.get(), removeTitleUseCaseProvider.get(), getSubscribeTitleContextUseCaseProvider.get(), chaptersRepositoryProvider.get());
  }

  /**
   * Builds a new factory on each call, since every factory holds the providers it is given.
   */
  public static StoreChaptersSectionEmbedViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider) {
    return new StoreChaptersSectionEmbedViewModel_Factory(applicationProvider, recentlyReadTitleRepositoryProvider, calculateChapterLockedStatusUseCaseProvider, userRepositoryProvider, addToSubscribeTitleUseCaseProvider, removeTitleUseCaseProvider, getSubscribeTitleContextUseCaseProvider, chaptersRepositoryProvider);
  }

  /**
   * Can be called directly with all thirteen values, which skips the providers entirely.
   */
  public static StoreChaptersSectionEmbedViewModel newInstance(Application application,
      CoroutineScope parentScope, SectionPayload sectionPayload, boolean openFromUpdate,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitleRepository,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      UserRepository userRepository, AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeTitleUseCase,
      GetTitleContextUseCase<SubscribeContext> getSubscribeTitleContextUseCase,
      ChaptersRepository chaptersRepository) {
    // The order must match the view model's constructor exactly.
    return new StoreChaptersSectionEmbedViewModel(application, parentScope, sectionPayload, openFromUpdate, ikTitleFlow, ikChapterFlow, recentlyReadTitleRepository, calculateChapterLockedStatusUseCase, userRepository, addToSubscribeTitleUseCase, removeTitleUseCase, getSubscribeTitleContextUseCase, chaptersRepository);
  }
}
