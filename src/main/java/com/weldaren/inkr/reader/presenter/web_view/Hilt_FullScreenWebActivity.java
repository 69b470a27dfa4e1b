/*
 * Base for FullScreenWebActivity that performs field injection once a context is available. The
 * constructor registers a listener that calls inject. inject casts the activity to the component
 * holder, takes its component as FullScreenWebActivity_GeneratedInjector and injects into itself.
 * The injected flag prevents a second run.
 */
package com.weldaren.inkr.reader.presenter.web_view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenWebActivity
    extends BaseCustomWebActivity {
  Hilt_FullScreenWebActivity() {
    super();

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

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullScreenWebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectFullScreenWebActivity(UnsafeCasts.<FullScreenWebActivity>unsafeCast(this));
    }
  }
}
