/*
 * Base for CommentActivity that injects it once a context is available by casting itself to its
 * component holder and calling the CommentActivity_GeneratedInjector entry point. The injected
 * flag makes repeated inject calls, from the listener or elsewhere, inject only once.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommentActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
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
      ((CommentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentActivity((CommentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
