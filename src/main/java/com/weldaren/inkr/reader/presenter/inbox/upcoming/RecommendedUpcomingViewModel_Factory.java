/*
 * A Dagger factory for RecommendedUpcomingViewModel that holds one Provider for each constructor
 * argument. get asks every provider for a value in constructor order and passes the values to
 * newInstance, so any scoping or reuse is decided by the providers, not by this class. create
 * builds the factory from its four providers. newInstance builds the view model directly from
 * values that are already available.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository;
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase;
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekUnSubscribeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedUpcomingViewModel_Factory implements Factory<RecommendedUpcomingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalSneakPeekRepository> localSneakPeekRepositoryProvider;

  private final Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider;

  private final Provider<SneakPeekUnSubscribeUseCase> sneakPeekUnSubscribeUseCaseProvider;

  public RecommendedUpcomingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalSneakPeekRepository> localSneakPeekRepositoryProvider,
      Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider,
      Provider<SneakPeekUnSubscribeUseCase> sneakPeekUnSubscribeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localSneakPeekRepositoryProvider = localSneakPeekRepositoryProvider;
    this.sneakPeekNotifyMeUseCaseProvider = sneakPeekNotifyMeUseCaseProvider;
    this.sneakPeekUnSubscribeUseCaseProvider = sneakPeekUnSubscribeUseCaseProvider;
  }

  @Override
  public RecommendedUpcomingViewModel get() {
    // Every call draws values from all four providers and returns a new view model; this class
    // caches nothing.
    return newInstance(savedStateHandleProvider.get(), localSneakPeekRepositoryProvider.get(), sneakPeekNotifyMeUseCaseProvider.get(), sneakPeekUnSubscribeUseCaseProvider.get());
  }

  public static RecommendedUpcomingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalSneakPeekRepository> localSneakPeekRepositoryProvider,
      Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider,
      Provider<SneakPeekUnSubscribeUseCase> sneakPeekUnSubscribeUseCaseProvider) {
    return new RecommendedUpcomingViewModel_Factory(savedStateHandleProvider, localSneakPeekRepositoryProvider, sneakPeekNotifyMeUseCaseProvider, sneakPeekUnSubscribeUseCaseProvider);
  }

  public static RecommendedUpcomingViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalSneakPeekRepository localSneakPeekRepository,
      SneakPeekNotifyMeUseCase sneakPeekNotifyMeUseCase,
      SneakPeekUnSubscribeUseCase sneakPeekUnSubscribeUseCase) {
    // Static, so callers that already hold the dependencies can build the view model without any
    // providers.
    return new RecommendedUpcomingViewModel(savedStateHandle, localSneakPeekRepository, sneakPeekNotifyMeUseCase, sneakPeekUnSubscribeUseCase);
  }
}
