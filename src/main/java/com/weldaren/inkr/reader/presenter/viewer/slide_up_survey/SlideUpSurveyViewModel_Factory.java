/*
 * Builds a SlideUpSurveyViewModel for Dagger from a UserRepository provider. create wraps the
 * provider in a factory, and each get call asks the provider for a repository and passes it to
 * newInstance, which runs the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.viewer.slide_up_survey;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideUpSurveyViewModel_Factory implements Factory<SlideUpSurveyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SlideUpSurveyViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SlideUpSurveyViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SlideUpSurveyViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SlideUpSurveyViewModel_Factory(userRepositoryProvider);
  }

  public static SlideUpSurveyViewModel newInstance(UserRepository userRepository) {
    return new SlideUpSurveyViewModel(userRepository);
  }
}
