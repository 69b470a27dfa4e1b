/*
 * Base activity that injects BaseTitleBrowserActivity once a context becomes available. It does
 * this by treating itself as a component holder and calling the injector interface on that
 * component.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseTitleBrowserActivity extends TranslucentActivity {
  private boolean injected = false;

  Hilt_BaseTitleBrowserActivity() {
    super();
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
    // The injected flag ensures injection happens at most once, even if inject runs from both the
    // context listener and another caller of this override.
    if (!injected) {
      injected = true;
      ((BaseTitleBrowserActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseTitleBrowserActivity(UnsafeCasts.<BaseTitleBrowserActivity>unsafeCast(this));
    }
  }
}
