/*
 * Injects EarnInkActivity's dependencies as soon as its context becomes available, through the
 * component that the activity holds.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EarnInkActivity extends BaseActivity {
  /**
   * Set before injecting so that repeated inject() calls, from the listener or elsewhere, do
   * nothing.
   */
  private boolean injected = false;

  Hilt_EarnInkActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs early in creation, before subclass code
    // reads injected fields.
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
      ((EarnInkActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEarnInkActivity(UnsafeCasts.<EarnInkActivity>unsafeCast(this));
    }
  }
}
