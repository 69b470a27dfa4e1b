/*
 * Abstract base for DislikedTitlesSearchActivity that adds Hilt field injection on top of
 * SearchActivity and passes its three fragment type parameters through unchanged. The constructor
 * registers a context-available listener, so inject() runs once the activity has a context.
 * inject() casts this to reach the component's DislikedTitlesSearchActivity_GeneratedInjector and
 * injects the activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DislikedTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  private boolean injected = false;

  /**
   * Package-private, so subclasses must be in this package.
   */
  Hilt_DislikedTitlesSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The injected flag is set before injecting, so later calls from the listener, or from
    // SearchActivity through this override, do nothing.
    if (!injected) {
      injected = true;
      ((DislikedTitlesSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDislikedTitlesSearchActivity(((DislikedTitlesSearchActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
