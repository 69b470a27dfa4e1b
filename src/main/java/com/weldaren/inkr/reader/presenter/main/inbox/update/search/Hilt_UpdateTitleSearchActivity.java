/*
 * Adds one-time field injection to UpdateTitleSearchActivity on top of the generic SearchActivity,
 * passing its three fragment type parameters straight through. The constructor registers a
 * listener that calls inject once a context is available. inject casts the activity to its
 * component holder, fetches the component, and injects the activity as UpdateTitleSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateTitleSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment,
    SearchResultFragmentType extends Fragment & SearchableViewDelegate,
    ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Starts false and is set before the injector runs, so the first call to inject is the only one
   * that injects.
   */
  private boolean injected = false;

  Hilt_UpdateTitleSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked in the constructor so injection runs as soon as the activity gets a context, before
    // code that reads injected fields.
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
      ((UpdateTitleSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpdateTitleSearchActivity(UnsafeCasts.<UpdateTitleSearchActivity>unsafeCast(this));
    }
  }
}
