package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * RecentlyReadTitlesFragment already builds the fragment component; this only adds the members of RecentlyReadTitlesSearchResultFragment.
 */
public abstract class Hilt_RecentlyReadTitlesSearchResultFragment extends RecentlyReadTitlesFragment {
  private boolean injected = false;

  Hilt_RecentlyReadTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecentlyReadTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectRecentlyReadTitlesSearchResultFragment(UnsafeCasts.<RecentlyReadTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
