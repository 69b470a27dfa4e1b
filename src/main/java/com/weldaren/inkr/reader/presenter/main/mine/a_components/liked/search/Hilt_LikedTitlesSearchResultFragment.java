package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LikedTitlesFragment already builds the fragment component; this only adds the members of LikedTitlesSearchResultFragment.
 */
public abstract class Hilt_LikedTitlesSearchResultFragment extends LikedTitlesFragment {
  private boolean injected = false;

  Hilt_LikedTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LikedTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectLikedTitlesSearchResultFragment(UnsafeCasts.<LikedTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
