/*
 * Injects StoreTitleBrowserActivity3 through Hilt once its context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() asks the activity's
 * component for a StoreTitleBrowserActivity3_GeneratedInjector and hands this activity to it.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreTitleBrowserActivity3 extends BaseTitleBrowserActivity {
  /**
   * Set to true before injection starts, so every later inject() call returns without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_StoreTitleBrowserActivity3() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StoreTitleBrowserActivity3.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreTitleBrowserActivity3_GeneratedInjector) (
          (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)
      ).generatedComponent()).injectStoreTitleBrowserActivity3(
          (StoreTitleBrowserActivity3) UnsafeCasts.unsafeCast(this));
    }
  }
}
