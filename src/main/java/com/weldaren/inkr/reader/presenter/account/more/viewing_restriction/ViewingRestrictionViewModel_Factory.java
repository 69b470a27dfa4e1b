/*
 * Builds ViewingRestrictionViewModel from two use-case providers held by the factory. The
 * constructor and create only store the providers. get resolves both and passes them to
 * newInstance, which calls the ViewModel constructor with the setter use case first and the getter
 * use case second.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction;

import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.SetViewingRestrictionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewingRestrictionViewModel_Factory implements Factory<ViewingRestrictionViewModel> {
  private final Provider<SetViewingRestrictionDataUseCase> setViewingRestrictionDataUseCaseProvider;

  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  public ViewingRestrictionViewModel_Factory(
      Provider<SetViewingRestrictionDataUseCase> setViewingRestrictionDataUseCaseProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    this.setViewingRestrictionDataUseCaseProvider = setViewingRestrictionDataUseCaseProvider;
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
  }

  @Override
  public ViewingRestrictionViewModel get() {
    // Both providers are resolved on every call, and newInstance always uses new, so each get
    // returns a separate ViewModel.
    return newInstance(setViewingRestrictionDataUseCaseProvider.get(), getViewingRestrictionDataUseCaseProvider.get());
  }

  public static ViewingRestrictionViewModel_Factory create(
      Provider<SetViewingRestrictionDataUseCase> setViewingRestrictionDataUseCaseProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    // Equivalent to the constructor; it only stores the two providers.
    return new ViewingRestrictionViewModel_Factory(setViewingRestrictionDataUseCaseProvider, getViewingRestrictionDataUseCaseProvider);
  }

  public static ViewingRestrictionViewModel newInstance(
      SetViewingRestrictionDataUseCase setViewingRestrictionDataUseCase,
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase) {
    return new ViewingRestrictionViewModel(setViewingRestrictionDataUseCase, getViewingRestrictionDataUseCase);
  }
}
