/*
 * Builds StoreTitleListItemSectionEmbedViewModelSkeleton instances by combining four values the
 * caller passes at creation time (a coroutine scope and three section strings) with two
 * repositories drawn from injected providers. The constructor or create stores the providers; each
 * get call then reads both providers and hands everything to newInstance, which is the one place
 * the constructor is called. The runtime arguments never pass through the providers.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreTitleListItemSectionEmbedViewModelSkeleton_Factory {
  /**
   * Read on every get call, so whether two view models share a badge repository depends on how
   * this provider is scoped.
   */
  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StoreTitleListItemSectionEmbedViewModelSkeleton_Factory(
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls each provider once per call and passes the caller's scope and strings through unchanged,
   * in the same order as the constructor's parameters.
   */
  public StoreTitleListItemSectionEmbedViewModelSkeleton get(CoroutineScope parentScope,
      String sectionTitle, String sectionSubTitleId, String sectionId) {
    return newInstance(parentScope, sectionTitle, sectionSubTitleId, sectionId, badgeSystemBadgeDisplayRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so wiring code can build the factory
   * without calling new.
   */
  public static StoreTitleListItemSectionEmbedViewModelSkeleton_Factory create(
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StoreTitleListItemSectionEmbedViewModelSkeleton_Factory(badgeSystemBadgeDisplayRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from fully resolved dependencies with no provider lookups, so it can be
   * used when all six values are already at hand.
   */
  public static StoreTitleListItemSectionEmbedViewModelSkeleton newInstance(
      CoroutineScope parentScope, String sectionTitle, String sectionSubTitleId,
      String sectionId, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      UserRepository userRepository) {
    return new StoreTitleListItemSectionEmbedViewModelSkeleton(parentScope, sectionTitle, sectionSubTitleId, sectionId, badgeSystemBadgeDisplayRepository, userRepository);
  }
}
