/*
 * Injects a CommentDetailActivity through Hilt once its context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject asks the activity's component for a
 * CommentDetailActivity_GeneratedInjector that sets the activity's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommentDetailActivity() {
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
      // The flag is set before injecting, so a later call, from the listener or from elsewhere,
      // skips the work.
      injected = true;
      ((CommentDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentDetailActivity((CommentDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
