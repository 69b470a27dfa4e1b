/*
 * Implements ArtworksSectionEmbedViewModel.Factory by forwarding each create call, with its scope
 * and artworks data unchanged, to ArtworksSectionEmbedViewModel_Factory. Each static method builds
 * one new adapter around the given delegate and wraps it in an InstanceFactory, so every lookup
 * through the returned provider yields that same adapter.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ArtworksSectionEmbedViewModel_Factory_Impl implements ArtworksSectionEmbedViewModel.Factory {
  private final ArtworksSectionEmbedViewModel_Factory delegateFactory;

  ArtworksSectionEmbedViewModel_Factory_Impl(
      ArtworksSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArtworksSectionEmbedViewModel create(CoroutineScope parentScope,
      AllInfoSectionData.Artworks artworksData) {
    return delegateFactory.get(parentScope, artworksData);
  }

  public static Provider<ArtworksSectionEmbedViewModel.Factory> create(
      ArtworksSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArtworksSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning the dagger.internal.Provider type; the wrapped adapter
   * is built the same way.
   */
  public static dagger.internal.Provider<ArtworksSectionEmbedViewModel.Factory> createFactoryProvider(
      ArtworksSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArtworksSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
