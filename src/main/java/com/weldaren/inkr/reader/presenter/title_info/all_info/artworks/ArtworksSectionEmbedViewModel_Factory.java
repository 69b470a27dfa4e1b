/*
 * Builds ArtworksSectionEmbedViewModel from a parent CoroutineScope and the artworks entry of
 * AllInfoSectionData, both supplied per call. get forwards to newInstance, which holds the only
 * constructor call.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import kotlinx.coroutines.CoroutineScope;

public final class ArtworksSectionEmbedViewModel_Factory {
  public ArtworksSectionEmbedViewModel get(CoroutineScope parentScope,
      AllInfoSectionData.Artworks artworksData) {
    return newInstance(parentScope, artworksData);
  }

  /**
   * The factory holds no state, so a new factory per call behaves the same as a shared one.
   */
  public static ArtworksSectionEmbedViewModel_Factory create() {
    return new ArtworksSectionEmbedViewModel_Factory();
  }

  public static ArtworksSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      AllInfoSectionData.Artworks artworksData) {
    return new ArtworksSectionEmbedViewModel(parentScope, artworksData);
  }
}
