/*
 * Dagger factory for WebViewViewModel with one dependency. get resolves the UserRepository
 * provider on every call and passes it to newInstance, which constructs a new view model. create
 * builds the factory from the provider, and newInstance can be called directly with a repository
 * already in hand.
 */
package com.weldaren.inkr.reader.presenter.web_view;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WebViewViewModel_Factory(userRepositoryProvider);
  }

  public static WebViewViewModel newInstance(UserRepository userRepository) {
    return new WebViewViewModel(userRepository);
  }
}
