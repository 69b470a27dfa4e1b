/*
 * Injects ReferralDynamicLinkActivity's dependencies once a context is available. The constructor
 * registers a listener that calls inject(). inject() reaches this activity's Hilt component
 * through the component holder interface and hands the activity to its injector method.
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralDynamicLinkActivity extends TranslucentActivity {
  /**
   * Stays false until the first inject() call, and afterwards blocks any repeat injection.
   */
  private boolean injected = false;

  Hilt_ReferralDynamicLinkActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run before onCreate in a ComponentActivity, so injected fields
    // are filled by the time onCreate runs.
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
      ((ReferralDynamicLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectReferralDynamicLinkActivity(UnsafeCasts.<ReferralDynamicLinkActivity>unsafeCast(this));
    }
  }
}
