/*
 * Builds ClaimInkViewModel instances from a GetInkConfigUseCase provider. The provider is stored
 * at construction and resolved on each get(). create() wraps the constructor, and newInstance
 * builds the view model from a use case the caller already holds.
 */
package com.weldaren.inkr.reader.presenter.account.claim_ink;

import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimInkViewModel_Factory implements Factory<ClaimInkViewModel> {
  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  public ClaimInkViewModel_Factory(Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider) {
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
  }

  @Override
  public ClaimInkViewModel get() {
    // Builds a new view model on every call. Whether the use case it receives is new or shared
    // depends on how its provider was bound.
    return newInstance(getInkConfigUseCaseProvider.get());
  }

  public static ClaimInkViewModel_Factory create(
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider) {
    return new ClaimInkViewModel_Factory(getInkConfigUseCaseProvider);
  }

  public static ClaimInkViewModel newInstance(GetInkConfigUseCase getInkConfigUseCase) {
    return new ClaimInkViewModel(getInkConfigUseCase);
  }
}
