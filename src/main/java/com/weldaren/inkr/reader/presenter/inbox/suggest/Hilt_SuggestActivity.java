/*
 * Connects dependency injection to the activity lifecycle. The constructor registers a
 * context-available listener. When a context arrives, the listener calls inject, which casts this
 * to a component holder and asks its component to fill the SuggestActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuggestActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SuggestActivity() {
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
    // The flag is set before injecting and never reset, so later calls to inject, from the
    // listener or a subclass, do nothing.
    if (!injected) {
      injected = true;
      ((SuggestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuggestActivity((SuggestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
