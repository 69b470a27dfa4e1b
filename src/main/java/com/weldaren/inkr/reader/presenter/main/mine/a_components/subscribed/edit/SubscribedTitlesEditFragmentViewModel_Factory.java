/*
 * Builds SubscribedTitlesEditFragmentViewModel instances for Dagger from eight providers, one for
 * each constructor argument. The constructor or create stores the providers without calling them.
 * Each get call then asks every provider for a value and passes the values to newInstance in
 * constructor order, and newInstance calls the view model constructor. Because get pulls fresh
 * values each time, whether dependencies are shared between instances depends on each provider's
 * own scoping, not on this factory. newInstance can also be called directly with objects the
 * caller already holds.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedTitlesEditFragmentViewModel_Factory implements Factory<SubscribedTitlesEditFragmentViewModel> {
  /**
   * Supplies the SavedStateHandle, which is the first constructor argument; get relies on the
   * providers being read in the view model constructor's parameter order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Repository for subscribed titles, typed by synced item, adding parameter, removal parameter
   * and sort option. Dagger matches this full generic type, so a binding with other type arguments
   * would not satisfy it.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Removal use case parameterised with GeneralRemovalParam, the same removal type as the
   * repository's third type argument.
   */
  private final Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Public so Dagger components can construct it directly. It only stores the providers, so none
   * of them is asked for a value until get runs.
   */
  public SubscribedTitlesEditFragmentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.removeTitlesUseCaseProvider = removeTitlesUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public SubscribedTitlesEditFragmentViewModel get() {
    // Arguments are read in newInstance's parameter order. For example, two get calls make two
    // view models and ask each unscoped provider twice.
    return newInstance(savedStateHandleProvider.get(), libraryTitlesRepositoryProvider.get(), removeTitlesUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps no cache, so each call makes a new
   * factory.
   */
  public static SubscribedTitlesEditFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new SubscribedTitlesEditFragmentViewModel_Factory(savedStateHandleProvider, libraryTitlesRepositoryProvider, removeTitlesUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets a caller that already holds every dependency create the view model without going through
   * providers.
   */
  public static SubscribedTitlesEditFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryTitlesRepository,
      RemoveTitlesUseCase<GeneralRemovalParam> removeTitlesUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    // Passes each argument through unchanged, in the same order, to the view model constructor.
    return new SubscribedTitlesEditFragmentViewModel(savedStateHandle, libraryTitlesRepository, removeTitlesUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
