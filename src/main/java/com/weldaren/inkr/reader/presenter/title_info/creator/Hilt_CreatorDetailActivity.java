/*
 * Base for CreatorDetailActivity that injects its fields once a Context is available. The
 * constructor registers a listener that calls inject(). The injected flag makes any later calls do
 * nothing.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatorDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CreatorDetailActivity() {
    // Registered during construction so injection happens when the context first becomes
    // available, before the activity would use injected fields.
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
      // The flag is set before injecting, so if the injection throws, later calls do not retry.
      // The casts require this object to be a GeneratedComponentManagerHolder whose component
      // implements CreatorDetailActivity_GeneratedInjector. Otherwise a ClassCastException is
      // thrown.
      injected = true;
      ((CreatorDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
          .generatedComponent()).injectCreatorDetailActivity(UnsafeCasts.<CreatorDetailActivity>unsafeCast(this));
    }
  }
}
