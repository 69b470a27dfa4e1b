/*
 * Base class for SuggestionDetailActivity that runs member injection once the activity's context
 * becomes available. The constructor registers a listener; when it fires, inject casts this
 * activity to reach its component and calls injectSuggestionDetailActivity. The cast assumes the
 * concrete subclass is SuggestionDetailActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuggestionDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SuggestionDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SuggestionDetailActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns repeat calls into no-ops, so members are set only once even if
    // inject runs again.
    if (!injected) {
      injected = true;
      ((SuggestionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuggestionDetailActivity((SuggestionDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
