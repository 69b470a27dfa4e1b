/*
 * Builds PricingBottomBarViewModel instances that need a SavedStateHandle at creation time, along
 * with eight dependencies resolved through Dagger providers. The constructor and create only store
 * the providers. get then resolves every provider once per call and passes the results, with the
 * caller's handle, to newInstance, which invokes the view model constructor. Because providers are
 * read inside get rather than at construction, each view model receives whatever the providers
 * yield at that moment. PricingBottomBarViewModel_Factory_Impl routes its create calls through get
 * here.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase;

import javax.inject.Provider;

public final class PricingBottomBarViewModel_Factory {
  /**
   * Providers are held unresolved so that values are pulled once per view model creation rather
   * than once per factory. Whether two view models share an instance depends on how each provider
   * is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetTitleContextUseCase<Boolean>> getReadLaterStateUseCaseProvider;

  /**
   * The four type arguments (synced title, adding parameter, removal parameter, sort option) must
   * match the view model constructor's parameter exactly, or the call in newInstance will not
   * compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider;

  private final Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public PricingBottomBarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadLaterStateUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.addToReadLaterTitleUseCaseProvider = addToReadLaterTitleUseCaseProvider;
    this.removeReadLaterTitleUseCaseProvider = removeReadLaterTitleUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getReadLaterStateUseCaseProvider = getReadLaterStateUseCaseProvider;
    this.recentlyReadTitleRepositoryProvider = recentlyReadTitleRepositoryProvider;
    this.getIEPerksDataUseCaseProvider = getIEPerksDataUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * The handle does not come from any provider; the caller supplies it for each creation, which is
   * why this takes a parameter instead of being a plain Provider.get. In the call, the application
   * comes first, the handle second, and the remaining dependencies follow in field order.
   */
  public PricingBottomBarViewModel get(SavedStateHandle handle) {
    return newInstance(applicationProvider.get(), handle, addToReadLaterTitleUseCaseProvider.get(), removeReadLaterTitleUseCaseProvider.get(), getUserUseCaseProvider.get(), getReadLaterStateUseCaseProvider.get(), recentlyReadTitleRepositoryProvider.get(), getIEPerksDataUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart to the constructor that stores the same eight providers and adds no
   * behavior.
   */
  public static PricingBottomBarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadLaterStateUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<GetIEPerksDataUseCase> getIEPerksDataUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new PricingBottomBarViewModel_Factory(applicationProvider, addToReadLaterTitleUseCaseProvider, removeReadLaterTitleUseCaseProvider, getUserUseCaseProvider, getReadLaterStateUseCaseProvider, recentlyReadTitleRepositoryProvider, getIEPerksDataUseCaseProvider, icdClientProvider);
  }

  /**
   * Builds the view model from already resolved values, so no providers are involved. The
   * positional order must match the PricingBottomBarViewModel constructor, with application first
   * and handle second.
   */
  public static PricingBottomBarViewModel newInstance(Application application,
      SavedStateHandle handle, AddTitleUseCase<ReadLaterTitleAddingParam> addToReadLaterTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeReadLaterTitleUseCase,
      GetUserUseCase getUserUseCase, GetTitleContextUseCase<Boolean> getReadLaterStateUseCase,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitleRepository,
      GetIEPerksDataUseCase getIEPerksDataUseCase, ICDClient icdClient) {
    return new PricingBottomBarViewModel(application, handle, addToReadLaterTitleUseCase, removeReadLaterTitleUseCase, getUserUseCase, getReadLaterStateUseCase, recentlyReadTitleRepository, getIEPerksDataUseCase, icdClient);
  }
}
