/*
 * Injects AccountMoreActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject, and inject casts this activity to reach its component
 * and have it fill the activity's members.
 */
package com.weldaren.inkr.reader.presenter.account.more;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountMoreActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AccountMoreActivity() {
    // Running this from the constructor puts the listener in place before any context callback can
    // fire.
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
    // The flag is set before injecting, so a repeated call, from the listener or from
    // BaseActivity, does nothing after the first.
    if (!injected) {
      injected = true;
      ((AccountMoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountMoreActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
