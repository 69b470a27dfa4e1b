/*
 * Gives StoreBrowseActivity field injection that runs once, when the activity's context first
 * becomes available. The constructor registers a listener for that event. inject then asks the
 * component manager for its component and calls injectStoreBrowseActivity with this activity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreBrowseActivity extends BaseActivity {
  /**
   * Guards inject, so repeated context callbacks or direct calls inject only the first time.
   */
  private boolean injected = false;

  Hilt_StoreBrowseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StoreBrowseActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so if injection throws, a later call will not retry it.
    if (!injected) {
      injected = true;
      ((StoreBrowseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreBrowseActivity((StoreBrowseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
