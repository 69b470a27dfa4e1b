/*
 * Injects dependencies into the read-later title search activity once a context becomes available.
 * The constructor registers a listener, and the listener calls inject(). inject() fetches the
 * activity's component, casts it to ReadLaterTitlesSearchActivity_GeneratedInjector and injects
 * this instance. A boolean flag makes every call after the first do nothing.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReadLaterTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Set before the injection call, so any later inject() call, from the listener or elsewhere,
   * returns without injecting a second time.
   */
  private boolean injected = false;

  Hilt_ReadLaterTitlesSearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Waiting for the context means the fields are injected once the activity has a context, not
    // in the constructor where none exists yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReadLaterTitlesSearchActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReadLaterTitlesSearchActivity(UnsafeCasts.<ReadLaterTitlesSearchActivity>unsafeCast(this));
    }
  }
}
