/*
 * Injects dependencies into the liked-titles search activity once its context becomes available.
 * The constructor registers a context listener that calls inject(). inject() casts this object to
 * a component holder, gets its component, and passes itself, cast to LikedTitlesSearchActivity, to
 * that component for filling. A boolean flag limits this to a single pass.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikedTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Set on the first inject() call, so any later call returns without touching the component
   * again.
   */
  private boolean injected = false;

  Hilt_LikedTitlesSearchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection happens at the moment the context is delivered
    // and needs no separate call from subclasses.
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
      // Both casts assume this object is a GeneratedComponentManagerHolder and a
      // LikedTitlesSearchActivity; if it is not, a ClassCastException is thrown here.
      injected = true;
      ((LikedTitlesSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLikedTitlesSearchActivity(UnsafeCasts.<LikedTitlesSearchActivity>unsafeCast(this));
    }
  }
}
