package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.DislikedTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DislikedTitlesFragment already builds the fragment component; this only adds the members of DislikedTitlesSearchResultFragment.
 */
public abstract class Hilt_DislikedTitlesSearchResultFragment extends DislikedTitlesFragment {
  private boolean injected = false;

  Hilt_DislikedTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DislikedTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDislikedTitlesSearchResultFragment(UnsafeCasts.<DislikedTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
