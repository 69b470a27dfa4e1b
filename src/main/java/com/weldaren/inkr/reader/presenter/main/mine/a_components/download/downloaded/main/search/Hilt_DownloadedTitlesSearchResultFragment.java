package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.DownloadedTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DownloadedTitlesFragment already builds the fragment component; this only adds the members of DownloadedTitlesSearchResultFragment.
 */
public abstract class Hilt_DownloadedTitlesSearchResultFragment extends DownloadedTitlesFragment {
  private boolean injected = false;

  Hilt_DownloadedTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DownloadedTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDownloadedTitlesSearchResultFragment(UnsafeCasts.<DownloadedTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
