/*
 * Injects a MyAllCommentsActivity through Hilt once its context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject asks the activity's component for a
 * MyAllCommentsActivity_GeneratedInjector that sets the activity's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAllCommentsActivity extends BaseActivity {
  /**
   * Guards inject so that repeated calls, from the listener or from elsewhere, inject only the
   * first time.
   */
  private boolean injected = false;

  Hilt_MyAllCommentsActivity() {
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
    if (!injected) {
      injected = true;
      ((MyAllCommentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyAllCommentsActivity((MyAllCommentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
