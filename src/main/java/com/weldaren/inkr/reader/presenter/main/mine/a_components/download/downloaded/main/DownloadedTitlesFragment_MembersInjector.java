/*
 * Fills the subscriptionStateUseCase field of a DownloadedTitlesFragment from a Dagger provider.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectSubscriptionStateUseCase, which writes the field directly. Because of that direct write,
 * the field must not be private and must stay visible within this package.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedTitlesFragment_MembersInjector implements MembersInjector<DownloadedTitlesFragment> {
  private final Provider<GetSubscriptionStateUseCase> subscriptionStateUseCaseProvider;

  public DownloadedTitlesFragment_MembersInjector(
      Provider<GetSubscriptionStateUseCase> subscriptionStateUseCaseProvider) {
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
  }

  public static MembersInjector<DownloadedTitlesFragment> create(
      Provider<GetSubscriptionStateUseCase> subscriptionStateUseCaseProvider) {
    return new DownloadedTitlesFragment_MembersInjector(subscriptionStateUseCaseProvider);
  }

  @Override
  public void injectMembers(DownloadedTitlesFragment instance) {
    injectSubscriptionStateUseCase(instance, subscriptionStateUseCaseProvider.get());
  }

  public static void injectSubscriptionStateUseCase(DownloadedTitlesFragment instance,
      GetSubscriptionStateUseCase subscriptionStateUseCase) {
    // Overwrites any value already in the field. A null use case is stored as it is.
    instance.subscriptionStateUseCase = subscriptionStateUseCase;
  }
}
