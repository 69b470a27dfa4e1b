package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SubscribedTitlesFragment already builds the fragment component; this only adds the members of SubscribedTitlesSearchResultFragment.
 */
public abstract class Hilt_SubscribedTitlesSearchResultFragment extends SubscribedTitlesFragment {
  private boolean injected = false;

  Hilt_SubscribedTitlesSearchResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscribedTitlesSearchResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSubscribedTitlesSearchResultFragment(UnsafeCasts.<SubscribedTitlesSearchResultFragment>unsafeCast(this));
    }
  }
}
