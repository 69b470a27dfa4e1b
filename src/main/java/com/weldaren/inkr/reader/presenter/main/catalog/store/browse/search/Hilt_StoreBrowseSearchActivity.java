/*
 * Injects StoreBrowseSearchActivity's dependencies once the activity has a context. The
 * constructor registers a context-available listener, and the listener calls inject(). inject()
 * casts this object to a component holder, asks it for its component, and passes the activity to
 * injectStoreBrowseSearchActivity. The three fragment type parameters pass straight through to
 * SearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreBrowseSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Set before injection so that a second inject() call, from the listener or from another caller
   * of this protected override, does nothing.
   */
  private boolean injected = false;

  Hilt_StoreBrowseSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor,
    // because the activity has no context while it is being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The casts require this object to be a StoreBrowseSearchActivity whose component implements
    // StoreBrowseSearchActivity_GeneratedInjector. Otherwise a ClassCastException is thrown, after
    // the flag has already been set.
    if (!injected) {
      injected = true;
      ((StoreBrowseSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreBrowseSearchActivity((StoreBrowseSearchActivity) UnsafeCasts.<StoreBrowseSearchActivity>unsafeCast(this));
    }
  }
}
