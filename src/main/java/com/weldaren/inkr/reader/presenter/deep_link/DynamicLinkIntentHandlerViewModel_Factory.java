/*
 * Creates DynamicLinkIntentHandlerViewModel objects for Dagger by holding a UserRepository
 * provider and passing its value to the constructor.
 */
package com.weldaren.inkr.reader.presenter.deep_link;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkIntentHandlerViewModel_Factory implements Factory<DynamicLinkIntentHandlerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DynamicLinkIntentHandlerViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DynamicLinkIntentHandlerViewModel get() {
    // The repository is fetched from the provider on every get rather than once, so each view
    // model receives whatever the provider yields at that moment, for example one shared instance
    // when the binding is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static DynamicLinkIntentHandlerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DynamicLinkIntentHandlerViewModel_Factory(userRepositoryProvider);
  }

  public static DynamicLinkIntentHandlerViewModel newInstance(UserRepository userRepository) {
    return new DynamicLinkIntentHandlerViewModel(userRepository);
  }
}
