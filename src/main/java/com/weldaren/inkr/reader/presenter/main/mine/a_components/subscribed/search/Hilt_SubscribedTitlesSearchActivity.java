/*
 * Injects the subscribed-titles search activity once its context is available. It casts itself to
 * a component holder, fetches its component and passes the concrete subclass to that component's
 * injector. The class leaves SearchActivity's three fragment type parameters open for the subclass
 * to fix, and registers the injection listener from its constructor so injection happens early in
 * the activity's creation.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.Fragment;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribedTitlesSearchActivity<TitleQueriesFragmentType extends SearchQueriesFragment, SearchResultFragmentType extends Fragment & SearchableViewDelegate, ServerResultFragmentType extends Fragment & SearchableViewDelegate> extends SearchActivity<TitleQueriesFragmentType, SearchResultFragmentType, ServerResultFragmentType> {
  /**
   * Makes inject idempotent, so later calls from the listener or from elsewhere return without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_SubscribedTitlesSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call skips the block.
      injected = true;
      ((SubscribedTitlesSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubscribedTitlesSearchActivity(UnsafeCasts.<SubscribedTitlesSearchActivity>unsafeCast(this));
    }
  }
}
