/*
 * Adds field injection to the catalog search activity. The constructor registers a listener that
 * calls inject once a Context becomes available, and inject asks the activity's component to
 * inject this object as a CatalogSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * This flag is set before injecting, so any later call to inject, from the listener or
   * elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_CatalogSearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Both casts expect this object to be a GeneratedComponentManagerHolder and a
    // CatalogSearchActivity. Otherwise a ClassCastException is thrown at injection time.
    if (!injected) {
      injected = true;
      ((CatalogSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCatalogSearchActivity((CatalogSearchActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
