/*
 * Runs member injection for the recently-read titles search activity once a context exists. It
 * uses the same once-only pattern as the titles activity: the constructor registers a
 * context-available listener. Inject then checks and sets the injected flag before asking the
 * component's RecentlyReadTitlesSearchActivity injector to fill this object. Because the flag is
 * set first, a failed injection is not retried later. The casts require this object to be a
 * GeneratedComponentManagerHolder and a RecentlyReadTitlesSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecentlyReadTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  private boolean injected = false;

  Hilt_RecentlyReadTitlesSearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects dependencies as soon as a context is available.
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
      ((RecentlyReadTitlesSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecentlyReadTitlesSearchActivity(UnsafeCasts.<RecentlyReadTitlesSearchActivity>unsafeCast(this));
    }
  }
}
