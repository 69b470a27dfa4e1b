/*
 * Injects a FilterResultActivity once: the constructor registers a listener that calls inject()
 * when the context becomes available, and inject() passes the activity to its component's
 * FilterResultActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilterResultActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call, so any later call skips injection.
   */
  private boolean injected = false;

  Hilt_FilterResultActivity() {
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
      ((FilterResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFilterResultActivity(UnsafeCasts.<FilterResultActivity>unsafeCast(this));
    }
  }
}
