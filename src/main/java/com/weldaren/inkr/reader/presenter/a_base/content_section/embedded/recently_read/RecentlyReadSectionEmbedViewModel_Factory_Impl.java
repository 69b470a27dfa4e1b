/*
 * Implements RecentlyReadSectionEmbedViewModel.Factory by forwarding each create call to a
 * RecentlyReadSectionEmbedViewModel_Factory. It also offers two static helpers, each of which
 * wraps one new implementation in a provider that keeps handing back that same instance.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecentlyReadSectionEmbedViewModel_Factory_Impl implements RecentlyReadSectionEmbedViewModel.Factory {
  private final RecentlyReadSectionEmbedViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside the package this type is only reached through the two static
   * helpers.
   */
  RecentlyReadSectionEmbedViewModel_Factory_Impl(
      RecentlyReadSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecentlyReadSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    // Scope and payload pass through unchanged, and the delegate supplies all injected
    // dependencies.
    return delegateFactory.get(parentScope, sectionPayload);
  }

  public static Provider<RecentlyReadSectionEmbedViewModel.Factory> create(
      RecentlyReadSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecentlyReadSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns dagger.internal.Provider. Each call of either helper
   * builds a new implementation around the delegate.
   */
  public static dagger.internal.Provider<RecentlyReadSectionEmbedViewModel.Factory> createFactoryProvider(
      RecentlyReadSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecentlyReadSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
