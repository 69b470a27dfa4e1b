/*
 * Factory that builds PurchasedListViewModel from five providers, one per constructor argument.
 * The constructor or create stores the providers unresolved. Each get call asks every provider for
 * a value and passes the results, in constructor order, to newInstance, which calls the view model
 * constructor directly. Whether a provider hands out a shared or fresh object depends on its
 * binding, so separate view models may share dependencies. newInstance can also be called alone
 * when the dependencies are already at hand.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.user.GetUserPurchasedTitlesDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedListViewModel_Factory implements Factory<PurchasedListViewModel> {
  /**
   * Providers are kept as is; nothing is resolved until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<GetUserPurchasedTitlesDataUseCase> getUserPurchasedTitlesDataUseCaseProvider;

  public PurchasedListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<GetUserPurchasedTitlesDataUseCase> getUserPurchasedTitlesDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.getUserPurchasedTitlesDataUseCaseProvider = getUserPurchasedTitlesDataUseCaseProvider;
  }

  @Override
  public PurchasedListViewModel get() {
    // Returns a new view model on every call; providers are read left to right, so any side
    // effects of creating one dependency happen before the next.
    return newInstance(userRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get(), getUserPurchasedTitlesDataUseCaseProvider.get());
  }

  public static PurchasedListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<GetUserPurchasedTitlesDataUseCase> getUserPurchasedTitlesDataUseCaseProvider) {
    // A plain static wrapper over the constructor, taking the providers in the same order.
    return new PurchasedListViewModel_Factory(userRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider, icdClientProvider, getUserPurchasedTitlesDataUseCaseProvider);
  }

  public static PurchasedListViewModel newInstance(UserRepository userRepository,
      CalculateIESavingUseCase calculateIESavingUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient,
      GetUserPurchasedTitlesDataUseCase getUserPurchasedTitlesDataUseCase) {
    return new PurchasedListViewModel(userRepository, calculateIESavingUseCase, appConfigRepository, icdClient, getUserPurchasedTitlesDataUseCase);
  }
}
