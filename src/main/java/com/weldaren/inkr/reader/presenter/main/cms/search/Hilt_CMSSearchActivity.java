/*
 * Serves as the base for CMSSearchActivity and injects its dependencies once the activity's
 * context becomes available. The constructor registers a context listener, and the listener calls
 * inject. inject reaches the component through this activity and hands it the activity cast to
 * CMSSearchActivity. The injected flag limits injection to a single run, even if inject is reached
 * more than once.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CMSSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * This flag is set before the component is called, so any repeat call to inject returns at once.
   */
  private boolean injected = false;

  Hilt_CMSSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Because injection waits for this callback, it runs after the context is attached and not
    // inside the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // These casts assume this object is really a CMSSearchActivity and that its component
      // implements CMSSearchActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((CMSSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCMSSearchActivity((CMSSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
