/*
 * Builds TitleBrowserInfoSectionEmbedViewModel instances by combining two values supplied on each
 * call, a coroutine scope and a section payload, with two repositories taken from injected
 * providers. The instance method get resolves both providers and hands all four values to the
 * static newInstance, which calls the view model constructor. The static create method builds the
 * factory itself from the two providers.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserInfoSectionEmbedViewModel_Factory {
  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TitleBrowserInfoSectionEmbedViewModel_Factory(
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Both providers are resolved on every call, so whether view models share repository instances
   * depends only on how those providers are scoped.
   */
  public TitleBrowserInfoSectionEmbedViewModel get(CoroutineScope viewModelScope,
      SectionPayload payload) {
    return newInstance(viewModelScope, payload, badgeSystemBadgeDisplayRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TitleBrowserInfoSectionEmbedViewModel_Factory create(
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TitleBrowserInfoSectionEmbedViewModel_Factory(badgeSystemBadgeDisplayRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The argument order here must match the view model constructor: scope, payload, badge
   * repository, then user repository.
   */
  public static TitleBrowserInfoSectionEmbedViewModel newInstance(CoroutineScope viewModelScope,
      SectionPayload payload,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      UserRepository userRepository) {
    return new TitleBrowserInfoSectionEmbedViewModel(viewModelScope, payload, badgeSystemBadgeDisplayRepository, userRepository);
  }
}
