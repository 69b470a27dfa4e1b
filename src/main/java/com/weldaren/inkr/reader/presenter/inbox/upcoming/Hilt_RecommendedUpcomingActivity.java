/*
 * A base activity that runs Hilt field injection for RecommendedUpcomingActivity once a context is
 * available. The constructor registers a listener that calls inject, and the injected flag turns
 * any later call into a no-op, so injection happens at most once per instance.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendedUpcomingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RecommendedUpcomingActivity() {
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
      // The flag is set before the injector call; the casts assume the runtime object is a
      // GeneratedComponentManagerHolder whose component implements the injector interface.
      injected = true;
      ((RecommendedUpcomingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecommendedUpcomingActivity(UnsafeCasts.<RecommendedUpcomingActivity>unsafeCast(this));
    }
  }
}
