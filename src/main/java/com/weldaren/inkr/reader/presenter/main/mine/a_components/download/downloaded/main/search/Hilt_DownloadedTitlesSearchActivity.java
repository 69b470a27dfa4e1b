/*
 * Base for the downloaded-titles search activity that arranges Hilt member injection. The
 * constructor registers a listener that runs inject() once the activity's context is available.
 * inject() casts this activity to GeneratedComponentManagerHolder to reach its component, casts
 * the component to DownloadedTitlesSearchActivity_GeneratedInjector, and passes the activity in. A
 * flag limits the work to the first call.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The three type parameters are handed unchanged to SearchActivity, which keeps its queries,
 * local-result and server-result fragment types generic.
 */
public abstract class Hilt_DownloadedTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Records whether injection has already run, so that later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_DownloadedTitlesSearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is put off until the context callback fires rather than running inside the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so any repeat call made during injection also
    // returns early.
    if (!injected) {
      injected = true;
      ((DownloadedTitlesSearchActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDownloadedTitlesSearchActivity(UnsafeCasts.<DownloadedTitlesSearchActivity>unsafeCast(this));
    }
  }
}
