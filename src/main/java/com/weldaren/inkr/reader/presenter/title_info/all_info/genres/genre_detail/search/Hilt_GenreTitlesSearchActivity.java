/*
 * Base class for GenreTitlesSearchActivity that runs Hilt member injection once the activity's
 * Context is available. Its three fragment type parameters pass straight through to
 * SearchActivity, and both result fragment types must be Fragments that also implement
 * SearchableViewDelegate. The constructor registers a listener, and the listener calls inject.
 * inject casts this to its component holder and passes the activity to
 * injectGenreTitlesSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenreTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  private boolean injected = false;

  Hilt_GenreTitlesSearchActivity() {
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
    // The flag turns any later call into a no-op, so the fields are set at most once.
    if (!injected) {
      injected = true;
      ((GenreTitlesSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenreTitlesSearchActivity((GenreTitlesSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
