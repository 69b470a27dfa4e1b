/*
 * Base class for FullScreenWebCommentActivity that performs field injection once a context is
 * available. Its constructor registers a listener for that moment. inject casts the activity to a
 * component holder, treats the component as this activity's injector interface, and injects into
 * itself; the injected flag makes every later call a no-op.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenWebCommentActivity extends FullScreenWebActivity {
  /**
   * Guards against injecting twice. It starts false and is set before injection begins.
   */
  private boolean injected = false;

  Hilt_FullScreenWebCommentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback because the component cannot be
    // reached from the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  @Override
  protected void inject() {
    // inject overrides a superclass method, so it can be reached from this listener and from any
    // other caller. Only the first call does the injection.
    if (!injected) {
      // Both casts are unchecked. If the activity is not a GeneratedComponentManagerHolder, or its
      // component does not implement the injector interface, a ClassCastException is thrown after
      // the flag is already true.
      injected = true;
      ((FullScreenWebCommentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFullScreenWebCommentActivity(UnsafeCasts.<FullScreenWebCommentActivity>unsafeCast(this));
    }
  }
}
