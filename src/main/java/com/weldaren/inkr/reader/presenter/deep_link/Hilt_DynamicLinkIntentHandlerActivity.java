/*
 * Base class for DynamicLinkIntentHandlerActivity that injects members once a Context is
 * available. The constructor registers a listener, and that listener calls inject. inject then
 * asks the activity's component for its injector and fills in this activity.
 */
package com.weldaren.inkr.reader.presenter.deep_link;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DynamicLinkIntentHandlerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DynamicLinkIntentHandlerActivity() {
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
    // The flag turns later calls into no-ops. The casts fail at runtime unless this object is both
    // a GeneratedComponentManagerHolder and a DynamicLinkIntentHandlerActivity.
    if (!injected) {
      injected = true;
      ((DynamicLinkIntentHandlerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDynamicLinkIntentHandlerActivity(UnsafeCasts.<DynamicLinkIntentHandlerActivity>unsafeCast(this));
    }
  }
}
