/*
 * Gives the weekly free unlock activity its field injection: the constructor registers a
 * context-available listener, and when a context arrives inject() asks the activity's component,
 * cast to WeeklyFreeUnlockActivity_GeneratedInjector, to inject this instance, at most once per
 * instance.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeeklyFreeUnlockActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WeeklyFreeUnlockActivity() {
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
    // The flag is set before injecting, so later calls from the listener or a subclass do nothing.
    if (!injected) {
      injected = true;
      ((WeeklyFreeUnlockActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWeeklyFreeUnlockActivity(UnsafeCasts.<WeeklyFreeUnlockActivity>unsafeCast(this));
    }
  }
}
