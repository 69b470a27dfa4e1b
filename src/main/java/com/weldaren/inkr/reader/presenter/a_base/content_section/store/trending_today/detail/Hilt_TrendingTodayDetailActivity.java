/*
 * Sets up one-time field injection for the activity: the constructor registers a listener that
 * calls inject once a context is available. The injected flag makes later inject calls do nothing.
 * Injection gets the component from this activity and hands the activity to
 * TrendingTodayDetailActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrendingTodayDetailActivity extends BaseActivity {
  private final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TrendingTodayDetailActivity.this.inject();
      }
    });
  }

  private boolean injected = false;

  Hilt_TrendingTodayDetailActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second inject call never injects again.
      injected = true;
      ((TrendingTodayDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrendingTodayDetailActivity(UnsafeCasts.<TrendingTodayDetailActivity>unsafeCast(this));
    }
  }
}
