package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ReadLaterTitlesFragment already builds the fragment component; this only adds the members of ReadLaterTitlesSearchResultFragment.
 */
public abstract class Hilt_ReadLaterTitlesSearchResultFragment extends ReadLaterTitlesFragment {
  private boolean injected = false;

  Hilt_ReadLaterTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReadLaterTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReadLaterTitlesSearchResultFragment(UnsafeCasts.<ReadLaterTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
