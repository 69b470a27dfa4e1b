/*
 * Base class for FilterSearchActivity that passes SearchActivity's three fragment type parameters
 * through unchanged and performs field injection. The constructor registers a listener that calls
 * inject once a context is available. inject fetches the component through the activity's
 * GeneratedComponentManagerHolder and asks it to inject this activity. The injected flag turns
 * repeated calls into no-ops.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilterSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  private boolean injected = false;

  Hilt_FilterSearchActivity() {
    super();
    // The listener is registered in the constructor, before any lifecycle callback, so injection
    // runs as soon as the context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FilterSearchActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject is protected and overrides the parent's method, so it can be reached from both the
    // listener and SearchActivity. Setting the flag first keeps the component from injecting the
    // same activity twice.
    if (!injected) {
      injected = true;
      ((FilterSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilterSearchActivity(UnsafeCasts.<FilterSearchActivity>unsafeCast(this));
    }
  }
}
