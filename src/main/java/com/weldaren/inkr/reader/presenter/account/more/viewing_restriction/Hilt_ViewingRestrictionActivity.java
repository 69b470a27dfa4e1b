/*
 * Injects ViewingRestrictionActivity's dependencies at most once: the constructor registers a
 * listener that calls inject when the activity gets a Context, and the injected flag makes any
 * later call a no-op.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewingRestrictionActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ViewingRestrictionActivity() {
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
      // The component is cast to the injector interface without compile-time checks, so a wrong
      // type fails only at run time.
      injected = true;
      ((ViewingRestrictionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectViewingRestrictionActivity(UnsafeCasts.<ViewingRestrictionActivity>unsafeCast(this));
    }
  }
}
